package app.model;

import java.util.List;
import me.KSerializer;
import me.UnknownFieldException;
import ne.SerialDescriptor;
import oe.CompositeDecoder;
import oe.CompositeEncoder;
import oe.Decoder;
import oe.Encoder;
import pe.GeneratedSerializer;
import pe.PluginGeneratedSerialDescriptor;
import pe.StringSerializer;

/**
 * Serializer for GenericRewardJson with eight fields in the order set up in the static block.
 */
public final class GenericRewardJsonSerializer implements GeneratedSerializer {
   public static final GenericRewardJsonSerializer INSTANCE;
   public static final PluginGeneratedSerialDescriptor descriptor;

   @Override
   public final KSerializer[] b() {
      KSerializer[] serializers = GenericRewardJson.childSerializers;
      // Slots 3, 6 and 7 are wrapped with gb.b_2.F0, matching the optional fields that may be
      // null.
      KSerializer[] result = new KSerializer[]{serializers[0], serializers[1], StringSerializer.a, (KSerializer)gb.b_2.F0(pe.d2_2.a), serializers[4], serializers[5], (KSerializer)gb.b_2.F0(serializers[6]), (KSerializer)gb.b_2.F0(serializers[7])};
      return result;
   }

   @Override
   public final void c(Encoder encoder, Object value) {
      GenericRewardJson reward = (GenericRewardJson) value;
      jb.b_2.p("encoder", encoder);
      jb.b_2.p("value", reward);
      PluginGeneratedSerialDescriptor descriptor = GenericRewardJsonSerializer.descriptor;
      CompositeEncoder output = encoder.d(descriptor);
      KSerializer[] serializers = GenericRewardJson.childSerializers;
      output.y(descriptor, 0, serializers[0], reward.headlineDescriptionText);
      output.y(descriptor, 1, serializers[1], reward.headlineText);
      output.k(2, reward.giftCode, descriptor);
      // Optional fields are written only when output.E allows defaults or the value is non-null,
      // so a null is normally left out.
      boolean encodeNumberOfDigits = output.E(descriptor);
      xa.q_2 numberOfDigits = reward.numberOfDigitsToAddFromUuid;
      if (encodeNumberOfDigits || numberOfDigits != null) {
         output.s(descriptor, 3, pe.d2_2.a, numberOfDigits);
      }
      output.y(descriptor, 4, serializers[4], reward.followUpScreens);
      output.y(descriptor, 5, serializers[5], reward.availableLanguageKeys);
      boolean encodeBottomText = output.E(descriptor);
      List bottomText = reward.bottomText;
      if (encodeBottomText || bottomText != null) {
         output.s(descriptor, 6, serializers[6], bottomText);
      }
      boolean encodeGiftName = output.E(descriptor);
      List giftName = reward.giftName;
      if (encodeGiftName || giftName != null) {
         output.s(descriptor, 7, serializers[7], giftName);
      }
      output.a(descriptor);
   }

   /**
    * seenMask collects one bit per decoded field: for example, fields 0, 1 and 2 give 0b111, which
    * is 7.
    */
   @Override
   public final Object e(Decoder decoder) {
      jb.b_2.p("decoder", decoder);
      PluginGeneratedSerialDescriptor descriptor = GenericRewardJsonSerializer.descriptor;
      CompositeDecoder input = decoder.d(descriptor);
      KSerializer[] serializers = GenericRewardJson.childSerializers;
      input.p();
      List headlineDescriptionText = null;
      List headlineText = null;
      String giftCode = null;
      xa.q_2 numberOfDigits = null;
      List followUpScreens = null;
      List availableLanguageKeys = null;
      List bottomText = null;
      List giftName = null;
      boolean reading = true;
      int seenMask = 0;

      while (reading) {
         // An index of -1 ends the object; any index not defined in the descriptor is rejected.
         int index = input.i(descriptor);
         switch (index) {
         case -1:
            reading = false;
            continue;
         case 0:
            // The earlier value is passed in so the element decoder can merge when a key repeats.
            headlineDescriptionText = (List)input.f(descriptor, 0, serializers[0], headlineDescriptionText);
            seenMask |= 1;
            continue;
         case 1:
            headlineText = (List)input.f(descriptor, 1, serializers[1], headlineText);
            seenMask |= 2;
            continue;
         case 2:
            giftCode = input.r(descriptor, 2);
            seenMask |= 4;
            continue;
         case 3:
            // Fields read with input.u can be null, while input.f is used for the fields that must
            // be present.
            numberOfDigits = (xa.q_2)input.u(descriptor, 3, pe.d2_2.a, numberOfDigits);
            seenMask |= 8;
            continue;
         case 4:
            followUpScreens = (List)input.f(descriptor, 4, serializers[4], followUpScreens);
            seenMask |= 0x10;
            continue;
         case 5:
            availableLanguageKeys = (List)input.f(descriptor, 5, serializers[5], availableLanguageKeys);
            seenMask |= 0x20;
            continue;
         case 6:
            bottomText = (List)input.u(descriptor, 6, serializers[6], bottomText);
            seenMask |= 0x40;
            continue;
         case 7:
            giftName = (List)input.u(descriptor, 7, serializers[7], giftName);
            seenMask |= 0x80;
            continue;
         default:
            throw new UnknownFieldException(index);
         }
      }

      input.a(descriptor);
      // The constructor receives seenMask and decides which absent fields are errors.
      return new GenericRewardJson(seenMask, headlineDescriptionText, headlineText, giftCode, numberOfDigits, followUpScreens, availableLanguageKeys, bottomText, giftName);
   }

   @Override
   public final SerialDescriptor a() {
      return descriptor;
   }

   @Override
   public final void d() {
   }

   static {
      // The true flags mark number_of_digits_to_add_from_uuid, bottom_text and gift_name as
      // optional; the index order must match c and e.
      INSTANCE = new GenericRewardJsonSerializer();
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("de.ka.kamedi.heat_it.core.databaseInterface.constants.GenericRewardJson", INSTANCE, 8);
      serialDescriptor.k("headline_description_text", false);
      serialDescriptor.k("headline_text", false);
      serialDescriptor.k("gift_code", false);
      serialDescriptor.k("number_of_digits_to_add_from_uuid", true);
      serialDescriptor.k("follow_up_screens", false);
      serialDescriptor.k("available_language_keys", false);
      serialDescriptor.k("bottom_text", true);
      serialDescriptor.k("gift_name", true);
      descriptor = serialDescriptor;
   }
}
