/*
 * Converts AfterTreatmentSayingJson to and from a kotlinx.serialization structure with two
 * non-optional elements, saying and available_language_keys. The static initializer builds the
 * shared INSTANCE and descriptor once. The per-element serializers are taken from
 * AfterTreatmentSayingJson.childSerializers, so encoding and decoding use the same serializer for
 * each index. Decoding accepts the elements in whatever order the decoder reports them and records
 * which ones arrived in a bit mask. It then passes the mask and both values to an
 * AfterTreatmentSayingJson constructor.
 */
package app.model;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class AfterTreatmentSayingJsonSerializer implements GeneratedSerializer {
    public static final AfterTreatmentSayingJsonSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        AfterTreatmentSayingJsonSerializer afterTreatmentSayingJsonSerializer = new AfterTreatmentSayingJsonSerializer();
        INSTANCE = afterTreatmentSayingJsonSerializer;
        // The element count of 2 must equal the number of addElement calls. The order of those
        // calls fixes the index, 0 or 1, that serialize and deserialize use for each name. Both
        // elements are marked non-optional with false.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("de.ka.kamedi.heat_it.core.databaseInterface.constants.AfterTreatmentSayingJson", afterTreatmentSayingJsonSerializer, 2);
        pluginDescriptor.addElement("saying", false);
        pluginDescriptor.addElement("available_language_keys", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] kSerializerArr = AfterTreatmentSayingJson.childSerializers;
        // Builds a new two-entry array from the first two shared child serializers instead of
        // returning the shared array itself.
        return new KSerializer[]{kSerializerArr[0], kSerializerArr[1]};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        AfterTreatmentSayingJson afterTreatmentSayingJson = (AfterTreatmentSayingJson) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(afterTreatmentSayingJson, "value");
        PluginGeneratedSerialDescriptor pluginDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginDescriptor);
        KSerializer[] kSerializerArr = AfterTreatmentSayingJson.childSerializers;
        // Writes index 0, then index 1, every time, because neither element has a default that
        // could let it be skipped. Each uses the same serializer that deserialize reads with.
        beginStructure.encodeSerializableElement(pluginDescriptor, 0, kSerializerArr[0], afterTreatmentSayingJson.saying);
        beginStructure.encodeSerializableElement(pluginDescriptor, 1, kSerializerArr[1], afterTreatmentSayingJson.availableLanguageKeys);
        beginStructure.endStructure(pluginDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The descriptor declares no type parameters, so this returns an empty serializer array.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        List list = null;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginDescriptor);
        KSerializer[] kSerializerArr = AfterTreatmentSayingJson.childSerializers;
        // The result of decodeSequentially is not used, so the index-driven loop below always
        // runs, whatever kind of input the format supplies.
        beginStructure.decodeSequentially();
        List list2 = null;
        boolean z = true;
        // bit mask of the element indices that were read
        int i = 0;
        while (z) {
            // -1 is the decoder's done marker and ends the loop. 0 and 1 are the two declared
            // elements. Any other index throws UnknownFieldException.
            int decodeElementIndex = beginStructure.decodeElementIndex(pluginDescriptor);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex == 0) {
                    // The previous value is passed back in, so the list serializer can take a
                    // repeated key into account. Bit 1 marks saying as read and bit 2 marks
                    // available_language_keys, so a payload with both gives mask 3 and one with
                    // only saying gives 1.
                    list2 = (List) beginStructure.decodeSerializableElement(pluginDescriptor, 0, kSerializerArr[0], list2);
                    i |= 1;
                } else if (decodeElementIndex != 1) {
                    throw new UnknownFieldException(decodeElementIndex);
                } else {
                    list = (List) beginStructure.decodeSerializableElement(pluginDescriptor, 1, kSerializerArr[1], list);
                    i |= 2;
                }
            } else {
                z = false;
            }
        }
        beginStructure.endStructure(pluginDescriptor);
        // list2 holds saying and list holds the language keys, matching the constructor's argument
        // order after the mask.
        return new AfterTreatmentSayingJson(i, list2, list);
    }
}
