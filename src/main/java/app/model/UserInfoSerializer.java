/*
 * Converts UserInfo to and from a kotlinx.serialization structure of 17 snake_case elements. The
 * static initializer builds the shared INSTANCE and the descriptor, whose element order is the
 * index used by childSerializers, serialize and deserialize. Every element is written on every
 * encode, including event_version, even though it is the only element marked as having a default.
 * Decoding reads elements in any order, records a 17-bit presence mask, and passes it with the
 * values to a UserInfo constructor.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.ShortSerializer;
import kotlinx.serialization.internal.StringSerializer;

public final class UserInfoSerializer implements GeneratedSerializer {
    public static final UserInfoSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        UserInfoSerializer userInfoSerializer = new UserInfoSerializer();
        INSTANCE = userInfoSerializer;
        // The count of 17 must equal the number of addElement calls. Element names are literal and
        // differ from the field names: id carries recordId, for example, and
        // operating_system___type carries operatingSystemType. Renaming a field therefore leaves
        // the wire name unchanged, but editing these strings changes it.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("de.ka.kamedi.heat_it.core.databaseInterface.constants.UserInfoKt", userInfoSerializer, 17);
        pluginDescriptor.addElement("user_uuid", false);
        // event_version is the only element flagged true, meaning it has a default.
        pluginDescriptor.addElement("event_version", true);
        pluginDescriptor.addElement("app_version", false);
        pluginDescriptor.addElement("created_at", false);
        pluginDescriptor.addElement("device_brand_name", false);
        pluginDescriptor.addElement("device_model_name", false);
        pluginDescriptor.addElement("id", false);
        pluginDescriptor.addElement("installation_status", false);
        pluginDescriptor.addElement("most_recent", false);
        pluginDescriptor.addElement("old_user_uuid", false);
        pluginDescriptor.addElement("operating_system___build_version", false);
        pluginDescriptor.addElement("operating_system___country", false);
        pluginDescriptor.addElement("operating_system___language", false);
        pluginDescriptor.addElement("operating_system___type", false);
        pluginDescriptor.addElement("operating_system___version", false);
        pluginDescriptor.addElement("random_number", false);
        pluginDescriptor.addElement("timezone_offset", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Entries must stay in descriptor order. id and installation_status are shorts,
        // random_number is a float, and event_version and timezone_offset are ints. Only
        // old_user_uuid and operating_system___build_version are nullable strings.
        return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, ShortSerializer.INSTANCE, ShortSerializer.INSTANCE, BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, FloatSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        UserInfo userInfo = (UserInfo) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(userInfo, "value");
        PluginGeneratedSerialDescriptor pluginDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginDescriptor);
        // The field-to-index pairing here must match the descriptor and deserialize. For example,
        // index 6 writes recordId under the name id, and index 7 writes installationStatus.
        beginStructure.encodeStringElement(pluginDescriptor, 0, userInfo.userUuid);
        // event_version is written unconditionally, with no shouldEncodeElementDefault check, even
        // though it is marked as having a default.
        beginStructure.encodeIntElement(pluginDescriptor, 1, userInfo.eventVersion);
        beginStructure.encodeStringElement(pluginDescriptor, 2, userInfo.appVersion);
        beginStructure.encodeStringElement(pluginDescriptor, 3, userInfo.createdAt);
        beginStructure.encodeStringElement(pluginDescriptor, 4, userInfo.deviceBrandName);
        beginStructure.encodeStringElement(pluginDescriptor, 5, userInfo.deviceModelName);
        beginStructure.encodeShortElement(pluginDescriptor, 6, userInfo.recordId);
        beginStructure.encodeShortElement(pluginDescriptor, 7, userInfo.installationStatus);
        beginStructure.encodeBooleanElement(pluginDescriptor, 8, userInfo.mostRecent);
        // The two nullable strings are written even when they are null, as explicit nulls, because
        // no default check guards them.
        beginStructure.encodeNullableSerializableElement(pluginDescriptor, 9, StringSerializer.INSTANCE, userInfo.oldUserUuid);
        beginStructure.encodeNullableSerializableElement(pluginDescriptor, 10, StringSerializer.INSTANCE, userInfo.operatingSystemBuildVersion);
        beginStructure.encodeStringElement(pluginDescriptor, 11, userInfo.operatingSystemCountry);
        beginStructure.encodeStringElement(pluginDescriptor, 12, userInfo.operatingSystemLanguage);
        beginStructure.encodeStringElement(pluginDescriptor, 13, userInfo.operatingSystemType);
        beginStructure.encodeStringElement(pluginDescriptor, 14, userInfo.operatingSystemVersion);
        beginStructure.encodeFloatElement(pluginDescriptor, 15, userInfo.randomNumber);
        beginStructure.encodeIntElement(pluginDescriptor, 16, userInfo.timezoneOffset);
        beginStructure.endStructure(pluginDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // Uses the interface's default implementation. The descriptor declares no type parameters.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginDescriptor);
        // The result is not used, so the index loop below runs whatever order the input uses.
        beginStructure.decodeSequentially();
        // bit mask of the element indices that were read
        int i = 0;
        // Every local starts at its zero value or null. An element that never arrives keeps that
        // value, and its bit in the mask stays clear.
        float f = 0.0f;
        boolean z = false;
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        String str7 = null;
        // str3 to str7 hold indices 0 and 2 to 5, str2 and str hold the nullable indices 9 and 10,
        // and str9 to str12 hold indices 11 to 14.
        String str9 = null;
        String str10 = null;
        String str11 = null;
        String str12 = null;
        int i2 = 0;
        short s = 0;
        short s2 = 0;
        int i3 = 0;
        boolean z2 = true;
        while (z2) {
            int decodeElementIndex = beginStructure.decodeElementIndex(pluginDescriptor);
            // Each case sets bit 1 << index. A complete record gives mask 131071, which is 2^17 −
            // 1. One missing only event_version gives 131069, because bit 1 (value 2) stays clear.
            switch (decodeElementIndex) {
                case -1:
                    z2 = false;
                    break;
                case 0:
                    str3 = beginStructure.decodeStringElement(pluginDescriptor, 0);
                    i |= 1;
                    break;
                case 1:
                    i2 = beginStructure.decodeIntElement(pluginDescriptor, 1);
                    i |= 2;
                    break;
                case 2:
                    str4 = beginStructure.decodeStringElement(pluginDescriptor, 2);
                    i |= 4;
                    break;
                case 3:
                    str5 = beginStructure.decodeStringElement(pluginDescriptor, 3);
                    i |= 8;
                    break;
                case 4:
                    str6 = beginStructure.decodeStringElement(pluginDescriptor, 4);
                    i |= 16;
                    break;
                case 5:
                    str7 = beginStructure.decodeStringElement(pluginDescriptor, 5);
                    i |= 32;
                    break;
                case 6:
                    s = beginStructure.decodeShortElement(pluginDescriptor, 6);
                    i |= 64;
                    break;
                case 7:
                    s2 = beginStructure.decodeShortElement(pluginDescriptor, 7);
                    i |= 128;
                    break;
                case 8:
                    z = beginStructure.decodeBooleanElement(pluginDescriptor, 8);
                    i |= 256;
                    break;
                case 9:
                    // str2 receives old_user_uuid and str receives
                    // operating_system___build_version. The constructor takes str2 before str,
                    // which keeps index order.
                    str2 = (String) beginStructure.decodeNullableSerializableElement(pluginDescriptor, 9, StringSerializer.INSTANCE, str2);
                    i |= 512;
                    break;
                case 10:
                    str = (String) beginStructure.decodeNullableSerializableElement(pluginDescriptor, 10, StringSerializer.INSTANCE, str);
                    i |= 1024;
                    break;
                case 11:
                    str9 = beginStructure.decodeStringElement(pluginDescriptor, 11);
                    i |= 2048;
                    break;
                case 12:
                    str10 = beginStructure.decodeStringElement(pluginDescriptor, 12);
                    i |= 4096;
                    break;
                case 13:
                    str11 = beginStructure.decodeStringElement(pluginDescriptor, 13);
                    i |= 8192;
                    break;
                case 14:
                    str12 = beginStructure.decodeStringElement(pluginDescriptor, 14);
                    i |= 16384;
                    break;
                case 15:
                    f = beginStructure.decodeFloatElement(pluginDescriptor, 15);
                    i |= 32768;
                    break;
                case 16:
                    i3 = beginStructure.decodeIntElement(pluginDescriptor, 16);
                    i |= 65536;
                    break;
                // Any index outside 0 to 16 is not in this descriptor and ends decoding with
                // UnknownFieldException.
                default:
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(pluginDescriptor);
        // The mask comes first, followed by the 17 values in descriptor index order, so s is
        // recordId and s2 is installationStatus.
        return new UserInfo(i, str3, i2, str4, str5, str6, str7, s, s2, z, str2, str, str9, str10, str11, str12, f, i3);
    }
}
