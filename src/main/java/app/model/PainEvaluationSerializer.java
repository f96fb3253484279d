/*
 * Converts PainEvaluation values to and from a ten-element kotlinx.serialization structure. The
 * static block creates the single instance and its descriptor; the element positions there fix the
 * indices that deserialize, serialize and childSerializers use. Element 9 takes its serializer
 * from PainEvaluation.serializers in all three. Decoding records each element seen in a bit mask
 * passed to the PainEvaluation constructor. Encoding skips several optional elements when they
 * hold default values, unless the output asks for defaults. The descriptor marks only
 * bottomBarVisible, isPartOfQ0 and treatmentIds as required.
 */
package app.model;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;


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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import java.util.List;

public final class PainEvaluationSerializer implements GeneratedSerializer {

  @Override
  public Object deserialize(Decoder decoder) {
    Intrinsics.checkNotNullParameter(decoder, "decoder");
    PluginGeneratedSerialDescriptor desc = descriptor;
    CompositeDecoder input = decoder.beginStructure(desc);
    KSerializer[] serializers = PainEvaluation.serializers;
    input.decodeSequentially();
    // Index of treatmentIds, the only element whose serializer comes from
    // PainEvaluation.serializers.
    int treatmentIdsIndex = 9;
    int seen = 0;
    boolean bottomBarVisible = false;
    boolean isRightArm = false;
    int numberOfColoredElements = 0;
    int numberOfTopBarElements = 0;
    boolean treatmentDone = false;
    Integer lastValue = null;
    Integer currentValue = null;
    boolean isPartOfQ0 = false;
    long displayTime = 0L;
    List treatmentIds = null;
    boolean reading = true;

    // Each case sets bit i for element i; for example, input with only elements 0, 8 and 9 gives
    // seen = 1 + 256 + 512 = 769.
    while (reading) {
      int index = input.decodeElementIndex(desc);
      switch (index) {
        case -1:
          reading = false;
          break;
        case 0:
          bottomBarVisible = input.decodeBooleanElement(desc, 0);
          seen |= 1;
          break;
        case 1:
          isRightArm = input.decodeBooleanElement(desc, 1);
          seen |= 2;
          break;
        case 2:
          numberOfColoredElements = input.decodeIntElement(desc, 2);
          seen |= 4;
          break;
        case 3:
          numberOfTopBarElements = input.decodeIntElement(desc, 3);
          seen |= 8;
          break;
        case 4:
          // Nullable ints go through the nullable serializer, so an explicit null in the input
          // stays null rather than failing.
          lastValue = (Integer) input.decodeNullableSerializableElement(desc, 4, IntSerializer.INSTANCE, lastValue);
          seen |= 16;
          break;
        case 5:
          currentValue = (Integer) input.decodeNullableSerializableElement(desc, 5, IntSerializer.INSTANCE, currentValue);
          seen |= 32;
          break;
        case 6:
          treatmentDone = input.decodeBooleanElement(desc, 6);
          seen |= 64;
          break;
        case 7:
          displayTime = input.decodeLongElement(desc, 7);
          seen |= 128;
          break;
        case 8:
          isPartOfQ0 = input.decodeBooleanElement(desc, 8);
          seen |= 256;
          break;
        case 9:
          treatmentIds = (List) input.decodeSerializableElement(desc, treatmentIdsIndex, serializers[treatmentIdsIndex], treatmentIds);
          seen |= 512;
          break;
        default:
          // Any index outside 0 to 9 stops decoding with UnknownFieldException.
          throw new UnknownFieldException(index);
      }
    }
    input.endStructure(desc);
    // Constructor arguments follow descriptor index order, so a reordered element must be moved
    // here too.
    return new PainEvaluation(seen, bottomBarVisible, isRightArm, numberOfColoredElements, numberOfTopBarElements, lastValue, currentValue, treatmentDone, displayTime, isPartOfQ0, treatmentIds);
  }

  @Override
  public void serialize(Encoder encoder, Object obj) {
    PainEvaluation value = (PainEvaluation) obj;
    Intrinsics.checkNotNullParameter(encoder, "encoder");
    Intrinsics.checkNotNullParameter(value, "value");
    PluginGeneratedSerialDescriptor desc = descriptor;
    CompositeEncoder output = encoder.beginStructure(desc);
    SerializerProvider5 companion = PainEvaluation.Companion;
    // bottomBarVisible is required and is always written.
    output.encodeBooleanElement(desc, 0, value.bottomBarVisible);
    // Optional elements are written only when they differ from their defaults, unless defaults are forced
    boolean encodeDefaults = output.shouldEncodeElementDefault(desc, 1);
    boolean isRightArm = value.isRightArm;
    // isRightArm is skipped only when true and defaults are not forced; false is always written.
    if (encodeDefaults || !isRightArm) {
      output.encodeBooleanElement(desc, 1, isRightArm);
    }

    encodeDefaults = output.shouldEncodeElementDefault(desc, 2);
    int elementCount = value.numberOfColoredElements;
    // Counts are skipped when equal to 5: 5 is omitted, while 6 or 0 is written.
    if (encodeDefaults || elementCount != 5) {
      output.encodeIntElement(desc, 2, elementCount);
    }

    encodeDefaults = output.shouldEncodeElementDefault(desc, 3);
    elementCount = value.numberOfTopBarElements;
    if (encodeDefaults || elementCount != 5) {
      output.encodeIntElement(desc, 3, elementCount);
    }

    // A null lastValue is skipped; any number, 0 included, is written.
    if (output.shouldEncodeElementDefault(desc, 4) || value.lastValue != null) {
      output.encodeNullableSerializableElement(desc, 4, IntSerializer.INSTANCE, value.lastValue);
    }

    encodeDefaults = output.shouldEncodeElementDefault(desc, 5);
    Integer currentValue = value.currentValue;
    if (encodeDefaults || currentValue != null) {
      output.encodeNullableSerializableElement(desc, 5, IntSerializer.INSTANCE, currentValue);
    }

    // treatmentDone is skipped when false.
    if (output.shouldEncodeElementDefault(desc, 6) || value.treatmentDone) {
      output.encodeBooleanElement(desc, 6, value.treatmentDone);
    }

    // displayTime is skipped when it is 0.
    if (output.shouldEncodeElementDefault(desc, 7) || value.displayTime != 0L) {
      output.encodeLongElement(desc, 7, value.displayTime);
    }

    // isPartOfQ0 and treatmentIds are required, so they are always written.
    output.encodeBooleanElement(desc, 8, value.isPartOfQ0);
    output.encodeSerializableElement(desc, 9, PainEvaluation.serializers[9], value.treatmentIds);
    output.endStructure(desc);
  }

  @Override
  public KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
  }

  @Override
  public SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public KSerializer[] childSerializers() {
    // Nullable wrappers at 4 and 5 match the nullable decode and encode calls for lastValue and
    // currentValue; entry 9 is shared with PainEvaluation.serializers.
    KSerializer[] serializers = PainEvaluation.serializers;
    KSerializer[] childSerializers = new KSerializer[10];
    BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
    childSerializers[0] = booleanSerializer;
    childSerializers[1] = booleanSerializer;
    IntSerializer intSerializer = IntSerializer.INSTANCE;
    childSerializers[2] = intSerializer;
    childSerializers[3] = intSerializer;
    childSerializers[4] = BuiltinSerializersKt.getNullable(intSerializer);
    childSerializers[5] = BuiltinSerializersKt.getNullable(intSerializer);
    childSerializers[6] = booleanSerializer;
    childSerializers[7] = LongSerializer.INSTANCE;
    childSerializers[8] = booleanSerializer;
    childSerializers[9] = serializers[9];
    return childSerializers;
  }

  public static final PainEvaluationSerializer INSTANCE;
  public static final PluginGeneratedSerialDescriptor descriptor;

  static {
    // The instance is created first so the descriptor can refer to it.
    PainEvaluationSerializer serializer = new PainEvaluationSerializer();
    INSTANCE = serializer;
    // 10 must equal the number of addElement calls; true marks an element as optional.
    PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("de.ka.kamedi.heat_it.core.databaseInterface.constants.SurveyScreenDefinition.PainEvaluation", serializer, 10);
    pluginDescriptor.addElement("bottomBarVisible", false);
    pluginDescriptor.addElement("isRightArm", true);
    pluginDescriptor.addElement("numberOfColoredElements", true);
    pluginDescriptor.addElement("numberOfTopBarElements", true);
    pluginDescriptor.addElement("lastValue", true);
    pluginDescriptor.addElement("currentValue", true);
    pluginDescriptor.addElement("treatmentDone", true);
    pluginDescriptor.addElement("displayTime", true);
    pluginDescriptor.addElement("isPartOfQ0", false);
    pluginDescriptor.addElement("treatmentIds", false);
    descriptor = pluginDescriptor;
  }
}
