/*
 * Converts GenericNumberRatingFollowUp values to and from a two-field structure: a list named
 * range and a string named screen_id. The list's serializer is not fixed here. It is read from
 * GenericNumberRatingFollowUp.serializers at index 0, and serialize, deserialize and
 * childSerializers all use that same entry. Decoding takes fields in whatever order the format
 * yields them, records each one in a bit mask, and passes the mask with the values to the
 * constructor.
 */
package app.model;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class GenericNumberRatingFollowUpSerializer implements GeneratedSerializer {
    /**
     * The single shared instance, created in the static block.
     */
    public static final GenericNumberRatingFollowUpSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        GenericNumberRatingFollowUp followUp = (GenericNumberRatingFollowUp)value;
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        // Uses entry 0 of the class's own serializers table, which childSerializers and
        // deserialize also use, so the encoded and decoded list types stay in step.
        composite.encodeSerializableElement(desc, 0, GenericNumberRatingFollowUp.serializers[0], followUp.range);
        composite.encodeStringElement(desc, 1, followUp.screenId);
        composite.endStructure(desc);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        // Read once before the loop so that every case uses the same table.
        KSerializer[] serializers = GenericNumberRatingFollowUp.serializers;
        composite.decodeSequentially();
        boolean decoding = true;
        int seen = 0;
        // Stays null until element 0 arrives. It is passed back as the previous value on each
        // decode of that element.
        List range = null;
        String screenId = null;

        while(decoding) {
            int index = composite.decodeElementIndex(desc);
            switch(index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    // The list decoded so far is handed over as previousValue, which a format may
                    // use when the same key appears more than once.
                    range = (List)composite.decodeSerializableElement(desc, 0, serializers[0], range);
                    // Bit 1 marks range and bit 2 marks screenId; input with neither leaves the
                    // mask at 0.
                    seen |= 1;
                    break;
                case 1:
                    screenId = composite.decodeStringElement(desc, 1);
                    seen |= 2;
                    break;
                default:
                    // Any index other than 0 or 1 stops decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }

        composite.endStructure(desc);
        // The constructor takes screenId before range, the reverse of element order.
        return new GenericNumberRatingFollowUp(seen, screenId, range);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // The type has no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Order must match the descriptor: range first, then screen_id.
        return new KSerializer[]{GenericNumberRatingFollowUp.serializers[0], StringSerializer.INSTANCE};
    }

    static {
        GenericNumberRatingFollowUpSerializer serializer = new GenericNumberRatingFollowUpSerializer();
        INSTANCE = serializer;
        // Two elements, both marked required by the false flag.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("de.ka.kamedi.heat_it.core.databaseInterface.constants.GenericNumberRatingFollowUp", serializer, 2);
        desc.addElement("range", false);
        desc.addElement("screen_id", false);
        descriptor = desc;
    }
}
