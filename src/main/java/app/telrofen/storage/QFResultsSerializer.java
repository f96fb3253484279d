/*
 * Converts QFResults to and from any kotlinx.serialization format through one shared instance. A
 * static descriptor lists the eight element names, which take indices 0 to 7. serialize writes the
 * fields under those indices. deserialize reads elements in whatever order the decoder reports and
 * records each one in a bit mask. It then rejects input that lacks any element before it builds
 * the object. Nested answer objects go through their own serializers, the same ones that
 * childSerializers reports.
 */
package app.telrofen.storage;




import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;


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

public final class QFResultsSerializer implements GeneratedSerializer {
    /**
     * Declared before the static block, so it is already set when the descriptor is constructed
     * with it.
     */
    public static final QFResultsSerializer INSTANCE = new QFResultsSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The serial name and the element count of 8 come first. Each addElement then claims the
        // next index, so the order of these calls fixes the indices that serialize and deserialize
        // use; false marks every element as non-optional.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("de.ka.kamedi.heat_it.core.storage.QFResults", INSTANCE, 8);
        pluginDescriptor.addElement("eventId", false);
        pluginDescriptor.addElement("isActive", false);
        pluginDescriptor.addElement("baseScreen", false);
        pluginDescriptor.addElement("inactiveWhyNotActive", false);
        pluginDescriptor.addElement("activeOverall", false);
        pluginDescriptor.addElement("activeWhyNoSurvey", false);
        pluginDescriptor.addElement("activeStatisticsConcept", false);
        pluginDescriptor.addElement("activeQFGamificationConcept", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Array position matches element index: for example, position 1 is the boolean isActive
        // and position 2 the base screen serializer. A format can inspect child types from this
        // without an instance.
        return new KSerializer[]{StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, QfBaseSurveyScreenSerializer.INSTANCE, QFInactiveScreenDefinitionSerializer.INSTANCE, QFActiveOverallSerializer.INSTANCE, QFWhyNoSurveySerializer.INSTANCE, QFStatisticsConceptSerializer.INSTANCE, QfGamificationConceptSerializer.INSTANCE};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // The cast comes before the null checks, so a value of another type fails with
        // ClassCastException rather than a null-parameter error.
        QFResults results = (QFResults) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(results, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        // Every element is written and none is skipped; endStructure must follow the last one so
        // the format can close the object.
        CompositeEncoder compositeEncoder = encoder.beginStructure(desc);
        compositeEncoder.encodeStringElement(desc, 0, results.eventId);
        compositeEncoder.encodeBooleanElement(desc, 1, results.isActive);
        // Elements 2 to 7 use the same serializer objects listed in childSerializers, which keeps
        // the written shape in step with the descriptor.
        compositeEncoder.encodeSerializableElement(desc, 2, QfBaseSurveyScreenSerializer.INSTANCE, results.baseScreen);
        compositeEncoder.encodeSerializableElement(desc, 3, QFInactiveScreenDefinitionSerializer.INSTANCE, results.inactiveWhyNotActive);
        compositeEncoder.encodeSerializableElement(desc, 4, QFActiveOverallSerializer.INSTANCE, results.activeOverall);
        compositeEncoder.encodeSerializableElement(desc, 5, QFWhyNoSurveySerializer.INSTANCE, results.activeWhyNoSurvey);
        compositeEncoder.encodeSerializableElement(desc, 6, QFStatisticsConceptSerializer.INSTANCE, results.activeStatisticsConcept);
        compositeEncoder.encodeSerializableElement(desc, 7, QfGamificationConceptSerializer.INSTANCE, results.activeQFGamificationConcept);
        compositeEncoder.endStructure(desc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // QFResults has no type parameters, so an empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(desc);
        compositeDecoder.decodeSequentially();
        // Locals hold decoded values until the end. seen gets bit 1 << index for each element
        // read: eventId sets 1, isActive sets 2, and so on up to 128 for the gamification concept.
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
        while (decoding) {
            // decodeElementIndex returns -1 when the structure has no more elements, which ends
            // the loop; any index outside 0 to 7 throws UnknownFieldException.
            int index = compositeDecoder.decodeElementIndex(desc);
            switch(index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    // If a key repeats, the later value replaces the earlier one and the bit
                    // simply stays set.
                    eventId = compositeDecoder.decodeStringElement(desc, 0);
                    seen |= 1;
                    break;
                case 1:
                    active = compositeDecoder.decodeBooleanElement(desc, 1);
                    seen |= 2;
                    break;
                case 2:
                    // The current local is passed as the previous value, so a repeated element
                    // reaches the nested serializer together with what was decoded before.
                    qFBase = (QFBase) compositeDecoder.decodeSerializableElement(desc, 2, QfBaseSurveyScreenSerializer.INSTANCE, qFBase);
                    seen |= 4;
                    break;
                case 3:
                    qFInactiveScreenDefinition = (QFInactive) compositeDecoder.decodeSerializableElement(desc, 3, QFInactiveScreenDefinitionSerializer.INSTANCE, qFInactiveScreenDefinition);
                    seen |= 8;
                    break;
                case 4:
                    qFActiveOverall = (QFActiveOverall) compositeDecoder.decodeSerializableElement(desc, 4, QFActiveOverallSerializer.INSTANCE, qFActiveOverall);
                    seen |= 16;
                    break;
                case 5:
                    whyNoSurveyMain = (WhyNoSurveyAnswer) compositeDecoder.decodeSerializableElement(desc, 5, QFWhyNoSurveySerializer.INSTANCE, whyNoSurveyMain);
                    seen |= 32;
                    break;
                case 6:
                    qFStatisticsConcept = (QFStatisticsConcept) compositeDecoder.decodeSerializableElement(desc, 6, QFStatisticsConceptSerializer.INSTANCE, qFStatisticsConcept);
                    seen |= 64;
                    break;
                case 7:
                    gamificationConcept = (GamificationConcept) compositeDecoder.decodeSerializableElement(desc, 7, QfGamificationConceptSerializer.INSTANCE, gamificationConcept);
                    seen |= 128;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        // endStructure runs before the completeness check, so the decoder finishes the object even
        // when a field turns out to be missing.
        compositeDecoder.endStructure(desc);
        // all eight fields are required
        if (255 != (seen & 255)) {
            // Example: if only activeOverall is absent, seen is 255 - 16 = 239, the comparison
            // fails, and the exception names the missing element taken from the descriptor.
            PluginExceptionsKt.throwMissingFieldException(seen, 255, desc);
            throw null;
        }
        // The object is built only after every element has been seen, so all eight fields get
        // decoded values, never the nulls the locals started with.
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
