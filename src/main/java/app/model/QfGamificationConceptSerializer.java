package app.model;

/**
 * Serializer for GamificationConcept with four elements: index 0 is required and indexes 1 to 3
 * are optional.
 */
public final class QfGamificationConceptSerializer implements pe.g0_2 {
  public static final QfGamificationConceptSerializer INSTANCE = new QfGamificationConceptSerializer();
  public static final pe.j1_2 descriptor;

  @Override
  public final void c(oe.d_2 encoder, Object value) {
    jb.b_2.p("encoder", encoder);
    jb.b_2.p("value", value);
    pe.j1_2 desc = descriptor;
    oe.b_2 output = encoder.d(desc);
    GamificationConcept self = (GamificationConcept) value;
    output.h(desc, 0, self.bottomBarVisible);
    // optional elements are written only when set or when the format asks for defaults
    if (output.E(desc) || self.selectedValues != null) {
      output.s(desc, 1, pe.u1_2.a, self.selectedValues);
    }

    if (output.E(desc) || self.freeText != null) {
      output.s(desc, 2, pe.u1_2.a, self.freeText);
    }

    // A displayTime of 0 counts as the default and is skipped like the null strings.
    if (output.E(desc) || self.displayTime != 0L) {
      output.n(desc, 3, self.displayTime);
    }

    output.a(desc);

  }

  @Override
  public final me.c_2[] b() {
    // The two nullable string elements use wrapped serializers so a null value can round-trip.
    me.c_2[] childSerializers = new me.c_2[]{pe.g_2.a, gb.b_2.F0(pe.u1_2.a), gb.b_2.F0(pe.u1_2.a), pe.t0_2.a};
    return childSerializers;
  }

  @Override
  public final void d() {}

  @Override
  public final Object e(oe.c_2 decoder) {
    jb.b_2.p("decoder", decoder);
    boolean bottomBarVisible = false;
    // Bit n is set when element n is read; the model constructor uses this to tell missing
    // elements from present ones.
    int seenMask = 0;
    String selectedValues = null;
    String freeText = null;
    long displayTime = 0L;
    pe.j1_2 desc = descriptor;
    oe.a input = decoder.d(desc);
    input.p();
    boolean decoding = true;
    while (decoding) {
      int index = input.i(desc);
      switch(index) {
        case -1:
          decoding = false;
          break;
        case 0:
          bottomBarVisible = input.F(desc, 0);
          seenMask |= 1;
          break;
        case 1:
          selectedValues = (String)input.u(desc, 1, pe.u1_2.a, selectedValues);
          seenMask |= 2;
          break;
        case 2:
          freeText = (String)input.u(desc, 2, pe.u1_2.a, freeText);
          seenMask |= 4;
          break;
        case 3:
          displayTime = input.D(desc, 3);
          seenMask |= 8;
          break;
        default:
          // An index outside 0 to 3 is rejected rather than skipped.
          throw new me.p_2(index);
      }
    }

    input.a(desc);
    return new GamificationConcept(seenMask, bottomBarVisible, selectedValues, freeText, displayTime);
  }

  @Override
  public final ne.g_2 a() {
    return descriptor;
  }

  static {
    pe.j1_2 serialDescriptor = new pe.j1_2("de.ka.kamedi.heat_it.core.databaseInterface.constants.SurveyScreenDefinition.QFGamificationConcept", INSTANCE, 4);
    serialDescriptor.k("bottomBarVisible", false);
    serialDescriptor.k("selectedValues", true);
    serialDescriptor.k("freeText", true);
    serialDescriptor.k("displayTime", true);
    descriptor = serialDescriptor;
  }
}
