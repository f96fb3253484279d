package app.model;

public final class QfBaseSurveyScreenSerializer implements pe.g0_2 {
    public static final QfBaseSurveyScreenSerializer INSTANCE = new QfBaseSurveyScreenSerializer();
    public static final pe.j1_2 descriptor;

    static {
        // Three boolean fields, all marked with false in the calls that follow. The serial name
        // string is the key used on the wire and must not change.
        pe.j1_2 serialDescriptor = new pe.j1_2("de.ka.kamedi.heat_it.core.databaseInterface.constants.SurveyScreenDefinition.QFBase", INSTANCE, 3);
        serialDescriptor.k("bottomBarVisible", false);
        serialDescriptor.k("alreadyShown", false);
        serialDescriptor.k("requestFeedback", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final ne.g_2 a() {
        return descriptor;
    }

    @Override
    public final me.c_2[] b() {
        pe.g_2 booleanSerializer = pe.g_2.a;
        return new me.c_2[]{booleanSerializer, booleanSerializer, booleanSerializer};
    }

    @Override
    public final void c(oe.d_2 encoder, Object obj) {
        QFBase qFBase = (QFBase) obj;
        jb.b_2.p("encoder", encoder);
        jb.b_2.p("value", qFBase);
        pe.j1_2 serialDescriptor = descriptor;
        oe.b_2 output = encoder.d(serialDescriptor);
        QFBaseCompanion companion = QFBase.Companion;
        // Field 0, bottomBarVisible, is written by the base class routine; only indexes 1 and 2
        // are written here.
        FlagBase.write$Self(qFBase, output, serialDescriptor);
        output.h(serialDescriptor, 1, qFBase.alreadyShown);
        output.h(serialDescriptor, 2, qFBase.requestFeedback);
        output.a(serialDescriptor);
    }

    @Override
    public final void d() {
    }

    @Override
    public final Object e(oe.c_2 decoder) {
        jb.b_2.p("decoder", decoder);
        pe.j1_2 serialDescriptor = descriptor;
        oe.a input = decoder.d(serialDescriptor);
        // The return value is ignored; reading always goes through the index loop below.
        input.p();
        boolean reading = true;
        boolean bottomBarVisible = false;
        boolean alreadyShown = false;
        boolean requestFeedback = false;
        int seen = 0;
        while (reading) {
            // The loop ends when the index is -1. Any index other than 0 to 2 throws.
            int index = input.i(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                bottomBarVisible = input.F(serialDescriptor, 0);
                seen |= 1;
            } else if (index == 1) {
                alreadyShown = input.F(serialDescriptor, 1);
                seen |= 2;
            } else if (index == 2) {
                requestFeedback = input.F(serialDescriptor, 2);
                seen |= 4;
            } else {
                throw new me.p_2(index);
            }
        }
        input.a(serialDescriptor);
        // The seen bits 1, 2 and 4 match field indexes 0, 1 and 2, so the QFBase constructor can
        // tell which fields were present.
        return new QFBase(seen, bottomBarVisible, alreadyShown, requestFeedback);
    }
}
