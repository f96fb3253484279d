/*
 * Writes and reads a SerialRelatedRequest as a kotlinx.serialization structure of two required
 * strings. serialize emits both elements in index order, while deserialize accepts them in
 * whatever order the format reports, records each arrival in a bitmask, and passes the strings and
 * mask to the SerialRelatedRequest constructor.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class SerialRelatedRequestSerializer implements GeneratedSerializer {
  /**
   * INSTANCE must be set before the static block builds the descriptor, because the descriptor is
   * given INSTANCE; the field initializer runs first since it comes earlier in the class.
   */
  public static final SerialRelatedRequestSerializer INSTANCE = new SerialRelatedRequestSerializer();
  public static final PluginGeneratedSerialDescriptor descriptor;

  @Override
  public final void serialize(Encoder encoder, Object value) {
    Intrinsics.checkNotNullParameter(encoder, "encoder");
    Intrinsics.checkNotNullParameter(value, "value");
    PluginGeneratedSerialDescriptor desc = descriptor;
    CompositeEncoder output = encoder.beginStructure(desc);
    SerialRelatedRequest self = (SerialRelatedRequest) value;
    output.encodeStringElement(desc, 0, self.serialNumberAsDatetime);
    output.encodeStringElement(desc, 1, self.manufacturingLocation);
    output.endStructure(desc);
  }

  @Override
  public final KSerializer[] childSerializers() {
    KSerializer stringSerializer = StringSerializer.INSTANCE;
    // One shared StringSerializer covers both elements, in descriptor index order.
    return new KSerializer[]{stringSerializer, stringSerializer};
  }

  @Override
  public final KSerializer[] typeParametersSerializers() { return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY; }

  @Override
  public final Object deserialize(Decoder decoder) {
    Intrinsics.checkNotNullParameter(decoder, "decoder");
    String serialNumberAsDatetime = null;
    String manufacturingLocation = null;
    PluginGeneratedSerialDescriptor desc = descriptor;
    CompositeDecoder input = decoder.beginStructure(desc);
    input.decodeSequentially();
    int seenMask = 0;
    boolean decoding = true;
    while (decoding) {
      // A return of -1 means no more elements and stops the loop; any index other than 0 or 1
      // throws UnknownFieldException.
      int index = input.decodeElementIndex(desc);
      switch(index) {
        case -1:
          decoding = false;
          break;
        case 0:
          serialNumberAsDatetime = input.decodeStringElement(desc, 0);
          seenMask |= 0b1;
          break;
        case 1:
          manufacturingLocation = input.decodeStringElement(desc, 1);
          // Bit 0b1 marks index 0 and 0b10 marks index 1, so both present gives 3 and an input
          // holding only the location gives 2.
          seenMask |= 0b10;
          break;
        default:
          throw new UnknownFieldException(index);
      }
    }
    input.endStructure(desc);
    return new SerialRelatedRequest(seenMask, serialNumberAsDatetime, manufacturingLocation);
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  static {
    PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("de.ka.kamedi.heat_it.core.databaseInterface.constants.SerialRelatedRequest", INSTANCE, 2);
    // Both elements are added with optional set to false, so neither has a default.
    serialDescriptor.addElement("serial_number_as_datetime", false);
    serialDescriptor.addElement("manufacturing_location", false);
    descriptor = serialDescriptor;
  }
}
