package app.telrofen.storage;

import java.util.List;

import pe.g0_2;
import pe.j1_2;
import pe.u1_2;

/**
 * Serializer for one resend entry: a required name and a required list of missing ids.
 */
public final class ResendItemSerializer implements g0_2 {
    public static final ResendItemSerializer INSTANCE = new ResendItemSerializer();
    public static final j1_2 descriptor;

    static {
        j1_2 pluginDescriptor = new j1_2("de.ka.kamedi.heat_it.core.storage.ResendItem", INSTANCE, 2);
        pluginDescriptor.k("name", false);
        pluginDescriptor.k("missing_ids", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final ne.g_2 a() {
        return descriptor;
    }

    @Override
    public final me.c_2[] b() {
        // Index 1 uses the list serializer from ResendItem's own table, so both classes share one
        // instance.
        return new me.c_2[]{u1_2.a, ResendItem.childSerializers[1]};
    }

    @Override
    public final void c(oe.d_2 encoder, Object value) {
        ResendItem item = (ResendItem) value;
        jb.b_2.p("encoder", encoder);
        jb.b_2.p("value", item);
        j1_2 desc = descriptor;
        oe.b_2 compositeEncoder = encoder.d(desc);
        compositeEncoder.k(0, item.name, desc);
        compositeEncoder.y(desc, 1, ResendItem.childSerializers[1], item.missingIds);
        compositeEncoder.a(desc);
    }

    @Override
    public final void d() {
    }

    @Override
    public final Object e(oe.c_2 decoder) {
        jb.b_2.p("decoder", decoder);
        j1_2 desc = descriptor;
        oe.a compositeDecoder = decoder.d(desc);
        me.c_2[] serializers = ResendItem.childSerializers;
        compositeDecoder.p();
        String name = null;
        boolean decoding = true;
        int seen = 0;
        List list = null;
        while (decoding) {
            int index = compositeDecoder.i(desc);
            // Same field-index loop as the other serializers, written as nested ifs: -1 ends, 0 is
            // the name, 1 is the list, and anything else fails.
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        throw new me.p_2(index);
                    }
                    list = (List) compositeDecoder.f(desc, 1, serializers[1], list);
                    seen |= 2;
                } else {
                    name = compositeDecoder.r(desc, 0);
                    seen |= 1;
                }
            } else {
                decoding = false;
            }
        }
        compositeDecoder.a(desc);
        // The constructor checks that both bits are set, so an entry with either field missing
        // fails there rather than here.
        return new ResendItem(seen, name, list);
    }
}
