/*
 * Writes and reads a TelroFenStatus as a kotlinx.serialization structure of twelve elements: two
 * strings, an int, a nullable Short and eight shorts. serialize writes every element on each call,
 * while deserialize accepts elements in the order the format reports them, starts each from null
 * or 0, and records each arrival as one bit of a mask. The mask and all decoded values go to the
 * TelroFenStatus constructor, and the descriptor built in the static block supplies the names and
 * index numbers both directions share.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.ShortSerializer;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for TelroFenStatus with twelve elements written in fixed index order.
 */
public final class TelroFenStatusSerializer implements GeneratedSerializer {
  /**
   * Declared before the static block, so the descriptor receives this instance rather than null.
   */
  public static final TelroFenStatusSerializer INSTANCE = new TelroFenStatusSerializer();
  public static final PluginGeneratedSerialDescriptor descriptor;

  @Override
  public final void serialize(Encoder encoder, Object value) {
    Intrinsics.checkNotNullParameter(encoder, "encoder");
    Intrinsics.checkNotNullParameter(value, "value");
    PluginGeneratedSerialDescriptor desc = descriptor;
    CompositeEncoder output = encoder.beginStructure(desc);
    TelroFenStatus self = (TelroFenStatus) value;
    output.encodeStringElement(desc, 0, self.userUuid);
    // eventVersion is written on every call even though the descriptor marks element 1 optional;
    // only deserialization can see it absent.
    output.encodeIntElement(desc, 1, self.eventVersion);
    output.encodeStringElement(desc, 2, self.createdAt);
    // extended is a boxed Short written through a nullable wrapper, so a null value is encoded as
    // null rather than skipped.
    output.encodeNullableSerializableElement(desc, 3, ShortSerializer.INSTANCE, self.extended);
    output.encodeShortElement(desc, 4, self.externalStatus);
    output.encodeShortElement(desc, 5, self.telroFen);
    output.encodeShortElement(desc, 6, self.id);
    output.encodeShortElement(desc, 7, self.internalStatus);
    output.encodeShortElement(desc, 8, self.pwm);
    output.encodeShortElement(desc, 9, self.serialNumberId);
    output.encodeShortElement(desc, 10, self.temperature);
    output.encodeShortElement(desc, 11, self.userInfoId);
    output.endStructure(desc);
  }

  @Override
  public final KSerializer[] childSerializers() {
    KSerializer stringSerializer = StringSerializer.INSTANCE;
    KSerializer shortSerializer = ShortSerializer.INSTANCE;
    // Entries follow descriptor index order; only index 3 is nullable, and the same
    // ShortSerializer serves indexes 4 to 11.
    return new KSerializer[]{stringSerializer, IntSerializer.INSTANCE, stringSerializer, BuiltinSerializersKt.getNullable(ShortSerializer.INSTANCE), shortSerializer, shortSerializer, shortSerializer, shortSerializer, shortSerializer, shortSerializer, shortSerializer, shortSerializer};
  }

  @Override
  public final KSerializer[] typeParametersSerializers() {
    return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
  }

  @Override
  public final Object deserialize(Decoder decoder) {
    Intrinsics.checkNotNullParameter(decoder, "decoder");
    // Starting values are what the constructor receives for any element the input leaves out: null
    // for the strings and extended, 0 for the int and shorts.
    String userUuid = null;
    String createdAt = null;
    Short extended = null;
    int eventVersion = 0;
    short externalStatus = 0;
    short telroFen = 0;
    short id = 0;
    short internalStatus = 0;
    short pwm = 0;
    short serialNumberId = 0;
    short temperature = 0;
    short userInfoId = 0;
    PluginGeneratedSerialDescriptor desc = descriptor;
    CompositeDecoder input = decoder.beginStructure(desc);
    input.decodeSequentially();
    int seenMask = 0;
    boolean decoding = true;
    while (decoding) {
      // A return of -1 signals no more elements and ends the loop; any index outside 0 to 11
      // throws UnknownFieldException.
      int index = input.decodeElementIndex(desc);
      switch(index) {
        case -1:
          decoding = false;
          break;
        case 0:
          userUuid = input.decodeStringElement(desc, 0);
          // Bit n marks index n; with all twelve elements read the mask is 0b1111_1111_1111, which
          // is 4095, and without event_version it is 4093.
          seenMask |= 0b1;
          break;
        case 1:
          eventVersion = input.decodeIntElement(desc, 1);
          seenMask |= 0b10;
          break;
        case 2:
          createdAt = input.decodeStringElement(desc, 2);
          seenMask |= 0b100;
          break;
        case 3:
          // The earlier value is handed back as the previous value, so a repeated index 3 is
          // decoded with it available; the result may be null.
          extended = (Short)input.decodeNullableSerializableElement(desc, 3, ShortSerializer.INSTANCE, extended);
          seenMask |= 0b1000;
          break;
        case 4:
          externalStatus = input.decodeShortElement(desc, 4);
          seenMask |= 0b1_0000;
          break;
        case 5:
          telroFen = input.decodeShortElement(desc, 5);
          seenMask |= 0b10_0000;
          break;
        case 6:
          id = input.decodeShortElement(desc, 6);
          seenMask |= 0b100_0000;
          break;
        case 7:
          internalStatus = input.decodeShortElement(desc, 7);
          seenMask |= 0b1000_0000;
          break;
        case 8:
          pwm = input.decodeShortElement(desc, 8);
          seenMask |= 0b1_0000_0000;
          break;
        case 9:
          serialNumberId = input.decodeShortElement(desc, 9);
          seenMask |= 0b10_0000_0000;
          break;
        case 10:
          temperature = input.decodeShortElement(desc, 10);
          seenMask |= 0b100_0000_0000;
          break;
        case 11:
          userInfoId = input.decodeShortElement(desc, 11);
          seenMask |= 0b1000_0000_0000;
          break;
        default:
          throw new UnknownFieldException(index);
      }
    }
    input.endStructure(desc);
    return new TelroFenStatus(seenMask, userUuid, eventVersion, createdAt, extended, externalStatus, telroFen, id, internalStatus, pwm, serialNumberId, temperature, userInfoId);
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  static {
    PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("de.ka.kamedi.heat_it.core.databaseInterface.constants.TelroFenStatusKt", INSTANCE, 12);
    serialDescriptor.addElement("user_uuid", false);
    // Only element 1 is added as optional; element 3 is required even though its serializer
    // accepts null, so presence and nullness are tracked separately.
    serialDescriptor.addElement("event_version", true);
    serialDescriptor.addElement("created_at", false);
    serialDescriptor.addElement("extended", false);
    serialDescriptor.addElement("external_status", false);
    // The key for index 5 is the name given here, not the field name telroFen, so renaming the
    // field leaves the encoded key unchanged.
    serialDescriptor.addElement("heat_it", false);
    serialDescriptor.addElement("id", false);
    serialDescriptor.addElement("internal_status", false);
    serialDescriptor.addElement("pwm", false);
    serialDescriptor.addElement("serial_number__id", false);
    serialDescriptor.addElement("temperature", false);
    serialDescriptor.addElement("user_info__id", false);
    descriptor = serialDescriptor;
  }
}
