/*
 * Writes a kotlinx.serialization value into PrefStore as flat entries, one per primitive, under
 * keys made by joining rootKey and the element names on keyPath with dots. encodeElement moves the
 * last path segment to the element being written, beginStructure and beginCollection open a level,
 * and endStructure removes the last segment. Collections also store their length under .size, and
 * nullable values store a boolean under ?; PreferencesDecoder reads back this same layout.
 */
package settings;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.modules.SerializersModule;

import prefs.PrefStore;

import kotlinx.serialization.encoding.AbstractEncoder;

import kotlin.collections.ArrayDeque;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class PreferencesEncoder extends AbstractEncoder {
    public final PrefStore settings;
    public final SerializersModule serializersModule;
    public final ArrayDeque<String> keyPath;
    /**
     * Counts open structures. encodeElement compares keyPath's size against it to decide whether a
     * sibling's name has to be replaced.
     */
    public int depth;

    public PreferencesEncoder(final PrefStore settings, final String rootKey, final SerializersModule serializersModule) {
        Intrinsics.checkNotNullParameter(settings, "settings");
        this.settings = settings;
        this.serializersModule = serializersModule;
        final ArrayDeque<String> keyPath = new ArrayDeque<>();
        keyPath.addLast(rootKey);
        this.keyPath = keyPath;
    }

    @Override
    public final void encodeLong(long n) {
        final String currentKey = this.currentKey();
        // putLong and putInt take the value before the key, unlike putString, putDouble, putFloat
        // and putBoolean.
        this.settings.putLong(n, currentKey);
    }

    @Override
    public final void encodeChar(char c) {
        final String currentKey = this.currentKey();
        this.settings.putInt(c, currentKey);
    }

    @Override
    public final void encodeNotNullMark() {
        final String string = this.currentKey() + "?";
        // This true pairs with the false that encodeNull writes, so decodeNotNullMark finds a
        // marker either way.
        this.settings.putBoolean(string, true);
    }

    @Override
    public final boolean encodeElement(final SerialDescriptor serialDescriptor, final int n) {
        Intrinsics.checkNotNullParameter(serialDescriptor, "descriptor");
        final ArrayDeque<String> keyPath = this.keyPath;
        // For the second element of a class at depth 1, the path is [app, first], which is longer
        // than 1, so first is popped before second is pushed. After a nested structure,
        // endStructure has already popped, so nothing is removed twice.
        if (keyPath.size() > this.depth) {
            keyPath.removeLast();
        }
        keyPath.addLast(serialDescriptor.getElementName(n));
        // Returning true makes every element be written, whatever its value.
        return true;
    }

    @Override
    public final void encodeString(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        final String currentKey = this.currentKey();
        this.settings.putString(currentKey, value);
    }

    @Override
    public final void endStructure(final SerialDescriptor serialDescriptor) {
        Intrinsics.checkNotNullParameter(serialDescriptor, "descriptor");
        --this.depth;
        // Removes the closed structure's last element name, leaving the path at the element that
        // held the structure.
        this.keyPath.removeLast();
    }

    @Override
    public final SerializersModule getSerializersModule() {
        return this.serializersModule;
    }

    @Override
    public final CompositeEncoder beginStructure(final SerialDescriptor serialDescriptor) {
        Intrinsics.checkNotNullParameter(serialDescriptor, "descriptor");
        ++this.depth;
        return this;
    }

    // A null value removes the key and clears its "?" marker
    @Override
    public final void encodeNull() {
        final String currentKey = this.currentKey();
        final PrefStore settings = this.settings;
        settings.remove(currentKey);
        settings.putBoolean(this.currentKey() + "?", false);
    }

    @Override
    public final void encodeEnum(final SerialDescriptor serialDescriptor, final int n) {
        Intrinsics.checkNotNullParameter(serialDescriptor, "enumDescriptor");
        final String currentKey = this.currentKey();
        this.settings.putInt(n, currentKey);
    }

    @Override
    public final void encodeDouble(double double1) {
        final String currentKey = this.currentKey();
        this.settings.putDouble(currentKey, double1);
    }

    @Override
    public final void encodeShort(short n) {
        final String currentKey = this.currentKey();
        // Short, byte and char values are widened to int for storage, and the decoder narrows them
        // back by cast.
        this.settings.putInt(n, currentKey);
    }

    @Override
    public final void encodeByte(byte b) {
        final String currentKey = this.currentKey();
        this.settings.putInt(b, currentKey);
    }

    @Override
    public final void encodeBoolean(boolean b) {
        final String currentKey = this.currentKey();
        this.settings.putBoolean(currentKey, b);
    }

    @Override
    public final void encodeInt(int n) {
        final String currentKey = this.currentKey();
        this.settings.putInt(n, currentKey);
    }

    @Override
    public final CompositeEncoder beginCollection(final SerialDescriptor serialDescriptor, final int n) {
        Intrinsics.checkNotNullParameter(serialDescriptor, "descriptor");
        // The size is stored under the collection's own key, for example app.items.size, before
        // beginStructure opens the level for its elements.
        final String string = this.currentKey() + ".size";
        this.settings.putInt(n, string);
        this.beginStructure(serialDescriptor);
        return this;
    }

    @Override
    public final void encodeFloat(float n) {
        final String currentKey = this.currentKey();
        this.settings.putFloat(currentKey, n);
    }

    // Joins the key path segments with dots
    public final String currentKey() {
        return String.join(".", this.keyPath);
    }
}
