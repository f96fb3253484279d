package app.model;

import me.KSerializer;
import me.UnknownFieldException;
import ne.SerialDescriptor;
import oe.CompositeDecoder;
import oe.CompositeEncoder;
import oe.Decoder;
import oe.Encoder;
import pe.BooleanSerializer;
import pe.GeneratedSerializer;
import pe.IntSerializer;
import pe.LongSerializer;
import pe.PluginGeneratedSerialDescriptor;
import pe.StringSerializer;

/**
 * Serializer for QnFurtherInfo with 12 fields; indexes must stay aligned across all methods.
 */
public final class QnFurtherInfoSerializer implements GeneratedSerializer {
   public static final QnFurtherInfoSerializer INSTANCE;
   public static final PluginGeneratedSerialDescriptor descriptor;

   @Override
   public final KSerializer[] b() {
      KSerializer[] serializers = new KSerializer[12];
      serializers[0] = BooleanSerializer.a;
      // Slots 1 to 5 are nullable: four strings and one Boolean.
      serializers[1] = gb.b_2.F0(StringSerializer.a);
      serializers[2] = gb.b_2.F0(StringSerializer.a);
      serializers[3] = gb.b_2.F0(StringSerializer.a);
      serializers[4] = gb.b_2.F0(StringSerializer.a);
      serializers[5] = gb.b_2.F0(BooleanSerializer.a);
      serializers[6] = IntSerializer.a;
      serializers[7] = IntSerializer.a;
      serializers[8] = BooleanSerializer.a;
      serializers[9] = LongSerializer.a;
      serializers[10] = IntSerializer.a;
      serializers[11] = LongSerializer.a;
      return serializers;
   }

   @Override
   public final void c(Encoder encoder, Object value) {
      QnFurtherInfo info = (QnFurtherInfo) value;
      jb.b_2.p("encoder", encoder);
      jb.b_2.p("value", info);
      PluginGeneratedSerialDescriptor descriptor = QnFurtherInfoSerializer.descriptor;
      CompositeEncoder output = encoder.d(descriptor);
      FurtherInfoCompanion companion = QnFurtherInfo.Companion;
      output.h(descriptor, 0, info.bottomBarVisible);
      StringSerializer stringSerializer = StringSerializer.a;
      output.s(descriptor, 1, stringSerializer, info.selectedInsectInitially);
      output.s(descriptor, 2, stringSerializer, info.timeSelectedInitially);
      output.s(descriptor, 3, stringSerializer, info.treatmentNumberInitially);
      output.s(descriptor, 4, stringSerializer, info.whyRetreatedInitially);
      output.s(descriptor, 5, BooleanSerializer.a, info.selfTreatedInitially);
      output.g(6, info.numberOfScreens, descriptor);
      output.g(7, info.filledElements, descriptor);
      output.h(descriptor, 8, info.isDelayedTreatment);
      // displayTime and repeatedTreatmentCounter are skipped when they equal 0 unless the encoder
      // asks for defaults, so 0 and absent look the same.
      if (output.E(descriptor) || info.displayTime != 0L) {
         output.n(descriptor, 9, info.displayTime);
      }
      if (output.E(descriptor) || info.repeatedTreatmentCounter != 0) {
         output.g(10, info.repeatedTreatmentCounter, descriptor);
      }
      // treatmentTimestamp is required and always written, even when it is 0.
      output.n(descriptor, 11, info.treatmentTimestamp);
      output.a(descriptor);
   }

   @Override
   public final Object e(Decoder decoder) {
      jb.b_2.p("decoder", decoder);
      PluginGeneratedSerialDescriptor descriptor = QnFurtherInfoSerializer.descriptor;
      CompositeDecoder input = decoder.d(descriptor);
      // Absent nullable fields stay null and absent primitives stay 0 or false; the constructor
      // uses seenMask to tell them apart.
      input.p();
      String selectedInsectInitially = null;
      String timeSelectedInitially = null;
      String treatmentNumberInitially = null;
      String whyRetreatedInitially = null;
      Boolean selfTreatedInitially = null;
      long displayTime = 0L;
      long treatmentTimestamp = 0L;
      boolean reading = true;
      int seenMask = 0;
      boolean bottomBarVisible = false;
      int numberOfScreens = 0;
      int filledElements = 0;
      boolean isDelayedTreatment = false;
      int repeatedTreatmentCounter = 0;

      while (reading) {
         int index = input.i(descriptor);
         switch (index) {
         case -1:
            reading = false;
            continue;
         case 0:
            bottomBarVisible = input.F(descriptor, 0);
            seenMask |= 1;
            continue;
         case 1:
            // Nullable strings are read with input.u so an explicit null is accepted.
            selectedInsectInitially = (String)input.u(descriptor, 1, StringSerializer.a, selectedInsectInitially);
            seenMask |= 2;
            continue;
         case 2:
            timeSelectedInitially = (String)input.u(descriptor, 2, StringSerializer.a, timeSelectedInitially);
            seenMask |= 4;
            continue;
         case 3:
            treatmentNumberInitially = (String)input.u(descriptor, 3, StringSerializer.a, treatmentNumberInitially);
            seenMask |= 8;
            continue;
         case 4:
            whyRetreatedInitially = (String)input.u(descriptor, 4, StringSerializer.a, whyRetreatedInitially);
            seenMask |= 0x10;
            continue;
         case 5:
            selfTreatedInitially = (Boolean)input.u(descriptor, 5, BooleanSerializer.a, selfTreatedInitially);
            seenMask |= 0x20;
            continue;
         case 6:
            numberOfScreens = input.n(descriptor, 6);
            seenMask |= 0x40;
            continue;
         case 7:
            filledElements = input.n(descriptor, 7);
            seenMask |= 0x80;
            continue;
         case 8:
            isDelayedTreatment = input.F(descriptor, 8);
            seenMask |= 0x100;
            continue;
         case 9:
            // Bit 0x200 marks displayTime; without it the constructor treats the value as the
            // default.
            displayTime = input.D(descriptor, 9);
            seenMask |= 0x200;
            continue;
         case 10:
            repeatedTreatmentCounter = input.n(descriptor, 10);
            seenMask |= 0x400;
            continue;
         case 11:
            treatmentTimestamp = input.D(descriptor, 11);
            seenMask |= 0x800;
            continue;
         default:
            // An index outside 0 to 11 aborts decoding of the whole object.
            throw new UnknownFieldException(index);
         }
      }

      input.a(descriptor);
      // Arguments follow descriptor order after seenMask; the highest bit, 0x800, is
      // treatmentTimestamp.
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
   public final SerialDescriptor a() {
      return descriptor;
   }

   @Override
   public final void d() {
   }

   static {
      INSTANCE = new QnFurtherInfoSerializer();
      // Only displayTime and repeatedTreatmentCounter are flagged optional, matching the
      // default-skip logic in c.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("de.ka.kamedi.heat_it.core.databaseInterface.constants.SurveyScreenDefinition.QnFurtherInfo", INSTANCE, 12);
      serialDescriptor.k("bottomBarVisible", false);
      serialDescriptor.k("selectedInsectInitially", false);
      serialDescriptor.k("timeSelectedInitially", false);
      serialDescriptor.k("treatmentNumberInitially", false);
      serialDescriptor.k("whyRetreatedInitially", false);
      serialDescriptor.k("selfTreatedInitially", false);
      serialDescriptor.k("numberOfScreens", false);
      serialDescriptor.k("filledElements", false);
      serialDescriptor.k("isDelayedTreatment", false);
      serialDescriptor.k("displayTime", true);
      serialDescriptor.k("repeatedTreatmentCounter", true);
      serialDescriptor.k("treatmentTimestamp", false);
      descriptor = serialDescriptor;
   }
}
