/*
 * Converts AfterTreatmentScreenNoEvent to and from kotlinx.serialization formats through one
 * shared instance and one descriptor of 30 elements. The element index is the contract that ties
 * everything together: the descriptor's order of names, the list from childSerializers, the switch
 * in deserialize and the write order in serialize all use the same index for the same field. A
 * field must therefore be added or moved in all four places at once. Decoding collects each
 * element into a local and sets one bit per index in a mask, which is passed with the values to
 * the model's constructor; encoding writes every element in index order.
 */
package app.model;


import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import java.util.List;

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

public final class AfterTreatmentScreenNoEventSerializer implements GeneratedSerializer {
   /**
    * Singleton handed out to callers; it is assigned before the descriptor is built in the static
    * block.
    */
   public static final AfterTreatmentScreenNoEventSerializer INSTANCE;
   /**
    * Shared schema of element names and optional flags; getDescriptor, deserialize and serialize
    * all read this same object.
    */
   public static final PluginGeneratedSerialDescriptor descriptor;

   static {
      AfterTreatmentScreenNoEventSerializer serializer = new AfterTreatmentScreenNoEventSerializer();
      INSTANCE = serializer;
      // The serializer instance is passed in so the descriptor can reach its childSerializers. The
      // count of 30 must equal the number of addElement calls below, since indexes 0 to 29 are
      // assigned in call order.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("de.ka.kamedi.heat_it.core.databaseInterface.constants.AfterTreatmentScreenNoEventKt", serializer, 30);
      serialDescriptor.addElement("user_uuid", false);
      // The second argument marks an element as optional; event_version is the only element marked
      // optional, and every other element is marked required.
      serialDescriptor.addElement("event_version", true);
      serialDescriptor.addElement("content_type", false);
      serialDescriptor.addElement("id", false);
      serialDescriptor.addElement("importance_factor", false);
      serialDescriptor.addElement("installation_time_in_days_range", false);
      serialDescriptor.addElement("interaction_rate_range", false);
      serialDescriptor.addElement("is_active", false);
      serialDescriptor.addElement("is_advertisement", false);
      serialDescriptor.addElement("is_primary", false);
      serialDescriptor.addElement("keep_after_interaction", false);
      serialDescriptor.addElement("maximum_replay_count", false);
      serialDescriptor.addElement("maximum_replay_time_in_hours", false);
      serialDescriptor.addElement("nps_value_range", false);
      serialDescriptor.addElement("sales_channel", false);
      serialDescriptor.addElement("screen_content", false);
      serialDescriptor.addElement("screen_type", false);
      serialDescriptor.addElement("show_after_survey_treatment", false);
      serialDescriptor.addElement("show_if_country_code_not_in_screen_content", false);
      serialDescriptor.addElement("show_in_shown_screen_slide", false);
      serialDescriptor.addElement("survey_mode___range_survey_treatments", false);
      serialDescriptor.addElement("survey_mode___show_if_active", false);
      serialDescriptor.addElement("survey_mode___survey_treatments_range_to_last_event", false);
      serialDescriptor.addElement("time_distance_to_last_screen_range", false);
      serialDescriptor.addElement("timeout_duration", false);
      serialDescriptor.addElement("treatment_counter___delay_to_last_after_treatment_screen_range", false);
      serialDescriptor.addElement("treatment_counter___n_days", false);
      serialDescriptor.addElement("treatment_counter___range", false);
      serialDescriptor.addElement("treatment_counter___treatments_in_last_n_days_range", false);
      serialDescriptor.addElement("updated_at", false);
      descriptor = serialDescriptor;
   }

   @Override
   public KSerializer[] childSerializers() {
      // The model's own per-field serializer array is indexed by element position, so
      // fieldSerializers[5] serves element 5, installation_time_in_days_range; only the list-typed
      // elements take their serializer from it.
      KSerializer[] fieldSerializers = AfterTreatmentScreenNoEvent.$childSerializers;
      KSerializer stringSerializer = StringSerializer.INSTANCE;
      KSerializer intSerializer = IntSerializer.INSTANCE;
      KSerializer shortSerializer = ShortSerializer.INSTANCE;
      KSerializer booleanSerializer = BooleanSerializer.INSTANCE;
      // One entry per index from 0 to 29. Strings, ints, shorts and booleans use the built-in
      // serializers, and elements 14 (sales_channel) and 21 (survey_mode___show_if_active) are
      // wrapped as nullable. The rest come from the model's array at the matching index.
      return new KSerializer[]{stringSerializer, intSerializer, stringSerializer, stringSerializer, shortSerializer, fieldSerializers[5], fieldSerializers[6], booleanSerializer, booleanSerializer, booleanSerializer, booleanSerializer, shortSerializer, shortSerializer, fieldSerializers[13], BuiltinSerializersKt.getNullable(fieldSerializers[14]), stringSerializer, stringSerializer, booleanSerializer, booleanSerializer, booleanSerializer, fieldSerializers[20], BuiltinSerializersKt.getNullable(booleanSerializer), fieldSerializers[22], fieldSerializers[23], intSerializer, fieldSerializers[25], shortSerializer, fieldSerializers[27], fieldSerializers[28], stringSerializer};
   }

   @Override
   public Object deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
      // beginStructure is paired with the endStructure after the loop; every read in between goes
      // through this composite decoder.
      CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
      KSerializer[] fieldSerializers = AfterTreatmentScreenNoEvent.$childSerializers;
      composite.decodeSequentially();
      // Every local starts at null, 0 or false. An element absent from the input keeps that value,
      // and its bit stays clear in seenMask.
      List npsValueRange = null;
      Boolean surveyModeShowIfActive = null;
      List surveyModeRangeSurveyTreatments = null;
      List salesChannel = null;
      String userUuid = null;
      List treatmentCounterTreatmentsInLastNDaysRange = null;
      List treatmentCounterRange = null;
      List treatmentCounterDelayToLastAfterTreatmentScreenRange = null;
      List timeDistanceToLastScreenRange = null;
      List installationTimeInDaysRange = null;
      List interactionRateRange = null;
      List surveyModeSurveyTreatmentsRangeToLastEvent = null;
      String screenContent = null;
      String screenType = null;
      String id = null;
      String contentType = null;
      String updatedAt = null;
      // Bit i records that element i was read, from bit 0 (1) for user_uuid up to bit 29
      // (536870912, which is 1 << 29) for updated_at, so all 30 flags fit in one int.
      int seenMask = 0;
      boolean isAdvertisement = false;
      boolean isPrimary = false;
      boolean keepAfterInteraction = false;
      short maximumReplayCount = 0;
      short maximumReplayTimeInHours = 0;
      boolean isActive = false;
      boolean showAfterSurveyTreatment = false;
      boolean showIfCountryCodeNotInScreenContent = false;
      boolean showInShownScreenSlide = false;
      short importanceFactor = 0;
      int eventVersion = 0;
      int timeoutDuration = 0;
      boolean decoding = true;
      short treatmentCounterNDays = 0;

      // The decoder returns element indexes in whatever order the input holds them, and -1 when
      // the structure is done. For a repeated plain string, int, short or boolean element, the
      // later value replaces the earlier one and its bit is simply set again.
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
               contentType = composite.decodeStringElement(serialDescriptor, 2);
               seenMask |= 4;
               break;
            case 3:
               id = composite.decodeStringElement(serialDescriptor, 3);
               seenMask |= 8;
               break;
            case 4:
               importanceFactor = composite.decodeShortElement(serialDescriptor, 4);
               seenMask |= 16;
               break;
            case 5:
               // The value decoded so far is passed back as the previous value. The result is cast
               // to List because the model's serializer array is untyped.
               installationTimeInDaysRange = (List)composite.decodeSerializableElement(serialDescriptor, 5, fieldSerializers[5], installationTimeInDaysRange);
               seenMask |= 32;
               break;
            case 6:
               interactionRateRange = (List)composite.decodeSerializableElement(serialDescriptor, 6, fieldSerializers[6], interactionRateRange);
               seenMask |= 64;
               break;
            case 7:
               isActive = composite.decodeBooleanElement(serialDescriptor, 7);
               seenMask |= 128;
               break;
            case 8:
               isAdvertisement = composite.decodeBooleanElement(serialDescriptor, 8);
               seenMask |= 256;
               break;
            case 9:
               isPrimary = composite.decodeBooleanElement(serialDescriptor, 9);
               seenMask |= 512;
               break;
            case 10:
               keepAfterInteraction = composite.decodeBooleanElement(serialDescriptor, 10);
               seenMask |= 1024;
               break;
            case 11:
               maximumReplayCount = composite.decodeShortElement(serialDescriptor, 11);
               seenMask |= 2048;
               break;
            case 12:
               maximumReplayTimeInHours = composite.decodeShortElement(serialDescriptor, 12);
               seenMask |= 4096;
               break;
            case 13:
               npsValueRange = (List)composite.decodeSerializableElement(serialDescriptor, 13, fieldSerializers[13], npsValueRange);
               seenMask |= 8192;
               break;
            case 14:
               // sales_channel may be null in the input, so it uses the nullable read; an explicit
               // null still sets bit 14 (16384) and counts as present.
               salesChannel = (List)composite.decodeNullableSerializableElement(serialDescriptor, 14, fieldSerializers[14], salesChannel);
               seenMask |= 16384;
               break;
            case 15:
               screenContent = composite.decodeStringElement(serialDescriptor, 15);
               seenMask |= 32768;
               break;
            case 16:
               screenType = composite.decodeStringElement(serialDescriptor, 16);
               seenMask |= 65536;
               break;
            case 17:
               showAfterSurveyTreatment = composite.decodeBooleanElement(serialDescriptor, 17);
               seenMask |= 131072;
               break;
            case 18:
               showIfCountryCodeNotInScreenContent = composite.decodeBooleanElement(serialDescriptor, 18);
               seenMask |= 262144;
               break;
            case 19:
               showInShownScreenSlide = composite.decodeBooleanElement(serialDescriptor, 19);
               seenMask |= 524288;
               break;
            case 20:
               surveyModeRangeSurveyTreatments = (List)composite.decodeSerializableElement(serialDescriptor, 20, fieldSerializers[20], surveyModeRangeSurveyTreatments);
               seenMask |= 1048576;
               break;
            case 21:
               // Read into a boxed Boolean so that a null from the input stays distinct from
               // false.
               surveyModeShowIfActive = (Boolean)composite.decodeNullableSerializableElement(serialDescriptor, 21, BooleanSerializer.INSTANCE, surveyModeShowIfActive);
               seenMask |= 2097152;
               break;
            case 22:
               surveyModeSurveyTreatmentsRangeToLastEvent = (List)composite.decodeSerializableElement(serialDescriptor, 22, fieldSerializers[22], surveyModeSurveyTreatmentsRangeToLastEvent);
               seenMask |= 4194304;
               break;
            case 23:
               timeDistanceToLastScreenRange = (List)composite.decodeSerializableElement(serialDescriptor, 23, fieldSerializers[23], timeDistanceToLastScreenRange);
               seenMask |= 8388608;
               break;
            case 24:
               // Example: a timeout_duration key arrives as index 24, so its value goes into
               // timeoutDuration and seenMask gains 16777216, which is 1 << 24.
               timeoutDuration = composite.decodeIntElement(serialDescriptor, 24);
               seenMask |= 16777216;
               break;
            case 25:
               treatmentCounterDelayToLastAfterTreatmentScreenRange = (List)composite.decodeSerializableElement(serialDescriptor, 25, fieldSerializers[25], treatmentCounterDelayToLastAfterTreatmentScreenRange);
               seenMask |= 33554432;
               break;
            case 26:
               treatmentCounterNDays = composite.decodeShortElement(serialDescriptor, 26);
               seenMask |= 67108864;
               break;
            case 27:
               treatmentCounterRange = (List)composite.decodeSerializableElement(serialDescriptor, 27, fieldSerializers[27], treatmentCounterRange);
               seenMask |= 134217728;
               break;
            case 28:
               treatmentCounterTreatmentsInLastNDaysRange = (List)composite.decodeSerializableElement(serialDescriptor, 28, fieldSerializers[28], treatmentCounterTreatmentsInLastNDaysRange);
               seenMask |= 268435456;
               break;
            case 29:
               updatedAt = composite.decodeStringElement(serialDescriptor, 29);
               seenMask |= 536870912;
               break;
            default:
               // Any index other than -1 and 0 to 29 aborts decoding with UnknownFieldException
               // carrying that index.
               throw new UnknownFieldException(index);
         }
      }

      composite.endStructure(serialDescriptor);
      // The mask is the first argument, and the remaining arguments follow element order 0 to 29.
      return new AfterTreatmentScreenNoEvent(seenMask, userUuid, eventVersion, contentType, id, importanceFactor, installationTimeInDaysRange, interactionRateRange, isActive, isAdvertisement, isPrimary, keepAfterInteraction, maximumReplayCount, maximumReplayTimeInHours, npsValueRange, salesChannel, screenContent, screenType, showAfterSurveyTreatment, showIfCountryCodeNotInScreenContent, showInShownScreenSlide, surveyModeRangeSurveyTreatments, surveyModeShowIfActive, surveyModeSurveyTreatmentsRangeToLastEvent, timeDistanceToLastScreenRange, timeoutDuration, treatmentCounterDelayToLastAfterTreatmentScreenRange, treatmentCounterNDays, treatmentCounterRange, treatmentCounterTreatmentsInLastNDaysRange, updatedAt);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      // The cast runs before the null checks, so a value of any other type fails here with
      // ClassCastException.
      AfterTreatmentScreenNoEvent screen = (AfterTreatmentScreenNoEvent)value;
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(screen, "value");
      PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
      // Elements are written strictly in index order from 0 to 29, each one unconditionally, so
      // event_version is written even though the descriptor marks it optional.
      CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
      composite.encodeStringElement(serialDescriptor, 0, screen.userUuid);
      composite.encodeIntElement(serialDescriptor, 1, screen.eventVersion);
      composite.encodeStringElement(serialDescriptor, 2, screen.contentType);
      // Element 3, named id in the descriptor, is filled from the model's screenId field.
      composite.encodeStringElement(serialDescriptor, 3, screen.screenId);
      composite.encodeShortElement(serialDescriptor, 4, screen.importanceFactor);
      KSerializer[] fieldSerializers = AfterTreatmentScreenNoEvent.$childSerializers;
      composite.encodeSerializableElement(serialDescriptor, 5, fieldSerializers[5], screen.installationTimeInDaysRange);
      composite.encodeSerializableElement(serialDescriptor, 6, fieldSerializers[6], screen.interactionRateRange);
      composite.encodeBooleanElement(serialDescriptor, 7, screen.isActive);
      composite.encodeBooleanElement(serialDescriptor, 8, screen.isAdvertisement);
      composite.encodeBooleanElement(serialDescriptor, 9, screen.isPrimary);
      composite.encodeBooleanElement(serialDescriptor, 10, screen.keepAfterInteraction);
      composite.encodeShortElement(serialDescriptor, 11, screen.maximumReplayCount);
      composite.encodeShortElement(serialDescriptor, 12, screen.maximumReplayTimeInHours);
      composite.encodeSerializableElement(serialDescriptor, 13, fieldSerializers[13], screen.npsValueRange);
      // Elements 14 and 21 are the only nullable ones, and they use the nullable write so that a
      // null value can be encoded.
      composite.encodeNullableSerializableElement(serialDescriptor, 14, fieldSerializers[14], screen.salesChannel);
      composite.encodeStringElement(serialDescriptor, 15, screen.screenContent);
      composite.encodeStringElement(serialDescriptor, 16, screen.screenType);
      composite.encodeBooleanElement(serialDescriptor, 17, screen.showAfterSurveyTreatment);
      composite.encodeBooleanElement(serialDescriptor, 18, screen.showIfCountryCodeNotInScreenContent);
      composite.encodeBooleanElement(serialDescriptor, 19, screen.showInShownScreenSlide);
      composite.encodeSerializableElement(serialDescriptor, 20, fieldSerializers[20], screen.surveyModeRangeSurveyTreatments);
      // Uses the same boolean serializer that childSerializers wraps as nullable for index 21.
      composite.encodeNullableSerializableElement(serialDescriptor, 21, BooleanSerializer.INSTANCE, screen.surveyModeShowIfActive);
      composite.encodeSerializableElement(serialDescriptor, 22, fieldSerializers[22], screen.surveyModeSurveyTreatmentsRangeToLastEvent);
      composite.encodeSerializableElement(serialDescriptor, 23, fieldSerializers[23], screen.timeDistanceToLastScreenRange);
      composite.encodeIntElement(serialDescriptor, 24, screen.timeoutDuration);
      composite.encodeSerializableElement(serialDescriptor, 25, fieldSerializers[25], screen.treatmentCounterDelayToLastAfterTreatmentScreenRange);
      composite.encodeShortElement(serialDescriptor, 26, screen.treatmentCounterNDays);
      composite.encodeSerializableElement(serialDescriptor, 27, fieldSerializers[27], screen.treatmentCounterRange);
      composite.encodeSerializableElement(serialDescriptor, 28, fieldSerializers[28], screen.treatmentCounterTreatmentsInLastNDaysRange);
      composite.encodeStringElement(serialDescriptor, 29, screen.updatedAt);
      // Closes the structure opened above and must run after the last element.
      composite.endStructure(serialDescriptor);
   }

   @Override
   public KSerializer[] typeParametersSerializers() {
      // Uses the interface default, since this serializer is built with no type-argument
      // serializers.
      return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
   }
}
