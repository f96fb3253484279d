package app.model;

/**
 * Serializer for QFStatisticsConcept. Only bottomBarVisible is required, and the other three
 * elements are optional.
 */
public final class QFStatisticsConceptSerializer implements pe.g0_2 {
    public static final QFStatisticsConceptSerializer INSTANCE;
    public static final pe.j1_2 descriptor;

    static {
        QFStatisticsConceptSerializer qFStatisticsConceptSerializer = new QFStatisticsConceptSerializer();
        INSTANCE = qFStatisticsConceptSerializer;
        pe.j1_2 pluginDescriptor = new pe.j1_2("de.ka.kamedi.heat_it.core.databaseInterface.constants.SurveyScreenDefinition.QFStatisticsConcept", qFStatisticsConceptSerializer, 4);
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
        pe.u1_2 stringSerializer = pe.u1_2.a;
        // Both string fields are nullable-wrapped. Index 3 uses the long serializer for
        // displayTime.
        return new me.c_2[]{pe.g_2.a, gb.b_2.F0(stringSerializer), gb.b_2.F0(stringSerializer), pe.t0_2.a};
    }

    @Override
    public final void c(oe.d_2 encoder, Object obj) {
        QFStatisticsConcept qFStatisticsConcept = (QFStatisticsConcept) obj;
        jb.b_2.p("encoder", encoder);
        jb.b_2.p("value", qFStatisticsConcept);
        pe.j1_2 serialDesc = descriptor;
        oe.b_2 compositeEncoder = encoder.d(serialDesc);
        SerializerProvider4 serializerProvider4 = QFStatisticsConcept.Companion;
        compositeEncoder.h(serialDesc, 0, qFStatisticsConcept.bottomBarVisible);
        // optional fields are written only when non-default or when the format asks for defaults
        if (compositeEncoder.E(serialDesc) || qFStatisticsConcept.selectedValues != null) {
            compositeEncoder.s(serialDesc, 1, pe.u1_2.a, qFStatisticsConcept.selectedValues);
        }
        if (compositeEncoder.E(serialDesc) || qFStatisticsConcept.freeText != null) {
            compositeEncoder.s(serialDesc, 2, pe.u1_2.a, qFStatisticsConcept.freeText);
        }
        // A displayTime of 0 is indistinguishable from absent and is dropped unless defaults are
        // requested.
        if (compositeEncoder.E(serialDesc) || qFStatisticsConcept.displayTime != 0) {
            compositeEncoder.n(serialDesc, 3, qFStatisticsConcept.displayTime);
        }
        compositeEncoder.a(serialDesc);
    }

    @Override
    public final Object e(oe.c_2 decoder) {
        jb.b_2.p("decoder", decoder);
        pe.j1_2 pluginDescriptor = descriptor;
        oe.a compositeDecoder = decoder.d(pluginDescriptor);
        compositeDecoder.p();
        boolean reading = true;
        long displayTime = 0;
        // one bit per field read from the input
        int seenFields = 0;
        boolean bottomBarVisible = false;
        String freeText = null;
        // Decoded as a single nullable String, so the name selectedValues does not imply a list
        // here.
        String selectedValues = null;
        while (reading) {
            int index = compositeDecoder.i(pluginDescriptor);
            if (index != -1) {
                if (index == 0) {
                    bottomBarVisible = compositeDecoder.F(pluginDescriptor, 0);
                    seenFields |= 1;
                } else if (index == 1) {
                    selectedValues = (String) compositeDecoder.u(pluginDescriptor, 1, pe.u1_2.a, selectedValues);
                    seenFields |= 2;
                } else if (index == 2) {
                    freeText = (String) compositeDecoder.u(pluginDescriptor, 2, pe.u1_2.a, freeText);
                    seenFields |= 4;
                } else {
                    if (index != 3) {
                        throw new me.p_2(index);
                    }
                    displayTime = compositeDecoder.D(pluginDescriptor, 3);
                    seenFields |= 8;
                }
            } else {
                reading = false;
            }
        }
        compositeDecoder.a(pluginDescriptor);
        // seenFields lets the constructor apply defaults for absent optional fields and reject
        // input without bit 1.
        return new QFStatisticsConcept(seenFields, bottomBarVisible, selectedValues, freeText, displayTime);
    }

    @Override
    public final void d() {
    }
}
