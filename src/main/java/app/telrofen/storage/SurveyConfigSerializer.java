/*
 * Converts SurveyConfig values to and from a kotlinx.serialization structure of 25 named elements.
 * The static block builds the descriptor, and its element order, index 0 to 24, must match the
 * childSerializers array, the deserialize switch, the serialize sequence and the constructor
 * argument order. Deserialize accepts elements in whatever order the decoder yields them and
 * records which ones were present in a bitmask. It then passes that bitmask along with the values
 * to SurveyConfig. Serialize skips each element whose value equals a hard-coded default unless the
 * format asks for defaults to be encoded.
 */
package app.telrofen.storage;




import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import device.DeviceVersion;

import java.util.List;
import java.util.Map;

import kotlin.Pair;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import app.model.SurveyPointsSerializer;
import app.model.SurveyPoints;
import app.model.RangeSerializer;
import app.model.Range;

import serializers.PointsDefinitionSerializer;

public final class SurveyConfigSerializer implements GeneratedSerializer {
   /**
    * The static block below passes this instance to the descriptor. Because this field comes first
    * in textual order, it is assigned before that block runs.
    */
   public static final SurveyConfigSerializer instance = new SurveyConfigSerializer();
   /**
    * Built once in the static block and shared by every method. Each element index used in the
    * encoder and decoder calls refers to this descriptor's element list.
    */
   public static final PluginGeneratedSerialDescriptor descriptor;

   /**
    * Position i holds the serializer for element i: floats at 0, 1, 9, 15, 16 and 22, ranges at 3,
    * 5 and 24, points at 18, and ints everywhere else. Adding an element means growing this array
    * and keeping the positions in step with the descriptor.
    */
   @Override
   public final KSerializer[] childSerializers() {
      KSerializer[] serializers = new KSerializer[25];
      FloatSerializer floatSerializer = FloatSerializer.INSTANCE;
      serializers[0] = floatSerializer;
      serializers[1] = floatSerializer;
      IntSerializer intSerializer = IntSerializer.INSTANCE;
      serializers[2] = intSerializer;
      RangeSerializer rangeSerializer = RangeSerializer.INSTANCE;
      serializers[3] = rangeSerializer;
      serializers[4] = intSerializer;
      serializers[5] = rangeSerializer;
      serializers[6] = intSerializer;
      serializers[7] = intSerializer;
      serializers[8] = intSerializer;
      serializers[9] = floatSerializer;
      serializers[10] = intSerializer;
      serializers[11] = intSerializer;
      serializers[12] = intSerializer;
      serializers[13] = intSerializer;
      serializers[14] = intSerializer;
      serializers[15] = floatSerializer;
      serializers[16] = floatSerializer;
      serializers[17] = intSerializer;
      serializers[18] = SurveyPointsSerializer.INSTANCE;
      // Wrapped as nullable so that null is a legal value for element 19. This matches the
      // nullable decode and encode calls used for that element.
      serializers[19] = BuiltinSerializersKt.getNullable(PointsDefinitionSerializer.INSTANCE);
      serializers[20] = intSerializer;
      serializers[21] = intSerializer;
      serializers[22] = floatSerializer;
      serializers[23] = intSerializer;
      serializers[24] = rangeSerializer;
      return serializers;
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      // SurveyConfig has no type parameters, so no serializers are needed here.
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }

   /**
    * Reads one structure and builds a SurveyConfig from the elements it finds. Any element missing
    * from the input leaves its local at the zero or null placeholder set below.
    */
   @Override
   public final Object deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
      // Every beginStructure must be closed by the endStructure call after the loop, or the
      // decoder is left inside this structure.
      CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
      compositeDecoder.decodeSequentially();
      // These placeholders are what the constructor receives for absent elements. The bitmask is
      // what tells an absent element apart from one that was read as zero.
      float qnDelayedTreatmentFraction = 0.0F;
      float qnPlaceboTreatmentFraction = 0.0F;
      SurveyPoints telroFenPointsDefinition = null;
      DeviceVersion disableFrom = null;
      Range postXRequestDelayRange = null;
      Range qnPost1DelayRange = null;
      Range qnPost2DelayRange = null;
      int specialActionMinStreakValue = 0;
      int qnPost1RequestDelaySeconds = 0;
      int qnPost2RequestDelaySeconds = 0;
      int specialStudyModeStudyTreatmentsRequired = 0;
      int specialStudyModeDistanceToPain = 0;
      int painCalibrationModulo = 0;
      int maximumStingsToAskAbout = 0;
      float painCalibrationStudyTreatmentRatioInNBites = 0.0F;
      int painCalibrationNBites = 0;
      int painCalibrationDistanceToSpecialStudyMode = 0;
      int specialActionMinDistanceToLast = 0;
      float rcLostBitesWeight = 0.0F;
      float rcImprecisionWeight = 0.0F;
      int rcUserActDelaySeconds = 0;
      int postXMaxCount = 0;
      int postXMinimumSurveyBites = 0;
      float postXRequestProbability = 0.0F;
      int postXRequestDelayMinutes = 0;
      boolean reading = true;
      // bit i is set once element i has been read
      int seenFields = 0;

      // Example: input holding only elements 0 and 2 sets seenFields to 1 | 4 = 5, while every
      // other local keeps its placeholder.
      while(reading) {
         // Returns the index of the next element present in the input, or -1 once the structure is
         // exhausted.
         int index = compositeDecoder.decodeElementIndex(serialDescriptor);
         switch(index) {
         // -1 is the end of the structure, and it is the only way the loop ends without an
         // exception.
         case -1:
            reading = false;
            break;
         case 0:
            qnDelayedTreatmentFraction = compositeDecoder.decodeFloatElement(serialDescriptor, 0);
            seenFields |= 1;
            break;
         case 1:
            qnPlaceboTreatmentFraction = compositeDecoder.decodeFloatElement(serialDescriptor, 1);
            seenFields |= 2;
            break;
         case 2:
            qnPost1RequestDelaySeconds = compositeDecoder.decodeIntElement(serialDescriptor, 2);
            seenFields |= 4;
            break;
         case 3:
            RangeSerializer post1RangeSerializer = RangeSerializer.INSTANCE;
            // The current value is handed in as the previous value for the format to use. If the
            // element appears twice, the later result overwrites the local.
            qnPost1DelayRange = (Range)compositeDecoder.decodeSerializableElement(serialDescriptor, 3, post1RangeSerializer, qnPost1DelayRange);
            seenFields |= 8;
            break;
         case 4:
            qnPost2RequestDelaySeconds = compositeDecoder.decodeIntElement(serialDescriptor, 4);
            seenFields |= 16;
            break;
         case 5:
            RangeSerializer post2RangeSerializer = RangeSerializer.INSTANCE;
            qnPost2DelayRange = (Range)compositeDecoder.decodeSerializableElement(serialDescriptor, 5, post2RangeSerializer, qnPost2DelayRange);
            seenFields |= 32;
            break;
         case 6:
            specialStudyModeStudyTreatmentsRequired = compositeDecoder.decodeIntElement(serialDescriptor, 6);
            seenFields |= 64;
            break;
         case 7:
            specialStudyModeDistanceToPain = compositeDecoder.decodeIntElement(serialDescriptor, 7);
            seenFields |= 128;
            break;
         case 8:
            painCalibrationModulo = compositeDecoder.decodeIntElement(serialDescriptor, 8);
            seenFields |= 256;
            break;
         case 9:
            painCalibrationStudyTreatmentRatioInNBites = compositeDecoder.decodeFloatElement(serialDescriptor, 9);
            seenFields |= 512;
            break;
         case 10:
            painCalibrationNBites = compositeDecoder.decodeIntElement(serialDescriptor, 10);
            seenFields |= 1024;
            break;
         case 11:
            painCalibrationDistanceToSpecialStudyMode = compositeDecoder.decodeIntElement(serialDescriptor, 11);
            seenFields |= 2048;
            break;
         case 12:
            maximumStingsToAskAbout = compositeDecoder.decodeIntElement(serialDescriptor, 12);
            seenFields |= 4096;
            break;
         case 13:
            specialActionMinDistanceToLast = compositeDecoder.decodeIntElement(serialDescriptor, 13);
            seenFields |= 8192;
            break;
         case 14:
            specialActionMinStreakValue = compositeDecoder.decodeIntElement(serialDescriptor, 14);
            seenFields |= 16384;
            break;
         case 15:
            rcLostBitesWeight = compositeDecoder.decodeFloatElement(serialDescriptor, 15);
            seenFields |= '耀';
            break;
         case 16:
            rcImprecisionWeight = compositeDecoder.decodeFloatElement(serialDescriptor, 16);
            seenFields |= 65536;
            break;
         case 17:
            rcUserActDelaySeconds = compositeDecoder.decodeIntElement(serialDescriptor, 17);
            seenFields |= 131072;
            break;
         case 18:
            SurveyPointsSerializer pointsSerializer = SurveyPointsSerializer.INSTANCE;
            // Decoded through the points serializer. A repeated element replaces the earlier
            // result, the same as for the range elements.
            telroFenPointsDefinition = (SurveyPoints)compositeDecoder.decodeSerializableElement(serialDescriptor, 18, pointsSerializer, telroFenPointsDefinition);
            seenFields |= 262144;
            break;
         case 19:
            PointsDefinitionSerializer disableFromSerializer = PointsDefinitionSerializer.INSTANCE;
            // A nullable decode, so an explicit null is accepted and still sets bit 19. seenFields
            // therefore separates a given null from an absent element, even though both leave
            // disableFrom null.
            disableFrom = (DeviceVersion)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 19, disableFromSerializer, disableFrom);
            seenFields |= 524288;
            break;
         case 20:
            postXMaxCount = compositeDecoder.decodeIntElement(serialDescriptor, 20);
            seenFields |= 1048576;
            break;
         case 21:
            postXMinimumSurveyBites = compositeDecoder.decodeIntElement(serialDescriptor, 21);
            seenFields |= 2097152;
            break;
         case 22:
            postXRequestProbability = compositeDecoder.decodeFloatElement(serialDescriptor, 22);
            seenFields |= 4194304;
            break;
         case 23:
            postXRequestDelayMinutes = compositeDecoder.decodeIntElement(serialDescriptor, 23);
            seenFields |= 8388608;
            break;
         case 24:
            RangeSerializer postXRangeSerializer = RangeSerializer.INSTANCE;
            postXRequestDelayRange = (Range)compositeDecoder.decodeSerializableElement(serialDescriptor, 24, postXRangeSerializer, postXRequestDelayRange);
            seenFields |= 16777216;
            break;
         default:
            // Any index outside 0..24 other than -1 aborts decoding. No partial SurveyConfig is
            // built in that case.
            throw new UnknownFieldException(index);
         }
      }

      // Closes the structure opened before the loop, and must come after the last element has been
      // read.
      compositeDecoder.endStructure(serialDescriptor);
      // seenFields comes first, then the values in element index order 0 to 24. Reordering either
      // side breaks the pairing with the constructor's parameters.
      return new SurveyConfig(seenFields, qnDelayedTreatmentFraction, qnPlaceboTreatmentFraction, qnPost1RequestDelaySeconds, qnPost1DelayRange, qnPost2RequestDelaySeconds, qnPost2DelayRange, specialStudyModeStudyTreatmentsRequired, specialStudyModeDistanceToPain, painCalibrationModulo, painCalibrationStudyTreatmentRatioInNBites, painCalibrationNBites, painCalibrationDistanceToSpecialStudyMode, maximumStingsToAskAbout, specialActionMinDistanceToLast, specialActionMinStreakValue, rcLostBitesWeight, rcImprecisionWeight, rcUserActDelaySeconds, telroFenPointsDefinition, disableFrom, postXMaxCount, postXMinimumSurveyBites, postXRequestProbability, postXRequestDelayMinutes, postXRequestDelayRange);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   // elements equal to their default value are only written when defaults must be encoded
   @Override
   public final void serialize(Encoder encoder, Object value) {
      // A null encoder or value fails these checks. A value that is not a SurveyConfig fails the
      // cast with ClassCastException.
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter((SurveyConfig)value, "value");
      PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
      // Opens the structure that endStructure closes at the end of this method.
      CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
      // The answer comes from the format's configuration and is asked again for every element
      // index.
      boolean encodeDefaults = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0);
      float floatValue = ((SurveyConfig)value).qnDelayedTreatmentFraction;
      // Float.compare checks exact float identity rather than using !=, so NaN counts as equal to
      // NaN and -0.0 differs from 0.0. For example, 0.5F is skipped but 0.25F is written.
      if (encodeDefaults || Float.compare(floatValue, 0.5F) != 0) {
         compositeEncoder.encodeFloatElement(serialDescriptor, 0, floatValue);
      }

      encodeDefaults = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1);
      floatValue = ((SurveyConfig)value).qnPlaceboTreatmentFraction;
      if (encodeDefaults || Float.compare(floatValue, 0.5F) != 0) {
         compositeEncoder.encodeFloatElement(serialDescriptor, 1, floatValue);
      }

      encodeDefaults = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2);
      int intValue = ((SurveyConfig)value).qnPost1RequestDelaySeconds;
      // For example, a value of 120 is omitted, while 90 is written.
      if (encodeDefaults || intValue != 120) {
         compositeEncoder.encodeIntElement(serialDescriptor, 2, intValue);
      }

      encodeDefaults = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3);
      Range range = ((SurveyConfig)value).qnPost1DelayRange;
      // The default range is built afresh on every call from a two-number bound list and compared
      // with Intrinsics.areEqual. The element is skipped only when Range's equals reports the
      // value equal to that new Range.
      if (encodeDefaults) {
         RangeSerializer rangeSerializer = RangeSerializer.INSTANCE;
         compositeEncoder.encodeSerializableElement(serialDescriptor, 3, rangeSerializer, range);
      } else {
         Object companion = Range.Companion;
         List defaultBounds = CollectionsKt.listOf(new Integer[]{-60, 180});
         // Intrinsics.areEqual handles null on either side: a null range is unequal to the
         // default, so it goes on to be encoded.
         if (!Intrinsics.areEqual(range, new Range(defaultBounds))) {
            compositeEncoder.encodeSerializableElement(serialDescriptor, 3, RangeSerializer.INSTANCE, range);
         }
      }

      encodeDefaults = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4);
      intValue = ((SurveyConfig)value).qnPost2RequestDelaySeconds;
      // Element 4 has a default of 600, unlike element 2's default of 120.
      if (encodeDefaults || intValue != 600) {
         compositeEncoder.encodeIntElement(serialDescriptor, 4, intValue);
      }

      encodeDefaults = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5);
      range = ((SurveyConfig)value).qnPost2DelayRange;
      if (encodeDefaults) {
         RangeSerializer rangeSerializer = RangeSerializer.INSTANCE;
         compositeEncoder.encodeSerializableElement(serialDescriptor, 5, rangeSerializer, range);
      } else {
         Object companion = Range.Companion;
         // Element 5's default bounds are wider than those of elements 3 and 24, which share the
         // pair -60 and 180.
         List defaultBounds = CollectionsKt.listOf(new Integer[]{-180, 3600});
         if (!Intrinsics.areEqual(range, new Range(defaultBounds))) {
            compositeEncoder.encodeSerializableElement(serialDescriptor, 5, RangeSerializer.INSTANCE, range);
         }
      }

      encodeDefaults = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 6);
      intValue = ((SurveyConfig)value).specialStudyModeStudyTreatmentsRequired;
      // Elements 6, 11, 13 and 14 all share the default of 2.
      if (encodeDefaults || intValue != 2) {
         compositeEncoder.encodeIntElement(serialDescriptor, 6, intValue);
      }

      encodeDefaults = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 7);
      intValue = ((SurveyConfig)value).specialStudyModeDistanceToPain;
      if (encodeDefaults || intValue != 5) {
         compositeEncoder.encodeIntElement(serialDescriptor, 7, intValue);
      }

      encodeDefaults = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 8);
      intValue = ((SurveyConfig)value).painCalibrationModulo;
      // With a default of 30, a modulo of 30 is left out of the output.
      if (encodeDefaults || intValue != 30) {
         compositeEncoder.encodeIntElement(serialDescriptor, 8, intValue);
      }

      encodeDefaults = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 9);
      floatValue = ((SurveyConfig)value).painCalibrationStudyTreatmentRatioInNBites;
      // Only the exact float 0.3F is treated as the default; any other bit pattern is written.
      if (encodeDefaults || Float.compare(floatValue, 0.3F) != 0) {
         compositeEncoder.encodeFloatElement(serialDescriptor, 9, floatValue);
      }

      encodeDefaults = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 10);
      intValue = ((SurveyConfig)value).painCalibrationNBites;
      if (encodeDefaults || intValue != 5) {
         compositeEncoder.encodeIntElement(serialDescriptor, 10, intValue);
      }

      encodeDefaults = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 11);
      intValue = ((SurveyConfig)value).painCalibrationDistanceToSpecialStudyMode;
      // Element 11 uses the same default of 2 as element 6, even though the two belong to
      // different settings.
      if (encodeDefaults || intValue != 2) {
         compositeEncoder.encodeIntElement(serialDescriptor, 11, intValue);
      }

      encodeDefaults = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 12);
      intValue = ((SurveyConfig)value).maximumStingsToAskAbout;
      // A value of 100 is omitted, and any other count is written.
      if (encodeDefaults || intValue != 100) {
         compositeEncoder.encodeIntElement(serialDescriptor, 12, intValue);
      }

      encodeDefaults = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 13);
      intValue = ((SurveyConfig)value).specialActionMinDistanceToLast;
      if (encodeDefaults || intValue != 2) {
         compositeEncoder.encodeIntElement(serialDescriptor, 13, intValue);
      }

      encodeDefaults = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 14);
      intValue = ((SurveyConfig)value).specialActionMinStreakValue;
      if (encodeDefaults || intValue != 2) {
         compositeEncoder.encodeIntElement(serialDescriptor, 14, intValue);
      }

      encodeDefaults = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 15);
      floatValue = ((SurveyConfig)value).RcLostBitesWeight;
      // The defaults for elements 15 to 17 are 1.5F, 1.0F and 30.
      if (encodeDefaults || Float.compare(floatValue, 1.5F) != 0) {
         compositeEncoder.encodeFloatElement(serialDescriptor, 15, floatValue);
      }

      encodeDefaults = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 16);
      floatValue = ((SurveyConfig)value).RcImprecisionWeight;
      if (encodeDefaults || Float.compare(floatValue, 1.0F) != 0) {
         compositeEncoder.encodeFloatElement(serialDescriptor, 16, floatValue);
      }

      encodeDefaults = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 17);
      intValue = ((SurveyConfig)value).RcUserActDelaySeconds;
      if (encodeDefaults || intValue != 30) {
         compositeEncoder.encodeIntElement(serialDescriptor, 17, intValue);
      }

      encodeDefaults = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 18);
      SurveyPoints points = ((SurveyConfig)value).telroFenPointsDefinition;
      // The default is a nine-entry map rebuilt on every call and compared through SurveyPoints
      // equality. If even one entry differs, for example streak_gold set to 400, the whole points
      // value is written.
      if (encodeDefaults) {
         SurveyPointsSerializer pointsSerializer = SurveyPointsSerializer.INSTANCE;
         compositeEncoder.encodeSerializableElement(serialDescriptor, 18, pointsSerializer, points);
      } else {
         Object companion = SurveyPoints.Companion;
         Map defaultPoints = MapsKt.mapOf(new Pair[]{new Pair("streak_bronze", 100), new Pair("streak_silver", 250), new Pair("streak_gold", 500), new Pair("quality_bronze", 100), new Pair("quality_silver", 250), new Pair("quality_gold", 500), new Pair("special_q0", 150), new Pair("special_consistent", 500), new Pair("special_many", 500)});
         if (!Intrinsics.areEqual(points, new SurveyPoints(defaultPoints))) {
            compositeEncoder.encodeSerializableElement(serialDescriptor, 18, SurveyPointsSerializer.INSTANCE, points);
         }
      }

      encodeDefaults = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 19);
      DeviceVersion disableFrom = ((SurveyConfig)value).disableFrom;
      // Element 19 defaults to null, so it is written only when it is non-null or when defaults
      // are requested. In the latter case a null is written explicitly through the nullable
      // encoder.
      if (encodeDefaults || disableFrom != null) {
         PointsDefinitionSerializer disableFromSerializer = PointsDefinitionSerializer.INSTANCE;
         compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 19, disableFromSerializer, disableFrom);
      }

      encodeDefaults = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 20);
      intValue = ((SurveyConfig)value).postXMaxCount;
      // The defaults for elements 20 to 23 are 2, 5, 0.4F and 300.
      if (encodeDefaults || intValue != 2) {
         compositeEncoder.encodeIntElement(serialDescriptor, 20, intValue);
      }

      encodeDefaults = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 21);
      intValue = ((SurveyConfig)value).postXMinimumSurveyBites;
      if (encodeDefaults || intValue != 5) {
         compositeEncoder.encodeIntElement(serialDescriptor, 21, intValue);
      }

      encodeDefaults = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 22);
      floatValue = ((SurveyConfig)value).postXRequestProbability;
      // As with the other floats, the comparison is exact, so only 0.4F itself counts as the
      // default.
      if (encodeDefaults || Float.compare(floatValue, 0.4F) != 0) {
         compositeEncoder.encodeFloatElement(serialDescriptor, 22, floatValue);
      }

      encodeDefaults = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 23);
      intValue = ((SurveyConfig)value).postXRequestDelayMinutes;
      // This default is measured in minutes, unlike the per-second delays of elements 2 and 4.
      if (encodeDefaults || intValue != 300) {
         compositeEncoder.encodeIntElement(serialDescriptor, 23, intValue);
      }

      encodeDefaults = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 24);
      range = ((SurveyConfig)value).postXRequestDelayRange;
      // Uses the same default bounds as element 3, -60 and 180, so the two elements are skipped
      // under the same condition.
      if (encodeDefaults) {
         RangeSerializer rangeSerializer = RangeSerializer.INSTANCE;
         compositeEncoder.encodeSerializableElement(serialDescriptor, 24, rangeSerializer, range);
      } else {
         Object companion = Range.Companion;
         List defaultBounds = CollectionsKt.listOf(new Integer[]{-60, 180});
         if (!Intrinsics.areEqual(range, new Range(defaultBounds))) {
            compositeEncoder.encodeSerializableElement(serialDescriptor, 24, RangeSerializer.INSTANCE, range);
         }
      }

      // Closes the structure only after all 25 elements have been considered, whether or not each
      // was written.
      compositeEncoder.endStructure(serialDescriptor);
   }

   static {
      // The count of 25 must equal the number of addElement calls below and the length of the
      // childSerializers array.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("de.ka.kamedi.heat_it.core.storage.SurveyConfig", instance, 25);
      // The order of these calls assigns the element indices 0 to 24. The keys are what encoded
      // data carries, so renaming one makes input written under the old key no longer match. The
      // true flag marks each element optional.
      serialDescriptor.addElement("qn_delayed_treatment_fraction", true);
      serialDescriptor.addElement("qn_placebo_treatment_fraction", true);
      serialDescriptor.addElement("qn_post_1_request_delay_seconds", true);
      serialDescriptor.addElement("qn_post_1_delay_range", true);
      serialDescriptor.addElement("qn_post_2_request_delay_seconds", true);
      serialDescriptor.addElement("qn_post_2_delay_range", true);
      serialDescriptor.addElement("special_study_mode_study_treatments_required", true);
      serialDescriptor.addElement("special_study_mode_distance_to_pain", true);
      serialDescriptor.addElement("pain_calibration_modulo", true);
      serialDescriptor.addElement("pain_calibration_study_treatment_ratio_in_n_bites", true);
      serialDescriptor.addElement("pain_calibration_n_bites", true);
      serialDescriptor.addElement("pain_calibration_distance_to_special_study_mode", true);
      serialDescriptor.addElement("maximum_stings_to_ask_about", true);
      serialDescriptor.addElement("special_action_min_distance_to_last", true);
      serialDescriptor.addElement("special_action_min_streak_value", true);
      serialDescriptor.addElement("rc_lost_bites_weight", true);
      serialDescriptor.addElement("rc_imprecision_weight", true);
      serialDescriptor.addElement("rc_user_act_delay_seconds", true);
      // This key does not follow the field name it fills. Encoded data uses the key, not the field
      // name.
      serialDescriptor.addElement("heat_it_points_definition", true);
      serialDescriptor.addElement("disable_from", true);
      serialDescriptor.addElement("qn_post_x_max_count", true);
      serialDescriptor.addElement("qn_post_x_minimum_survey_bites", true);
      serialDescriptor.addElement("qn_post_x_probability", true);
      serialDescriptor.addElement("qn_post_x_request_delay_minutes", true);
      serialDescriptor.addElement("qn_post_x_request_delay_range", true);
      // Published only after every element has been added, so any reader of descriptor sees the
      // complete list.
      descriptor = serialDescriptor;
   }
}
