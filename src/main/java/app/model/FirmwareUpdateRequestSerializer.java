package app.model;

/**
 * Serializer for a single required element, serial_number__id, stored as an int.
 */
public final class FirmwareUpdateRequestSerializer implements pe.g0_2 {
    public static final FirmwareUpdateRequestSerializer INSTANCE = new FirmwareUpdateRequestSerializer();
    public static final pe.j1_2 descriptor;

    static {
        pe.j1_2 pluginDescriptor = new pe.j1_2("de.ka.kamedi.heat_it.core.databaseInterface.constants.FirmwareUpdateRequest", INSTANCE, 1);
        pluginDescriptor.k("serial_number__id", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final ne.g_2 a() {
        return descriptor;
    }

    @Override
    public final me.c_2[] b() {
        return new me.c_2[]{pe.n0_2.a};
    }

    @Override
    public final void c(oe.d_2 encoder, Object obj) {
        FirmwareUpdateRequest value = (FirmwareUpdateRequest) obj;
        jb.b_2.p("encoder", encoder);
        jb.b_2.p("value", value);
        pe.j1_2 pluginDescriptor = descriptor;
        oe.b_2 output = encoder.d(pluginDescriptor);
        output.g(0, value.serialNumberId, pluginDescriptor);
        output.a(pluginDescriptor);
    }

    @Override
    public final void d() {
    }

    @Override
    public final Object e(oe.c_2 decoder) {
        jb.b_2.p("decoder", decoder);
        pe.j1_2 pluginDescriptor = descriptor;
        oe.a input = decoder.d(pluginDescriptor);
        input.p();
        int seen = 0;
        int serialNumberId = 0;
        boolean running = true;
        while (running) {
            int index = input.i(pluginDescriptor);
            if (index == -1) {
                running = false;
            } else {
                if (index != 0) {
                    throw new me.p_2(index);
                }
                // seen bit 0 records that serial_number__id was read. FirmwareUpdateRequest checks
                // this bit, so a payload without the element is rejected there.
                serialNumberId = input.n(pluginDescriptor, 0);
                seen |= 1;
            }
        }
        input.a(pluginDescriptor);
        return new FirmwareUpdateRequest(seen, serialNumberId);
    }
}
