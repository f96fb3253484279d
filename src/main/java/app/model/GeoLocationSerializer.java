/*
 * Converts GeoLocation records to and from kotlinx.serialization formats using a twelve-element
 * descriptor keyed by snake_case names. serialize writes every element by index in descriptor
 * order. deserialize loops over the indices the decoder reports, keeps each value in a local and
 * sets bit 1<<index in a mask, then builds GeoLocation from the mask and the values. Descriptor
 * order, childSerializers order, the encode calls and the switch cases must all agree on one index
 * per field.
 */
package app.model;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.internal.Intrinsics;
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

public final class GeoLocationSerializer implements GeneratedSerializer {
    public static final GeoLocationSerializer INSTANCE = new GeoLocationSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Only event_version is marked optional, and the other eleven elements are declared
        // required.
        PluginGeneratedSerialDescriptor plugin = new PluginGeneratedSerialDescriptor("de.ka.kamedi.heat_it.core.databaseInterface.constants.GeoLocationKt", INSTANCE, 12);
        plugin.addElement("user_uuid", false);
        plugin.addElement("event_version", true);
        plugin.addElement("accuracy", false);
        plugin.addElement("city", false);
        plugin.addElement("country", false);
        plugin.addElement("created_at", false);
        plugin.addElement("district", false);
        plugin.addElement("id", false);
        plugin.addElement("latitude", false);
        plugin.addElement("longitude", false);
        plugin.addElement("state_prov", false);
        plugin.addElement("user_info__id", false);
        descriptor = plugin;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        ShortSerializer shortSerializer = ShortSerializer.INSTANCE;
        // Index-aligned with the descriptor: city, country, district and state_prov (3, 4, 6, 10)
        // are nullable strings, accuracy and user_info__id are shorts, and id, latitude and
        // longitude are plain ints.
        return new KSerializer[]{stringSerializer, intSerializer, shortSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), intSerializer, intSerializer, intSerializer, BuiltinSerializersKt.getNullable(stringSerializer), shortSerializer};
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        GeoLocation value = (GeoLocation) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(desc);
        beginStructure.encodeStringElement(desc, 0, value.userUuid);
        // eventVersion is written every time, with no check for defaults, even though its
        // descriptor entry is optional.
        beginStructure.encodeIntElement(desc, 1, value.eventVersion);
        beginStructure.encodeShortElement(desc, 2, value.accuracy);
        // One StringSerializer instance serves all four nullable string elements.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        beginStructure.encodeNullableSerializableElement(desc, 3, stringSerializer, value.city);
        beginStructure.encodeNullableSerializableElement(desc, 4, stringSerializer, value.country);
        beginStructure.encodeStringElement(desc, 5, value.createdAt);
        beginStructure.encodeNullableSerializableElement(desc, 6, stringSerializer, value.district);
        beginStructure.encodeIntElement(desc, 7, value.id);
        beginStructure.encodeIntElement(desc, 8, value.latitude);
        beginStructure.encodeIntElement(desc, 9, value.longitude);
        beginStructure.encodeNullableSerializableElement(desc, 10, stringSerializer, value.stateProv);
        beginStructure.encodeShortElement(desc, 11, value.userInfoId);
        beginStructure.endStructure(desc);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // Delegates to the GeneratedSerializer default implementation.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(desc);
        beginStructure.decodeSequentially();
        // Strings start null and numbers start at zero, so a field missing from the input keeps
        // that value and its bit stays clear in seen.
        boolean reading = true;
        int seen = 0;
        String stateProv = null;
        String userUuid = null;
        String city = null;
        String country = null;
        String createdAt = null;
        String district = null;
        int eventVersion = 0;
        short accuracy = 0;
        int id = 0;
        int latitude = 0;
        int longitude = 0;
        short userInfoId = 0;
        while (reading) {
            int index = beginStructure.decodeElementIndex(desc);
            switch (index) {
                // -1 is the decoder's end-of-structure marker and ends the loop.
                case -1:
                    reading = false;
                    break;
                case 0:
                    userUuid = beginStructure.decodeStringElement(desc, 0);
                    seen |= 1;
                    break;
                case 1:
                    eventVersion = beginStructure.decodeIntElement(desc, 1);
                    seen |= 2;
                    break;
                case 2:
                    accuracy = beginStructure.decodeShortElement(desc, 2);
                    seen |= 4;
                    break;
                case 3:
                    // The earlier value is passed as previousValue, so a key that appears twice is
                    // decoded with the first value available.
                    city = (String) beginStructure.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, city);
                    seen |= 8;
                    break;
                case 4:
                    country = (String) beginStructure.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, country);
                    seen |= 16;
                    break;
                case 5:
                    createdAt = beginStructure.decodeStringElement(desc, 5);
                    // Bits are powers of two by index: created_at at index 5 sets 32, and a record
                    // with all twelve elements ends with seen = 4095.
                    seen |= 32;
                    break;
                case 6:
                    district = (String) beginStructure.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, district);
                    seen |= 64;
                    break;
                case 7:
                    id = beginStructure.decodeIntElement(desc, 7);
                    seen |= 128;
                    break;
                case 8:
                    latitude = beginStructure.decodeIntElement(desc, 8);
                    seen |= 256;
                    break;
                case 9:
                    longitude = beginStructure.decodeIntElement(desc, 9);
                    seen |= 512;
                    break;
                case 10:
                    stateProv = (String) beginStructure.decodeNullableSerializableElement(desc, 10, StringSerializer.INSTANCE, stateProv);
                    seen |= 1024;
                    break;
                case 11:
                    userInfoId = beginStructure.decodeShortElement(desc, 11);
                    seen |= 2048;
                    break;
                default:
                    // An index outside 0 to 11 cannot be mapped to a field and aborts decoding.
                    throw new UnknownFieldException(index);
            }
        }
        beginStructure.endStructure(desc);
        // Constructor arguments follow descriptor order, with the presence mask first.
        return new GeoLocation(seen, userUuid, eventVersion, accuracy, city, country, createdAt, district, id, latitude, longitude, stateProv, userInfoId);
    }
}
