/*
 * Converts GenericMiniSurveySelection objects to and from kotlinx.serialization formats as a
 * ten-element structure whose element names are registered once in the static block. deserialize
 * loops over whatever element indices the decoder reports, keeps each value in a local and sets
 * that element's bit in seen0. It then passes the mask and all values to the
 * GenericMiniSurveySelection constructor. serialize writes the elements in index order and reuses
 * the owner's childSerializers table for list-valued fields. The switch indices, mask bits,
 * childSerializers slots and addElement order must stay aligned.
 */
package app.model;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class GenericMiniSurveySelectionJsonSerializer implements GeneratedSerializer {
    public static final GenericMiniSurveySelectionJsonSerializer INSTANCE;
    /**
     * Built in the static block; the order of addElement calls there fixes the element indices
     * both directions use.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Slots 0, 3, 4, 8 and 9 come from the owner's table and slot 1 is its nullable form. Slot
        // 2 is a nullable string, and slots 5 to 7 are primitive serializers. The array position
        // must equal the element index.
        KSerializer[] childSerializers = GenericMiniSurveySelection.childSerializers;
        return new KSerializer[]{childSerializers[0], BuiltinSerializersKt.getNullable(childSerializers[1]), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), childSerializers[3], childSerializers[4], BooleanSerializer.INSTANCE, IntSerializer.INSTANCE, BooleanSerializer.INSTANCE, childSerializers[8], childSerializers[9]};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(pluginDescriptor);
        KSerializer[] childSerializers = GenericMiniSurveySelection.childSerializers;
        // The return value is ignored, so the index-driven loop below always runs, even for
        // formats that could read the elements in a fixed order.
        composite.decodeSequentially();
        // References start as null and primitives as false or 0; these are the values the
        // constructor receives for any element the input leaves out.
        List followUpScreens = null;
        List availableLanguageKeys = null;
        List headlineDescriptionText = null;
        List headlineText = null;
        String headlinePicture = null;
        List answers = null;
        List localizedAnswers = null;
        // bit mask of the elements that were present in the input
        int seen0 = 0;
        boolean isMultipleChoice = false;
        int elementsPerRow = 0;
        boolean withFreeText = false;
        boolean readNext = true;
        while (readNext) {
            // -1 is the decoder's end-of-structure signal, and any index outside 0 to 9, including
            // unknown-name results, ends in UnknownFieldException.
            int index = composite.decodeElementIndex(pluginDescriptor);
            switch (index) {
                case -1:
                    readNext = false;
                    break;
                case 0:
                    // The value read so far is offered as previousValue, so a repeated key hands
                    // the earlier list to the child serializer instead of starting from nothing.
                    headlineDescriptionText = (List) composite.decodeSerializableElement(pluginDescriptor, 0, childSerializers[0], headlineDescriptionText);
                    seen0 |= 1;
                    break;
                case 1:
                    // headline_text is nullable; an explicit null in the input still counts as
                    // present and sets bit 2.
                    headlineText = (List) composite.decodeNullableSerializableElement(pluginDescriptor, 1, childSerializers[1], headlineText);
                    seen0 |= 2;
                    break;
                case 2:
                    headlinePicture = (String) composite.decodeNullableSerializableElement(pluginDescriptor, 2, StringSerializer.INSTANCE, headlinePicture);
                    seen0 |= 4;
                    break;
                case 3:
                    answers = (List) composite.decodeSerializableElement(pluginDescriptor, 3, childSerializers[3], answers);
                    seen0 |= 8;
                    break;
                case 4:
                    localizedAnswers = (List) composite.decodeSerializableElement(pluginDescriptor, 4, childSerializers[4], localizedAnswers);
                    seen0 |= 16;
                    break;
                case 5:
                    // Primitive elements are read directly with no previous value, so a repeated
                    // key simply overwrites the earlier one.
                    isMultipleChoice = composite.decodeBooleanElement(pluginDescriptor, 5);
                    seen0 |= 32;
                    break;
                case 6:
                    elementsPerRow = composite.decodeIntElement(pluginDescriptor, 6);
                    // Each element sets 2 to the power of its index; for example, input holding
                    // only elements 0 and 6 leaves seen0 = 1 + 64 = 65.
                    seen0 |= 64;
                    break;
                case 7:
                    withFreeText = composite.decodeBooleanElement(pluginDescriptor, 7);
                    seen0 |= 128;
                    break;
                case 8:
                    followUpScreens = (List) composite.decodeSerializableElement(pluginDescriptor, 8, childSerializers[8], followUpScreens);
                    seen0 |= 256;
                    break;
                case 9:
                    availableLanguageKeys = (List) composite.decodeSerializableElement(pluginDescriptor, 9, childSerializers[9], availableLanguageKeys);
                    seen0 |= 512;
                    break;
                default:
                    // Reached for any index the descriptor does not define, so extra keys in the
                    // input make decoding fail here rather than being skipped.
                    throw new UnknownFieldException(index);
            }
        }
        // Must come after the loop and before construction, so the decoder can close the structure
        // once all its elements are consumed.
        composite.endStructure(pluginDescriptor);
        // seen0 comes first so the constructor can tell which values were actually read; the
        // remaining arguments follow element index order 0 to 9.
        return new GenericMiniSurveySelection(seen0, headlineDescriptionText, headlineText, headlinePicture, answers, localizedAnswers, isMultipleChoice, elementsPerRow, withFreeText, followUpScreens, availableLanguageKeys);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        GenericMiniSurveySelection selection = (GenericMiniSurveySelection) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(selection, "value");
        PluginGeneratedSerialDescriptor pluginDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(pluginDescriptor);
        KSerializer[] childSerializers = GenericMiniSurveySelection.childSerializers;
        composite.encodeSerializableElement(pluginDescriptor, 0, childSerializers[0], selection.headlineDescriptionText);
        // Null values are passed through to the format through the nullable encode call rather
        // than being skipped here.
        composite.encodeNullableSerializableElement(pluginDescriptor, 1, childSerializers[1], selection.headlineText);
        composite.encodeNullableSerializableElement(pluginDescriptor, 2, StringSerializer.INSTANCE, selection.headlinePicture);
        composite.encodeSerializableElement(pluginDescriptor, 3, childSerializers[3], selection.answers);
        composite.encodeSerializableElement(pluginDescriptor, 4, childSerializers[4], selection.localizedAnswers);
        composite.encodeBooleanElement(pluginDescriptor, 5, selection.isMultipleChoice);
        composite.encodeIntElement(pluginDescriptor, 6, selection.elementsPerRow);
        // the optional with_free_text is written only when defaults are encoded or it is false
        boolean encodeDefault = composite.shouldEncodeElementDefault(pluginDescriptor, 7);
        boolean withFreeText = selection.withFreeText;
        if (encodeDefault || !withFreeText) {
            composite.encodeBooleanElement(pluginDescriptor, 7, withFreeText);
        }
        composite.encodeSerializableElement(pluginDescriptor, 8, childSerializers[8], selection.followUpScreens);
        composite.encodeSerializableElement(pluginDescriptor, 9, childSerializers[9], selection.availableLanguageKeys);
        // Closes the structure after all ten elements have been offered to the encoder.
        composite.endStructure(pluginDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The class has no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        GenericMiniSurveySelectionJsonSerializer genericMiniSurveySelectionJsonSerializer = new GenericMiniSurveySelectionJsonSerializer();
        INSTANCE = genericMiniSurveySelectionJsonSerializer;
        // The third argument, 10, is the element count and must equal the number of addElement
        // calls below; the serial name string identifies the structure to formats that record it.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("de.ka.kamedi.heat_it.core.databaseInterface.constants.GenericMiniSurveySelectionJson", genericMiniSurveySelectionJsonSerializer, 10);
        pluginDescriptor.addElement("headline_description_text", false);
        pluginDescriptor.addElement("headline_text", false);
        pluginDescriptor.addElement("headline_picture", false);
        pluginDescriptor.addElement("answers", false);
        pluginDescriptor.addElement("localized_answers", false);
        pluginDescriptor.addElement("is_multiple_choice", false);
        pluginDescriptor.addElement("elements_per_row", false);
        // The only element registered as optional; this flag is what shouldEncodeElementDefault
        // consults for index 7 in serialize.
        pluginDescriptor.addElement("with_free_text", true);
        pluginDescriptor.addElement("follow_up_screens", false);
        pluginDescriptor.addElement("available_language_keys", false);
        descriptor = pluginDescriptor;
    }
}
