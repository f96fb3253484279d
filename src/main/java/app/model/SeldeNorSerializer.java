/*
 * Encodes and decodes SeldeNor as a flat nine-element structure whose wire keys are snake_case
 * names such as user_uuid and user_info__id. The descriptor, built once in the static block, fixes
 * each element's index. serialize writes every element in index order. deserialize accepts
 * elements in whatever order the decoder reports them and collects a seen bitmask for the SeldeNor
 * constructor. Element 7, unsent_ids, takes its serializer from SeldeNor.serializers; all other
 * elements use string, int or short serializers.
 */
package app.model;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import java.util.List;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.ShortSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;

/**
 * Serializer for SeldeNor with nine snake_case elements; element i sets bit 1<<i in seen.
 */
public final class SeldeNorSerializer implements GeneratedSerializer {
    public static final SeldeNorSerializer INSTANCE = new SeldeNorSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                "de.ka.kamedi.heat_it.core.databaseInterface.constants.SeldeNorKt", INSTANCE, 9);
        serialDescriptor.addElement("user_uuid", false);
        // true makes event_version the only optional element, so input may omit it; the other
        // eight are registered as required.
        serialDescriptor.addElement("event_version", true);
        serialDescriptor.addElement("created_at", false);
        serialDescriptor.addElement("error_message", false);
        serialDescriptor.addElement("event_name", false);
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("unsent_data", false);
        serialDescriptor.addElement("unsent_ids", false);
        // The double underscore is part of the key, so input must carry user_info__id spelled this
        // way.
        serialDescriptor.addElement("user_info__id", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] serializers = SeldeNor.serializers;
        // The array is indexed by element, so children[i] must describe the same value as
        // descriptor element i.
        KSerializer[] children = new KSerializer[9];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        children[0] = stringSerializer;
        children[1] = IntSerializer.INSTANCE;
        children[2] = stringSerializer;
        children[3] = stringSerializer;
        children[4] = stringSerializer;
        // The short serializer stored at index 5 is kept in a local and reused for index 8,
        // userInfoId.
        ShortSerializer shortSerializer = (ShortSerializer) (children[5] = ShortSerializer.INSTANCE);
        children[6] = stringSerializer;
        children[7] = serializers[7];
        children[8] = shortSerializer;
        return children;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SeldeNor events = (SeldeNor) value;
        PluginGeneratedSerialDescriptor descriptor = SeldeNorSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeStringElement(descriptor, 0, events.userUuid);
        // eventVersion is written on every call, even though the descriptor marks it optional.
        output.encodeIntElement(descriptor, 1, events.eventVersion);
        output.encodeStringElement(descriptor, 2, events.createdAt);
        output.encodeStringElement(descriptor, 3, events.errorMessage);
        output.encodeStringElement(descriptor, 4, events.eventName);
        output.encodeShortElement(descriptor, 5, events.id);
        output.encodeStringElement(descriptor, 6, events.unsentData);
        // unsent_ids is the only element written through a separately held serializer, the one in
        // slot 7 of SeldeNor.serializers.
        output.encodeSerializableElement(descriptor, 7, SeldeNor.serializers[7], events.unsentIds);
        output.encodeShortElement(descriptor, 8, events.userInfoId);
        output.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() { return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY; }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor descriptor = SeldeNorSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        KSerializer[] serializers = SeldeNor.serializers;
        input.decodeSequentially();
        String userUuid = null;
        String createdAt = null;
        String errorMessage = null;
        String eventName = null;
        String unsentData = null;
        List unsentIds = null;
        // Elements never read keep these starting values: null for the strings and the list, 0 for
        // eventVersion, id and userInfoId.
        int reading = 1;
        int seen = 0;
        int eventVersion = 0;
        short id = 0;
        short userInfoId = 0;
        while (reading != 0) {
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
                // The end marker clears reading, so the loop stops after this pass.
                case -1:
                    reading = 0;
                    continue;
                case 0:
                    userUuid = input.decodeStringElement(descriptor, 0);
                    seen |= 1;
                    continue;
                case 1:
                    eventVersion = input.decodeIntElement(descriptor, 1);
                    seen |= 2;
                    continue;
                case 2:
                    createdAt = input.decodeStringElement(descriptor, 2);
                    seen |= 4;
                    continue;
                case 3:
                    errorMessage = input.decodeStringElement(descriptor, 3);
                    seen |= 8;
                    continue;
                case 4:
                    eventName = input.decodeStringElement(descriptor, 4);
                    seen |= 0x10;
                    continue;
                case 5:
                    id = input.decodeShortElement(descriptor, 5);
                    seen |= 0x20;
                    continue;
                case 6:
                    unsentData = input.decodeStringElement(descriptor, 6);
                    seen |= 0x40;
                    continue;
                case 7:
                    // The list decoded so far is passed back as the previous value for this
                    // element.
                    unsentIds = (List) input.decodeSerializableElement(descriptor, 7, serializers[7], unsentIds);
                    seen |= 0x80;
                    continue;
                case 8:
                    userInfoId = input.decodeShortElement(descriptor, 8);
                    seen |= 0x100;
                    continue;
                default:
                    // Any index outside 0..8 ends decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        // Example: input without event_version yields seen 0x1fd, all nine bits except 0x2, with
        // eventVersion still 0. Whether that value is kept or replaced is decided in the SeldeNor
        // constructor.
        return new SeldeNor(seen, userUuid, eventVersion, createdAt, errorMessage, eventName, id, unsentData,
                unsentIds, userInfoId);
    }
}
