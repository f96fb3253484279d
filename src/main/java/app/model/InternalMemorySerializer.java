/*
 * Converts InternalMemory records to and from the kotlinx.serialization structured form using a
 * fixed list of 41 named elements. The static block builds one shared instance and the descriptor,
 * whose element order fixes the index each field is written at and read from; childSerializers,
 * serialize and deserialize all follow that same index order. serialize writes each element in
 * ascending index order between beginStructure and endStructure. deserialize accepts elements in
 * whatever order the decoder reports them, records which indices arrived in two bit masks, and
 * hands the values and masks to the InternalMemory constructor.
 */
package app.model;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import app.database.Checks;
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

/**
 * Serializer for the internal memory content of the device ({@link InternalMemory}).
 */
public final class InternalMemorySerializer implements GeneratedSerializer {
    /**
     * Single shared instance created in the static block; the descriptor below refers back to it.
     */
    public static final InternalMemorySerializer INSTANCE;
    /**
     * Lists the 41 element names in index order; that index is the contract between serialize,
     * deserialize and childSerializers, so inserting or reordering an element shifts every later
     * index in all three.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The instance is created first because the descriptor constructor takes it as its
        // generated serializer.
        InternalMemorySerializer instance = new InternalMemorySerializer();
        INSTANCE = instance;
        // The last argument, 41, is the element count and must equal the number of addElement
        // calls that follow.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("de.ka.kamedi.heat_it.core.databaseInterface.constants.InternalMemoryKt", instance, 41);
        serialDescriptor.addElement("user_uuid", false);
        // event_version is the only element registered as optional (second argument true); every
        // other element is marked required.
        serialDescriptor.addElement("event_version", true);
        // blacklisted is required but nullable: its child serializer is wrapped with getNullable,
        // so an explicit null is a valid value.
        serialDescriptor.addElement("blacklisted", false);
        serialDescriptor.addElement("counter_boots", false);
        serialDescriptor.addElement("counter_finished_treatments", false);
        serialDescriptor.addElement("counter_reprog", false);
        serialDescriptor.addElement("counter_watchdog", false);
        serialDescriptor.addElement("created_at", false);
        serialDescriptor.addElement("error_heating_element", false);
        serialDescriptor.addElement("error_over_temperature", false);
        serialDescriptor.addElement("error_temp_switch", false);
        serialDescriptor.addElement("error_temperature_sensor", false);
        serialDescriptor.addElement("flash_write_counter", false);
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("max_temperature", false);
        // These snake_case names, including the double underscore, are the serial names; formats
        // that write keys use them rather than the Java field names.
        serialDescriptor.addElement("serial_number__id", false);
        serialDescriptor.addElement("treatment_00_counter", false);
        serialDescriptor.addElement("treatment_00_max_t", false);
        serialDescriptor.addElement("treatment_01_counter", false);
        serialDescriptor.addElement("treatment_01_max_t", false);
        serialDescriptor.addElement("treatment_02_counter", false);
        serialDescriptor.addElement("treatment_02_max_t", false);
        serialDescriptor.addElement("treatment_03_counter", false);
        serialDescriptor.addElement("treatment_03_max_t", false);
        serialDescriptor.addElement("treatment_04_counter", false);
        serialDescriptor.addElement("treatment_04_max_t", false);
        serialDescriptor.addElement("treatment_05_counter", false);
        serialDescriptor.addElement("treatment_05_max_t", false);
        serialDescriptor.addElement("treatment_06_counter", false);
        serialDescriptor.addElement("treatment_06_max_t", false);
        serialDescriptor.addElement("treatment_07_counter", false);
        serialDescriptor.addElement("treatment_07_max_t", false);
        serialDescriptor.addElement("treatment_08_counter", false);
        serialDescriptor.addElement("treatment_08_max_t", false);
        serialDescriptor.addElement("treatment_09_counter", false);
        serialDescriptor.addElement("treatment_09_max_t", false);
        serialDescriptor.addElement("treatment_10_counter", false);
        serialDescriptor.addElement("treatment_10_max_t", false);
        serialDescriptor.addElement("treatment_11_counter", false);
        serialDescriptor.addElement("treatment_11_max_t", false);
        // user_info__id is index 40, the highest; deserialize records it as bit 8 of the second
        // presence mask.
        serialDescriptor.addElement("user_info__id", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Local shorthands for the shared int and short serializer instances reused throughout the
        // array.
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        ShortSerializer shortSerializer = ShortSerializer.INSTANCE;
        // One serializer per element in descriptor index order: indices 0 and 7 are strings, index
        // 2 is a nullable short, and the treatment pairs from 16 to 39 alternate an int counter
        // and a short maximum; the types must match the encode and decode calls for the same
        // index.
        return new KSerializer[]{
                StringSerializer.INSTANCE, intSerializer, BuiltinSerializersKt.getNullable(shortSerializer), intSerializer,
                intSerializer, shortSerializer, intSerializer, StringSerializer.INSTANCE, shortSerializer,
                shortSerializer, shortSerializer, shortSerializer, intSerializer, shortSerializer, shortSerializer,
                shortSerializer,
                intSerializer, shortSerializer, intSerializer, shortSerializer, intSerializer, shortSerializer,
                intSerializer, shortSerializer, intSerializer, shortSerializer, intSerializer, shortSerializer,
                intSerializer, shortSerializer, intSerializer, shortSerializer, intSerializer, shortSerializer,
                intSerializer, shortSerializer, intSerializer, shortSerializer, intSerializer, shortSerializer,
                shortSerializer};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // InternalMemory has no type parameters, so an empty array is returned.
        return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // The cast comes before the null checks; a value of another type fails here with
        // ClassCastException.
        InternalMemory memory = (InternalMemory) value;
        Checks.checkNotNullParameter("encoder", encoder);
        Checks.checkNotNullParameter("value", memory);
        // Each encode call passes this same descriptor, whose indices the element numbers refer
        // to.
        SerialDescriptor serialDescriptor = this.getDescriptor();
        // All 41 elements, including the optional event_version, are handed to the encoder in
        // ascending index order between beginStructure and endStructure.
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        composite.encodeStringElement(serialDescriptor, 0, memory.userUuid);
        composite.encodeIntElement(serialDescriptor, 1, memory.eventVersion);
        // blacklisted goes through encodeNullableSerializableElement with ShortSerializer so a
        // null Short can be written; the other short elements use encodeShortElement.
        composite.encodeNullableSerializableElement(serialDescriptor, 2, ShortSerializer.INSTANCE, memory.blacklisted);
        composite.encodeIntElement(serialDescriptor, 3, memory.counterBoots);
        composite.encodeIntElement(serialDescriptor, 4, memory.counterFinishedTreatments);
        composite.encodeShortElement(serialDescriptor, 5, memory.counterReprog);
        composite.encodeIntElement(serialDescriptor, 6, memory.counterWatchdog);
        composite.encodeStringElement(serialDescriptor, 7, memory.createdAt);
        composite.encodeShortElement(serialDescriptor, 8, memory.errorHeatingElement);
        composite.encodeShortElement(serialDescriptor, 9, memory.errorOverTemperature);
        composite.encodeShortElement(serialDescriptor, 10, memory.errorTempSwitch);
        composite.encodeShortElement(serialDescriptor, 11, memory.errorTemperatureSensor);
        composite.encodeIntElement(serialDescriptor, 12, memory.flashWriteCounter);
        composite.encodeShortElement(serialDescriptor, 13, memory.id);
        composite.encodeShortElement(serialDescriptor, 14, memory.maxTemperature);
        composite.encodeShortElement(serialDescriptor, 15, memory.serialNumberId);
        // The twelve treatment slots 00 to 11 each take two consecutive indices, counter then
        // maximum, so slot n uses indices 16 + 2n and 17 + 2n; slot 11 ends at 39.
        composite.encodeIntElement(serialDescriptor, 16, memory.treatment00Counter);
        composite.encodeShortElement(serialDescriptor, 17, memory.treatment00MaxT);
        composite.encodeIntElement(serialDescriptor, 18, memory.treatment01Counter);
        composite.encodeShortElement(serialDescriptor, 19, memory.treatment01MaxT);
        composite.encodeIntElement(serialDescriptor, 20, memory.treatment02Counter);
        composite.encodeShortElement(serialDescriptor, 21, memory.treatment02MaxT);
        composite.encodeIntElement(serialDescriptor, 22, memory.treatment03Counter);
        composite.encodeShortElement(serialDescriptor, 23, memory.treatment03MaxT);
        composite.encodeIntElement(serialDescriptor, 24, memory.treatment04Counter);
        composite.encodeShortElement(serialDescriptor, 25, memory.treatment04MaxT);
        composite.encodeIntElement(serialDescriptor, 26, memory.treatment05Counter);
        composite.encodeShortElement(serialDescriptor, 27, memory.treatment05MaxT);
        composite.encodeIntElement(serialDescriptor, 28, memory.treatment06Counter);
        composite.encodeShortElement(serialDescriptor, 29, memory.treatment06MaxT);
        composite.encodeIntElement(serialDescriptor, 30, memory.treatment07Counter);
        composite.encodeShortElement(serialDescriptor, 31, memory.treatment07MaxT);
        composite.encodeIntElement(serialDescriptor, 32, memory.treatment08Counter);
        composite.encodeShortElement(serialDescriptor, 33, memory.treatment08MaxT);
        composite.encodeIntElement(serialDescriptor, 34, memory.treatment09Counter);
        composite.encodeShortElement(serialDescriptor, 35, memory.treatment09MaxT);
        composite.encodeIntElement(serialDescriptor, 36, memory.treatment10Counter);
        composite.encodeShortElement(serialDescriptor, 37, memory.treatment10MaxT);
        composite.encodeIntElement(serialDescriptor, 38, memory.treatment11Counter);
        composite.encodeShortElement(serialDescriptor, 39, memory.treatment11MaxT);
        // userInfoId is the last element; endStructure follows so the encoder can close the
        // structure.
        composite.encodeShortElement(serialDescriptor, 40, memory.userInfoId);
        composite.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Checks.checkNotNullParameter("decoder", decoder);
        SerialDescriptor serialDescriptor = this.getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        composite.decodeSequentially();
        // Reference-typed elements start as null and all numeric elements as 0; an element absent
        // from the input keeps that starting value, and only its cleared presence bit tells it
        // apart from a real 0.
        String userUuid = null;
        Short blacklisted = null;
        String createdAt = null;
        boolean reading = true;
        // bit masks of the elements that were present (elements 0-31 and 32-40)
        int presentMask0 = 0;
        // presentMask1 uses only bits 0 to 8, for indices 32 to 40.
        int presentMask1 = 0;
        // Starting values for the numeric elements; each local's int or short type matches the
        // serializer listed for its index in childSerializers.
        int eventVersion = 0;
        int counterBoots = 0;
        int counterFinishedTreatments = 0;
        short counterReprog = 0;
        int counterWatchdog = 0;
        short errorHeatingElement = 0;
        short errorOverTemperature = 0;
        short errorTempSwitch = 0;
        short errorTemperatureSensor = 0;
        int flashWriteCounter = 0;
        short id = 0;
        short maxTemperature = 0;
        short serialNumberId = 0;
        int treatment00Counter = 0;
        short treatment00MaxT = 0;
        int treatment01Counter = 0;
        short treatment01MaxT = 0;
        int treatment02Counter = 0;
        short treatment02MaxT = 0;
        int treatment03Counter = 0;
        short treatment03MaxT = 0;
        int treatment04Counter = 0;
        short treatment04MaxT = 0;
        int treatment05Counter = 0;
        short treatment05MaxT = 0;
        int treatment06Counter = 0;
        short treatment06MaxT = 0;
        int treatment07Counter = 0;
        short treatment07MaxT = 0;
        int treatment08Counter = 0;
        short treatment08MaxT = 0;
        int treatment09Counter = 0;
        short treatment09MaxT = 0;
        int treatment10Counter = 0;
        short treatment10MaxT = 0;
        int treatment11Counter = 0;
        short treatment11MaxT = 0;
        short userInfoId = 0;

        // Loops until decodeElementIndex returns -1, the end-of-structure marker; the decoder
        // chooses the order, so elements may arrive in any order and each one is routed by its
        // index.
        while (reading) {
            int index = composite.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                // Each case decodes one element with the reader matching its childSerializers
                // entry and sets bit index of presentMask0, so index 0 sets 1 and index 5 sets 32.
                case 0:
                    userUuid = composite.decodeStringElement(serialDescriptor, 0);
                    presentMask0 |= 1;
                    break;
                case 1:
                    eventVersion = composite.decodeIntElement(serialDescriptor, 1);
                    presentMask0 |= 2;
                    break;
                // The current blacklisted value is passed as the old value; a null decoded here
                // still sets bit 2, so presence and nullness are tracked separately.
                case 2:
                    blacklisted = (Short) composite.decodeNullableSerializableElement(serialDescriptor, 2, ShortSerializer.INSTANCE, blacklisted);
                    presentMask0 |= 4;
                    break;
                case 3:
                    counterBoots = composite.decodeIntElement(serialDescriptor, 3);
                    presentMask0 |= 8;
                    break;
                case 4:
                    counterFinishedTreatments = composite.decodeIntElement(serialDescriptor, 4);
                    presentMask0 |= 16;
                    break;
                case 5:
                    counterReprog = composite.decodeShortElement(serialDescriptor, 5);
                    presentMask0 |= 32;
                    break;
                case 6:
                    counterWatchdog = composite.decodeIntElement(serialDescriptor, 6);
                    presentMask0 |= 64;
                    break;
                case 7:
                    createdAt = composite.decodeStringElement(serialDescriptor, 7);
                    presentMask0 |= 128;
                    break;
                case 8:
                    errorHeatingElement = composite.decodeShortElement(serialDescriptor, 8);
                    presentMask0 |= 256;
                    break;
                case 9:
                    errorOverTemperature = composite.decodeShortElement(serialDescriptor, 9);
                    presentMask0 |= 512;
                    break;
                case 10:
                    errorTempSwitch = composite.decodeShortElement(serialDescriptor, 10);
                    presentMask0 |= 1024;
                    break;
                case 11:
                    errorTemperatureSensor = composite.decodeShortElement(serialDescriptor, 11);
                    presentMask0 |= 2048;
                    break;
                case 12:
                    flashWriteCounter = composite.decodeIntElement(serialDescriptor, 12);
                    presentMask0 |= 4096;
                    break;
                case 13:
                    id = composite.decodeShortElement(serialDescriptor, 13);
                    presentMask0 |= 8192;
                    break;
                case 14:
                    maxTemperature = composite.decodeShortElement(serialDescriptor, 14);
                    presentMask0 |= 16384;
                    break;
                case 15:
                    serialNumberId = composite.decodeShortElement(serialDescriptor, 15);
                    presentMask0 |= 32768;
                    break;
                case 16:
                    treatment00Counter = composite.decodeIntElement(serialDescriptor, 16);
                    presentMask0 |= 65536;
                    break;
                // Treatment slot 00 starts at index 16: its counter sets bit 16 (65536) and its
                // maximum bit 17 (131072).
                case 17:
                    treatment00MaxT = composite.decodeShortElement(serialDescriptor, 17);
                    presentMask0 |= 131072;
                    break;
                case 18:
                    treatment01Counter = composite.decodeIntElement(serialDescriptor, 18);
                    presentMask0 |= 262144;
                    break;
                case 19:
                    treatment01MaxT = composite.decodeShortElement(serialDescriptor, 19);
                    presentMask0 |= 524288;
                    break;
                case 20:
                    treatment02Counter = composite.decodeIntElement(serialDescriptor, 20);
                    presentMask0 |= 1048576;
                    break;
                case 21:
                    treatment02MaxT = composite.decodeShortElement(serialDescriptor, 21);
                    presentMask0 |= 2097152;
                    break;
                case 22:
                    treatment03Counter = composite.decodeIntElement(serialDescriptor, 22);
                    presentMask0 |= 4194304;
                    break;
                case 23:
                    treatment03MaxT = composite.decodeShortElement(serialDescriptor, 23);
                    presentMask0 |= 8388608;
                    break;
                case 24:
                    treatment04Counter = composite.decodeIntElement(serialDescriptor, 24);
                    presentMask0 |= 16777216;
                    break;
                case 25:
                    treatment04MaxT = composite.decodeShortElement(serialDescriptor, 25);
                    presentMask0 |= 33554432;
                    break;
                case 26:
                    treatment05Counter = composite.decodeIntElement(serialDescriptor, 26);
                    presentMask0 |= 67108864;
                    break;
                case 27:
                    treatment05MaxT = composite.decodeShortElement(serialDescriptor, 27);
                    presentMask0 |= 134217728;
                    break;
                case 28:
                    treatment06Counter = composite.decodeIntElement(serialDescriptor, 28);
                    presentMask0 |= 268435456;
                    break;
                case 29:
                    treatment06MaxT = composite.decodeShortElement(serialDescriptor, 29);
                    presentMask0 |= 536870912;
                    break;
                case 30:
                    treatment07Counter = composite.decodeIntElement(serialDescriptor, 30);
                    presentMask0 |= 1073741824;
                    break;
                case 31:
                    treatment07MaxT = composite.decodeShortElement(serialDescriptor, 31);
                    // Index 31 maps to the sign bit: Integer.MIN_VALUE is 1 << 31, so a first mask
                    // with all 32 of its elements present equals -1.
                    presentMask0 |= Integer.MIN_VALUE;
                    break;
                // From index 32 on, the bits move to presentMask1 at position index - 32, so index
                // 32 sets 1 and index 39 sets 128.
                case 32:
                    treatment08Counter = composite.decodeIntElement(serialDescriptor, 32);
                    presentMask1 |= 1;
                    break;
                case 33:
                    treatment08MaxT = composite.decodeShortElement(serialDescriptor, 33);
                    presentMask1 |= 2;
                    break;
                case 34:
                    treatment09Counter = composite.decodeIntElement(serialDescriptor, 34);
                    presentMask1 |= 4;
                    break;
                case 35:
                    treatment09MaxT = composite.decodeShortElement(serialDescriptor, 35);
                    presentMask1 |= 8;
                    break;
                case 36:
                    treatment10Counter = composite.decodeIntElement(serialDescriptor, 36);
                    presentMask1 |= 16;
                    break;
                case 37:
                    treatment10MaxT = composite.decodeShortElement(serialDescriptor, 37);
                    presentMask1 |= 32;
                    break;
                case 38:
                    treatment11Counter = composite.decodeIntElement(serialDescriptor, 38);
                    presentMask1 |= 64;
                    break;
                case 39:
                    treatment11MaxT = composite.decodeShortElement(serialDescriptor, 39);
                    presentMask1 |= 128;
                    break;
                case 40:
                    userInfoId = composite.decodeShortElement(serialDescriptor, 40);
                    // 256 is 1 << 8, the highest bit presentMask1 uses for this descriptor.
                    presentMask1 |= 256;
                    break;
                default:
                    // Any index other than -1 and 0 to 40 aborts decoding with
                    // UnknownFieldException carrying that index; a repeated index simply
                    // overwrites the earlier value and sets the same bit again.
                    throw new UnknownFieldException(index);
            }
        }

        // Reached only after the loop ends on the end marker; if a case throws, endStructure is
        // not called.
        composite.endStructure(serialDescriptor);
        // Both masks go first, then the values in descriptor order. For example, input holding
        // only user_uuid and user_info__id yields presentMask0 = 1 and presentMask1 = 256, with
        // every other numeric argument 0 and blacklisted and createdAt null.
        return new InternalMemory(presentMask0, presentMask1, userUuid, eventVersion, blacklisted, counterBoots,
                counterFinishedTreatments, counterReprog, counterWatchdog, createdAt, errorHeatingElement,
                errorOverTemperature, errorTempSwitch, errorTemperatureSensor, flashWriteCounter, id, maxTemperature,
                serialNumberId, treatment00Counter, treatment00MaxT, treatment01Counter, treatment01MaxT,
                treatment02Counter, treatment02MaxT, treatment03Counter, treatment03MaxT, treatment04Counter,
                treatment04MaxT, treatment05Counter, treatment05MaxT, treatment06Counter, treatment06MaxT,
                treatment07Counter, treatment07MaxT, treatment08Counter, treatment08MaxT, treatment09Counter,
                treatment09MaxT, treatment10Counter, treatment10MaxT, treatment11Counter, treatment11MaxT, userInfoId);
    }
}
