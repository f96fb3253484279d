/*
 * Converts QnFurtherInfo values to and from kotlinx.serialization formats as a twelve-element
 * structure whose keys match the property names. The static initializer builds the singleton and
 * the descriptor, and marks only displayTime and repeatedTreatmentCounter optional.
 * childSerializers, serialize and deserialize all address elements by the same indexes, 0 to 11.
 * serialize writes every element in order, except that it leaves those two out when they are zero
 * unless the format asks for defaults. deserialize collects elements in any order into locals,
 * tracks which ones arrived in a twelve-bit mask, and passes both to the QnFurtherInfo
 * constructor.
 */
package app.model;


import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class QnFurtherInfoSerializer implements GeneratedSerializer {
   public static final QnFurtherInfoSerializer INSTANCE;
   public static final PluginGeneratedSerialDescriptor descriptor;

   @Override
   public final KSerializer[] childSerializers() {
      // Entry i must describe element i: entries 1 to 4 are nullable strings, 5 is a nullable
      // Boolean, 9 and 11 are longs, and the rest are plain booleans and ints.
      KSerializer[] serializers = new KSerializer[12];
      serializers[0] = BooleanSerializer.INSTANCE;
      serializers[1] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
      serializers[2] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
      serializers[3] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
      serializers[4] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
      serializers[5] = BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE);
      serializers[6] = IntSerializer.INSTANCE;
      serializers[7] = IntSerializer.INSTANCE;
      serializers[8] = BooleanSerializer.INSTANCE;
      serializers[9] = LongSerializer.INSTANCE;
      serializers[10] = IntSerializer.INSTANCE;
      serializers[11] = LongSerializer.INSTANCE;
      return serializers;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      QnFurtherInfo info = (QnFurtherInfo) value;
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(info, "value");
      PluginGeneratedSerialDescriptor descriptor = QnFurtherInfoSerializer.descriptor;
      CompositeEncoder output = encoder.beginStructure(descriptor);
      FurtherInfoCompanion companion = QnFurtherInfo.Companion;
      output.encodeBooleanElement(descriptor, 0, info.bottomBarVisible);
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // Nullable strings go through encodeNullableSerializableElement, which writes an explicit
      // null instead of skipping the element.
      output.encodeNullableSerializableElement(descriptor, 1, stringSerializer, info.selectedInsectInitially);
      output.encodeNullableSerializableElement(descriptor, 2, stringSerializer, info.timeSelectedInitially);
      output.encodeNullableSerializableElement(descriptor, 3, stringSerializer, info.treatmentNumberInitially);
      output.encodeNullableSerializableElement(descriptor, 4, stringSerializer, info.whyRetreatedInitially);
      // selfTreatedInitially is a boxed Boolean, so null is encoded alongside true and false.
      output.encodeNullableSerializableElement(descriptor, 5, BooleanSerializer.INSTANCE, info.selfTreatedInitially);
      output.encodeIntElement(descriptor, 6, info.numberOfScreens);
      output.encodeIntElement(descriptor, 7, info.filledElements);
      output.encodeBooleanElement(descriptor, 8, info.isDelayedTreatment);
      // Optional element: a displayTime of 0 is omitted unless shouldEncodeElementDefault asks for
      // it; any nonzero value, negative ones included, is written.
      if (output.shouldEncodeElementDefault(descriptor, 9) || info.displayTime != 0L) {
         output.encodeLongElement(descriptor, 9, info.displayTime);
      }
      // The counter follows the same rule: 0 is dropped by default, so a reader sees it as absent.
      if (output.shouldEncodeElementDefault(descriptor, 10) || info.repeatedTreatmentCounter != 0) {
         output.encodeIntElement(descriptor, 10, info.repeatedTreatmentCounter);
      }
      // treatmentTimestamp is not optional and is written even when it is 0.
      output.encodeLongElement(descriptor, 11, info.treatmentTimestamp);
      output.endStructure(descriptor);
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      PluginGeneratedSerialDescriptor descriptor = QnFurtherInfoSerializer.descriptor;
      CompositeDecoder input = decoder.beginStructure(descriptor);
      // The return value is unused; the loop below reads elements in whatever order the decoder
      // yields them.
      input.decodeSequentially();
      String selectedInsectInitially = null;
      String timeSelectedInitially = null;
      String treatmentNumberInitially = null;
      String whyRetreatedInitially = null;
      Boolean selfTreatedInitially = null;
      // Primitive locals start at 0 or false, so an absent element keeps that value and only the
      // mask shows that it was missing.
      long displayTime = 0L;
      long treatmentTimestamp = 0L;
      boolean reading = true;
      // Bit i marks element i; for example, index 9 sets 0x200. All twelve elements give 0xFFF;
      // omitting displayTime and repeatedTreatmentCounter gives 0x9FF.
      int seenMask = 0;
      boolean bottomBarVisible = false;
      int numberOfScreens = 0;
      int filledElements = 0;
      boolean isDelayedTreatment = false;
      int repeatedTreatmentCounter = 0;

      while (reading) {
         int index = input.decodeElementIndex(descriptor);
         switch (index) {
         // -1 is CompositeDecoder.DECODE_DONE, which ends the loop.
         case -1:
            reading = false;
            continue;
         case 0:
            bottomBarVisible = input.decodeBooleanElement(descriptor, 0);
            seenMask |= 1;
            continue;
         case 1:
            // The previous value is passed so a repeated element can build on what was already
            // read.
            selectedInsectInitially = (String)input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, selectedInsectInitially);
            seenMask |= 2;
            continue;
         case 2:
            timeSelectedInitially = (String)input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, timeSelectedInitially);
            seenMask |= 4;
            continue;
         case 3:
            treatmentNumberInitially = (String)input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, treatmentNumberInitially);
            seenMask |= 8;
            continue;
         case 4:
            whyRetreatedInitially = (String)input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, whyRetreatedInitially);
            seenMask |= 0x10;
            continue;
         case 5:
            selfTreatedInitially = (Boolean)input.decodeNullableSerializableElement(descriptor, 5, BooleanSerializer.INSTANCE, selfTreatedInitially);
            seenMask |= 0x20;
            continue;
         case 6:
            numberOfScreens = input.decodeIntElement(descriptor, 6);
            seenMask |= 0x40;
            continue;
         case 7:
            filledElements = input.decodeIntElement(descriptor, 7);
            seenMask |= 0x80;
            continue;
         case 8:
            isDelayedTreatment = input.decodeBooleanElement(descriptor, 8);
            seenMask |= 0x100;
            continue;
         case 9:
            displayTime = input.decodeLongElement(descriptor, 9);
            seenMask |= 0x200;
            continue;
         case 10:
            repeatedTreatmentCounter = input.decodeIntElement(descriptor, 10);
            seenMask |= 0x400;
            continue;
         case 11:
            treatmentTimestamp = input.decodeLongElement(descriptor, 11);
            seenMask |= 0x800;
            continue;
         // Indexes beyond 11 match no field and stop decoding with UnknownFieldException.
         default:
            throw new UnknownFieldException(index);
         }
      }

      input.endStructure(descriptor);
      // The constructor receives the mask first and then the values in element order; each
      // position must line up with its descriptor index.
      return new QnFurtherInfo(seenMask, bottomBarVisible
    		  , selectedInsectInitially
    		  , timeSelectedInitially
    		  , treatmentNumberInitially
    		  , whyRetreatedInitially
    		  , selfTreatedInitially
    		  , numberOfScreens
    		  , filledElements
    		  , isDelayedTreatment
    		  , displayTime
    		  , repeatedTreatmentCounter
    		  , treatmentTimestamp
      );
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
      // Created before the descriptor, which is constructed with a reference to it.
      INSTANCE = new QnFurtherInfoSerializer();
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("de.ka.kamedi.heat_it.core.databaseInterface.constants.SurveyScreenDefinition.QnFurtherInfo", INSTANCE, 12);
      // The add order assigns indexes 0 to 11; true on indexes 9 and 10 marks the two elements
      // that serialize may leave out.
      serialDescriptor.addElement("bottomBarVisible", false);
      serialDescriptor.addElement("selectedInsectInitially", false);
      serialDescriptor.addElement("timeSelectedInitially", false);
      serialDescriptor.addElement("treatmentNumberInitially", false);
      serialDescriptor.addElement("whyRetreatedInitially", false);
      serialDescriptor.addElement("selfTreatedInitially", false);
      serialDescriptor.addElement("numberOfScreens", false);
      serialDescriptor.addElement("filledElements", false);
      serialDescriptor.addElement("isDelayedTreatment", false);
      serialDescriptor.addElement("displayTime", true);
      serialDescriptor.addElement("repeatedTreatmentCounter", true);
      serialDescriptor.addElement("treatmentTimestamp", false);
      descriptor = serialDescriptor;
   }
}
