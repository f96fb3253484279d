package settings;

import android.content.SharedPreferences;

import ne.g_2;
import ne.n_2;
import ne.o_2;

import prefs.PrefStore;

import tb.g0_2;

import ya.m_2;
import ya.u_2;

/**
 * Reads a value tree back from flat preferences keys, where each element lives under its dotted
 * path from the root key, e.g. "root.address.city".
 */
public final class PreferencesDecoder extends g0_2 {
    public final PrefStore settings;
    public final String rootKey;
    public final se.b_2 serializersModule;
    public final m_2 keyPath;
    public final m_2 indexStack;
    /**
     * Nesting depth of open structures; the path is one entry deeper than this while an element is
     * being read.
     */
    public int depth;

    /**
     * Both stacks start with one entry: the root key and its element index 0.
     */
    public PreferencesDecoder(final PrefStore settings, final String rootKey, final se.b_2 serializersModule) {
        this.settings = settings;
        this.rootKey = rootKey;
        this.serializersModule = serializersModule;
        m_2 path = new m_2();
        path.m(rootKey);
        this.keyPath = path;
        m_2 indexes = new m_2();
        indexes.m(0);
        this.indexStack = indexes;
    }

    @Override
    public final short B() {
        final String currentKey = this.currentKey();
        final Integer int1 = this.settings.getInt(currentKey);
        if (int1 == null) {
            throw new MissingValueException();
        }
        // Shorts, chars and bytes are stored as ints; the cast keeps only the low bits.
        return (short)(int)int1;
    }

    @Override
    public final String C() {
        final String currentKey = this.currentKey();
        final String string = this.settings.getString(currentKey);
        if (string != null) {
            return string;
        }
        throw new MissingValueException();
    }

    @Override
    public final float E() {
        final String key = this.currentKey();
        final PrefStore settings = this.settings;
        // Floats and longs are read straight from the SharedPreferences so an absent key can be
        // told apart from a stored 0.
        settings.getClass();
        final SharedPreferences prefs = settings.prefs;
        Float n;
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
    public final double G() {
        final String currentKey = this.currentKey();
        final Double double1 = this.settings.getDouble(currentKey);
        if (double1 == null) {
            throw new MissingValueException();
        }
        return (double)double1;
    }

    public final int getCollectionSize(g_2 descriptor) {
        jb.b_2.p("descriptor", descriptor);
        // Collections store their element count under "<path>.size".
        final String key = this.currentKey() + ".size";
        final Integer i = this.settings.getInt(key);
        if (i != null) {
            return (int)i;
        }
        throw new MissingValueException();
    }

    // Joins the key path segments with dots
    public final String currentKey() {
        return u_2.o1(this.keyPath, ".", null, null, null, 62);
    }

    @Override
    public final void a(g_2 descriptor) {
        jb.b_2.p("descriptor", descriptor);
        // Pops the finished structure's path segment and its index counter together so the two
        // stacks stay the same height.
        --this.depth;
        final m_2 indexStack = this.indexStack;
        final m_2 keyPath = this.keyPath;
        keyPath.s();
        indexStack.s();
        // After the top-level structure ends the stacks are empty; re-seeding them lets the
        // decoder be reused from the root.
        if (keyPath.isEmpty()) {
            keyPath.m(this.rootKey);
            indexStack.m(0);
        }
    }

    @Override
    public final se.b_2 c() {
        return this.serializersModule;
    }

    @Override
    public final oe.a d(g_2 descriptor) {
        jb.b_2.p("descriptor", descriptor);
        // The same decoder serves nested structures; only depth tracks the nesting.
        ++this.depth;
        return this;
    }

    @Override
    public final long e() {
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
    public final boolean g() {
        final String currentKey = this.currentKey();
        final Boolean b = this.settings.getBoolean(currentKey);
        if (b != null) {
            return b;
        }
        throw new MissingValueException();
    }

    @Override
    public final boolean h() {
        // Nullable values are flagged by a boolean under "<path>?"; true means a value is present.
        final String string = this.currentKey() + "?";
        final Boolean b = this.settings.getBoolean(string);
        if (b != null) {
            return (boolean)b;
        }
        throw new MissingValueException();
    }

    @Override
    public final int i(g_2 descriptor) {
        jb.b_2.p("descriptor", descriptor);
        final m_2 keyPath = this.keyPath;
        final int size = keyPath.b();
        final int depth = this.depth;
        final m_2 indexStack = this.indexStack;
        // A segment left over from the previous element is dropped before choosing the next one.
        if (size > depth) {
            keyPath.s();
            indexStack.s();
        }
        final n_2 c = descriptor.c();
        int d;
        // Lists have as many elements as the stored size; maps twice that, one key and one value
        // per entry.
        if (jb.b_2.i(c, o_2.b)) {
            d = this.getCollectionSize(descriptor);
        }
        else if (jb.b_2.i(c, o_2.c)) {
            d = this.getCollectionSize(descriptor) * 2;
        }
        else {
            d = descriptor.d();
        }
        int value;
        while (true) {
            // The top index is the next element to try; it is advanced before the check so
            // repeated calls move on.
            value = ((Number) indexStack.s()).intValue();
            indexStack.m(value + 1);
            if (value >= d) {
                // Returning -1 signals the end of the structure to the caller.
                return -1;
            }
            final String key = this.currentKey() + "." + descriptor.e(value);
            if (!descriptor.j(value)) {
                break;
            }
            // Optional elements are skipped unless a value or a null marker was stored
            final PrefStore settings = this.settings;
            settings.getClass();
            jb.b_2.p("key", key);
            if (!settings.prefs.contains(key) && !jb.b_2.i(settings.getBoolean(key + "?"), Boolean.TRUE)) {
                continue;
            }
            break;
        }
        // The chosen element's name becomes the current path segment, with a fresh index counter
        // for anything nested under it.
        keyPath.m(descriptor.e(value));
        indexStack.m(0);
        return value;
    }

    @Override
    public final char j() {
        final String currentKey = this.currentKey();
        final Integer int1 = this.settings.getInt(currentKey);
        if (int1 == null) {
            throw new MissingValueException();
        }
        return (char)(int)int1;
    }

    @Override
    public final int o(g_2 enumDescriptor) {
        jb.b_2.p("enumDescriptor", enumDescriptor);
        final String currentKey = this.currentKey();
        final Integer int1 = this.settings.getInt(currentKey);
        if (int1 != null) {
            return (int)int1;
        }
        throw new MissingValueException();
    }

    @Override
    public final int w() {
        final String currentKey = this.currentKey();
        final Integer int1 = this.settings.getInt(currentKey);
        if (int1 != null) {
            return (int)int1;
        }
        throw new MissingValueException();
    }

    @Override
    public final byte y() {
        final String currentKey = this.currentKey();
        final Integer int1 = this.settings.getInt(currentKey);
        if (int1 == null) {
            throw new MissingValueException();
        }
        return (byte)(int)int1;
    }

    @Override
    public final void z() {
    }
}
