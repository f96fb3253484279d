/*
 * Converts GenericRewardJson values to and from any kotlinx.serialization format as an
 * eight-element structure. The static initializer creates the singleton and its descriptor. The
 * descriptor fixes each element's key and index and marks indexes 3, 6 and 7 optional;
 * childSerializers, serialize and deserialize all depend on those same indexes. serialize writes
 * elements in index order and skips an optional one when it is null and the format does not ask
 * for defaults. deserialize reads elements in whatever order the decoder reports them, records
 * each one in a bit mask, and passes the mask with the values to the GenericRewardJson
 * constructor.
 */
package app.model;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import serializers.DigitCountValueSerializer;
import values.DigitCountValue;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class GenericRewardJsonSerializer implements GeneratedSerializer {
   public static final GenericRewardJsonSerializer INSTANCE;
   public static final PluginGeneratedSerialDescriptor descriptor;

   @Override
   public final KSerializer[] childSerializers() {
      // Indexes 0, 1, 4 and 5 reuse the serializers that GenericRewardJson declares. Entries 6 and
      // 7 wrap its entries in nullable serializers, 2 is a plain string and 3 is a nullable
      // DigitCountValueSerializer. Position i must describe descriptor element i.
      KSerializer[] serializers = GenericRewardJson.childSerializers;
      KSerializer[] result = new KSerializer[]{serializers[0], serializers[1], StringSerializer.INSTANCE, (KSerializer)BuiltinSerializersKt.getNullable(DigitCountValueSerializer.INSTANCE), serializers[4], serializers[5], (KSerializer)BuiltinSerializersKt.getNullable(serializers[6]), (KSerializer)BuiltinSerializersKt.getNullable(serializers[7])};
      return result;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      GenericRewardJson reward = (GenericRewardJson) value;
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(reward, "value");
      PluginGeneratedSerialDescriptor descriptor = GenericRewardJsonSerializer.descriptor;
      CompositeEncoder output = encoder.beginStructure(descriptor);
      KSerializer[] serializers = GenericRewardJson.childSerializers;
      output.encodeSerializableElement(descriptor, 0, serializers[0], reward.headlineDescriptionText);
      output.encodeSerializableElement(descriptor, 1, serializers[1], reward.headlineText);
      // giftCode has no null branch, so element 2 is always present in the output.
      output.encodeStringElement(descriptor, 2, reward.giftCode);
      // Optional element: if numberOfDigitsToAddFromUuid is null and shouldEncodeElementDefault is
      // false, index 3 is left out entirely; a non-null value is always written.
      boolean encodeNumberOfDigits = output.shouldEncodeElementDefault(descriptor, 3);
      DigitCountValue numberOfDigits = reward.numberOfDigitsToAddFromUuid;
      if (encodeNumberOfDigits || numberOfDigits != null) {
         output.encodeNullableSerializableElement(descriptor, 3, DigitCountValueSerializer.INSTANCE, numberOfDigits);
      }
      output.encodeSerializableElement(descriptor, 4, serializers[4], reward.followUpScreens);
      output.encodeSerializableElement(descriptor, 5, serializers[5], reward.availableLanguageKeys);
      // bottomText and giftName follow the same rule: each is omitted only when it is null and the
      // format skips defaults.
      boolean encodeBottomText = output.shouldEncodeElementDefault(descriptor, 6);
      List bottomText = reward.bottomText;
      if (encodeBottomText || bottomText != null) {
         output.encodeNullableSerializableElement(descriptor, 6, serializers[6], bottomText);
      }
      boolean encodeGiftName = output.shouldEncodeElementDefault(descriptor, 7);
      List giftName = reward.giftName;
      if (encodeGiftName || giftName != null) {
         output.encodeNullableSerializableElement(descriptor, 7, serializers[7], giftName);
      }
      output.endStructure(descriptor);
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      PluginGeneratedSerialDescriptor descriptor = GenericRewardJsonSerializer.descriptor;
      CompositeDecoder input = decoder.beginStructure(descriptor);
      KSerializer[] serializers = GenericRewardJson.childSerializers;
      // The result of decodeSequentially is discarded, so elements are always read through the
      // index loop and may arrive in any order.
      input.decodeSequentially();
      List headlineDescriptionText = null;
      List headlineText = null;
      String giftCode = null;
      DigitCountValue numberOfDigits = null;
      List followUpScreens = null;
      List availableLanguageKeys = null;
      List bottomText = null;
      List giftName = null;
      boolean reading = true;
      // Bit i is set when element i is read; for example, index 4 sets 0x10. A missing element
      // leaves its bit clear and its local null.
      int seenMask = 0;

      while (reading) {
         int index = input.decodeElementIndex(descriptor);
         switch (index) {
         // -1 is CompositeDecoder.DECODE_DONE, which ends the loop.
         case -1:
            reading = false;
            continue;
         case 0:
            // The current value is passed back as the previous value, so an element that appears
            // twice lets the deserializer see what was read first.
            headlineDescriptionText = (List)input.decodeSerializableElement(descriptor, 0, serializers[0], headlineDescriptionText);
            seenMask |= 1;
            continue;
         case 1:
            headlineText = (List)input.decodeSerializableElement(descriptor, 1, serializers[1], headlineText);
            seenMask |= 2;
            continue;
         case 2:
            giftCode = input.decodeStringElement(descriptor, 2);
            seenMask |= 4;
            continue;
         case 3:
            numberOfDigits = (DigitCountValue)input.decodeNullableSerializableElement(descriptor, 3, DigitCountValueSerializer.INSTANCE, numberOfDigits);
            seenMask |= 8;
            continue;
         case 4:
            followUpScreens = (List)input.decodeSerializableElement(descriptor, 4, serializers[4], followUpScreens);
            seenMask |= 0x10;
            continue;
         case 5:
            availableLanguageKeys = (List)input.decodeSerializableElement(descriptor, 5, serializers[5], availableLanguageKeys);
            seenMask |= 0x20;
            continue;
         case 6:
            bottomText = (List)input.decodeNullableSerializableElement(descriptor, 6, serializers[6], bottomText);
            seenMask |= 0x40;
            continue;
         case 7:
            giftName = (List)input.decodeNullableSerializableElement(descriptor, 7, serializers[7], giftName);
            seenMask |= 0x80;
            continue;
         // An index outside 0 to 7 matches no field and aborts decoding with
         // UnknownFieldException.
         default:
            throw new UnknownFieldException(index);
         }
      }

      input.endStructure(descriptor);
      // Nothing here checks for required elements; the mask goes to the constructor together with
      // all eight values, and any value not read is still null.
      return new GenericRewardJson(seenMask, headlineDescriptionText, headlineText, giftCode, numberOfDigits, followUpScreens, availableLanguageKeys, bottomText, giftName);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }

   static {
      // INSTANCE is assigned first because the descriptor is constructed with a reference to it.
      INSTANCE = new GenericRewardJsonSerializer();
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("de.ka.kamedi.heat_it.core.databaseInterface.constants.GenericRewardJson", INSTANCE, 8);
      // The second argument true marks an element optional; the keys are the names the format
      // reads and writes, and their add order fixes indexes 0 to 7.
      serialDescriptor.addElement("headline_description_text", false);
      serialDescriptor.addElement("headline_text", false);
      serialDescriptor.addElement("gift_code", false);
      serialDescriptor.addElement("number_of_digits_to_add_from_uuid", true);
      serialDescriptor.addElement("follow_up_screens", false);
      serialDescriptor.addElement("available_language_keys", false);
      serialDescriptor.addElement("bottom_text", true);
      serialDescriptor.addElement("gift_name", true);
      descriptor = serialDescriptor;
   }
}
