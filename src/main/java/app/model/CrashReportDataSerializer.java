package app.model;

/**
 * Serializer for CrashReportData with two required string elements, crash_type at index 0 and
 * crash_message at index 1.
 */
public final class CrashReportDataSerializer implements pe.g0_2 {
    public static final CrashReportDataSerializer INSTANCE;
    public static final pe.j1_2 descriptor;

    @Override
    public final ne.g_2 a() {
        return descriptor;
    }

    @Override
    public final me.c_2[] b() {
        // Element serializers in index order; both elements use the same string serializer.
        return new me.c_2[]{pe.u1_2.a, pe.u1_2.a};
    }

    @Override
    public final void c(oe.d_2 encoder, Object obj) {
        CrashReportData value = (CrashReportData) obj;
        jb.b_2.p("encoder", encoder);
        jb.b_2.p("value", value);
        pe.j1_2 serialDesc = descriptor;
        oe.b_2 output = encoder.d(serialDesc);
        output.k(0, value.crashType, serialDesc);
        output.k(1, value.crashMessage, serialDesc);
        output.a(serialDesc);
    }

    @Override
    public final Object e(oe.c_2 decoder) {
        jb.b_2.p("decoder", decoder);
        pe.j1_2 desc = descriptor;
        // Each decoded index sets one bit in the mask, so the constructor can tell which elements
        // were present.
        oe.a input = decoder.d(desc);
        input.p();
        String crashType = null;
        String crashMessage = null;
        boolean running = true;
        int mask = 0;
        while (running) {
            int index = input.i(desc);
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                crashType = input.r(desc, 0);
                mask |= 1;
            } else {
                if (index != 1) {
                    // Any index other than -1, 0 or 1 is rejected rather than skipped.
                    throw new me.p_2(index);
                }
                crashMessage = input.r(desc, 1);
                mask |= 2;
            }
        }
        input.a(desc);
        return new CrashReportData(mask, crashType, crashMessage);
    }

    @Override
    public final void d() {
    }

    static {
        CrashReportDataSerializer crashReportData = new CrashReportDataSerializer();
        INSTANCE = crashReportData;
        // The serial name and the element order below must stay in step with the indices used in
        // encode and decode.
        pe.j1_2 pluginDescriptor = new pe.j1_2("de.ka.kamedi.heat_it.core.databaseInterface.constants.CrashReportData", crashReportData, 2);
        pluginDescriptor.k("crash_type", false);
        pluginDescriptor.k("crash_message", false);
        descriptor = pluginDescriptor;
    }
}
