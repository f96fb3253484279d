/*
 * Converts QnSelectBodyPart values through kotlinx serialization as a six-element structure.
 * bottomBarVisible and numberOfScreens are required. currentLocation, locationsToEvaluate,
 * currentScreenNumber and displayTime are optional; when encoding, each is left out while it holds
 * its default, unless the format asks for defaults. Decoding accepts elements in any order and
 * hands the constructor a bit mask of those seen, along with the values read.
 */
package app.model;

import kotlin.collections.EmptyList;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class QnSelectBodyPartSerializer implements GeneratedSerializer {
    public static final QnSelectBodyPartSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        QnSelectBodyPartSerializer qnSelectBodyPartSerializer = new QnSelectBodyPartSerializer();
        INSTANCE = qnSelectBodyPartSerializer;
        // Indices follow addElement order from 0 to 5; true marks an element as optional.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("de.ka.kamedi.heat_it.core.databaseInterface.constants.SurveyScreenDefinition.QnSelectBodyPart", qnSelectBodyPartSerializer, 6);
        pluginDescriptor.addElement("bottomBarVisible", false);
        pluginDescriptor.addElement("currentLocation", true);
        pluginDescriptor.addElement("locationsToEvaluate", true);
        pluginDescriptor.addElement("numberOfScreens", false);
        pluginDescriptor.addElement("currentScreenNumber", true);
        pluginDescriptor.addElement("displayTime", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] kSerializerArr = QnSelectBodyPart.childSerializers;
        // One serializer per index: currentLocation is a nullable string, locationsToEvaluate uses
        // the class's own list serializer, and displayTime is a long.
        return new KSerializer[]{BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), kSerializerArr[2], IntSerializer.INSTANCE, IntSerializer.INSTANCE, LongSerializer.INSTANCE};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        QnSelectBodyPart qnSelectBodyPart = (QnSelectBodyPart) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(qnSelectBodyPart, "value");
        PluginGeneratedSerialDescriptor pluginDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginDescriptor);
        ValueSerializerCompanion valueSerializerCompanion = QnSelectBodyPart.Companion;
        beginStructure.encodeBooleanElement(pluginDescriptor, 0, qnSelectBodyPart.bottomBarVisible);
        String currentLocation = qnSelectBodyPart.currentLocation;
        // currentLocation is skipped when null unless shouldEncodeElementDefault asks for it.
        if (beginStructure.shouldEncodeElementDefault(pluginDescriptor, 1) || currentLocation != null) {
            beginStructure.encodeNullableSerializableElement(pluginDescriptor, 1, StringSerializer.INSTANCE, currentLocation);
        }
        List locationsToEvaluate = qnSelectBodyPart.locationsToEvaluate;
        // An empty list counts as the default, because List equality treats any two empty lists as
        // equal, so unless defaults are requested only non-empty lists are written.
        if (beginStructure.shouldEncodeElementDefault(pluginDescriptor, 2) || !Intrinsics.areEqual(locationsToEvaluate, EmptyList.INSTANCE)) {
            beginStructure.encodeSerializableElement(pluginDescriptor, 2, QnSelectBodyPart.childSerializers[2], locationsToEvaluate);
        }
        beginStructure.encodeIntElement(pluginDescriptor, 3, qnSelectBodyPart.numberOfScreens);
        int currentScreenNumber = qnSelectBodyPart.currentScreenNumber;
        // 1 is the default screen number and is skipped, so 1 is omitted while 2 is written.
        if (beginStructure.shouldEncodeElementDefault(pluginDescriptor, 4) || currentScreenNumber != 1) {
            beginStructure.encodeIntElement(pluginDescriptor, 4, currentScreenNumber);
        }
        // A displayTime of 0 is likewise omitted.
        if (beginStructure.shouldEncodeElementDefault(pluginDescriptor, 5) || qnSelectBodyPart.displayTime != 0L) {
            beginStructure.encodeLongElement(pluginDescriptor, 5, qnSelectBodyPart.displayTime);
        }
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
        KSerializer[] kSerializerArr = QnSelectBodyPart.childSerializers;
        beginStructure.decodeSequentially();
        // Start values used for any element the input lacks; they reach the constructor with that
        // element's mask bit clear.
        String currentLocation = null;
        List locationsToEvaluate = null;
        long displayTime = 0L;
        boolean readElements = true;
        int bitMask = 0;
        boolean bottomBarVisible = false;
        int numberOfScreens = 0;
        int currentScreenNumber = 0;
        // Reads until index -1. Each case sets one bit, from 1 for index 0 through 32 for index 5,
        // and any other index throws UnknownFieldException.
        while (readElements) {
            int decodeElementIndex = beginStructure.decodeElementIndex(pluginDescriptor);
            switch (decodeElementIndex) {
                case -1:
                    readElements = false;
                    continue;
                case 0:
                    bottomBarVisible = beginStructure.decodeBooleanElement(pluginDescriptor, 0);
                    bitMask |= 1;
                    continue;
                case 1:
                    // Nullable element, so a null in the input is accepted; the value read so far
                    // is passed back to the decoder.
                    currentLocation = (String) beginStructure.decodeNullableSerializableElement(pluginDescriptor, 1, StringSerializer.INSTANCE, currentLocation);
                    bitMask |= 2;
                    continue;
                case 2:
                    locationsToEvaluate = (List) beginStructure.decodeSerializableElement(pluginDescriptor, 2, kSerializerArr[2], locationsToEvaluate);
                    bitMask |= 4;
                    continue;
                case 3:
                    numberOfScreens = beginStructure.decodeIntElement(pluginDescriptor, 3);
                    bitMask |= 8;
                    continue;
                case 4:
                    currentScreenNumber = beginStructure.decodeIntElement(pluginDescriptor, 4);
                    bitMask |= 16;
                    continue;
                case 5:
                    displayTime = beginStructure.decodeLongElement(pluginDescriptor, 5);
                    bitMask |= 32;
                    continue;
                default:
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(pluginDescriptor);
        // For example, an input holding only the two required elements gives mask 1 + 8 = 9, and
        // one holding all six gives 63.
        return new QnSelectBodyPart(bitMask, bottomBarVisible, currentLocation, locationsToEvaluate, numberOfScreens, currentScreenNumber, displayTime);
    }
}
