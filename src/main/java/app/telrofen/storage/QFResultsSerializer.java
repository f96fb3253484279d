package app.telrofen.storage;

import pe.g0_2;
import pe.j1_2;
import pe.u1_2;

import app.model.QFBase;
import app.model.QFActiveOverall;
import app.model.QFInactive;
import app.model.QFStatisticsConcept;
import app.model.WhyNoSurveyAnswer;
import app.model.GamificationConcept;
import app.model.QfBaseSurveyScreenSerializer;
import app.model.QFInactiveScreenDefinitionSerializer;
import app.model.QFActiveOverallSerializer;
import app.model.QFWhyNoSurveySerializer;
import app.model.QFStatisticsConceptSerializer;
import app.model.QfGamificationConceptSerializer;

/**
 * Serializer for QFResults, with eight fields in a fixed order; the index given to each field here
 * must match the index used in encode and decode.
 */
public final class QFResultsSerializer implements g0_2 {
    public static final QFResultsSerializer INSTANCE = new QFResultsSerializer();
    public static final j1_2 descriptor;

    static {
        // The serial name is kept as written, so a change here breaks reading data stored under
        // it.
        j1_2 pluginDescriptor = new j1_2("de.ka.kamedi.heat_it.core.storage.QFResults", INSTANCE, 8);
        // The false flag marks each field as non-optional, and decode rejects input that lacks any
        // of them.
        pluginDescriptor.k("eventId", false);
        pluginDescriptor.k("isActive", false);
        pluginDescriptor.k("baseScreen", false);
        pluginDescriptor.k("inactiveWhyNotActive", false);
        pluginDescriptor.k("activeOverall", false);
        pluginDescriptor.k("activeWhyNoSurvey", false);
        pluginDescriptor.k("activeStatisticsConcept", false);
        pluginDescriptor.k("activeQFGamificationConcept", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final ne.g_2 a() {
        return descriptor;
    }

    @Override
    public final me.c_2[] b() {
        // Element serializers in descriptor order: a string, a boolean, then the six nested screen
        // serializers.
        return new me.c_2[]{u1_2.a, pe.g_2.a, QfBaseSurveyScreenSerializer.INSTANCE, QFInactiveScreenDefinitionSerializer.INSTANCE, QFActiveOverallSerializer.INSTANCE, QFWhyNoSurveySerializer.INSTANCE, QFStatisticsConceptSerializer.INSTANCE, QfGamificationConceptSerializer.INSTANCE};
    }

    @Override
    public final void c(oe.d_2 encoder, Object value) {
        // The value is cast before the null checks, so a value of the wrong type fails with
        // ClassCastException first.
        QFResults results = (QFResults) value;
        jb.b_2.p("encoder", encoder);
        jb.b_2.p("value", results);
        j1_2 desc = descriptor;
        oe.b_2 compositeEncoder = encoder.d(desc);
        compositeEncoder.k(0, results.eventId, desc);
        compositeEncoder.h(desc, 1, results.isActive);
        compositeEncoder.y(desc, 2, QfBaseSurveyScreenSerializer.INSTANCE, results.baseScreen);
        compositeEncoder.y(desc, 3, QFInactiveScreenDefinitionSerializer.INSTANCE, results.inactiveWhyNotActive);
        compositeEncoder.y(desc, 4, QFActiveOverallSerializer.INSTANCE, results.activeOverall);
        compositeEncoder.y(desc, 5, QFWhyNoSurveySerializer.INSTANCE, results.activeWhyNoSurvey);
        compositeEncoder.y(desc, 6, QFStatisticsConceptSerializer.INSTANCE, results.activeStatisticsConcept);
        compositeEncoder.y(desc, 7, QfGamificationConceptSerializer.INSTANCE, results.activeQFGamificationConcept);
        // Ending the structure is required for the encoder to close the object it opened.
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
        // This call result is not used; decoding always goes through the index loop below.
        compositeDecoder.p();
        String eventId = null;
        boolean decoding = true;
        int seen = 0;
        boolean active = false;
        QFBase qFBase = null;
        QFInactive qFInactiveScreenDefinition = null;
        QFActiveOverall qFActiveOverall = null;
        WhyNoSurveyAnswer whyNoSurveyMain = null;
        QFStatisticsConcept qFStatisticsConcept = null;
        GamificationConcept gamificationConcept = null;
        // Fields may arrive in any order; each index sets one bit in seen, and -1 ends the object.
        while (decoding) {
            int index = compositeDecoder.i(desc);
            switch(index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    eventId = compositeDecoder.r(desc, 0);
                    seen |= 1;
                    break;
                case 1:
                    active = compositeDecoder.F(desc, 1);
                    seen |= 2;
                    break;
                case 2:
                    // The previous value is passed in, so a repeated field is decoded against what
                    // was already read rather than being rejected.
                    qFBase = (QFBase) compositeDecoder.f(desc, 2, QfBaseSurveyScreenSerializer.INSTANCE, qFBase);
                    seen |= 4;
                    break;
                case 3:
                    qFInactiveScreenDefinition = (QFInactive) compositeDecoder.f(desc, 3, QFInactiveScreenDefinitionSerializer.INSTANCE, qFInactiveScreenDefinition);
                    seen |= 8;
                    break;
                case 4:
                    qFActiveOverall = (QFActiveOverall) compositeDecoder.f(desc, 4, QFActiveOverallSerializer.INSTANCE, qFActiveOverall);
                    seen |= 16;
                    break;
                case 5:
                    whyNoSurveyMain = (WhyNoSurveyAnswer) compositeDecoder.f(desc, 5, QFWhyNoSurveySerializer.INSTANCE, whyNoSurveyMain);
                    seen |= 32;
                    break;
                case 6:
                    qFStatisticsConcept = (QFStatisticsConcept) compositeDecoder.f(desc, 6, QFStatisticsConceptSerializer.INSTANCE, qFStatisticsConcept);
                    seen |= 64;
                    break;
                case 7:
                    gamificationConcept = (GamificationConcept) compositeDecoder.f(desc, 7, QfGamificationConceptSerializer.INSTANCE, gamificationConcept);
                    seen |= 128;
                    break;
                default:
                    // An index outside 0..7 means the decoder reported an unknown field, and
                    // decoding stops with an error.
                    throw new me.p_2(index);
            }
        }
        compositeDecoder.a(desc);
        // all eight fields are required
        if (255 != (seen & 255)) {
            // The helper raises the missing-field error, so the throw after it is never reached;
            // it only ends the branch for the compiler. For example, seen = 0b11111101 reports
            // field 1, isActive, as missing.
            rd.c_2.g0(seen, 255, desc);
            throw null;
        }
        // Fields are filled in after the check, so a returned object always had all eight present
        // in the input.
        QFResults qFResults = new QFResults();
        qFResults.eventId = eventId;
        qFResults.isActive = active;
        qFResults.baseScreen = qFBase;
        qFResults.inactiveWhyNotActive = qFInactiveScreenDefinition;
        qFResults.activeOverall = qFActiveOverall;
        qFResults.activeWhyNoSurvey = whyNoSurveyMain;
        qFResults.activeStatisticsConcept = qFStatisticsConcept;
        qFResults.activeQFGamificationConcept = gamificationConcept;
        return qFResults;
    }
}
