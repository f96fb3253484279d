/*
 * Converts Blacklisting records to and from a seven-field structure through the
 * kotlinx.serialization encoder and decoder interfaces. The static block builds one shared
 * descriptor that names the fields in order. serialize, deserialize and childSerializers all refer
 * to fields by the same positions, 0 to 6, so the three must change together. On decoding, a bit
 * mask records which fields arrived, and the mask is passed with the values to the Blacklisting
 * constructor.
 */
package app.model;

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

public final class BlacklistingSerializer implements GeneratedSerializer {
    /**
     * The single shared instance, created in the static block and handed out by
     * BlacklistingSerializerProvider.
     */
    public static final BlacklistingSerializer INSTANCE;
    /**
     * The field layout used by every method here. The position of each addElement call must match
     * the element index used for that field in serialize and deserialize.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // The cast throws ClassCastException if the value is not a Blacklisting.
        Blacklisting blacklisting = (Blacklisting)value;
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        // Fields are written in descriptor order. Each index must match the addElement position of
        // its name; for example, index 3 writes eventId under "id".
        composite.encodeStringElement(desc, 0, blacklisting.userUuid);
        composite.encodeIntElement(desc, 1, blacklisting.eventVersion);
        composite.encodeStringElement(desc, 2, blacklisting.createdAt);
        composite.encodeShortElement(desc, 3, blacklisting.eventId);
        composite.encodeStringElement(desc, 4, blacklisting.result);
        composite.encodeShortElement(desc, 5, blacklisting.serialNumberId);
        composite.encodeShortElement(desc, 6, blacklisting.userInfoId);
        // endStructure must follow the last element so the format can close the object.
        composite.endStructure(desc);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        // Its result is not consulted. Fields are always read through the index loop below, which
        // accepts them in any order.
        composite.decodeSequentially();
        boolean decoding = true;
        // Bit i is set when the field at index i is decoded. Input holding only userUuid and
        // createdAt gives 1 | 4 = 5.
        int seen = 0;
        // These initial values reach the constructor for any field that never arrives; the mask
        // tells it which ones those are.
        String userUuid = null;
        int eventVersion = 0;
        String createdAt = null;
        short eventId = 0;
        String result = null;
        short serialNumberId = 0;
        short userInfoId = 0;

        while(decoding) {
            // Returns the position of the next field, or -1 (DECODE_DONE) when the object ends.
            int index = composite.decodeElementIndex(desc);
            switch(index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    userUuid = composite.decodeStringElement(desc, 0);
                    seen |= 1;
                    break;
                case 1:
                    eventVersion = composite.decodeIntElement(desc, 1);
                    seen |= 2;
                    break;
                case 2:
                    createdAt = composite.decodeStringElement(desc, 2);
                    seen |= 4;
                    break;
                case 3:
                    eventId = composite.decodeShortElement(desc, 3);
                    seen |= 8;
                    break;
                case 4:
                    result = composite.decodeStringElement(desc, 4);
                    seen |= 16;
                    break;
                case 5:
                    serialNumberId = composite.decodeShortElement(desc, 5);
                    seen |= 32;
                    break;
                case 6:
                    userInfoId = composite.decodeShortElement(desc, 6);
                    seen |= 64;
                    break;
                default:
                    // Any index outside 0 to 6 stops decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }

        composite.endStructure(desc);
        // The argument order here differs from element order: the mask comes first, then
        // eventVersion before userUuid.
        return new Blacklisting(seen, eventVersion, userUuid, createdAt, result, eventId, serialNumberId, userInfoId);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // The type has no type parameters, so the array is empty.
        return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public KSerializer[] childSerializers() {
        // One serializer per element, in descriptor order: Short for the three id fields and Int
        // for event_version.
        return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE, ShortSerializer.INSTANCE, StringSerializer.INSTANCE, ShortSerializer.INSTANCE, ShortSerializer.INSTANCE};
    }

    static {
        BlacklistingSerializer serializer = new BlacklistingSerializer();
        INSTANCE = serializer;
        // The element count of 7 must equal the number of addElement calls below.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("de.ka.kamedi.heat_it.core.databaseInterface.constants.BlacklistingKt", serializer, 7);
        desc.addElement("user_uuid", false);
        // event_version is the only element marked optional (true); the other six are marked
        // required.
        desc.addElement("event_version", true);
        desc.addElement("created_at", false);
        desc.addElement("id", false);
        desc.addElement("result", false);
        desc.addElement("serial_number__id", false);
        desc.addElement("user_info__id", false);
        descriptor = desc;
    }
}
