/*
 * Converts SurveyQ0 survey records to and from kotlinx.serialization formats through a
 * fourteen-element descriptor. serialize writes every element in index order. deserialize loops
 * over the indices the decoder reports, stores each value in a local and sets bit 1<<index in a
 * mask, then passes the mask and values to the SurveyQ0 constructor. The two list-valued elements
 * use serializers owned by SurveyQ0.childSerializers, so this class and the model must agree on
 * slots 3 and 6. Descriptor, childSerializers, encode calls and switch cases all share one index
 * per field.
 */
package app.model;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.ShortSerializer;
import kotlinx.serialization.internal.StringSerializer;

import java.util.List;

public final class SurveyQ0Serializer implements GeneratedSerializer {
    public static final SurveyQ0Serializer INSTANCE = new SurveyQ0Serializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Only event_version is declared optional, and the other thirteen elements are required.
        PluginGeneratedSerialDescriptor plugin = new PluginGeneratedSerialDescriptor("de.ka.kamedi.heat_it.core.databaseInterface.constants.SurveyQ0Kt", INSTANCE, 14);
        plugin.addElement("user_uuid", false);
        plugin.addElement("event_version", true);
        plugin.addElement("age", false);
        plugin.addElement("comorbidities___buttons", false);
        plugin.addElement("comorbidities___freetext", false);
        plugin.addElement("created_at", false);
        plugin.addElement("duration_displayed", false);
        plugin.addElement("gender", false);
        plugin.addElement("heat_it_points", false);
        plugin.addElement("id", false);
        plugin.addElement("survey_name", false);
        plugin.addElement("survey_pain__id", false);
        plugin.addElement("treatment_count_before_join", false);
        plugin.addElement("user_info__id", false);
        descriptor = plugin;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        KSerializer[] serializers = SurveyQ0.childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        ShortSerializer shortSerializer = ShortSerializer.INSTANCE;
        // Slots 3 and 6 come from the model's table because those fields are lists, slot 4 is a
        // nullable string, slot 11 is a nullable short and slot 1 is an int. The rest are plain
        // strings or shorts.
        return new KSerializer[]{stringSerializer, IntSerializer.INSTANCE, stringSerializer, serializers[3], BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, serializers[6], stringSerializer, shortSerializer, shortSerializer, stringSerializer, BuiltinSerializersKt.getNullable(shortSerializer), shortSerializer, shortSerializer};
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        SurveyQ0 value = (SurveyQ0) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(desc);
        KSerializer[] serializers = SurveyQ0.childSerializers;
        beginStructure.encodeStringElement(desc, 0, value.userUuid);
        // Written even when it holds a default, because no shouldEncodeElementDefault check is
        // made.
        beginStructure.encodeIntElement(desc, 1, value.eventVersion);
        beginStructure.encodeStringElement(desc, 2, value.age);
        // The list element uses the same serializer instance that deserialize reads with, taken
        // from the model's table.
        beginStructure.encodeSerializableElement(desc, 3, serializers[3], value.comorbiditiesButtons);
        beginStructure.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, value.comorbiditiesFreetext);
        beginStructure.encodeStringElement(desc, 5, value.createdAt);
        beginStructure.encodeSerializableElement(desc, 6, serializers[6], value.durationDisplayed);
        beginStructure.encodeStringElement(desc, 7, value.gender);
        // The telroFenPoints field is written under descriptor element 8.
        beginStructure.encodeShortElement(desc, 8, value.telroFenPoints);
        beginStructure.encodeShortElement(desc, 9, value.id);
        beginStructure.encodeStringElement(desc, 10, value.surveyName);
        // surveyPainId is a boxed Short, so null goes through the nullable element call.
        beginStructure.encodeNullableSerializableElement(desc, 11, ShortSerializer.INSTANCE, value.surveyPainId);
        beginStructure.encodeShortElement(desc, 12, value.treatmentCountBeforeJoin);
        beginStructure.encodeShortElement(desc, 13, value.userInfoId);
        beginStructure.endStructure(desc);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(desc);
        KSerializer[] serializers = SurveyQ0.childSerializers;
        beginStructure.decodeSequentially();
        // Reference fields start null and numeric fields start at zero, so anything the input
        // lacks keeps that value and leaves its bit clear.
        Short surveyPainId = null;
        String userUuid = null;
        String age = null;
        List comorbiditiesButtons = null;
        String comorbiditiesFreetext = null;
        String createdAt = null;
        List durationDisplayed = null;
        String gender = null;
        String surveyName = null;
        boolean reading = true;
        int seen = 0;
        int eventVersion = 0;
        short telroFenPoints = 0;
        short id = 0;
        short treatmentCountBeforeJoin = 0;
        short userInfoId = 0;
        while (reading) {
            int index = beginStructure.decodeElementIndex(desc);
            switch (index) {
                // -1 is the decoder's end marker and stops the loop.
                case -1:
                    reading = false;
                    break;
                case 0:
                    userUuid = beginStructure.decodeStringElement(desc, 0);
                    seen |= 1;
                    break;
                case 1:
                    eventVersion = beginStructure.decodeIntElement(desc, 1);
                    seen |= 2;
                    break;
                case 2:
                    age = beginStructure.decodeStringElement(desc, 2);
                    seen |= 4;
                    break;
                case 3:
                    // The earlier list is passed as previousValue, so a repeated key is decoded
                    // with the prior value available.
                    comorbiditiesButtons = (List) beginStructure.decodeSerializableElement(desc, 3, serializers[3], comorbiditiesButtons);
                    seen |= 8;
                    break;
                case 4:
                    comorbiditiesFreetext = (String) beginStructure.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, comorbiditiesFreetext);
                    seen |= 16;
                    break;
                case 5:
                    createdAt = beginStructure.decodeStringElement(desc, 5);
                    seen |= 32;
                    break;
                case 6:
                    durationDisplayed = (List) beginStructure.decodeSerializableElement(desc, 6, serializers[6], durationDisplayed);
                    seen |= 64;
                    break;
                case 7:
                    gender = beginStructure.decodeStringElement(desc, 7);
                    seen |= 128;
                    break;
                case 8:
                    telroFenPoints = beginStructure.decodeShortElement(desc, 8);
                    seen |= 256;
                    break;
                case 9:
                    id = beginStructure.decodeShortElement(desc, 9);
                    seen |= 512;
                    break;
                case 10:
                    surveyName = beginStructure.decodeStringElement(desc, 10);
                    seen |= 1024;
                    break;
                case 11:
                    surveyPainId = (Short) beginStructure.decodeNullableSerializableElement(desc, 11, ShortSerializer.INSTANCE, surveyPainId);
                    // The bit for index 11 is 2048, and a record containing all fourteen elements
                    // ends with seen = 16383.
                    seen |= 2048;
                    break;
                case 12:
                    treatmentCountBeforeJoin = beginStructure.decodeShortElement(desc, 12);
                    seen |= 4096;
                    break;
                case 13:
                    userInfoId = beginStructure.decodeShortElement(desc, 13);
                    seen |= 8192;
                    break;
                default:
                    // Any index beyond 13 has no field and aborts decoding.
                    throw new UnknownFieldException(index);
            }
        }
        beginStructure.endStructure(desc);
        // Constructor arguments follow descriptor order, with the presence mask first.
        return new SurveyQ0(seen, userUuid, eventVersion, age, comorbiditiesButtons, comorbiditiesFreetext, createdAt, durationDisplayed, gender, telroFenPoints, id, surveyName, surveyPainId, treatmentCountBeforeJoin, userInfoId);
    }
}
