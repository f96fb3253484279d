/*
 * Converts Address objects to and from any kotlinx.serialization format through a fixed
 * ten-element descriptor. The static block creates the one shared serializer and the descriptor
 * together, and the descriptor's element order sets the indices that childSerializers, serialize
 * and deserialize all rely on. serialize writes every element in index order. deserialize accepts
 * elements in whatever order the decoder reports them, records each one it reads in a bitmask, and
 * passes the values plus that mask to an Address constructor. Adding, removing or reordering an
 * element means changing all four places in step.
 */
package app.model;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import app.database.Checks;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.ShortSerializer;
import kotlinx.serialization.internal.StringSerializer;

public final class AddressSerializer implements GeneratedSerializer {
    /**
     * The descriptor is built with a reference to this instance, so both are assigned in the same
     * static block.
     */
    public static final AddressSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        AddressSerializer addressSerializer = new AddressSerializer();
        INSTANCE = addressSerializer;
        // The element count passed here is 10 and must equal the number of addElement calls that
        // follow.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("de.ka.kamedi.heat_it.core.databaseInterface.constants.AddressKt", addressSerializer, 10);
        pluginDescriptor.addElement("user_uuid", false);
        // event_version is the only element flagged optional (true); the other nine are marked
        // required in the descriptor.
        pluginDescriptor.addElement("event_version", true);
        pluginDescriptor.addElement("city", false);
        pluginDescriptor.addElement("country_code", false);
        pluginDescriptor.addElement("created_at", false);
        pluginDescriptor.addElement("id", false);
        pluginDescriptor.addElement("state", false);
        pluginDescriptor.addElement("street", false);
        pluginDescriptor.addElement("street_2", false);
        pluginDescriptor.addElement("zip", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One serializer per element, by index: 1 (event_version) is an int, 5 (id) is a short, 6
        // (state) and 8 (street_2) are nullable strings, and the rest are plain strings.
        return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, ShortSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Checks.checkNotNull("decoder", decoder);
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeDecoder c = decoder.beginStructure(serialDesc);
        // The result of decodeSequentially is ignored, so the loop below always asks
        // decodeElementIndex which element comes next.
        c.decodeSequentially();
        boolean z = true;
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        String str7 = null;
        String str8 = null;
        // i is the presence mask, where element n sets bit 1<<n. Example: input holding only
        // user_uuid (0) and city (2) ends with i = 1 | 4 = 5.
        int i = 0;
        int i2 = 0;
        short s = 0;
        while (z) {
            // -1 marks the end of the structure. Any index outside 0..9 raises
            // UnknownFieldException.
            int i3 = c.decodeElementIndex(serialDesc);
            switch (i3) {
                case -1:
                    z = false;
                    break;
                case 0:
                    str = c.decodeStringElement(serialDesc, 0);
                    i |= 1;
                    break;
                case 1:
                    i2 = c.decodeIntElement(serialDesc, 1);
                    i |= 2;
                    break;
                case 2:
                    str2 = c.decodeStringElement(serialDesc, 2);
                    i |= 4;
                    break;
                case 3:
                    str3 = c.decodeStringElement(serialDesc, 3);
                    i |= 8;
                    break;
                case 4:
                    str4 = c.decodeStringElement(serialDesc, 4);
                    i |= 16;
                    break;
                case 5:
                    s = c.decodeShortElement(serialDesc, 5);
                    i |= 32;
                    break;
                case 6:
                    // Nullable elements go through decodeNullableSerializableElement, which gets
                    // the local's current value as the old value; that value is null unless the
                    // same index came earlier.
                    str5 = (String) c.decodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, str5);
                    i |= 64;
                    break;
                case 7:
                    str6 = c.decodeStringElement(serialDesc, 7);
                    i |= 128;
                    break;
                case 8:
                    str7 = (String) c.decodeNullableSerializableElement(serialDesc, 8, StringSerializer.INSTANCE, str7);
                    i |= 256;
                    break;
                case 9:
                    str8 = c.decodeStringElement(serialDesc, 9);
                    i |= 512;
                    break;
                default:
                    throw new UnknownFieldException(i3);
            }
        }
        c.endStructure(serialDesc);
        // The mask is passed first so the Address constructor can tell absent elements from read
        // ones; locals that were never read are still null or 0 here.
        return new Address(i, str, i2, str2, str3, str4, s, str5, str6, str7, str8);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Address address = (Address) obj;
        Checks.checkNotNull("encoder", encoder);
        Checks.checkNotNull("value", address);
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeEncoder c = encoder.beginStructure(serialDesc);
        c.encodeStringElement(serialDesc, 0, address.userUuid);
        c.encodeIntElement(serialDesc, 1, address.eventVersion);
        c.encodeStringElement(serialDesc, 2, address.city);
        c.encodeStringElement(serialDesc, 3, address.countryCode);
        c.encodeStringElement(serialDesc, 4, address.createdAt);
        c.encodeShortElement(serialDesc, 5, address.id);
        // One StringSerializer instance serves both nullable elements, state (6) and street2 (8).
        StringSerializer u1 = StringSerializer.INSTANCE;
        c.encodeNullableSerializableElement(serialDesc, 6, u1, address.state);
        c.encodeStringElement(serialDesc, 7, address.street);
        c.encodeNullableSerializableElement(serialDesc, 8, u1, address.street2);
        c.encodeStringElement(serialDesc, 9, address.zip);
        c.endStructure(serialDesc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // Address has no type parameters, so this returns the shared empty array.
        return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
