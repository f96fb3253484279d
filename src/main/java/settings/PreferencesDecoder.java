/*
 * Reads a kotlinx.serialization value back from PrefStore, where each primitive sits under a
 * dotted key built from the path of element names below rootKey. keyPath holds that path, and
 * indexStack, kept the same length, holds the next element index to try for each segment; depth
 * counts open structures. decodeElementIndex moves the path to the next element, the primitive
 * decoders read the key it leaves, and endStructure unwinds one level. An absent key makes a
 * decoder throw MissingValueException; lists and maps take their length from a .size key and
 * nullability from a ? key.
 */
package settings;

import android.content.SharedPreferences;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.StructureKind;

import prefs.PrefStore;

import kotlinx.serialization.encoding.AbstractDecoder;

import kotlin.collections.ArrayDeque;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.modules.SerializersModule;

public final class PreferencesDecoder extends AbstractDecoder {
    public final PrefStore settings;
    public final String rootKey;
    public final SerializersModule serializersModule;
    public final ArrayDeque<String> keyPath;
    public final ArrayDeque<Integer> indexStack;
    /**
     * beginStructure increments it and endStructure decrements it. decodeElementIndex compares
     * keyPath's size against it.
     */
    public int depth;

    public PreferencesDecoder(final PrefStore settings, final String rootKey, final SerializersModule serializersModule) {
        this.settings = settings;
        this.rootKey = rootKey;
        this.serializersModule = serializersModule;
        ArrayDeque<String> path = new ArrayDeque<>();
        path.addLast(rootKey);
        this.keyPath = path;
        ArrayDeque<Integer> indexes = new ArrayDeque<>();
        indexes.addLast(0);
        // Starting with [rootKey] and [0] means a top-level primitive is read from rootKey itself.
        this.indexStack = indexes;
    }

    @Override
    public final short decodeShort() {
        final String currentKey = this.currentKey();
        final Integer int1 = this.settings.getInt(currentKey);
        if (int1 == null) {
            throw new MissingValueException();
        }
        // The stored int is narrowed by cast, so only its low 16 bits are kept.
        return (short)(int)int1;
    }

    @Override
    public final String decodeString() {
        final String currentKey = this.currentKey();
        final String string = this.settings.getString(currentKey);
        if (string != null) {
            return string;
        }
        throw new MissingValueException();
    }

    @Override
    public final float decodeFloat() {
        final String key = this.currentKey();
        final PrefStore settings = this.settings;
        settings.getClass();
        final SharedPreferences prefs = settings.prefs;
        Float n;
        // contains is checked first because getFloat needs a default; the 0.0f default is never
        // returned.
        if (prefs.contains(key)) {
            n = prefs.getFloat(key, 0.0f);
        }
        else {
            n = null;
        }
        if (n != null) {
            return (float)n;
        }
        throw new MissingValueException();
    }

    @Override
    public final double decodeDouble() {
        final String currentKey = this.currentKey();
        final Double double1 = this.settings.getDouble(currentKey);
        if (double1 == null) {
            throw new MissingValueException();
        }
        return (double)double1;
    }

    public final int getCollectionSize(SerialDescriptor descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        // Runs after decodeElementIndex has popped back to the collection's own path. With rootKey
        // app and a list element named items, this reads app.items.size, the key beginCollection
        // writes.
        final String key = this.currentKey() + ".size";
        final Integer i = this.settings.getInt(key);
        if (i != null) {
            return (int)i;
        }
        throw new MissingValueException();
    }

    // Joins the key path segments with dots
    public final String currentKey() {
        return String.join(".", this.keyPath);
    }

    @Override
    public final void endStructure(SerialDescriptor descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        --this.depth;
        final ArrayDeque<Integer> indexStack = this.indexStack;
        final ArrayDeque<String> keyPath = this.keyPath;
        keyPath.removeLast();
        indexStack.removeLast();
        // At the end of the top-level structure, the -1 return has already left only rootKey, so
        // the pop empties both stacks. Refilling them restores the constructor's starting state.
        if (keyPath.isEmpty()) {
            keyPath.addLast(this.rootKey);
            indexStack.addLast(0);
        }
    }

    @Override
    public final SerializersModule getSerializersModule() {
        return this.serializersModule;
    }

    @Override
    public final CompositeDecoder beginStructure(SerialDescriptor descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        ++this.depth;
        // Returns this same decoder, so nested structures share one keyPath and one indexStack.
        return this;
    }

    @Override
    public final long decodeLong() {
        final String key = this.currentKey();
        final PrefStore settings = this.settings;
        settings.getClass();
        final SharedPreferences prefs = settings.prefs;
        Long n;
        if (prefs.contains(key)) {
            n = prefs.getLong(key, 0L);
        }
        else {
            n = null;
        }
        if (n != null) {
            return (long)n;
        }
        throw new MissingValueException();
    }

    @Override
    public final boolean decodeBoolean() {
        final String currentKey = this.currentKey();
        final Boolean b = this.settings.getBoolean(currentKey);
        if (b != null) {
            return b;
        }
        throw new MissingValueException();
    }

    @Override
    public final boolean decodeNotNullMark() {
        // Reads the ? marker that PreferencesEncoder stores: true for a non-null value and false
        // after encodeNull. A missing marker throws rather than meaning null.
        final String string = this.currentKey() + "?";
        final Boolean b = this.settings.getBoolean(string);
        if (b != null) {
            return (boolean)b;
        }
        throw new MissingValueException();
    }

    @Override
    public final int decodeElementIndex(SerialDescriptor descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        final ArrayDeque<String> keyPath = this.keyPath;
        final int size = keyPath.size();
        final int depth = this.depth;
        final ArrayDeque<Integer> indexStack = this.indexStack;
        // The path is longer than depth only while the previous sibling's name is still on it.
        // After a nested structure, endStructure has already removed that name, and popping again
        // would drop the parent's segment.
        if (size > depth) {
            keyPath.removeLast();
            indexStack.removeLast();
        }
        final SerialKind c = descriptor.getKind();
        int d;
        if (Intrinsics.areEqual(c, StructureKind.LIST.INSTANCE)) {
            d = this.getCollectionSize(descriptor);
        }
        else if (Intrinsics.areEqual(c, StructureKind.MAP.INSTANCE)) {
            // A map has one index for each key and one for each value, so 3 stored entries give 6
            // indexes.
            d = this.getCollectionSize(descriptor) * 2;
        }
        else {
            d = descriptor.getElementsCount();
        }
        int value;
        while (true) {
            // The counter advances before any check, so a skipped optional element is not tried
            // again. For a class with two elements, the calls return 0, then 1, then -1.
            value = ((Number) indexStack.removeLast()).intValue();
            indexStack.addLast(value + 1);
            if (value >= d) {
                // -1 tells kotlinx.serialization that the structure has ended; keyPath is already
                // back at the structure's own path.
                return -1;
            }
            final String key = this.currentKey() + "." + descriptor.getElementName(value);
            if (!descriptor.isElementOptional(value)) {
                break;
            }
            // Optional elements are skipped unless a value or a null marker was stored
            final PrefStore settings = this.settings;
            settings.getClass();
            Intrinsics.checkNotNullParameter(key, "key");
            if (!settings.prefs.contains(key) && settings.getBoolean(key + "?") == null) {
                continue;
            }
            break;
        }
        // Pushing the name and a fresh counter of 0 leaves the key for the value's decoder, for
        // example app.port. It also opens a new level in case the element is itself a structure.
        keyPath.addLast(descriptor.getElementName(value));
        indexStack.addLast(0);
        return value;
    }

    @Override
    public final char decodeChar() {
        final String currentKey = this.currentKey();
        final Integer int1 = this.settings.getInt(currentKey);
        if (int1 == null) {
            throw new MissingValueException();
        }
        return (char)(int)int1;
    }

    @Override
    public final int decodeEnum(SerialDescriptor enumDescriptor) {
        Intrinsics.checkNotNullParameter(enumDescriptor, "enumDescriptor");
        final String currentKey = this.currentKey();
        final Integer int1 = this.settings.getInt(currentKey);
        if (int1 != null) {
            // The stored int is returned unchanged as the enum element index.
            return (int)int1;
        }
        throw new MissingValueException();
    }

    @Override
    public final int decodeInt() {
        final String currentKey = this.currentKey();
        final Integer int1 = this.settings.getInt(currentKey);
        if (int1 != null) {
            return (int)int1;
        }
        throw new MissingValueException();
    }

    @Override
    public final byte decodeByte() {
        final String currentKey = this.currentKey();
        final Integer int1 = this.settings.getInt(currentKey);
        if (int1 == null) {
            throw new MissingValueException();
        }
        // Only the low 8 bits survive the cast, so a stored 300 becomes 44.
        return (byte)(int)int1;
    }

    @Override
    public final Void decodeNull() {
        // Nothing is read here, because the false ? marker alone records the null.
        return null;
    }
}
