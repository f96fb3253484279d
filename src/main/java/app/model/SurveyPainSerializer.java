/*
 * Converts SurveyPainKt events to and from kotlinx.serialization formats as a flat structure of
 * two stimulus groups plus user, survey and bookkeeping fields. The static initializer builds the
 * singleton and a descriptor with snake-case keys, and marks only event_version optional.
 * serialize writes every element unconditionally in index order. deserialize reads elements in any
 * order into locals, builds a bit mask of those that arrived, and passes the mask and the values
 * to the SurveyPainKt constructor. childSerializers gives the matching serializer for each index
 * and takes the two list serializers from SurveyPainKt.serializers.
 */
package app.model;

import java.util.List;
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
 * Serializer for SurveyPainKt with 17 fields; the indexes in b, c, e and the static block must
 * all stay aligned.
 */
public final class SurveyPainSerializer implements GeneratedSerializer {
   public static final SurveyPainSerializer INSTANCE;
   public static final PluginGeneratedSerialDescriptor descriptor;

   @Override
   public final KSerializer[] childSerializers() {
      // Only entries 3 and 10 come from SurveyPainKt.serializers. The others are primitive
      // serializers that must match the encode and decode calls for each index; for example, index
      // 5 is a short because serialize uses encodeShortElement there.
      KSerializer[] serializers = SurveyPainKt.serializers;
      KSerializer stringSerializer = StringSerializer.INSTANCE;
      KSerializer intSerializer = IntSerializer.INSTANCE;
      KSerializer shortSerializer = ShortSerializer.INSTANCE;
      return new KSerializer[]{stringSerializer, intSerializer, stringSerializer, serializers[3], intSerializer, shortSerializer, shortSerializer, intSerializer, shortSerializer, shortSerializer, serializers[10], intSerializer, shortSerializer, shortSerializer, intSerializer, stringSerializer, shortSerializer};
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      SurveyPainKt event = (SurveyPainKt) value;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "value");
      PluginGeneratedSerialDescriptor descriptor = SurveyPainSerializer.descriptor;
      CompositeEncoder output = encoder.beginStructure(descriptor);
      // The strings at indexes 0, 2 and 15 are written with no null branch.
      output.encodeStringElement(descriptor, 0, event.userUuid);
      // eventVersion is always written even though the descriptor marks it optional, so the output
      // always carries event_version.
      output.encodeIntElement(descriptor, 1, event.eventVersion);
      output.encodeStringElement(descriptor, 2, event.createdAt);
      // This is the same array that childSerializers reads; indexes 3 and 10 must remain the list
      // serializers in it.
      KSerializer[] serializers = SurveyPainKt.serializers;
      output.encodeSerializableElement(descriptor, 3, serializers[3], event.firstStimulusAdditionalTreatmentIds);
      output.encodeIntElement(descriptor, 4, event.firstStimulusDurationDisplayed);
      output.encodeShortElement(descriptor, 5, event.firstStimulusRating);
      output.encodeShortElement(descriptor, 6, event.firstStimulusSerialNumberId);
      output.encodeIntElement(descriptor, 7, event.firstStimulusTreatmentId);
      output.encodeShortElement(descriptor, 8, event.telroFenPoints);
      // id sits at index 9, between the two stimulus groups, and that position ties it to bit
      // 0x200 in deserialize.
      output.encodeShortElement(descriptor, 9, event.id);
      output.encodeSerializableElement(descriptor, 10, serializers[10], event.secondStimulusAdditionalTreatmentIds);
      output.encodeIntElement(descriptor, 11, event.secondStimulusDurationDisplayed);
      output.encodeShortElement(descriptor, 12, event.secondStimulusRating);
      output.encodeShortElement(descriptor, 13, event.secondStimulusSerialNumberId);
      output.encodeIntElement(descriptor, 14, event.secondStimulusTreatmentId);
      output.encodeStringElement(descriptor, 15, event.surveyName);
      output.encodeShortElement(descriptor, 16, event.userInfoId);
      output.endStructure(descriptor);
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
      PluginGeneratedSerialDescriptor descriptor = SurveyPainSerializer.descriptor;
      CompositeDecoder input = decoder.beginStructure(descriptor);
      KSerializer[] serializers = SurveyPainKt.serializers;
      // The result is unused; elements always come through the loop below.
      input.decodeSequentially();
      List secondAdditionalTreatmentIds = null;
      String userUuid = null;
      String createdAt = null;
      List firstAdditionalTreatmentIds = null;
      String surveyName = null;
      boolean reading = true;
      // Bit i marks element i: index 16 sets 0x10000, and all seventeen elements together give
      // 0x1FFFF (131071). A mask that lacks only 0x2 means event_version was absent.
      int seenMask = 0;
      // Primitive locals default to 0, so a missing element cannot be told from a zero by its
      // value; only the mask records the difference.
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
         int index = input.decodeElementIndex(descriptor);
         switch (index) {
         // -1 is CompositeDecoder.DECODE_DONE, which ends the loop.
         case -1:
            reading = false;
            continue;
         case 0:
            userUuid = input.decodeStringElement(descriptor, 0);
            seenMask |= 1;
            continue;
         case 1:
            eventVersion = input.decodeIntElement(descriptor, 1);
            seenMask |= 2;
            continue;
         case 2:
            createdAt = input.decodeStringElement(descriptor, 2);
            seenMask |= 4;
            continue;
         case 3:
            // The previous list is passed so that a repeated element gives the deserializer what
            // was read before.
            firstAdditionalTreatmentIds = (List)input.decodeSerializableElement(descriptor, 3, serializers[3], firstAdditionalTreatmentIds);
            seenMask |= 8;
            continue;
         case 4:
            firstDurationDisplayed = input.decodeIntElement(descriptor, 4);
            seenMask |= 0x10;
            continue;
         case 5:
            firstRating = input.decodeShortElement(descriptor, 5);
            seenMask |= 0x20;
            continue;
         case 6:
            firstSerialNumberId = input.decodeShortElement(descriptor, 6);
            seenMask |= 0x40;
            continue;
         case 7:
            firstTreatmentId = input.decodeIntElement(descriptor, 7);
            seenMask |= 0x80;
            continue;
         case 8:
            telroFenPoints = input.decodeShortElement(descriptor, 8);
            seenMask |= 0x100;
            continue;
         case 9:
            id = input.decodeShortElement(descriptor, 9);
            seenMask |= 0x200;
            continue;
         case 10:
            secondAdditionalTreatmentIds = (List)input.decodeSerializableElement(descriptor, 10, serializers[10], secondAdditionalTreatmentIds);
            seenMask |= 0x400;
            continue;
         case 11:
            secondDurationDisplayed = input.decodeIntElement(descriptor, 11);
            seenMask |= 0x800;
            continue;
         case 12:
            secondRating = input.decodeShortElement(descriptor, 12);
            seenMask |= 0x1000;
            continue;
         case 13:
            secondSerialNumberId = input.decodeShortElement(descriptor, 13);
            seenMask |= 0x2000;
            continue;
         case 14:
            secondTreatmentId = input.decodeIntElement(descriptor, 14);
            seenMask |= 0x4000;
            continue;
         case 15:
            surveyName = input.decodeStringElement(descriptor, 15);
            seenMask |= 0x8000;
            continue;
         case 16:
            userInfoId = input.decodeShortElement(descriptor, 16);
            seenMask |= 0x10000;
            continue;
         // Indexes past 16 match no field and end decoding with UnknownFieldException.
         default:
            throw new UnknownFieldException(index);
         }
      }

      input.endStructure(descriptor);
      // After the mask, the arguments follow element order; swapping two values of the same type,
      // such as the short ratings, would still compile but would mix up the fields.
      return new SurveyPainKt(seenMask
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
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
       return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }

   static {
      // Assigned first because the descriptor constructor takes it as a reference.
      INSTANCE = new SurveyPainSerializer();
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("de.ka.kamedi.heat_it.core.databaseInterface.constants.SurveyPainKt", INSTANCE, 17);
      serialDescriptor.addElement("user_uuid", false);
      // true marks event_version as the single optional element; the add order fixes indexes 0 to
      // 16.
      serialDescriptor.addElement("event_version", true);
      serialDescriptor.addElement("created_at", false);
      serialDescriptor.addElement("first_stimulus___additional_treatment_ids", false);
      serialDescriptor.addElement("first_stimulus___duration_displayed", false);
      serialDescriptor.addElement("first_stimulus___rating", false);
      serialDescriptor.addElement("first_stimulus___serial_number__id", false);
      serialDescriptor.addElement("first_stimulus___treatment__id", false);
      serialDescriptor.addElement("heat_it_points", false);
      serialDescriptor.addElement("id", false);
      serialDescriptor.addElement("second_stimulus___additional_treatment_ids", false);
      serialDescriptor.addElement("second_stimulus___duration_displayed", false);
      serialDescriptor.addElement("second_stimulus___rating", false);
      serialDescriptor.addElement("second_stimulus___serial_number__id", false);
      serialDescriptor.addElement("second_stimulus___treatment__id", false);
      serialDescriptor.addElement("survey_name", false);
      serialDescriptor.addElement("user_info__id", false);
      descriptor = serialDescriptor;
   }
}
