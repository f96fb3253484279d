package app.model;

/**
 * Serializer for FirstTreatment. The element order set in the descriptor must match the indices
 * used in both e and c, and the child serializer slots in b.
 */
public final class FirstTreatmentSerializer implements pe.g0_2 {

  public static final FirstTreatmentSerializer INSTANCE = new FirstTreatmentSerializer();

  public static final pe.j1_2 descriptor;

  static {
    // The serial name string and the element count of 6 define the wire shape. Renaming the string
    // or reordering the elements breaks data that was already encoded.
    pe.j1_2 pluginDescriptor = new pe.j1_2("de.ka.kamedi.heat_it.core.databaseInterface.constants.FirstTreatmentKt", INSTANCE, 6);
    pluginDescriptor.k("user_uuid", false);
    // Only event_version is marked optional. All other elements must be present when decoding.
    pluginDescriptor.k("event_version", true);
    pluginDescriptor.k("created_at", false);
    pluginDescriptor.k("id", false);
    pluginDescriptor.k("serial_number__id", false);
    pluginDescriptor.k("user_info__id", false);
    descriptor = pluginDescriptor;
  }

  @Override
  public ne.g_2 a() {
    return descriptor;
  }

  @Override
  public me.c_2[] b() {
    me.c_2[] serializers = new me.c_2[6];
    pe.u1_2 stringSerializer = pe.u1_2.a;
    serializers[0] = stringSerializer;
    serializers[1] = pe.n0_2.a;
    serializers[2] = stringSerializer;
    pe.t1_2 shortSerializer = pe.t1_2.a;
    serializers[3] = shortSerializer;
    serializers[4] = shortSerializer;
    serializers[5] = shortSerializer;
    return serializers;
  }

  @Override
  public Object e(oe.c_2 decoder) {
    jb.b_2.p("decoder", decoder);
    pe.j1_2 desc = descriptor;
    oe.a input = decoder.d(desc);

    input.p();
    int eventVersion = 0;
    String userUuid = null;
    // Each decoded element sets bit 1 << index. For example, reading all six elements gives seen =
    // 63. FirstTreatment uses this mask to detect missing required elements.
    int seen = 0;
    String createdAt = null;
    short id = 0;
    short serialNumberId = 0;
    short userInfoId = 0;
    int reading = 1;

    while (reading != 0) {
      // A return of -1 ends the loop. An index outside 0..5 throws.
      int index = input.i(desc);

      switch (index) {
        case -1:
          reading = 0;
          break;
        case 0:
          userUuid = input.r(desc, 0);
          seen |= 1;
          break;
        case 1:
          eventVersion = input.n(desc, 1);
          seen |= 2;
          break;
        case 2:
          createdAt = input.r(desc, 2);
          seen |= 4;
          break;
        case 3:
          id = input.k(desc, 3);
          seen |= 8;
          break;
        case 4:
          serialNumberId = input.k(desc, 4);
          seen |= 16;
          break;
        case 5:
          userInfoId = input.k(desc, 5);
          seen |= 32;
          break;
        default:
          throw new me.p_2(index);
      }
    }

    // The input must be closed only after the loop has consumed every element.
    input.a(desc);
    return new FirstTreatment(seen, userUuid, eventVersion, createdAt, id, serialNumberId, userInfoId);
  }

  @Override
  public void c(oe.d_2 encoder, Object obj) {
    FirstTreatment value = (FirstTreatment) obj;
    jb.b_2.p("encoder", encoder);
    jb.b_2.p("value", value);
    pe.j1_2 desc = descriptor;
    oe.b_2 output = encoder.d(desc);

    output.k(0, value.userUuid, desc);
    output.g(1, value.eventVersion, desc);
    output.k(2, value.createdAt, desc);
    output.G(desc, 3, value.id);
    output.G(desc, 4, value.serialNumberId);
    output.G(desc, 5, value.userInfoId);

    output.a(desc);
  }

  @Override
  public void d() {
  }
}
