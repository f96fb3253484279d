/*
 * Serializes FirmwareVersion as one string. Encoding writes toString, which keeps the pre-release
 * and build metadata, and decoding parses the text in strict mode. A loose form such as 'v1'
 * therefore fails to decode with VersionException.
 */
package app.semver;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class VersionSerializer implements KSerializer<Object> {
  public static final VersionSerializer INSTANCE = new VersionSerializer();

  public static final SerialDescriptor descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("Version", PrimitiveKind.STRING.INSTANCE);

  @java.lang.Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @java.lang.Override
  public final void serialize(Encoder encoder, java.lang.Object value) {
    // The value must be a FirmwareVersion, or the cast throws ClassCastException.
    FirmwareVersion version = (FirmwareVersion) value;
    encoder.encodeString(version.toString());
  }

  @java.lang.Override
  public final java.lang.Object deserialize(Decoder decoder) {
    java.lang.String value = decoder.decodeString();
    return VersionCompanion.parse(value, true);
  }
}
