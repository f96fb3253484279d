/*
 * Converts a QFActiveOverall to and from a four-element kotlinx.serialization structure: the
 * required bottomBarVisible flag plus optional rating, freeText and displayTime. Serialization
 * skips each optional element while it holds its default (null, null or 0), unless the encoder
 * asks for defaults. That means the output depends on the format settings. Deserialization uses
 * the same defaults for absent elements and passes a bit mask of what was read to QFActiveOverall.
 * The static block registers the element names and their optional flags in index order.
 */
package app.model;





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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.ShortSerializer;
import kotlinx.serialization.internal.StringSerializer;

public final class QFActiveOverallSerializer implements GeneratedSerializer {
    public static final QFActiveOverallSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // rating and freeText use nullable wrappers because their values may be null, while
        // displayTime is a plain long.
        return new KSerializer[]{BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(ShortSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), LongSerializer.INSTANCE};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        QFActiveOverall value = (QFActiveOverall) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        QFActiveOverallCompanion companion = QFActiveOverall.Companion;
        output.encodeBooleanElement(serialDesc, 0, value.bottomBarVisible);
        // optional elements are only written when non-default or when the format asks for defaults
        boolean encodeRating = output.shouldEncodeElementDefault(serialDesc, 1);
        Short rating = value.rating;
        // For example, with defaults off, a null rating, freeText "abc" and displayTime 0, only
        // bottomBarVisible and freeText are written.
        if (encodeRating || rating != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, ShortSerializer.INSTANCE, rating);
        }
        boolean encodeFreeText = output.shouldEncodeElementDefault(serialDesc, 2);
        String freeText = value.freeText;
        if (encodeFreeText || freeText != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, freeText);
        }
        // Zero counts as the default for displayTime, so a real time of 0 is left out unless the
        // encoder asks for defaults.
        if (output.shouldEncodeElementDefault(serialDesc, 3) || value.displayTime != 0L) {
            output.encodeLongElement(serialDesc, 3, value.displayTime);
        }
        output.endStructure(serialDesc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        input.decodeSequentially();
        Short rating = null;
        String freeText = null;
        // The starting values for absent elements match the defaults that serialize skips: null,
        // null and 0.
        long displayTime = 0L;
        boolean running = true;
        int mask = 0;
        boolean bottomBarVisible = false;
        while (running) {
            int index = input.decodeElementIndex(desc);
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                bottomBarVisible = input.decodeBooleanElement(desc, 0);
                mask |= 1;
            } else if (index == 1) {
                // The rating read so far is handed back to the decoder as the previous value. It
                // stays null unless index 1 already appeared.
                rating = (Short) input.decodeNullableSerializableElement(desc, 1, ShortSerializer.INSTANCE, rating);
                mask |= 2;
            } else if (index == 2) {
                freeText = (String) input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, freeText);
                mask |= 4;
            } else {
                if (index != 3) {
                    // Any index past the four registered elements stops decoding with an
                    // exception.
                    throw new UnknownFieldException(index);
                }
                displayTime = input.decodeLongElement(desc, 3);
                mask |= 8;
            }
        }
        input.endStructure(desc);
        // Bits 1, 2, 4 and 8 mark the four elements in index order. For example, an input holding
        // only bottomBarVisible and displayTime gives mask 9.
        return new QFActiveOverall(mask, bottomBarVisible, rating, freeText, displayTime);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        QFActiveOverallSerializer serializer = new QFActiveOverallSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("de.ka.kamedi.heat_it.core.databaseInterface.constants.SurveyScreenDefinition.QFActiveOverall", serializer, 4);
        pluginDescriptor.addElement("bottomBarVisible", false);
        // Passing true marks rating, freeText and displayTime as optional, which matches the skips
        // in serialize. bottomBarVisible stays required.
        pluginDescriptor.addElement("rating", true);
        pluginDescriptor.addElement("freeText", true);
        pluginDescriptor.addElement("displayTime", true);
        descriptor = pluginDescriptor;
    }
}
