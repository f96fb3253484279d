/*
 * Converts a GenericMiniSurveyNumberRating to and from a nine-element structure holding headline
 * texts, a picture string, a send string, two rating-bar integers, follow-up screens, language
 * keys and an optional bottom text. Most element serializers come from the static childSerializers
 * array on GenericMiniSurveyNumberRating, picked by the same index as the element, while
 * headline_picture uses StringSerializer directly. serialize writes elements in index order and
 * leaves out bottom text under one condition. deserialize collects elements by index into locals
 * plus a bit mask, then calls the model constructor.
 */
package app.model;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class GenericMiniSurveyNumberRatingJsonSerializer implements GeneratedSerializer {

	public static final GenericMiniSurveyNumberRatingJsonSerializer INSTANCE = new GenericMiniSurveyNumberRatingJsonSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("de.ka.kamedi.heat_it.core.databaseInterface.constants.GenericMiniSurveyNumberRatingJson", INSTANCE, 9);

    static {
        // Element names and their order define indices 0 to 8. Only bottom_text, at index 8, is
        // marked optional, and it is the only element serialize may leave out.
        descriptor.addElement("headline_description_text", false);
        descriptor.addElement("headline_text", false);
        descriptor.addElement("headline_picture", false);
        descriptor.addElement("send_string", false);
        descriptor.addElement("max_rating", false);
        descriptor.addElement("number_count_in_rating_bar", false);
        descriptor.addElement("follow_up_screens", false);
        descriptor.addElement("available_language_keys", false);
        descriptor.addElement("bottom_text", true);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Entries are positional and must line up with the descriptor. Indices 1, 2, 3 and 8 are
        // wrapped as nullable, matching the nullable encode and decode calls for those slots,
        // while 0, 6 and 7 are used as non-null.
        return new KSerializer[] {
                GenericMiniSurveyNumberRating.childSerializers[0],                // headlineDescriptionText
                BuiltinSerializersKt.getNullable(GenericMiniSurveyNumberRating.childSerializers[1]),            // headlineText
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),                              // headlinePicture
                BuiltinSerializersKt.getNullable(GenericMiniSurveyNumberRating.childSerializers[3]),            // sendString
                IntSerializer.INSTANCE,                                 // maxRating (type: Int)
                IntSerializer.INSTANCE,                                 // numberCountInRatingBar (type: Int)
                GenericMiniSurveyNumberRating.childSerializers[6],                // followUpScreens
                GenericMiniSurveyNumberRating.childSerializers[7],                // availableLanguageKeys
                BuiltinSerializersKt.getNullable(GenericMiniSurveyNumberRating.childSerializers[8]),            // bottomText
        };
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");

        final PluginGeneratedSerialDescriptor desc = descriptor;
        final CompositeEncoder composite = encoder.beginStructure(desc);
        final GenericMiniSurveyNumberRating crazyInstance = (GenericMiniSurveyNumberRating)value;

        // Elements 0 to 7 are written in index order. headlinePicture at index 2 uses
        // StringSerializer directly, and the others reuse the serializer the model keeps at the
        // same index.
        composite.encodeSerializableElement(desc, 0, GenericMiniSurveyNumberRating.childSerializers[0], crazyInstance.headlineDescriptionText);
        composite.encodeNullableSerializableElement(desc, 1, GenericMiniSurveyNumberRating.childSerializers[1], crazyInstance.headlineText);
        composite.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, crazyInstance.headlinePicture);
        composite.encodeNullableSerializableElement(desc, 3, GenericMiniSurveyNumberRating.childSerializers[3], crazyInstance.sendString);
        // maxRating and numberCountInRatingBar are plain ints written with encodeIntElement,
        // matching the IntSerializer entries at positions 4 and 5.
        composite.encodeIntElement(desc, 4, crazyInstance.maxRating);
        composite.encodeIntElement(desc, 5, crazyInstance.numberCountInRatingBar);
        composite.encodeSerializableElement(desc, 6, GenericMiniSurveyNumberRating.childSerializers[6], crazyInstance.followUpScreens);
        composite.encodeSerializableElement(desc, 7, GenericMiniSurveyNumberRating.childSerializers[7], crazyInstance.availableLanguageKeys);

        // bottomText is optional: only written when defaults are encoded or it is set
        if (composite.shouldEncodeElementDefault(desc, 8) || crazyInstance.bottomText != null) {
            // When bottomText is null and the format does not ask for defaults, element 8 is
            // absent from the output. A later deserialize then leaves bottomText null and bit 256
            // clear.
            composite.encodeNullableSerializableElement(desc, 8, GenericMiniSurveyNumberRating.childSerializers[8], crazyInstance.bottomText);
        }
        composite.endStructure(desc);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        final PluginGeneratedSerialDescriptor desc = descriptor;
        final CompositeDecoder composite = decoder.beginStructure(desc);

        int index;

        // Bit n is set when element n is read, from 1 for index 0 up to 256 for index 8. Input
        // with every element except bottom_text gives 1+2+4+...+128 = 255, and with all nine it
        // gives 511.
        int bitFlag = 0;

        // Optional Kinder sind erst mal null...
        List headlineDescriptionText = null;
        List headlineText = null;
        String headlinePicture = null;
        List sendString = null;
        // Ints start at 0 and lists and strings at null. An element missing from the input
        // therefore reaches the constructor as that starting value, with its bit clear.
        int maxRating = 0;
        int numberCountInRatingBar = 0;
        List followUpScreens = null;
        List availableLanguageKeys = null;
        List bottomText = null;

        // The result is ignored, so decoding always goes through the index loop, which also
        // accepts elements that arrive out of order.
        composite.decodeSequentially();
        loop: while (true) {
            index = composite.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    break loop;
                case 0://headlineDescriptionText --type is List
                    // The current local is passed as the previous value; it is null unless the
                    // same index already appeared in this structure.
                    headlineDescriptionText = (List)composite.decodeSerializableElement(desc, index, GenericMiniSurveyNumberRating.childSerializers[index], headlineDescriptionText);
                    bitFlag = bitFlag | 1;
                    break;
                case 1:// headlineText --type is List?
                    headlineText = (List)composite.decodeNullableSerializableElement(desc, index, GenericMiniSurveyNumberRating.childSerializers[index], headlineText);
                    bitFlag = bitFlag | 2;
                    break;
                case 2: // headlinePicture --type is String
                    headlinePicture = (String)composite.decodeNullableSerializableElement(desc, index, StringSerializer.INSTANCE, headlinePicture);
                    bitFlag = bitFlag | 4;
                    break;
                case 3: // sendString
                    sendString = (List)composite.decodeNullableSerializableElement(desc, index, GenericMiniSurveyNumberRating.childSerializers[index], sendString);
                    bitFlag = bitFlag | 8;
                    break;
                case 4: //maxRating
                    maxRating = composite.decodeIntElement(desc, index);
                    bitFlag = bitFlag | 16;
                    break;
                case 5: // numberCountInRatingBar
                    numberCountInRatingBar = composite.decodeIntElement(desc, index);
                    bitFlag = bitFlag | 32;
                    break;
                case 6: // followUpScreens
                    followUpScreens = (List)composite.decodeSerializableElement(desc, index, GenericMiniSurveyNumberRating.childSerializers[index], followUpScreens);
                    bitFlag = bitFlag | 64;
                    break;
                case 7:// availableLanguageKeys
                    availableLanguageKeys = (List)composite.decodeSerializableElement(desc, index, GenericMiniSurveyNumberRating.childSerializers[index], availableLanguageKeys);
                    bitFlag = bitFlag | 128;
                    break;
                case 8: // bottomText
                    bottomText = (List)composite.decodeNullableSerializableElement(desc, index, GenericMiniSurveyNumberRating.childSerializers[index], bottomText);
                    bitFlag = bitFlag | 256;
                    break;
                default:
                    // Any index outside 0 to 8 ends decoding with UnknownFieldException rather
                    // than skipping the element.
                    throw new UnknownFieldException(index);
            }
        }
        // The structure opened by beginStructure is closed before the object is built. The
        // constructor receives bitFlag first, then the nine values in element order.
        composite.endStructure(desc);
        return new GenericMiniSurveyNumberRating(
            bitFlag,
            headlineDescriptionText,
            headlineText,
            headlinePicture,
            sendString,
            maxRating,
            numberCountInRatingBar,
            followUpScreens,
            availableLanguageKeys,
            bottomText
        );
    }
}
