/*
 * Converts a GenericFeedback to and from a ten-element kotlinx.serialization structure. It covers
 * headline text, a picture, two flags, bottom and rating text, a rating link, follow-up screens
 * and language keys. Most element serializers come from GenericFeedback.serializers by index. The
 * picture and the two booleans use built-in serializers directly, so that array, childSerializers,
 * serialize and deserialize must agree slot by slot. Decoding collects each element into a local,
 * sets bit 1 << index in a mask, and passes the mask and values to the GenericFeedback
 * constructor.
 */
package app.model;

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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class GenericFeedbackJsonSerializer implements GeneratedSerializer {
    public static final GenericFeedbackJsonSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Slots 2, 3 and 4 of GenericFeedback.serializers are never read here. Those positions use
        // StringSerializer and BooleanSerializer instead.
        KSerializer[] serializers = GenericFeedback.serializers;
        // Indices 1 and 2 are wrapped as nullable, which makes headline_text and headline_picture
        // the only nullable elements.
        return new KSerializer[]{serializers[0], BuiltinSerializersKt.getNullable(serializers[1]), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, serializers[5], serializers[6], serializers[7], serializers[8], serializers[9]};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        GenericFeedback value = (GenericFeedback) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        KSerializer[] serializers = GenericFeedback.serializers;
        // All ten elements are passed to the encoder on every call, in index order. The two
        // nullable ones use the nullable encode call.
        output.encodeSerializableElement(serialDesc, 0, serializers[0], value.headlineDescriptionText);
        output.encodeNullableSerializableElement(serialDesc, 1, serializers[1], value.headlineText);
        output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, value.headlinePicture);
        output.encodeBooleanElement(serialDesc, 3, value.isPositive);
        output.encodeBooleanElement(serialDesc, 4, value.isRewardScreen);
        output.encodeSerializableElement(serialDesc, 5, serializers[5], value.bottomText);
        output.encodeSerializableElement(serialDesc, 6, serializers[6], value.ratingString);
        output.encodeSerializableElement(serialDesc, 7, serializers[7], value.ratingLink);
        output.encodeSerializableElement(serialDesc, 8, serializers[8], value.followUpScreens);
        output.encodeSerializableElement(serialDesc, 9, serializers[9], value.availableLanguageKeys);
        output.endStructure(serialDesc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        KSerializer[] serializers = GenericFeedback.serializers;
        input.decodeSequentially();
        List followUpScreens = null;
        List availableLanguageKeys = null;
        List headlineDescriptionText = null;
        List headlineText = null;
        String headlinePicture = null;
        List bottomText = null;
        List ratingString = null;
        List ratingLink = null;
        // Bit n of mask marks element n as read. For example, an input holding only
        // headline_description_text and is_reward_screen gives 1 | 16 = 17.
        int mask = 0;
        // Absent booleans stay false, and absent lists and the picture stay null.
        boolean isPositive = false;
        boolean isRewardScreen = false;
        boolean running = true;
        while (running) {
            int index = input.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    running = false;
                    continue;
                case 0:
                    // Each case hands the value read so far back to the decoder as its previous
                    // value. That value is null unless the same element already appeared earlier
                    // in the input.
                    headlineDescriptionText = (List) input.decodeSerializableElement(desc, 0, serializers[0], headlineDescriptionText);
                    mask |= 1;
                    continue;
                case 1:
                    headlineText = (List) input.decodeNullableSerializableElement(desc, 1, serializers[1], headlineText);
                    mask |= 2;
                    continue;
                case 2:
                    headlinePicture = (String) input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, headlinePicture);
                    mask |= 4;
                    continue;
                case 3:
                    isPositive = input.decodeBooleanElement(desc, 3);
                    mask |= 8;
                    continue;
                case 4:
                    isRewardScreen = input.decodeBooleanElement(desc, 4);
                    mask |= 16;
                    continue;
                case 5:
                    bottomText = (List) input.decodeSerializableElement(desc, 5, serializers[5], bottomText);
                    mask |= 32;
                    continue;
                case 6:
                    ratingString = (List) input.decodeSerializableElement(desc, 6, serializers[6], ratingString);
                    mask |= 64;
                    continue;
                case 7:
                    ratingLink = (List) input.decodeSerializableElement(desc, 7, serializers[7], ratingLink);
                    mask |= 128;
                    continue;
                case 8:
                    followUpScreens = (List) input.decodeSerializableElement(desc, 8, serializers[8], followUpScreens);
                    mask |= 256;
                    continue;
                case 9:
                    availableLanguageKeys = (List) input.decodeSerializableElement(desc, 9, serializers[9], availableLanguageKeys);
                    mask |= 512;
                    continue;
                default:
                    // Indices outside 0 to 9 stop decoding with an exception.
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(desc);
        return new GenericFeedback(mask, headlineDescriptionText, headlineText, headlinePicture, isPositive, isRewardScreen, bottomText, ratingString, ratingLink, followUpScreens, availableLanguageKeys);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        GenericFeedbackJsonSerializer genericFeedbackJson = new GenericFeedbackJsonSerializer();
        INSTANCE = genericFeedbackJson;
        // Registers ten elements, none marked optional. Their registration order fixes the indices
        // used in serialize and deserialize.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("de.ka.kamedi.heat_it.core.databaseInterface.constants.GenericFeedbackJson", genericFeedbackJson, 10);
        pluginDescriptor.addElement("headline_description_text", false);
        pluginDescriptor.addElement("headline_text", false);
        pluginDescriptor.addElement("headline_picture", false);
        pluginDescriptor.addElement("is_positive", false);
        pluginDescriptor.addElement("is_reward_screen", false);
        pluginDescriptor.addElement("bottom_text", false);
        pluginDescriptor.addElement("rating_string", false);
        pluginDescriptor.addElement("rating_link", false);
        pluginDescriptor.addElement("follow_up_screens", false);
        pluginDescriptor.addElement("available_language_keys", false);
        descriptor = pluginDescriptor;
    }
}
