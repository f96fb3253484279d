/*
 * Converts a TelroFenError record to and from a nine-element structure. It holds a userUuid
 * string, an event version, after and before status identifiers, a creation timestamp string and
 * short identifiers for the record, internal memory, serial number and user info. serialize writes
 * all nine elements in index order. deserialize collects them in any order into locals and a bit
 * mask, then passes everything to the TelroFenError constructor. The descriptor, childSerializers
 * and both methods use the same index for each field.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.ShortSerializer;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Dieses Objekt ist der Parser von der [TelroFenError]-Klasse.
 *
 **/
public final class TelroFenErrorSerializer implements GeneratedSerializer {

    /**
     * Die Singleton-Variable.
     */
    public static final TelroFenErrorSerializer INSTANCE = new TelroFenErrorSerializer();

    // Meta-Deskription, was ein TelroFenError-Object enthält und wie das ganze aufgebaut ist.
    public static final PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("de.ka.kamedi.heat_it.core.databaseInterface.constants.TelroFenErrorKt", INSTANCE, 9);

    static {
        // Insertion order sets the indices: user_uuid is 0, and the after and before status
        // elements at 2 and 3 feed afterTelroFenStatusId and beforeTelroFenStatusId.
        descriptor.addElement("user_uuid", false);
        // event_version is marked optional, but serialize writes it on every call.
        descriptor.addElement("event_version", true);
        descriptor.addElement("after___heat_it_status__id", false);
        descriptor.addElement("before___heat_it_status__id", false);
        descriptor.addElement("created_at", false);
        descriptor.addElement("id", false);
        descriptor.addElement("internal_memory__id", false);
        descriptor.addElement("serial_number__id", false);
        descriptor.addElement("user_info__id", false);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Slots 3 and 6 are nullable shorts, matching the Short fields beforeTelroFenStatusId and
        // internalMemoryId; the rest are non-null.
        return new KSerializer[] {
                StringSerializer.INSTANCE,
                IntSerializer.INSTANCE,
                ShortSerializer.INSTANCE,
                BuiltinSerializersKt.getNullable(ShortSerializer.INSTANCE),
                StringSerializer.INSTANCE,
                ShortSerializer.INSTANCE,
                BuiltinSerializersKt.getNullable(ShortSerializer.INSTANCE),
                ShortSerializer.INSTANCE,
                ShortSerializer.INSTANCE,
        };
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        final TelroFenError medi = (TelroFenError) value;
        final PluginGeneratedSerialDescriptor desc = descriptor;

        final CompositeEncoder composite = encoder.beginStructure(desc);
        // afterTelroFenStatusId is written with encodeShortElement. beforeTelroFenStatusId goes
        // through encodeNullableSerializableElement because it may be null.
        composite.encodeStringElement(desc, 0, medi.userUuid);
        composite.encodeIntElement(desc, 1, medi.eventVersion);
        composite.encodeShortElement(desc, 2, medi.afterTelroFenStatusId);
        composite.encodeNullableSerializableElement(desc, 3, ShortSerializer.INSTANCE, medi.beforeTelroFenStatusId);
        composite.encodeStringElement(desc, 4, medi.createdAt);
        composite.encodeShortElement(desc, 5, medi.id);
        // A null internalMemoryId is handed to the encoder's null handling rather than written as
        // a number.
        composite.encodeNullableSerializableElement(desc, 6, ShortSerializer.INSTANCE, medi.internalMemoryId);
        composite.encodeShortElement(desc, 7, medi.serialNumberId);
        composite.encodeShortElement(desc, 8, medi.userInfoId);
        composite.endStructure(desc);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // The record has no type parameters, so the shared empty array is returned.
        return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        // This local shadows the static descriptor field but is the same object.
        final PluginGeneratedSerialDescriptor descriptor = TelroFenErrorSerializer.descriptor;
        final CompositeDecoder composite = decoder.beginStructure(descriptor);
        int index;
        // Bits 1 to 256 mark indices 0 to 8. A complete record gives 511, and one without
        // event_version gives 509 with eventVersion left at 0.
        int bitFlag = 0;

        String userUuid = null;
        int eventVersion = 0;
        // Primitive locals start at 0 and the boxed Short locals at null, which is what the
        // constructor receives for any element the input lacks.
        short afterTelroFenStatusId = 0;
        Short beforeTelroFenStatusId = null;
        String createdAt = null;
        short id = 0;
        Short internalMemoryId = null;
        short serialNumberId = 0;
        short userInfoId = 0;

        // The result is ignored, so reading always uses the index loop.
        composite.decodeSequentially();

        loop: while (true) {
            index = composite.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    break loop;
                case 0://userUuid
                    userUuid = composite.decodeStringElement(descriptor, index);
                    bitFlag |= 1;
                    break;
                case 1:// eventVersion
                    eventVersion = composite.decodeIntElement(descriptor, index);
                    bitFlag |= 2;
                    break;
                case 2:// afterTelroFenStatusId
                    afterTelroFenStatusId = composite.decodeShortElement(descriptor, index);
                    bitFlag |= 4;
                    break;
                case 3: // beforeTelroFenStatusId
                    // The previous value passed in is the current local, which is null unless
                    // index 3 already appeared in this structure.
                    beforeTelroFenStatusId = (Short) composite.decodeNullableSerializableElement(descriptor, index, ShortSerializer.INSTANCE, beforeTelroFenStatusId);
                    bitFlag |= 8;
                    break;
                case 4: // createdAt
                    createdAt = composite.decodeStringElement(descriptor, index);
                    bitFlag |= 16;
                    break;
                case 5: // id
                    id = composite.decodeShortElement(descriptor, index);
                    bitFlag |= 32;
                    break;
                case 6: // internalMemoryId
                    internalMemoryId = (Short) composite.decodeNullableSerializableElement(descriptor, index, ShortSerializer.INSTANCE, internalMemoryId);
                    bitFlag |= 64;
                    break;
                case 7: // serialNumberId
                    serialNumberId = composite.decodeShortElement(descriptor, index);
                    bitFlag |= 128;
                    break;
                case 8: // userInfoId
                    userInfoId = composite.decodeShortElement(descriptor, index);
                    bitFlag |= 256;
                    break;
                default:
                    // Indices outside 0 to 8 stop decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }
        // The structure is closed, then the record is built with bitFlag first and the nine values
        // in element order.
        composite.endStructure(descriptor);
        return new TelroFenError(
                bitFlag,
                userUuid,
                eventVersion,
                afterTelroFenStatusId,
                beforeTelroFenStatusId,
                createdAt,
                id,
                internalMemoryId,
                serialNumberId,
                userInfoId
        );
    }

}
