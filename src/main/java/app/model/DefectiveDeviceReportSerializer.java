/*
 * Converts DefectiveDeviceReport objects to and from any kotlinx.serialization format, using one
 * shared instance and a twelve-element descriptor that the static block builds once. serialize
 * writes all twelve elements in descriptor order. deserialize reads elements by index in whatever
 * order the decoder delivers them, sets one bit per element it reads, and passes the bitmask and
 * the values to the DefectiveDeviceReport constructor. childSerializers, the descriptor and both
 * loops must all use the same index for each field.
 */
package app.model;

import java.util.List;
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.ShortSerializer;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Stateless apart from the static descriptor, so every caller shares INSTANCE.
 */
public final class DefectiveDeviceReportSerializer implements GeneratedSerializer {
    public static final DefectiveDeviceReportSerializer INSTANCE;
    /**
     * Element indices 0 to 11 come from the order of the addElement calls below, and every encode
     * and decode call in this class addresses fields by those indices.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The instance is created before the descriptor because the descriptor constructor takes
        // the serializer itself as an argument.
        DefectiveDeviceReportSerializer defectiveDeviceReportSerializer = new DefectiveDeviceReportSerializer();
        INSTANCE = defectiveDeviceReportSerializer;
        // The last argument declares twelve elements, and exactly twelve addElement calls follow.
        // Adding a field means raising this count and appending a matching index everywhere else.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("de.ka.kamedi.heat_it.core.databaseInterface.constants.DefectiveDeviceReportKt", defectiveDeviceReportSerializer, 12);
        pluginGeneratedSerialDescriptor.addElement("user_uuid", false);
        // event_version is the only element flagged optional (true). Every other element is marked
        // as required.
        pluginGeneratedSerialDescriptor.addElement("event_version", true);
        pluginGeneratedSerialDescriptor.addElement("already_working", false);
        pluginGeneratedSerialDescriptor.addElement("app_version", false);
        pluginGeneratedSerialDescriptor.addElement("cleaning_status", false);
        pluginGeneratedSerialDescriptor.addElement("created_at", false);
        pluginGeneratedSerialDescriptor.addElement("error_reason", false);
        pluginGeneratedSerialDescriptor.addElement("heat_it_error__ids", false);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("serial_number__id", false);
        pluginGeneratedSerialDescriptor.addElement("user_info__id", false);
        pluginGeneratedSerialDescriptor.addElement("working_on_other_phone", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        // The shared serializer table from DefectiveDeviceReport is consulted only at index 7, for
        // the list element.
        KSerializer<?>[] kSerializerArr = DefectiveDeviceReport.serializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // already_working (index 2) and cleaning_status (index 4) each get a nullable Boolean
        // serializer.
        KSerializer nullable = BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE);
        KSerializer nullable2 = BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE);
        ShortSerializer shortSerializer = ShortSerializer.INSTANCE;
        // Order must match the descriptor. For example, index 8 (id) is a plain short, index 9
        // (serial_number__id) is a nullable short, and index 11 (working_on_other_phone) is a
        // nullable string.
        return new KSerializer[]{stringSerializer, IntSerializer.INSTANCE, nullable, stringSerializer, nullable2, stringSerializer, stringSerializer, kSerializerArr[7], shortSerializer, BuiltinSerializersKt.getNullable(shortSerializer), shortSerializer, BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor pluginDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginDescriptor);
        KSerializer[] kSerializerArr = DefectiveDeviceReport.serializers;
        // The return value is not consulted, so every element is read through the index loop
        // below.
        beginStructure.decodeSequentially();
        Short serialNumberId = null;
        String workingOnOtherPhone = null;
        String userUuid = null;
        Boolean alreadyWorking = null;
        String appVersion = null;
        Boolean cleaningStatus = null;
        String createdAt = null;
        String errorReason = null;
        List telroFenErrorIds = null;
        // Bit i is set when element i has been decoded. For example, reading created_at (index 5)
        // ORs in 32, and a stream containing all twelve elements ends with 4095.
        int seen = 0;
        // Primitive fields start at zero, and reference fields start at null, until their element
        // arrives.
        int eventVersion = 0;
        short id = 0;
        boolean decoding = true;
        short userInfoId = 0;
        while (decoding) {
            // The decoder returns -1 once the structure has no more elements, which ends the loop.
            int decodeElementIndex = beginStructure.decodeElementIndex(pluginDescriptor);
            switch (decodeElementIndex) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    userUuid = beginStructure.decodeStringElement(pluginDescriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    eventVersion = beginStructure.decodeIntElement(pluginDescriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    // The current value is passed as the previous value, so a repeated element is
                    // decoded against what was already read.
                    alreadyWorking = (Boolean) beginStructure.decodeNullableSerializableElement(pluginDescriptor, 2, BooleanSerializer.INSTANCE, alreadyWorking);
                    seen |= 4;
                    break;
                case 3:
                    appVersion = beginStructure.decodeStringElement(pluginDescriptor, 3);
                    seen |= 8;
                    break;
                case 4:
                    cleaningStatus = (Boolean) beginStructure.decodeNullableSerializableElement(pluginDescriptor, 4, BooleanSerializer.INSTANCE, cleaningStatus);
                    seen |= 16;
                    break;
                case 5:
                    createdAt = beginStructure.decodeStringElement(pluginDescriptor, 5);
                    seen |= 32;
                    break;
                case 6:
                    errorReason = beginStructure.decodeStringElement(pluginDescriptor, 6);
                    seen |= 64;
                    break;
                case 7:
                    // The list uses the same table entry that childSerializers and serialize use
                    // for index 7.
                    telroFenErrorIds = (List) beginStructure.decodeSerializableElement(pluginDescriptor, 7, kSerializerArr[7], telroFenErrorIds);
                    seen |= 128;
                    break;
                case 8:
                    id = beginStructure.decodeShortElement(pluginDescriptor, 8);
                    seen |= 256;
                    break;
                case 9:
                    serialNumberId = (Short) beginStructure.decodeNullableSerializableElement(pluginDescriptor, 9, ShortSerializer.INSTANCE, serialNumberId);
                    seen |= 512;
                    break;
                case 10:
                    userInfoId = beginStructure.decodeShortElement(pluginDescriptor, 10);
                    seen |= 1024;
                    break;
                case 11:
                    workingOnOtherPhone = (String) beginStructure.decodeNullableSerializableElement(pluginDescriptor, 11, StringSerializer.INSTANCE, workingOnOtherPhone);
                    seen |= 2048;
                    break;
                // Any index outside 0 to 11 aborts decoding with UnknownFieldException.
                default:
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(pluginDescriptor);
        // The constructor receives the bitmask so it can tell which elements were actually
        // present, as opposed to holding their zero or null defaults.
        return new DefectiveDeviceReport(seen, userUuid, eventVersion, alreadyWorking, appVersion, cleaningStatus, createdAt, errorReason, telroFenErrorIds, id, serialNumberId, userInfoId, workingOnOtherPhone);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // A ClassCastException is thrown if obj is not a DefectiveDeviceReport.
        DefectiveDeviceReport defectiveDeviceReport = (DefectiveDeviceReport) obj;
        PluginGeneratedSerialDescriptor pluginDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginDescriptor);
        // All twelve elements are written on every call, including event_version and null values
        // for the nullable ones, in ascending index order.
        beginStructure.encodeStringElement(pluginDescriptor, 0, defectiveDeviceReport.userUuid);
        beginStructure.encodeIntElement(pluginDescriptor, 1, defectiveDeviceReport.eventVersion);
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        beginStructure.encodeNullableSerializableElement(pluginDescriptor, 2, booleanSerializer, defectiveDeviceReport.alreadyWorking);
        beginStructure.encodeStringElement(pluginDescriptor, 3, defectiveDeviceReport.appVersion);
        beginStructure.encodeNullableSerializableElement(pluginDescriptor, 4, booleanSerializer, defectiveDeviceReport.cleaningStatus);
        beginStructure.encodeStringElement(pluginDescriptor, 5, defectiveDeviceReport.createdAt);
        beginStructure.encodeStringElement(pluginDescriptor, 6, defectiveDeviceReport.errorReason);
        KSerializer[] kSerializerArr = DefectiveDeviceReport.serializers;
        // The list is written with the same index-7 serializer that deserialize reads it with.
        beginStructure.encodeSerializableElement(pluginDescriptor, 7, kSerializerArr[7], defectiveDeviceReport.telroFenErrorIds);
        beginStructure.encodeShortElement(pluginDescriptor, 8, defectiveDeviceReport.id);
        beginStructure.encodeNullableSerializableElement(pluginDescriptor, 9, ShortSerializer.INSTANCE, defectiveDeviceReport.serialNumberId);
        beginStructure.encodeShortElement(pluginDescriptor, 10, defectiveDeviceReport.userInfoId);
        beginStructure.encodeNullableSerializableElement(pluginDescriptor, 11, StringSerializer.INSTANCE, defectiveDeviceReport.workingOnOtherPhone);
        beginStructure.endStructure(pluginDescriptor);
    }
}
