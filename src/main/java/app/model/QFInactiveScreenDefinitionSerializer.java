package app.model;

import java.util.List;

/**
 * Serializer for the inactive survey screen with four elements. Only bottomBarVisible is required;
 * the other three are optional with defaults.
 */
public final class QFInactiveScreenDefinitionSerializer implements pe.g0_2 {
    public static final QFInactiveScreenDefinitionSerializer INSTANCE = new QFInactiveScreenDefinitionSerializer();
    public static final pe.j1_2 descriptor;

    static {
        pe.j1_2 pluginDescriptor = new pe.j1_2("de.ka.kamedi.heat_it.core.databaseInterface.constants.SurveyScreenDefinition.QFInactive", INSTANCE, 4);
        pluginDescriptor.k("bottomBarVisible", false);
        pluginDescriptor.k("selectedValues", true);
        pluginDescriptor.k("freeText", true);
        pluginDescriptor.k("displayTime", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final ne.g_2 a() {
        return descriptor;
    }

    @Override
    public final me.c_2[] b() {
        me.c_2[] childSerializers = QFInactive.CHILD_SERIALIZERS;
        return new me.c_2[]{pe.g_2.a, gb.b_2.F0(childSerializers[1]), gb.b_2.F0(pe.u1_2.a), pe.t0_2.a};
    }

    @Override
    public final void c(oe.d_2 encoder, Object obj) {
        QFInactive value = (QFInactive) obj;
        jb.b_2.p("encoder", encoder);
        jb.b_2.p("value", value);
        pe.j1_2 pluginDescriptor = descriptor;
        oe.b_2 output = encoder.d(pluginDescriptor);
        QFInactiveCompanion companion = QFInactive.Companion;
        output.h(pluginDescriptor, 0, value.bottomBarVisible);
        // optional elements are written when the format asks for defaults or they differ from the default
        boolean encodeSelectedValues = output.E(pluginDescriptor);
        List selectedValues = value.selectedValues;
        if (encodeSelectedValues || selectedValues != null) {
            output.s(pluginDescriptor, 1, QFInactive.CHILD_SERIALIZERS[1], selectedValues);
        }
        boolean encodeFreeText = output.E(pluginDescriptor);
        String freeText = value.freeText;
        if (encodeFreeText || freeText != null) {
            output.s(pluginDescriptor, 2, pe.u1_2.a, freeText);
        }
        // A displayTime of 0 counts as the default and is skipped.
        if (output.E(pluginDescriptor) || value.displayTime != 0L) {
            output.n(pluginDescriptor, 3, value.displayTime);
        }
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
        me.c_2[] childSerializers = QFInactive.CHILD_SERIALIZERS;
        input.p();
        long displayTime = 0;
        // Bit i is set when element i is read. QFInactive uses these bits to supply defaults and
        // to enforce the required bottomBarVisible.
        int seen = 0;
        List selectedValues = null;
        String freeText = null;
        boolean bottomBarVisible = false;
        boolean running = true;
        while (running) {
            int index = input.i(pluginDescriptor);
            if (index != -1) {
                if (index == 0) {
                    bottomBarVisible = input.F(pluginDescriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    selectedValues = (List) input.u(pluginDescriptor, 1, childSerializers[1], selectedValues);
                    seen |= 2;
                } else if (index == 2) {
                    freeText = (String) input.u(pluginDescriptor, 2, pe.u1_2.a, freeText);
                    seen |= 4;
                } else {
                    if (index != 3) {
                        // An index outside 0..3 means the descriptor and this switch disagree, and
                        // decoding aborts.
                        throw new me.p_2(index);
                    }
                    displayTime = input.D(pluginDescriptor, 3);
                    seen |= 8;
                }
            } else {
                running = false;
            }
        }
        input.a(pluginDescriptor);
        return new QFInactive(seen, bottomBarVisible, selectedValues, freeText, displayTime);
    }
}
