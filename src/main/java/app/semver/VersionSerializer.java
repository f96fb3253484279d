package app.semver;

import builders.ConstraintHelpers;
import descriptors.TypeDescriptor;
import encoding.ValueDecoder;
import encoding.ValueEncoder;
import primitives.PrimitiveDescriptor;
import serial.Serializer;

/**
 * A version is stored as its toString text and read back with strict parsing. Loose forms such as
 * "v1.2" fail on decode, while build metadata round-trips.
 */
public final class VersionSerializer implements Serializer {
  public static final VersionSerializer INSTANCE = new VersionSerializer();

  public static final PrimitiveDescriptor descriptor = ConstraintHelpers.primitiveDescriptor("Version");

  @java.lang.Override
  public final TypeDescriptor descriptor() {
    return descriptor;
  }

  @java.lang.Override
  public final void serialize(ValueEncoder encoder, java.lang.Object value) {
    FirmwareVersion version = (FirmwareVersion) value;
    encoder.encodeString(version.toString());
  }

  @java.lang.Override
  public final java.lang.Object deserialize(ValueDecoder decoder) {
    java.lang.String value = decoder.decodeString();
    return VersionCompanion.parse(value, true);
  }
}
