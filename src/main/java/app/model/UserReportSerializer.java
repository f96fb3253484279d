/*
 * Converts UserReport2 to and from kotlinx.serialization formats through one shared instance and a
 * descriptor of 17 elements. The elements cover contact details, message contents, app version,
 * purchase details, a plugged-in flag and several numeric ids. The element index ties together the
 * descriptor's name order, the childSerializers list, the decode switch and the encode order.
 * Decoding gathers values into locals and sets bit i of a mask for each element i read, then
 * passes the mask first to the UserReport2 constructor; encoding writes all 17 elements in order.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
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

public final class UserReportSerializer implements GeneratedSerializer {
   public static final UserReportSerializer INSTANCE;
   public static final PluginGeneratedSerialDescriptor descriptor;

   static {
      UserReportSerializer serializer = new UserReportSerializer();
      INSTANCE = serializer;
      // The count 17 must match the addElement calls, which assign indexes 0 to 16 in order;
      // event_version is the only element marked optional.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("de.ka.kamedi.heat_it.core.databaseInterface.constants.UserReportKt", serializer, 17);
      serialDescriptor.addElement("user_uuid", false);
      serialDescriptor.addElement("event_version", true);
      serialDescriptor.addElement("address__id", false);
      serialDescriptor.addElement("app_version", false);
      serialDescriptor.addElement("contact_info___email", false);
      serialDescriptor.addElement("contact_info___name", false);
      serialDescriptor.addElement("contents___message", false);
      serialDescriptor.addElement("contents___title", false);
      serialDescriptor.addElement("created_at", false);
      serialDescriptor.addElement("defective_device_report__id", false);
      serialDescriptor.addElement("heat_it_plugged_in", false);
      serialDescriptor.addElement("id", false);
      serialDescriptor.addElement("internal_memory__id", false);
      serialDescriptor.addElement("purchase___location", false);
      serialDescriptor.addElement("purchase___time", false);
      serialDescriptor.addElement("serial_number__id", false);
      serialDescriptor.addElement("user_info__id", false);
      descriptor = serialDescriptor;
   }

   @Override
   public KSerializer[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      IntSerializer intSerializer = IntSerializer.INSTANCE;
      ShortSerializer shortSerializer = ShortSerializer.INSTANCE;
      // One serializer per index. Eight elements (2, 5, 7, 9, 12, 13, 14, 15) are wrapped as
      // nullable, matching the nullable reads and writes below. heat_it_plugged_in is a plain
      // boolean, and id and user_info__id are plain shorts.
      return new KSerializer[]{stringSerializer, intSerializer, BuiltinSerializersKt.getNullable(shortSerializer), stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, BuiltinSerializersKt.getNullable(shortSerializer), BooleanSerializer.INSTANCE, shortSerializer, BuiltinSerializersKt.getNullable(shortSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(shortSerializer), shortSerializer};
   }

   @Override
   public Object deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
      composite.decodeSequentially();
      // Nullable elements live in boxed Short or String locals that start at null. A decoded null
      // and an absent element both leave null, and only the mask bit tells them apart.
      Short defectiveDeviceReportId = null;
      String purchaseTime = null;
      String purchaseLocation = null;
      Short internalMemoryId = null;
      String userUuid = null;
      Short addressId = null;
      String appVersion = null;
      String contactInfoEmail = null;
      String contactInfoName = null;
      String contentsMessage = null;
      String contentsTitle = null;
      Short serialNumberId = null;
      String createdAt = null;
      int seenMask = 0;
      int eventVersion = 0;
      boolean telroFenPluggedIn = false;
      short id = 0;
      boolean decoding = true;
      short userInfoId = 0;

      // Reads elements in input order until index -1; a repeated element is read again and its
      // later value overwrites the earlier one.
      while (decoding) {
         int index = composite.decodeElementIndex(serialDescriptor);
         switch (index) {
            case -1:
               decoding = false;
               break;
            case 0:
               userUuid = composite.decodeStringElement(serialDescriptor, 0);
               seenMask |= 1;
               break;
            case 1:
               eventVersion = composite.decodeIntElement(serialDescriptor, 1);
               seenMask |= 2;
               break;
            case 2:
               // Nullable short read: an explicit null is accepted and still sets bit 2 (4).
               addressId = (Short)composite.decodeNullableSerializableElement(serialDescriptor, 2, ShortSerializer.INSTANCE, addressId);
               seenMask |= 4;
               break;
            case 3:
               appVersion = composite.decodeStringElement(serialDescriptor, 3);
               seenMask |= 8;
               break;
            case 4:
               contactInfoEmail = composite.decodeStringElement(serialDescriptor, 4);
               seenMask |= 16;
               break;
            case 5:
               contactInfoName = (String)composite.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, contactInfoName);
               seenMask |= 32;
               break;
            case 6:
               contentsMessage = composite.decodeStringElement(serialDescriptor, 6);
               seenMask |= 64;
               break;
            case 7:
               contentsTitle = (String)composite.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, contentsTitle);
               seenMask |= 128;
               break;
            case 8:
               createdAt = composite.decodeStringElement(serialDescriptor, 8);
               seenMask |= 256;
               break;
            case 9:
               defectiveDeviceReportId = (Short)composite.decodeNullableSerializableElement(serialDescriptor, 9, ShortSerializer.INSTANCE, defectiveDeviceReportId);
               seenMask |= 512;
               break;
            case 10:
               telroFenPluggedIn = composite.decodeBooleanElement(serialDescriptor, 10);
               seenMask |= 1024;
               break;
            case 11:
               // Element 11, the report id, is a required plain short; its bit is 2048.
               id = composite.decodeShortElement(serialDescriptor, 11);
               seenMask |= 2048;
               break;
            case 12:
               internalMemoryId = (Short)composite.decodeNullableSerializableElement(serialDescriptor, 12, ShortSerializer.INSTANCE, internalMemoryId);
               seenMask |= 4096;
               break;
            case 13:
               purchaseLocation = (String)composite.decodeNullableSerializableElement(serialDescriptor, 13, StringSerializer.INSTANCE, purchaseLocation);
               seenMask |= 8192;
               break;
            case 14:
               purchaseTime = (String)composite.decodeNullableSerializableElement(serialDescriptor, 14, StringSerializer.INSTANCE, purchaseTime);
               seenMask |= 16384;
               break;
            case 15:
               serialNumberId = (Short)composite.decodeNullableSerializableElement(serialDescriptor, 15, ShortSerializer.INSTANCE, serialNumberId);
               seenMask |= 32768;
               break;
            case 16:
               userInfoId = composite.decodeShortElement(serialDescriptor, 16);
               // Example: user_info__id is index 16, so reading it adds 65536, which is 1 << 16. A
               // report carrying all 17 elements ends with seenMask 131071, the low 17 bits set.
               seenMask |= 65536;
               break;
            default:
               // Any index other than -1 and 0 to 16 aborts with UnknownFieldException.
               throw new UnknownFieldException(index);
         }
      }

      composite.endStructure(serialDescriptor);
      // The constructor takes the mask first and then the values in element order, so the
      // plugged-in flag local fills element 10.
      return new UserReport2(seenMask, userUuid, eventVersion, addressId, appVersion, contactInfoEmail, contactInfoName, contentsMessage, contentsTitle, createdAt, defectiveDeviceReportId, telroFenPluggedIn, id, internalMemoryId, purchaseLocation, purchaseTime, serialNumberId, userInfoId);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      // The cast runs before the null checks, so a value of another type fails with
      // ClassCastException.
      UserReport2 report = (UserReport2)value;
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(report, "value");
      PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
      // Every element is written in index order, including the optional event_version and nullable
      // elements holding null.
      CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
      composite.encodeStringElement(serialDescriptor, 0, report.userUuid);
      composite.encodeIntElement(serialDescriptor, 1, report.eventVersion);
      // This short serializer is reused for all four nullable short elements, and the string
      // serializer below for all four nullable strings.
      ShortSerializer shortSerializer = ShortSerializer.INSTANCE;
      composite.encodeNullableSerializableElement(serialDescriptor, 2, shortSerializer, report.addressId);
      composite.encodeStringElement(serialDescriptor, 3, report.appVersion);
      composite.encodeStringElement(serialDescriptor, 4, report.contactInfoEmail);
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      composite.encodeNullableSerializableElement(serialDescriptor, 5, stringSerializer, report.contactInfoName);
      composite.encodeStringElement(serialDescriptor, 6, report.contentsMessage);
      composite.encodeNullableSerializableElement(serialDescriptor, 7, stringSerializer, report.contentsTitle);
      composite.encodeStringElement(serialDescriptor, 8, report.createdAt);
      composite.encodeNullableSerializableElement(serialDescriptor, 9, shortSerializer, report.defectiveDeviceReportId);
      composite.encodeBooleanElement(serialDescriptor, 10, report.telroFenPluggedIn);
      // Element 11, named id in the descriptor, is taken from the model's eventId field.
      composite.encodeShortElement(serialDescriptor, 11, report.eventId);
      composite.encodeNullableSerializableElement(serialDescriptor, 12, shortSerializer, report.internalMemoryId);
      composite.encodeNullableSerializableElement(serialDescriptor, 13, stringSerializer, report.purchaseLocation);
      composite.encodeNullableSerializableElement(serialDescriptor, 14, stringSerializer, report.purchaseTime);
      composite.encodeNullableSerializableElement(serialDescriptor, 15, shortSerializer, report.serialNumberId);
      composite.encodeShortElement(serialDescriptor, 16, report.userInfoId);
      // Closes the structure opened above, after the last element.
      composite.endStructure(serialDescriptor);
   }

   @Override
   public KSerializer[] typeParametersSerializers() {
      // Uses the interface default, since this serializer is built with no type-argument
      // serializers.
      return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
   }
}
