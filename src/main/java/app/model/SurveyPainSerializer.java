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
import pe.IntSerializer;
import pe.PluginGeneratedSerialDescriptor;
import pe.ShortSerializer;
import pe.StringSerializer;

/**
 * Serializer for SurveyPainEvent with 17 fields; the indexes in b, c, e and the static block must
 * all stay aligned.
 */
public final class SurveyPainSerializer implements GeneratedSerializer {
   public static final SurveyPainSerializer INSTANCE;
   public static final PluginGeneratedSerialDescriptor descriptor;

   @Override
   public final KSerializer[] b() {
      KSerializer[] serializers = SurveyPainEvent.serializers;
      KSerializer stringSerializer = StringSerializer.a;
      KSerializer intSerializer = IntSerializer.a;
      KSerializer shortSerializer = ShortSerializer.a;
      // Entries 3 and 10, the additional-treatment-id lists, come from the event's own serializers
      // and the rest are primitive serializers.
      return new KSerializer[]{stringSerializer, intSerializer, stringSerializer, serializers[3], intSerializer, shortSerializer, shortSerializer, intSerializer, shortSerializer, shortSerializer, serializers[10], intSerializer, shortSerializer, shortSerializer, intSerializer, stringSerializer, shortSerializer};
   }

   @Override
   public final void c(Encoder encoder, Object value) {
      SurveyPainEvent event = (SurveyPainEvent) value;
      jb.b_2.p("encoder", encoder);
      jb.b_2.p("value", event);
      PluginGeneratedSerialDescriptor descriptor = SurveyPainSerializer.descriptor;
      CompositeEncoder output = encoder.d(descriptor);
      // eventVersion is written unconditionally even though it is marked optional, so encoded
      // output always carries it.
      output.k(0, event.userUuid, descriptor);
      output.g(1, event.eventVersion, descriptor);
      output.k(2, event.createdAt, descriptor);
      KSerializer[] serializers = SurveyPainEvent.serializers;
      output.y(descriptor, 3, serializers[3], event.firstStimulusAdditionalTreatmentIds);
      output.g(4, event.firstStimulusDurationDisplayed, descriptor);
      output.G(descriptor, 5, event.firstStimulusRating);
      output.G(descriptor, 6, event.firstStimulusSerialNumberId);
      output.g(7, event.firstStimulusTreatmentId, descriptor);
      output.G(descriptor, 8, event.telroFenPoints);
      // Field 9 is the short event id.
      output.G(descriptor, 9, event.id);
      output.y(descriptor, 10, serializers[10], event.secondStimulusAdditionalTreatmentIds);
      output.g(11, event.secondStimulusDurationDisplayed, descriptor);
      output.G(descriptor, 12, event.secondStimulusRating);
      output.G(descriptor, 13, event.secondStimulusSerialNumberId);
      output.g(14, event.secondStimulusTreatmentId, descriptor);
      output.k(15, event.surveyName, descriptor);
      output.G(descriptor, 16, event.userInfoId);
      output.a(descriptor);
   }

   @Override
   public final Object e(Decoder decoder) {
      jb.b_2.p("decoder", decoder);
      PluginGeneratedSerialDescriptor descriptor = SurveyPainSerializer.descriptor;
      CompositeDecoder input = decoder.d(descriptor);
      KSerializer[] serializers = SurveyPainEvent.serializers;
      // The primitive fields start at 0, so any missing field keeps 0 unless the constructor
      // rejects it by mask.
      input.p();
      List secondAdditionalTreatmentIds = null;
      String userUuid = null;
      String createdAt = null;
      List firstAdditionalTreatmentIds = null;
      String surveyName = null;
      boolean reading = true;
      int seenMask = 0;
      int eventVersion = 0;
      int firstDurationDisplayed = 0;
      short firstRating = 0;
      short firstSerialNumberId = 0;
      int firstTreatmentId = 0;
      short telroFenPoints = 0;
      short id = 0;
      int secondDurationDisplayed = 0;
      short secondRating = 0;
      short secondSerialNumberId = 0;
      int secondTreatmentId = 0;
      short userInfoId = 0;

      while (reading) {
         // Fields may arrive in any order; each case sets its bit, from 1 up to 0x10000 for index
         // 16.
         int index = input.i(descriptor);
         switch (index) {
         case -1:
            reading = false;
            continue;
         case 0:
            userUuid = input.r(descriptor, 0);
            seenMask |= 1;
            continue;
         case 1:
            // Bit 2 set here tells the constructor that eventVersion was present.
            eventVersion = input.n(descriptor, 1);
            seenMask |= 2;
            continue;
         case 2:
            createdAt = input.r(descriptor, 2);
            seenMask |= 4;
            continue;
         case 3:
            firstAdditionalTreatmentIds = (List)input.f(descriptor, 3, serializers[3], firstAdditionalTreatmentIds);
            seenMask |= 8;
            continue;
         case 4:
            firstDurationDisplayed = input.n(descriptor, 4);
            seenMask |= 0x10;
            continue;
         case 5:
            firstRating = input.k(descriptor, 5);
            seenMask |= 0x20;
            continue;
         case 6:
            firstSerialNumberId = input.k(descriptor, 6);
            seenMask |= 0x40;
            continue;
         case 7:
            firstTreatmentId = input.n(descriptor, 7);
            seenMask |= 0x80;
            continue;
         case 8:
            telroFenPoints = input.k(descriptor, 8);
            seenMask |= 0x100;
            continue;
         case 9:
            id = input.k(descriptor, 9);
            seenMask |= 0x200;
            continue;
         case 10:
            // Passing the previous list lets a repeated key merge instead of being silently
            // replaced.
            secondAdditionalTreatmentIds = (List)input.f(descriptor, 10, serializers[10], secondAdditionalTreatmentIds);
            seenMask |= 0x400;
            continue;
         case 11:
            secondDurationDisplayed = input.n(descriptor, 11);
            seenMask |= 0x800;
            continue;
         case 12:
            secondRating = input.k(descriptor, 12);
            seenMask |= 0x1000;
            continue;
         case 13:
            secondSerialNumberId = input.k(descriptor, 13);
            seenMask |= 0x2000;
            continue;
         case 14:
            secondTreatmentId = input.n(descriptor, 14);
            seenMask |= 0x4000;
            continue;
         case 15:
            surveyName = input.r(descriptor, 15);
            seenMask |= 0x8000;
            continue;
         case 16:
            userInfoId = input.k(descriptor, 16);
            seenMask |= 0x10000;
            continue;
         // Unknown indexes abort decoding, so the descriptor must list every key the input may
         // contain.
         default:
            throw new UnknownFieldException(index);
         }
      }

      input.a(descriptor);
      // Argument order follows the descriptor indexes 0 to 16, with seenMask first.
      return new SurveyPainEvent(seenMask
    		  , userUuid
    		  , eventVersion
    		  , createdAt
    		  , firstAdditionalTreatmentIds
    		  , firstDurationDisplayed
    		  , firstRating
    		  , firstSerialNumberId
    		  , firstTreatmentId
    		  , telroFenPoints
    		  , id
    		  , secondAdditionalTreatmentIds
    		  , secondDurationDisplayed
    		  , secondRating
    		  , secondSerialNumberId
    		  , secondTreatmentId
    		  , surveyName
    		  , userInfoId
      );
   }

   @Override
   public final SerialDescriptor a() {
      return descriptor;
   }

   @Override
   public final void d() {
   }

   static {
      INSTANCE = new SurveyPainSerializer();
      // Only event_version is optional; every other field, including both stimulus blocks, is
      // required.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("de.ka.kamedi.heat_it.core.databaseInterface.constants.SurveyPainKt", INSTANCE, 17);
      serialDescriptor.k("user_uuid", false);
      serialDescriptor.k("event_version", true);
      serialDescriptor.k("created_at", false);
      serialDescriptor.k("first_stimulus___additional_treatment_ids", false);
      serialDescriptor.k("first_stimulus___duration_displayed", false);
      serialDescriptor.k("first_stimulus___rating", false);
      serialDescriptor.k("first_stimulus___serial_number__id", false);
      serialDescriptor.k("first_stimulus___treatment__id", false);
      serialDescriptor.k("heat_it_points", false);
      serialDescriptor.k("id", false);
      serialDescriptor.k("second_stimulus___additional_treatment_ids", false);
      serialDescriptor.k("second_stimulus___duration_displayed", false);
      serialDescriptor.k("second_stimulus___rating", false);
      serialDescriptor.k("second_stimulus___serial_number__id", false);
      serialDescriptor.k("second_stimulus___treatment__id", false);
      serialDescriptor.k("survey_name", false);
      serialDescriptor.k("user_info__id", false);
      descriptor = serialDescriptor;
   }
}
