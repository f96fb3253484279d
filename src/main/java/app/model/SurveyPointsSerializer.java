/*
 * Converts SurveyPoints values through kotlinx serialization as a structure of nine required
 * elements: seven ints, a streakFactor list and a badgePoints map. The list and map use the
 * serializers SurveyPoints keeps in slots 7 and 8 of its childSerializers array. serialize writes
 * all nine elements in index order every time. deserialize reads them in any order, sets one mask
 * bit per element, and passes the mask with the values to the SurveyPoints constructor.
 */
package app.model;




import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import java.util.List;
import java.util.Map;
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

public final class SurveyPointsSerializer implements GeneratedSerializer {
    public static final SurveyPointsSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        SurveyPointsSerializer surveyPointsSerializer = new SurveyPointsSerializer();
        INSTANCE = surveyPointsSerializer;
        // Indices 0 to 8 follow addElement order, and false marks every element as required.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("de.ka.kamedi.heat_it.core.databaseInterface.constants.SurveyPoints", surveyPointsSerializer, 9);
        pluginDescriptor.addElement("preEvaluation", false);
        pluginDescriptor.addElement("firstEvaluation", false);
        pluginDescriptor.addElement("secondEvaluation", false);
        pluginDescriptor.addElement("thirdEvaluation", false);
        pluginDescriptor.addElement("placeboAdditional", false);
        pluginDescriptor.addElement("delayAdditional", false);
        pluginDescriptor.addElement("painCalibration", false);
        pluginDescriptor.addElement("streakFactor", false);
        pluginDescriptor.addElement("badgePoints", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] kSerializerArr = SurveyPoints.childSerializers;
        // Array position must match the element index; only positions 7 and 8 need class-specific
        // serializers, and the rest are plain ints.
        return new KSerializer[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, kSerializerArr[7], kSerializerArr[8]};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SurveyPoints surveyPoints = (SurveyPoints) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(surveyPoints, "value");
        PluginGeneratedSerialDescriptor pluginDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginDescriptor);
        // Elements 0 to 6 are written as plain ints in descriptor order.
        beginStructure.encodeIntElement(pluginDescriptor, 0, surveyPoints.preEvaluation);
        beginStructure.encodeIntElement(pluginDescriptor, 1, surveyPoints.firstEvaluation);
        beginStructure.encodeIntElement(pluginDescriptor, 2, surveyPoints.secondEvaluation);
        beginStructure.encodeIntElement(pluginDescriptor, 3, surveyPoints.thirdEvaluation);
        beginStructure.encodeIntElement(pluginDescriptor, 4, surveyPoints.placeboAdditional);
        beginStructure.encodeIntElement(pluginDescriptor, 5, surveyPoints.delayAdditional);
        beginStructure.encodeIntElement(pluginDescriptor, 6, surveyPoints.painCalibration);
        // deserialize reads through the same childSerializers slots, so both directions agree on
        // the list and map formats.
        KSerializer[] kSerializerArr = SurveyPoints.childSerializers;
        beginStructure.encodeSerializableElement(pluginDescriptor, 7, kSerializerArr[7], surveyPoints.streakFactor);
        beginStructure.encodeSerializableElement(pluginDescriptor, 8, kSerializerArr[8], surveyPoints.badgePoints);
        beginStructure.endStructure(pluginDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginDescriptor);
        KSerializer[] kSerializerArr = SurveyPoints.childSerializers;
        beginStructure.decodeSequentially();
        // The collections start null and the ints start at 0 until their element is read.
        Map badgePoints = null;
        List streakFactor = null;
        boolean readElements = true;
        int bitMask = 0;
        int preEvaluation = 0;
        int firstEvaluation = 0;
        int secondEvaluation = 0;
        int thirdEvaluation = 0;
        int placeboAdditional = 0;
        int delayAdditional = 0;
        int painCalibration = 0;
        // Reads until index -1. Index n sets bit 2 to the power n, from 1 for preEvaluation to 256
        // for badgePoints, and any other index throws UnknownFieldException.
        while (readElements) {
            int index = beginStructure.decodeElementIndex(pluginDescriptor);
            switch (index) {
                case -1:
                    readElements = false;
                    continue;
                case 0:
                    preEvaluation = beginStructure.decodeIntElement(pluginDescriptor, 0);
                    bitMask |= 1;
                    continue;
                case 1:
                    firstEvaluation = beginStructure.decodeIntElement(pluginDescriptor, 1);
                    bitMask |= 2;
                    continue;
                case 2:
                    secondEvaluation = beginStructure.decodeIntElement(pluginDescriptor, 2);
                    bitMask |= 4;
                    continue;
                case 3:
                    thirdEvaluation = beginStructure.decodeIntElement(pluginDescriptor, 3);
                    bitMask |= 8;
                    continue;
                case 4:
                    placeboAdditional = beginStructure.decodeIntElement(pluginDescriptor, 4);
                    bitMask |= 16;
                    continue;
                case 5:
                    delayAdditional = beginStructure.decodeIntElement(pluginDescriptor, 5);
                    bitMask |= 32;
                    continue;
                case 6:
                    painCalibration = beginStructure.decodeIntElement(pluginDescriptor, 6);
                    bitMask |= 64;
                    continue;
                case 7:
                    // The value read so far is passed back as previousValue for the decoder to
                    // use.
                    streakFactor = (List) beginStructure.decodeSerializableElement(pluginDescriptor, 7, kSerializerArr[7], streakFactor);
                    bitMask |= 128;
                    continue;
                case 8:
                    badgePoints = (Map) beginStructure.decodeSerializableElement(pluginDescriptor, 8, kSerializerArr[8], badgePoints);
                    bitMask |= 256;
                    continue;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        beginStructure.endStructure(pluginDescriptor);
        // A complete input gives mask 511, all nine bits set; an input missing only
        // painCalibration gives 511 - 64 = 447.
        return new SurveyPoints(bitMask, preEvaluation, firstEvaluation, secondEvaluation, thirdEvaluation, placeboAdditional, delayAdditional, painCalibration, streakFactor, badgePoints);
    }
}
