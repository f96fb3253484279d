/*
 * Writes and reads a FirmwareUpdateAnswer as a three-element kotlinx.serialization structure: two
 * strings followed by a HexConfiguration delegated to HexConfigurationSerializer. The static
 * descriptor fixes the element names and indexes, and serialize, childSerializers and deserialize
 * all use the same index order 0, 1, 2. Decoding collects the elements in whatever order the
 * format reports them and hands the values, plus a bitmask of which ones arrived, to the
 * FirmwareUpdateAnswer constructor.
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

public final class FirmwareUpdateAnswerSerializer implements GeneratedSerializer {
  /**
   * INSTANCE is declared before the static block, so it is already set when the block passes it to
   * the descriptor; swapping their order would hand the descriptor null.
   */
  public static final FirmwareUpdateAnswerSerializer INSTANCE = new FirmwareUpdateAnswerSerializer();
  public static final PluginGeneratedSerialDescriptor descriptor;

  @Override
  public final void serialize(Encoder encoder, Object value) {
    Intrinsics.checkNotNullParameter(encoder, "encoder");
    Intrinsics.checkNotNullParameter(value, "value");
    PluginGeneratedSerialDescriptor desc = descriptor;
    // Every element is written between beginStructure and endStructure, the pair that frames one
    // structure for the encoder.
    CompositeEncoder output = encoder.beginStructure(desc);
    FirmwareUpdateAnswer self = (FirmwareUpdateAnswer) value;
    output.encodeStringElement(desc, 0, self.firmwareHexId);
    output.encodeStringElement(desc, 1, self.bootloaderHexId);
    output.encodeSerializableElement(desc, 2, HexConfigurationSerializer.INSTANCE, self.versionInformation);
    output.endStructure(desc);
  }

  @Override
  public final KSerializer[] childSerializers() {
    KSerializer stringSerializer = StringSerializer.INSTANCE;
    return new KSerializer[]{stringSerializer, stringSerializer, HexConfigurationSerializer.INSTANCE};
  }

  @Override
  public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

  @Override
  public final Object deserialize(Decoder decoder) {
    Intrinsics.checkNotNullParameter(decoder, "decoder");
    String firmwareHexId = null;
    String bootloaderHexId = null;
    HexConfiguration hexConfiguration = null;
    PluginGeneratedSerialDescriptor desc = descriptor;
    CompositeDecoder input = decoder.beginStructure(desc);
    input.decodeSequentially();
    int seenMask = 0;
    boolean decoding = true;
    while (decoding) {
      // decodeElementIndex returns -1 when the structure has no more elements, which ends the
      // loop; any index above 2 throws UnknownFieldException.
      int index = input.decodeElementIndex(desc);
      switch(index) {
        case -1:
          decoding = false;
          break;
        case 0:
          firmwareHexId = input.decodeStringElement(desc, 0);
          // Each case sets one bit of seenMask, bit n for index n; an input carrying only elements
          // 0 and 2 leaves 0b101, which is 5.
          seenMask |= 0b1;
          break;
        case 1:
          bootloaderHexId = input.decodeStringElement(desc, 1);
          seenMask |= 0b10;
          break;
        case 2:
          // The current value is passed as the previous value, so a repeated index 2 is decoded
          // with the earlier result available to the serializer.
          hexConfiguration = (HexConfiguration)input.decodeSerializableElement(desc, 2, HexConfigurationSerializer.INSTANCE, hexConfiguration);
          seenMask |= 0b100;
          break;
        default:
          throw new UnknownFieldException(index);
      }
    }
    input.endStructure(desc);
    return new FirmwareUpdateAnswer(seenMask, firmwareHexId, bootloaderHexId, hexConfiguration);
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  static {
    PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("de.ka.kamedi.heat_it.core.databaseInterface.constants.FirmwareUpdateAnswer", INSTANCE, 3);
    // All three elements are added with optional set to false, so none is treated as having a
    // default.
    serialDescriptor.addElement("firmware_hex__id", false);
    serialDescriptor.addElement("bootloader_hex__id", false);
    serialDescriptor.addElement("hex_configuration", false);
    descriptor = serialDescriptor;
  }
}
