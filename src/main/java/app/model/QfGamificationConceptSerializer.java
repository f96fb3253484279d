/*
 * Writes and reads a GamificationConcept as a four-element kotlinx.serialization structure: a
 * required boolean, two nullable strings and a long. Elements 1 to 3 are marked optional in the
 * descriptor, and serialize skips each of them while it still holds its default (null or 0) unless
 * the format asks for defaults. deserialize starts from those same defaults, so an omitted element
 * comes back as null or 0, and it passes a bitmask of the elements it actually read to the
 * GamificationConcept constructor.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class QfGamificationConceptSerializer implements GeneratedSerializer {
  /**
   * INSTANCE is initialized before the static block runs, and that block passes it into the
   * descriptor.
   */
  public static final QfGamificationConceptSerializer INSTANCE = new QfGamificationConceptSerializer();
  public static final PluginGeneratedSerialDescriptor descriptor;

  @Override
  public final void serialize(Encoder encoder, Object value) {
    Intrinsics.checkNotNullParameter(encoder, "encoder");
    Intrinsics.checkNotNullParameter(value, "value");
    PluginGeneratedSerialDescriptor desc = descriptor;
    CompositeEncoder output = encoder.beginStructure(desc);
    GamificationConcept self = (GamificationConcept) value;
    // bottomBarVisible is always written because element 0 is the one required element.
    output.encodeBooleanElement(desc, 0, self.bottomBarVisible);
    // optional elements are written only when set or when the format asks for defaults
    if (output.shouldEncodeElementDefault(desc, 1) || self.selectedValues != null) {
      output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, self.selectedValues);
    }

    if (output.shouldEncodeElementDefault(desc, 2) || self.freeText != null) {
      output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, self.freeText);
    }

    // displayTime counts as default at 0L; a value of 0 with defaults not requested writes no
    // element 3, and decoding then restores 0.
    if (output.shouldEncodeElementDefault(desc, 3) || self.displayTime != 0L) {
      output.encodeLongElement(desc, 3, self.displayTime);
    }

    output.endStructure(desc);

  }

  @Override
  public final KSerializer[] childSerializers() {
    // Indexes 1 and 2 use nullable wrappers of StringSerializer so null values can be carried; the
    // order must match the descriptor indexes.
    KSerializer[] childSerializers = new KSerializer[]{BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), LongSerializer.INSTANCE};
    return childSerializers;
  }

  @Override
  public final KSerializer[] typeParametersSerializers() { return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY; }

  @Override
  public final Object deserialize(Decoder decoder) {
    Intrinsics.checkNotNullParameter(decoder, "decoder");
    boolean bottomBarVisible = false;
    int seenMask = 0;
    String selectedValues = null;
    String freeText = null;
    long displayTime = 0L;
    PluginGeneratedSerialDescriptor desc = descriptor;
    CompositeDecoder input = decoder.beginStructure(desc);
    input.decodeSequentially();
    boolean decoding = true;
    while (decoding) {
      // A return of -1 ends the loop when the format has no more elements; any unlisted index
      // throws UnknownFieldException.
      int index = input.decodeElementIndex(desc);
      switch(index) {
        case -1:
          decoding = false;
          break;
        case 0:
          bottomBarVisible = input.decodeBooleanElement(desc, 0);
          seenMask |= 1;
          break;
        case 1:
          selectedValues = (String)input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, selectedValues);
          seenMask |= 2;
          break;
        case 2:
          freeText = (String)input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, freeText);
          seenMask |= 4;
          break;
        case 3:
          displayTime = input.decodeLongElement(desc, 3);
          // Bits 1, 2, 4 and 8 mark indexes 0 to 3; input with only bottomBarVisible and
          // displayTime yields mask 1 | 8 = 9.
          seenMask |= 8;
          break;
        default:
          throw new UnknownFieldException(index);
      }
    }

    input.endStructure(desc);
    return new GamificationConcept(seenMask, bottomBarVisible, selectedValues, freeText, displayTime);
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  static {
    PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("de.ka.kamedi.heat_it.core.databaseInterface.constants.SurveyScreenDefinition.QFGamificationConcept", INSTANCE, 4);
    serialDescriptor.addElement("bottomBarVisible", false);
    // The true flags mark selectedValues, freeText and displayTime as optional, matching the
    // elements serialize may skip.
    serialDescriptor.addElement("selectedValues", true);
    serialDescriptor.addElement("freeText", true);
    serialDescriptor.addElement("displayTime", true);
    descriptor = serialDescriptor;
  }
}
