/*
 * Converts TreatmentCurveEvent values to and from a fourteen-field structure that mixes plain
 * values, nullable boxed ids and list fields. Serializers for the list fields come from
 * TreatmentCurveEvent.fieldSerializers, indexed by element position, so that table and the
 * descriptor must stay aligned. Elements 5, 9, 11 and 13 are written and read with the nullable
 * calls and appear wrapped by getNullable in childSerializers. Decoding sets one bit per field
 * that arrives, and the constructor receives that mask with the values.
 */
package app.model;

import java.util.List;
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

public final class TreatmentCurveSerializer implements GeneratedSerializer {
    /**
     * The single shared instance, created in the static block.
     */
    public static final TreatmentCurveSerializer INSTANCE;
    /**
     * Names and positions for all fourteen elements, used by every method here.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // The cast throws ClassCastException if the value is not a TreatmentCurveEvent.
        TreatmentCurveEvent curve = (TreatmentCurveEvent)value;
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        composite.encodeStringElement(desc, 0, curve.userUuid);
        composite.encodeIntElement(desc, 1, curve.eventVersion);
        composite.encodeStringElement(desc, 2, curve.createdAt);
        composite.encodeShortElement(desc, 3, curve.id);
        // The table is indexed by element position. Only entries 4, 6, 7, 8, 10 and 13 are read
        // here; the other elements use built-in serializers directly.
        KSerializer[] serializers = TreatmentCurveEvent.fieldSerializers;
        composite.encodeSerializableElement(desc, 4, serializers[4], curve.pwm);
        // One ShortSerializer instance serves both nullable short elements, 5 and 9.
        ShortSerializer shortSerializer = ShortSerializer.INSTANCE;
        // The nullable call lets a null serialNumberId be written as an explicit null instead of
        // failing.
        composite.encodeNullableSerializableElement(desc, 5, shortSerializer, curve.serialNumberId);
        composite.encodeSerializableElement(desc, 6, serializers[6], curve.statusExternal);
        composite.encodeSerializableElement(desc, 7, serializers[7], curve.statusInternal);
        composite.encodeSerializableElement(desc, 8, serializers[8], curve.temperature);
        composite.encodeNullableSerializableElement(desc, 9, shortSerializer, curve.temperatureSwitchTestId);
        composite.encodeSerializableElement(desc, 10, serializers[10], curve.time);
        // treatmentId is a boxed Integer, written through the nullable call with IntSerializer.
        composite.encodeNullableSerializableElement(desc, 11, IntSerializer.INSTANCE, curve.treatmentId);
        // userInfoId is a primitive short, so it uses the plain encodeShortElement call, unlike
        // the boxed ids.
        composite.encodeShortElement(desc, 12, curve.userInfoId);
        // voltage is the only list element written with the nullable call, so it may be null.
        composite.encodeNullableSerializableElement(desc, 13, serializers[13], curve.voltage);
        // Closes the object after element 13.
        composite.endStructure(desc);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        // Read once so that every case in the loop uses the same table.
        KSerializer[] serializers = TreatmentCurveEvent.fieldSerializers;
        // Its result is not consulted, so fields are always read through the index loop.
        composite.decodeSequentially();
        boolean decoding = true;
        // Fourteen bits, one per element. Input with every field present gives 16383; input with
        // only userUuid and id gives 1 | 8 = 9.
        int seen = 0;
        String userUuid = null;
        int eventVersion = 0;
        String createdAt = null;
        short id = 0;
        List pwm = null;
        // The boxed fields start as null. They end as null both when absent and when the input
        // holds an explicit null; only the mask tells those two cases apart.
        Short serialNumberId = null;
        List statusExternal = null;
        List statusInternal = null;
        List temperature = null;
        Short temperatureSwitchTestId = null;
        List time = null;
        Integer treatmentId = null;
        short userInfoId = 0;
        List voltage = null;

        while(decoding) {
            // Returns the next field position, or -1 (DECODE_DONE) when the object ends.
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
                    id = composite.decodeShortElement(desc, 3);
                    seen |= 8;
                    break;
                case 4:
                    // The list decoded so far is passed as previousValue, which a format may use
                    // if the key repeats.
                    pwm = (List)composite.decodeSerializableElement(desc, 4, serializers[4], pwm);
                    seen |= 16;
                    break;
                case 5:
                    // The nullable decode returns null for an explicit null without throwing.
                    serialNumberId = (Short)composite.decodeNullableSerializableElement(desc, 5, ShortSerializer.INSTANCE, serialNumberId);
                    seen |= 32;
                    break;
                case 6:
                    statusExternal = (List)composite.decodeSerializableElement(desc, 6, serializers[6], statusExternal);
                    seen |= 64;
                    break;
                case 7:
                    statusInternal = (List)composite.decodeSerializableElement(desc, 7, serializers[7], statusInternal);
                    seen |= 128;
                    break;
                case 8:
                    temperature = (List)composite.decodeSerializableElement(desc, 8, serializers[8], temperature);
                    seen |= 256;
                    break;
                case 9:
                    temperatureSwitchTestId = (Short)composite.decodeNullableSerializableElement(desc, 9, ShortSerializer.INSTANCE, temperatureSwitchTestId);
                    seen |= 512;
                    break;
                case 10:
                    time = (List)composite.decodeSerializableElement(desc, 10, serializers[10], time);
                    seen |= 1024;
                    break;
                case 11:
                    treatmentId = (Integer)composite.decodeNullableSerializableElement(desc, 11, IntSerializer.INSTANCE, treatmentId);
                    seen |= 2048;
                    break;
                case 12:
                    userInfoId = composite.decodeShortElement(desc, 12);
                    seen |= 4096;
                    break;
                case 13:
                    // voltage is decoded with the nullable call, matching how it is encoded.
                    voltage = (List)composite.decodeNullableSerializableElement(desc, 13, serializers[13], voltage);
                    seen |= 8192;
                    break;
                default:
                    // Any index outside 0 to 13 stops decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }

        composite.endStructure(desc);
        // Arguments follow element order 0 to 13, with the mask in front.
        return new TreatmentCurveEvent(seen, userUuid, eventVersion, createdAt, id, pwm, serialNumberId, statusExternal, statusInternal, temperature, temperatureSwitchTestId, time, treatmentId, userInfoId, voltage);
    }

    @Override
    public KSerializer[] childSerializers() {
        KSerializer[] serializers = TreatmentCurveEvent.fieldSerializers;
        // Positions must match the descriptor. The getNullable wrappers at 5, 9, 11 and 13
        // correspond to the elements encoded and decoded with the nullable calls.
        return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE, ShortSerializer.INSTANCE, serializers[4], kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(ShortSerializer.INSTANCE), serializers[6], serializers[7], serializers[8], kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(ShortSerializer.INSTANCE), serializers[10], kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), ShortSerializer.INSTANCE, kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(serializers[13])};
    }

    static {
        TreatmentCurveSerializer serializer = new TreatmentCurveSerializer();
        INSTANCE = serializer;
        // The count of 14 must equal the number of addElement calls below.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("de.ka.kamedi.heat_it.core.databaseInterface.constants.TreatmentCurveKt", serializer, 14);
        desc.addElement("user_uuid", false);
        // event_version is the only element marked optional.
        desc.addElement("event_version", true);
        desc.addElement("created_at", false);
        desc.addElement("id", false);
        desc.addElement("pwm", false);
        // Marked required even though its value may be null: the flag concerns whether the key is
        // present, not whether the value is null.
        desc.addElement("serial_number__id", false);
        desc.addElement("status_external", false);
        desc.addElement("status_internal", false);
        desc.addElement("temperature", false);
        desc.addElement("temperature_switch_test__id", false);
        desc.addElement("time", false);
        desc.addElement("treatment__id", false);
        desc.addElement("user_info__id", false);
        desc.addElement("voltage", false);
        descriptor = desc;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // The interface's default implementation is used; this type declares no type parameters.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
