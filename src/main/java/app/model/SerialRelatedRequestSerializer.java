package app.model;

/**
 * Serializer for SerialRelatedRequest with two required string elements.
 */
public final class SerialRelatedRequestSerializer implements pe.g0_2 {
  public static final SerialRelatedRequestSerializer INSTANCE = new SerialRelatedRequestSerializer();
  public static final pe.j1_2 descriptor;

  @Override
  public final void c(oe.d_2 encoder, Object value) {
    jb.b_2.p("encoder", encoder);
    jb.b_2.p("value", value);
    pe.j1_2 desc = descriptor;
    oe.b_2 output = encoder.d(desc);
    SerialRelatedRequest self = (SerialRelatedRequest) value;
    // Both values are written as plain strings with no null handling, so neither may be null.
    output.k(0, self.serialNumberAsDatetime, desc);
    output.k(1, self.manufacturingLocation, desc);
    output.a(desc);
  }

  @Override
  public final me.c_2[] b() {
    me.c_2 stringSerializer = pe.u1_2.a;
    return new me.c_2[]{stringSerializer, stringSerializer};
  }

  @Override
  public final void d() {}

  @Override
  public final Object e(oe.c_2 decoder) {
    jb.b_2.p("decoder", decoder);
    String serialNumberAsDatetime = null;
    String manufacturingLocation = null;
    pe.j1_2 desc = descriptor;
    oe.a input = decoder.d(desc);
    input.p();
    // Bit 0 marks serial_number_as_datetime and bit 1 marks manufacturing_location; the
    // constructor uses these bits to detect a missing field.
    int seenMask = 0;
    boolean decoding = true;
    while (decoding) {
      int index = input.i(desc);
      switch(index) {
        case -1:
          decoding = false;
          break;
        case 0:
          serialNumberAsDatetime = input.r(desc, 0);
          seenMask |= 0b1;
          break;
        case 1:
          manufacturingLocation = input.r(desc, 1);
          seenMask |= 0b10;
          break;
        default:
          // Any index other than 0 or 1 fails decoding.
          throw new me.p_2(index);
      }
    }
    input.a(desc);
    return new SerialRelatedRequest(seenMask, serialNumberAsDatetime, manufacturingLocation);
  }

  @Override
  public final ne.g_2 a() {
    return descriptor;
  }

  static {
    pe.j1_2 serialDescriptor = new pe.j1_2("de.ka.kamedi.heat_it.core.databaseInterface.constants.SerialRelatedRequest", INSTANCE, 2);
    // false marks the element as required: a payload without it fails when decoded.
    serialDescriptor.k("serial_number_as_datetime", false);
    serialDescriptor.k("manufacturing_location", false);
    descriptor = serialDescriptor;
  }
}
