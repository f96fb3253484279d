package app.model;

/**
 * Serializer for FirmwareUpdateAnswer; all three elements are required by the descriptor.
 */
public final class FirmwareUpdateAnswerSerializer implements pe.g0_2 {
  public static final FirmwareUpdateAnswerSerializer INSTANCE = new FirmwareUpdateAnswerSerializer();
  public static final pe.j1_2 descriptor;

  @Override
  public final void c(oe.d_2 encoder, Object value) {
    jb.b_2.p("encoder", encoder);
    jb.b_2.p("value", value);
    pe.j1_2 desc = descriptor;
    oe.b_2 output = encoder.d(desc);
    FirmwareUpdateAnswer self = (FirmwareUpdateAnswer) value;
    output.k(0, self.firmwareHexId, desc);
    output.k(1, self.bootloaderHexId, desc);
    // The version information is written as a nested object through its own serializer.
    output.y(desc, 2, HexConfigurationSerializer.instance, self.versionInformation);
    output.a(desc);
  }

  @Override
  public final me.c_2[] b() {
    me.c_2 stringSerializer = pe.u1_2.a;
    return new me.c_2[]{stringSerializer, stringSerializer, HexConfigurationSerializer.instance};
  }

  @Override
  public final void d() {}

  @Override
  public final Object e(oe.c_2 decoder) {
    jb.b_2.p("decoder", decoder);
    String firmwareHexId = null;
    String bootloaderHexId = null;
    HexConfiguration hexConfiguration = null;
    pe.j1_2 desc = descriptor;
    oe.a input = decoder.d(desc);
    input.p();
    // Bits 0, 1 and 2 mark the three elements; the model constructor checks that all of them are
    // present.
    int seenMask = 0;
    boolean decoding = true;
    while (decoding) {
      int index = input.i(desc);
      switch(index) {
        case -1:
          decoding = false;
          break;
        case 0:
          firmwareHexId = input.r(desc, 0);
          seenMask |= 0b1;
          break;
        case 1:
          bootloaderHexId = input.r(desc, 1);
          seenMask |= 0b10;
          break;
        case 2:
          // The previous value is passed in so the nested decoder can merge into it if the element
          // appears twice.
          hexConfiguration = (HexConfiguration)input.f(desc, 2, HexConfigurationSerializer.instance, hexConfiguration);
          seenMask |= 0b100;
          break;
        default:
          throw new me.p_2(index);
      }
    }
    input.a(desc);
    return new FirmwareUpdateAnswer(seenMask, firmwareHexId, bootloaderHexId, hexConfiguration);
  }

  @Override
  public final ne.g_2 a() {
    return descriptor;
  }

  static {
    pe.j1_2 serialDescriptor = new pe.j1_2("de.ka.kamedi.heat_it.core.databaseInterface.constants.FirmwareUpdateAnswer", INSTANCE, 3);
    // The double underscore in these names must match the wire format exactly, or decoding fails
    // with a missing field.
    serialDescriptor.k("firmware_hex__id", false);
    serialDescriptor.k("bootloader_hex__id", false);
    serialDescriptor.k("hex_configuration", false);
    descriptor = serialDescriptor;
  }
}
