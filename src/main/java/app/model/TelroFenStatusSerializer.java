package app.model;

/**
 * Serializer for TelroFenStatus with twelve elements written in fixed index order.
 */
public final class TelroFenStatusSerializer implements pe.g0_2 {
  public static final TelroFenStatusSerializer INSTANCE = new TelroFenStatusSerializer();
  public static final pe.j1_2 descriptor;

  @Override
  public final void c(oe.d_2 encoder, Object value) {
    jb.b_2.p("encoder", encoder);
    jb.b_2.p("value", value);
    pe.j1_2 desc = descriptor;
    oe.b_2 output = encoder.d(desc);
    TelroFenStatus self = (TelroFenStatus) value;
    output.k(0, self.userUuid, desc);
    output.g(1, self.eventVersion, desc);
    output.k(2, self.createdAt, desc);
    // extended is the only nullable element; it uses the nullable short serializer, but it is
    // still required in the descriptor.
    output.s(desc, 3, pe.t1_2.a, self.extended);
    // The remaining eight shorts are written in plain form; no element is skipped when it holds
    // its default value.
    output.G(desc, 4, self.externalStatus);
    output.G(desc, 5, self.telroFen);
    output.G(desc, 6, self.id);
    output.G(desc, 7, self.internalStatus);
    output.G(desc, 8, self.pwm);
    output.G(desc, 9, self.serialNumberId);
    output.G(desc, 10, self.temperature);
    output.G(desc, 11, self.userInfoId);
    output.a(desc);
  }

  @Override
  public final me.c_2[] b() {
    me.c_2 stringSerializer = pe.u1_2.a;
    me.c_2 shortSerializer = pe.t1_2.a;
    // Element 1 uses the int serializer because eventVersion is an int, while every other numeric
    // element is a short.
    return new me.c_2[]{stringSerializer, pe.n0_2.a, stringSerializer, gb.b_2.F0(pe.t1_2.a), shortSerializer, shortSerializer, shortSerializer, shortSerializer, shortSerializer, shortSerializer, shortSerializer, shortSerializer};
  }

  @Override
  public final void d() {}

  @Override
  public final Object e(oe.c_2 decoder) {
    jb.b_2.p("decoder", decoder);
    String userUuid = null;
    String createdAt = null;
    Short extended = null;
    // These defaults hold until the element is read; the seen mask tells the model which ones were
    // actually read.
    int eventVersion = 0;
    short externalStatus = 0;
    short telroFen = 0;
    short id = 0;
    short internalStatus = 0;
    short pwm = 0;
    short serialNumberId = 0;
    short temperature = 0;
    short userInfoId = 0;
    pe.j1_2 desc = descriptor;
    oe.a input = decoder.d(desc);
    input.p();
    // Twelve bits, one per index; for example, a payload without event_version leaves bit 1 clear.
    int seenMask = 0;
    boolean decoding = true;
    while (decoding) {
      int index = input.i(desc);
      switch(index) {
        case -1:
          decoding = false;
          break;
        case 0:
          userUuid = input.r(desc, 0);
          seenMask |= 0b1;
          break;
        case 1:
          eventVersion = input.n(desc, 1);
          seenMask |= 0b10;
          break;
        case 2:
          createdAt = input.r(desc, 2);
          seenMask |= 0b100;
          break;
        case 3:
          extended = (Short)input.u(desc, 3, pe.t1_2.a, extended);
          seenMask |= 0b1000;
          break;
        case 4:
          externalStatus = input.k(desc, 4);
          seenMask |= 0b1_0000;
          break;
        case 5:
          telroFen = input.k(desc, 5);
          seenMask |= 0b10_0000;
          break;
        case 6:
          id = input.k(desc, 6);
          seenMask |= 0b100_0000;
          break;
        case 7:
          internalStatus = input.k(desc, 7);
          seenMask |= 0b1000_0000;
          break;
        case 8:
          pwm = input.k(desc, 8);
          seenMask |= 0b1_0000_0000;
          break;
        case 9:
          serialNumberId = input.k(desc, 9);
          seenMask |= 0b10_0000_0000;
          break;
        case 10:
          temperature = input.k(desc, 10);
          seenMask |= 0b100_0000_0000;
          break;
        case 11:
          userInfoId = input.k(desc, 11);
          seenMask |= 0b1000_0000_0000;
          break;
        default:
          // An unknown index stops decoding with an error instead of being skipped.
          throw new me.p_2(index);
      }
    }
    input.a(desc);
    return new TelroFenStatus(seenMask, userUuid, eventVersion, createdAt, extended, externalStatus, telroFen, id, internalStatus, pwm, serialNumberId, temperature, userInfoId);
  }

  @Override
  public final ne.g_2 a() {
    return descriptor;
  }

  static {
    pe.j1_2 serialDescriptor = new pe.j1_2("de.ka.kamedi.heat_it.core.databaseInterface.constants.TelroFenStatusKt", INSTANCE, 12);
    serialDescriptor.k("user_uuid", false);
    // event_version is the only optional element, so a payload may leave it out.
    serialDescriptor.k("event_version", true);
    serialDescriptor.k("created_at", false);
    serialDescriptor.k("extended", false);
    serialDescriptor.k("external_status", false);
    serialDescriptor.k("heat_it", false);
    serialDescriptor.k("id", false);
    serialDescriptor.k("internal_status", false);
    serialDescriptor.k("pwm", false);
    // Names with a double underscore must match the wire keys as written.
    serialDescriptor.k("serial_number__id", false);
    serialDescriptor.k("temperature", false);
    serialDescriptor.k("user_info__id", false);
    descriptor = serialDescriptor;
  }
}
