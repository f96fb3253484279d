/*
 * Encodes and decodes LocalGeolocation as a seven-element kotlinx.serialization structure. The
 * static descriptor fixes element names and order and marks district and accuracy optional.
 * childSerializers lists one serializer per element in that same order. Decoding collects the
 * values plus a bitmask of the elements seen and hands both to LocalGeolocation's mask
 * constructor, which checks the required fields. Encoding writes the five required elements and
 * skips the optional ones at their defaults unless the format asks for defaults.
 */
package app.survey3;

import java.util.Objects;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.ShortSerializer;
import kotlinx.serialization.internal.StringSerializer;

public final class LocalGeolocationSerializer implements GeneratedSerializer {

    public static final LocalGeolocationSerializer INSTANCE = new LocalGeolocationSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Seven elements whose indices 0 to 6 are the ones used by deserialize and serialize
        // below. Adding or reordering an element means keeping all three in step.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("de.ka.kamedi.heat_it.core.databaseInterface.LocalGeolocation", INSTANCE, 7);
        pluginDescriptor.addElement("latitude", false);
        pluginDescriptor.addElement("longitude", false);
        pluginDescriptor.addElement("country", false);
        pluginDescriptor.addElement("region", false);
        pluginDescriptor.addElement("city", false);
        // true marks an optional element, which may be absent from the input and omitted from the
        // output.
        pluginDescriptor.addElement("district", true);
        pluginDescriptor.addElement("accuracy", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Index-aligned with the descriptor: two floats, four strings, one short.
        return new KSerializer[]{FloatSerializer.INSTANCE, FloatSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, ShortSerializer.INSTANCE};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return new KSerializer[0];
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Objects.requireNonNull(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);

        beginStructure.decodeSequentially();
        String country = null;
        String region = null;
        String city = null;
        String district = null;
        boolean reading = true;
        // Bit i is set when element i is read. For example, input with latitude, longitude,
        // country, region and city gives 31.
        int seen = 0;
        float latitude = 0.0f;
        float longitude = 0.0f;
        short accuracy = 0;
        // Elements may arrive in any order; the loop runs until the decoder reports the end.
        while (reading) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            switch (decodeElementIndex) {
                // -1 is CompositeDecoder.DECODE_DONE, meaning the input has no more elements.
                case -1:
                    reading = false;
                    break;
                case 0:
                    latitude = beginStructure.decodeFloatElement(descriptor2, 0);
                    seen |= 1;
                    break;
                case 1:
                    longitude = beginStructure.decodeFloatElement(descriptor2, 1);
                    seen |= 2;
                    break;
                case 2:
                    country = beginStructure.decodeStringElement(descriptor2, 2);
                    seen |= 4;
                    break;
                case 3:
                    region = beginStructure.decodeStringElement(descriptor2, 3);
                    seen |= 8;
                    break;
                case 4:
                    city = beginStructure.decodeStringElement(descriptor2, 4);
                    seen |= 16;
                    break;
                case 5:
                    district = beginStructure.decodeStringElement(descriptor2, 5);
                    seen |= 32;
                    break;
                case 6:
                    accuracy = beginStructure.decodeShortElement(descriptor2, 6);
                    seen |= 64;
                    break;
                // Any index outside 0 to 6 aborts decoding.
                default:
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }

        // The structure is closed before construction, so a missing required field is reported by
        // the constructor only after all input is consumed.
        beginStructure.endStructure(descriptor2);
        return new LocalGeolocation(seen, latitude, longitude, country, region, city, district, accuracy);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // The cast happens before the null checks, so a value of another type fails with
        // ClassCastException.
        LocalGeolocation geolocation = (LocalGeolocation) value;
        Objects.requireNonNull(encoder, "encoder");
        Objects.requireNonNull(geolocation, "value");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);


        beginStructure.encodeFloatElement(descriptor2, 0, geolocation.latitude);
        beginStructure.encodeFloatElement(descriptor2, 1, geolocation.longitude);
        beginStructure.encodeStringElement(descriptor2, 2, geolocation.country);
        beginStructure.encodeStringElement(descriptor2, 3, geolocation.region);
        beginStructure.encodeStringElement(descriptor2, 4, geolocation.city);
        // district is skipped when it equals the default "" unless the format asks for defaults.
        // An empty district, for example, writes nothing for index 5.
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 5) || !Objects.equals(geolocation.district, "")) {
            beginStructure.encodeStringElement(descriptor2, 5, geolocation.district);
        }

        // The same rule applies to accuracy, whose default is 0.
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 6) || geolocation.accuracy != 0) {
            beginStructure.encodeShortElement(descriptor2, 6, geolocation.accuracy);
        }

        beginStructure.endStructure(descriptor2);
    }
}
