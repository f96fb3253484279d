package app.model;

import java.util.List;

/**
 * Serializer for GenericMinisurveyEvent. It has 12 fields, and the descriptor index of each field
 * matches its bit in the seen mask.
 */
public final class GenericMinisurveySerializer implements pe.g0_2 {
    public static final GenericMinisurveySerializer INSTANCE = new GenericMinisurveySerializer();
    public static final pe.j1_2 descriptor;

    static {
        // The serial name and field names are part of the wire format. Renaming any of them breaks
        // existing data.
        pe.j1_2 pluginDescriptor = new pe.j1_2("de.ka.kamedi.heat_it.core.databaseInterface.constants.GenericMinisurveyKt", INSTANCE, 12);
        pluginDescriptor.k("user_uuid", false);
        // event_version is the only optional field. All others must be present.
        pluginDescriptor.k("event_version", true);
        pluginDescriptor.k("after_treatment_screen_no_event__id", false);
        pluginDescriptor.k("boolean_rating", false);
        pluginDescriptor.k("created_at", false);
        pluginDescriptor.k("duration_interaction", false);
        pluginDescriptor.k("free_text", false);
        pluginDescriptor.k("id", false);
        pluginDescriptor.k("number_rating", false);
        pluginDescriptor.k("selected_fields", false);
        pluginDescriptor.k("survey_type", false);
        pluginDescriptor.k("user_info__id", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final ne.g_2 a() {
        return descriptor;
    }

    @Override
    public final me.c_2[] b() {
        // Slot 9 reuses the event's own list serializer, so both sides encode selected_fields the
        // same way.
        me.c_2[] childSerializers = GenericMinisurveyEvent.childSerializers;
        me.c_2[] serializers = new me.c_2[12];
        pe.u1_2 stringSerializer = pe.u1_2.a;
        serializers[0] = stringSerializer;
        pe.n0_2 intSerializer = pe.n0_2.a;
        serializers[1] = intSerializer;
        serializers[2] = stringSerializer;
        // Fields 3, 6, 8 and 9 are wrapped as nullable, so null is written and read back instead
        // of failing.
        serializers[3] = gb.b_2.F0(pe.g_2.a);
        serializers[4] = stringSerializer;
        serializers[5] = intSerializer;
        serializers[6] = gb.b_2.F0(stringSerializer);
        pe.t1_2 shortSerializer = pe.t1_2.a;
        serializers[7] = shortSerializer;
        serializers[8] = gb.b_2.F0(pe.f0_2.a);
        serializers[9] = gb.b_2.F0(childSerializers[9]);
        serializers[10] = stringSerializer;
        serializers[11] = shortSerializer;
        return serializers;
    }

    @Override
    public final void c(oe.d_2 encoder, Object value) {
        GenericMinisurveyEvent generic = (GenericMinisurveyEvent) value;
        jb.b_2.p("encoder", encoder);
        jb.b_2.p("value", generic);
        pe.j1_2 serialDescriptor = descriptor;
        oe.b_2 compositeEncoder = encoder.d(serialDescriptor);
        compositeEncoder.k(0, generic.userUuid, serialDescriptor);
        compositeEncoder.g(1, generic.eventVersion, serialDescriptor);
        compositeEncoder.k(2, generic.afterTreatmentScreenNoEventId, serialDescriptor);
        compositeEncoder.s(serialDescriptor, 3, pe.g_2.a, generic.booleanRating);
        compositeEncoder.k(4, generic.createdAt, serialDescriptor);
        compositeEncoder.g(5, generic.durationInteraction, serialDescriptor);
        compositeEncoder.s(serialDescriptor, 6, pe.u1_2.a, generic.freeText);
        // id and user_info__id are written as shorts, matching the decoder's short reads.
        compositeEncoder.G(serialDescriptor, 7, generic.id);
        compositeEncoder.s(serialDescriptor, 8, pe.f0_2.a, generic.numberRating);
        compositeEncoder.s(serialDescriptor, 9, GenericMinisurveyEvent.childSerializers[9], generic.selectedFields);
        compositeEncoder.k(10, generic.surveyType, serialDescriptor);
        compositeEncoder.G(serialDescriptor, 11, generic.userInfoId);
        compositeEncoder.a(serialDescriptor);
    }

    @Override
    public final void d() {}

    @Override
    public final Object e(oe.c_2 decoder) {
        jb.b_2.p("decoder", decoder);
        pe.j1_2 serialDescriptor = descriptor;
        oe.a compositeDecoder = decoder.d(serialDescriptor);
        me.c_2[] childSerializers = GenericMinisurveyEvent.childSerializers;
        compositeDecoder.p();
        Float numberRating = null;
        List selectedFields = null;
        String userUuid = null;
        String afterTreatmentScreenNoEventId = null;
        Boolean booleanRating = null;
        String createdAt = null;
        String freeText = null;
        String surveyType = null;
        // Primitives start at 0 and objects at null. The seen mask, not these defaults, tells the
        // constructor what was present.
        int seenMask = 0;
        int eventVersion = 0;
        int durationInteraction = 0;
        short id = 0;
        boolean reading = true;
        short userInfoId = 0;
        while (reading) {
            int index = compositeDecoder.i(serialDescriptor);
            switch (index) {
                // -1 signals that no more fields remain.
                case -1:
                    reading = false;
                    continue;
                case 0:
                    userUuid = compositeDecoder.r(serialDescriptor, 0);
                    seenMask |= 1;
                    continue;
                case 1:
                    eventVersion = compositeDecoder.n(serialDescriptor, 1);
                    seenMask |= 2;
                    continue;
                case 2:
                    afterTreatmentScreenNoEventId = compositeDecoder.r(serialDescriptor, 2);
                    seenMask |= 4;
                    continue;
                case 3:
                    // The previous value is passed in, so a repeated key is decoded with the
                    // earlier value available.
                    booleanRating = (Boolean) compositeDecoder.u(serialDescriptor, 3, pe.g_2.a, booleanRating);
                    seenMask |= 8;
                    continue;
                case 4:
                    createdAt = compositeDecoder.r(serialDescriptor, 4);
                    seenMask |= 16;
                    continue;
                case 5:
                    durationInteraction = compositeDecoder.n(serialDescriptor, 5);
                    seenMask |= 32;
                    continue;
                case 6:
                    freeText = (String) compositeDecoder.u(serialDescriptor, 6, pe.u1_2.a, freeText);
                    seenMask |= 64;
                    continue;
                case 7:
                    id = compositeDecoder.k(serialDescriptor, 7);
                    seenMask |= 128;
                    continue;
                case 8:
                    numberRating = (Float) compositeDecoder.u(serialDescriptor, 8, pe.f0_2.a, numberRating);
                    seenMask |= 256;
                    continue;
                case 9:
                    selectedFields = (List) compositeDecoder.u(serialDescriptor, 9, childSerializers[9], selectedFields);
                    seenMask |= 512;
                    continue;
                case 10:
                    surveyType = compositeDecoder.r(serialDescriptor, 10);
                    seenMask |= 1024;
                    continue;
                case 11:
                    userInfoId = compositeDecoder.k(serialDescriptor, 11);
                    seenMask |= 2048;
                    continue;
                default:
                    // An index outside 0 to 11 is rejected instead of ignored.
                    throw new me.p_2(index);
            }
        }
        compositeDecoder.a(serialDescriptor);
        // The event constructor uses seenMask to reject missing required fields and to default
        // event_version.
        return new GenericMinisurveyEvent(seenMask, userUuid, eventVersion, afterTreatmentScreenNoEventId, booleanRating, createdAt, durationInteraction, freeText, id, numberRating, selectedFields, surveyType, userInfoId);
    }
}
