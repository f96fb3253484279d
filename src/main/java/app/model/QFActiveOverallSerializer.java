package app.model;

/**
 * Serializer for QFActiveOverall; only bottomBarVisible is required, the other three elements are
 * optional.
 */
public final class QFActiveOverallSerializer implements pe.g0_2 {
    public static final QFActiveOverallSerializer INSTANCE;
    public static final pe.j1_2 descriptor;

    @Override
    public final ne.g_2 a() {
        return descriptor;
    }

    @Override
    public final me.c_2[] b() {
        // rating is a nullable short and freeText a nullable string; displayTime is a long.
        return new me.c_2[]{pe.g_2.a, gb.b_2.F0(pe.t1_2.a), gb.b_2.F0(pe.u1_2.a), pe.t0_2.a};
    }

    @Override
    public final void c(oe.d_2 encoder, Object obj) {
        QFActiveOverall value = (QFActiveOverall) obj;
        jb.b_2.p("encoder", encoder);
        jb.b_2.p("value", value);
        pe.j1_2 serialDesc = descriptor;
        oe.b_2 output = encoder.d(serialDesc);
        QFActiveOverallCompanion companion = QFActiveOverall.Companion;
        output.h(serialDesc, 0, value.bottomBarVisible);
        // optional elements are only written when non-default or when the format asks for defaults
        boolean encodeRating = output.E(serialDesc);
        Short rating = value.rating;
        if (encodeRating || rating != null) {
            output.s(serialDesc, 1, pe.t1_2.a, rating);
        }
        boolean encodeFreeText = output.E(serialDesc);
        String freeText = value.freeText;
        if (encodeFreeText || freeText != null) {
            output.s(serialDesc, 2, pe.u1_2.a, freeText);
        }
        // displayTime is written only when non-zero unless defaults are requested, so 0 is the
        // default a decoder assumes.
        if (output.E(serialDesc) || value.displayTime != 0L) {
            output.n(serialDesc, 3, value.displayTime);
        }
        output.a(serialDesc);
    }

    @Override
    public final Object e(oe.c_2 decoder) {
        jb.b_2.p("decoder", decoder);
        pe.j1_2 desc = descriptor;
        oe.a input = decoder.d(desc);
        input.p();
        Short rating = null;
        String freeText = null;
        // Starting values for optional elements: null, null and 0 when absent from the input.
        long displayTime = 0L;
        boolean running = true;
        int mask = 0;
        boolean bottomBarVisible = false;
        while (running) {
            int index = input.i(desc);
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                bottomBarVisible = input.F(desc, 0);
                mask |= 1;
            } else if (index == 1) {
                rating = (Short) input.u(desc, 1, pe.t1_2.a, rating);
                mask |= 2;
            } else if (index == 2) {
                freeText = (String) input.u(desc, 2, pe.u1_2.a, freeText);
                mask |= 4;
            } else {
                if (index != 3) {
                    throw new me.p_2(index);
                }
                displayTime = input.D(desc, 3);
                mask |= 8;
            }
        }
        input.a(desc);
        // The mask tells the constructor which optional elements were actually read.
        return new QFActiveOverall(mask, bottomBarVisible, rating, freeText, displayTime);
    }

    @Override
    public final void d() {
    }

    static {
        QFActiveOverallSerializer serializer = new QFActiveOverallSerializer();
        INSTANCE = serializer;
        pe.j1_2 pluginDescriptor = new pe.j1_2("de.ka.kamedi.heat_it.core.databaseInterface.constants.SurveyScreenDefinition.QFActiveOverall", serializer, 4);
        // The true flags mark rating, freeText and displayTime as optional, matching the
        // conditional writes in the encoder.
        pluginDescriptor.k("bottomBarVisible", false);
        pluginDescriptor.k("rating", true);
        pluginDescriptor.k("freeText", true);
        pluginDescriptor.k("displayTime", true);
        descriptor = pluginDescriptor;
    }
}
