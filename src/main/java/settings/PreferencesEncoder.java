package settings;

import ne.g_2;

import prefs.PrefStore;

import v4.h0_2;

import ya.m_2;
import ya.u_2;

/**
 * Writes a value tree as flat preferences keys, one per leaf, under dotted paths from the root
 * key; the decoder reads the same layout.
 */
public final class PreferencesEncoder extends h0_2 {
    public final PrefStore settings;
    public final se.b_2 serializersModule;
    public final m_2 keyPath;
    public int depth;

    public PreferencesEncoder(final PrefStore settings, final String rootKey, final se.b_2 serializersModule) {
        jb.b_2.p("settings", settings);
        this.settings = settings;
        this.serializersModule = serializersModule;
        final m_2 keyPath = new m_2();
        keyPath.m(rootKey);
        this.keyPath = keyPath;
    }

    @Override
    public final void A(long n) {
        final String currentKey = this.currentKey();
        this.settings.putLong(n, currentKey);
    }

    @Override
    public final void C(char c) {
        final String currentKey = this.currentKey();
        this.settings.putInt(c, currentKey);
    }

    @Override
    public final void D() {
        final String string = this.currentKey() + "?";
        // Marks a nullable value as present so the decoder's "?" check finds it.
        this.settings.putBoolean(string, true);
    }

    @Override
    public final void D0(final g_2 serialDescriptor, final int n) {
        jb.b_2.p("descriptor", serialDescriptor);
        final m_2 keyPath = this.keyPath;
        // The path is one segment longer than the depth while an element is open; the previous
        // sibling's segment is popped before the new one is pushed.
        if (keyPath.j > this.depth) {
            keyPath.s();
        }
        keyPath.m(serialDescriptor.e(n));
    }

    @Override
    public final void F(String value) {
        jb.b_2.p("value", value);
        final String currentKey = this.currentKey();
        this.settings.putString(currentKey, value);
    }

    @Override
    public final void a(final g_2 serialDescriptor) {
        jb.b_2.p("descriptor", serialDescriptor);
        --this.depth;
        this.keyPath.s();
    }

    @Override
    public final se.b_2 c() {
        return this.serializersModule;
    }

    @Override
    public final oe.b_2 d(final g_2 serialDescriptor) {
        jb.b_2.p("descriptor", serialDescriptor);
        ++this.depth;
        return this;
    }

    // A null value removes the key and clears its "?" marker
    @Override
    public final void i() {
        final String currentKey = this.currentKey();
        final PrefStore settings = this.settings;
        settings.remove(currentKey);
        // The marker is written false rather than removed, so the decoder still treats the
        // optional element as stored and reads it as null.
        settings.putBoolean(this.currentKey() + "?", false);
    }

    @Override
    public final void j(final g_2 serialDescriptor, final int n) {
        jb.b_2.p("enumDescriptor", serialDescriptor);
        final String currentKey = this.currentKey();
        this.settings.putInt(n, currentKey);
    }

    @Override
    public final void l(double double1) {
        final String currentKey = this.currentKey();
        this.settings.putDouble(currentKey, double1);
    }

    @Override
    public final void m(short n) {
        final String currentKey = this.currentKey();
        this.settings.putInt(n, currentKey);
    }

    @Override
    public final void p(byte b) {
        final String currentKey = this.currentKey();
        this.settings.putInt(b, currentKey);
    }

    @Override
    public final void q(boolean b) {
        final String currentKey = this.currentKey();
        this.settings.putBoolean(currentKey, b);
    }

    @Override
    public final void u(int n) {
        final String currentKey = this.currentKey();
        this.settings.putInt(n, currentKey);
    }

    @Override
    public final oe.b_2 v(final g_2 serialDescriptor, final int n) {
        jb.b_2.p("descriptor", serialDescriptor);
        // The count is stored first so the decoder knows how many elements to read; a map passes
        // its entry count.
        final String string = this.currentKey() + ".size";
        this.settings.putInt(n, string);
        this.d(serialDescriptor);
        return this;
    }

    @Override
    public final void w(float n) {
        final String currentKey = this.currentKey();
        this.settings.putFloat(currentKey, n);
    }

    // Joins the key path segments with dots
    public final String currentKey() {
        return u_2.o1(this.keyPath, ".", null, null, null, 62);
    }
}
