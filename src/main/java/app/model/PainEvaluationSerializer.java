package app.model;

import java.util.List;

/**
 * Serializer for PainEvaluation with 10 elements. The optional elements carry defaults that the
 * encoder skips.
 */
public final class PainEvaluationSerializer implements pe.g0_2 {

  @Override
  public Object e(oe.c_2 decoder) {
    jb.b_2.p("decoder", decoder);
    pe.j1_2 desc = descriptor;
    oe.a input = decoder.d(desc);
    me.c_2[] serializers = PainEvaluation.serializers;
    input.p();
    // Element 9 uses the list serializer stored in PainEvaluation.serializers. Its position must
    // match the descriptor index.
    int treatmentIdsIndex = 9;
    // Bit 1 << index is set for each element read. PainEvaluation checks which required bits (0, 8
    // and 9) are present.
    int seen = 0;
    boolean bottomBarVisible = false;
    boolean isRightArm = false;
    int numberOfColoredElements = 0;
    int numberOfTopBarElements = 0;
    boolean treatmentDone = false;
    Integer lastValue = null;
    Integer currentValue = null;
    boolean isPartOfQ0 = false;
    long displayTime = 0L;
    List treatmentIds = null;
    boolean reading = true;

    while (reading) {
      int index = input.i(desc);
      switch (index) {
        case -1:
          reading = false;
          break;
        case 0:
          bottomBarVisible = input.F(desc, 0);
          seen |= 1;
          break;
        case 1:
          isRightArm = input.F(desc, 1);
          seen |= 2;
          break;
        case 2:
          numberOfColoredElements = input.n(desc, 2);
          seen |= 4;
          break;
        case 3:
          numberOfTopBarElements = input.n(desc, 3);
          seen |= 8;
          break;
        case 4:
          // The previous value is passed in, so a repeated element is decoded with the earlier
          // value available.
          lastValue = (Integer) input.u(desc, 4, pe.n0_2.a, lastValue);
          seen |= 16;
          break;
        case 5:
          currentValue = (Integer) input.u(desc, 5, pe.n0_2.a, currentValue);
          seen |= 32;
          break;
        case 6:
          treatmentDone = input.F(desc, 6);
          seen |= 64;
          break;
        case 7:
          displayTime = input.D(desc, 7);
          seen |= 128;
          break;
        case 8:
          isPartOfQ0 = input.F(desc, 8);
          seen |= 256;
          break;
        case 9:
          treatmentIds = (List) input.f(desc, treatmentIdsIndex, serializers[treatmentIdsIndex], treatmentIds);
          seen |= 512;
          break;
        default:
          throw new me.p_2(index);
      }
    }
    input.a(desc);
    return new PainEvaluation(seen, bottomBarVisible, isRightArm, numberOfColoredElements, numberOfTopBarElements, lastValue, currentValue, treatmentDone, displayTime, isPartOfQ0, treatmentIds);
  }

  @Override
  public void c(oe.d_2 encoder, Object obj) {
    PainEvaluation value = (PainEvaluation) obj;
    jb.b_2.p("encoder", encoder);
    jb.b_2.p("value", value);
    pe.j1_2 desc = descriptor;
    oe.b_2 output = encoder.d(desc);
    Companion companion = PainEvaluation.Companion;
    output.h(desc, 0, value.bottomBarVisible);
    // Optional elements are written only when they differ from their defaults, unless defaults are forced
    boolean encodeDefaults = output.E(desc);
    boolean isRightArm = value.isRightArm;
    // The default for isRightArm is true, so the value is written only when it is false or
    // defaults are forced.
    if (encodeDefaults || !isRightArm) {
      output.h(desc, 1, isRightArm);
    }

    encodeDefaults = output.E(desc);
    int elementCount = value.numberOfColoredElements;
    // The default count is 5, so any other value is always written.
    if (encodeDefaults || elementCount != 5) {
      output.g(2, elementCount, desc);
    }

    encodeDefaults = output.E(desc);
    elementCount = value.numberOfTopBarElements;
    if (encodeDefaults || elementCount != 5) {
      output.g(3, elementCount, desc);
    }

    // Null is the default for lastValue and currentValue, so a null is written only when defaults
    // are forced.
    if (output.E(desc) || value.lastValue != null) {
      output.s(desc, 4, pe.n0_2.a, value.lastValue);
    }

    encodeDefaults = output.E(desc);
    Integer currentValue = value.currentValue;
    if (encodeDefaults || currentValue != null) {
      output.s(desc, 5, pe.n0_2.a, currentValue);
    }

    if (output.E(desc) || value.treatmentDone) {
      output.h(desc, 6, value.treatmentDone);
    }

    // A displayTime of 0 counts as the default and is omitted.
    if (output.E(desc) || value.displayTime != 0L) {
      output.n(desc, 7, value.displayTime);
    }

    // isPartOfQ0 and treatmentIds are required, so they are always written.
    output.h(desc, 8, value.isPartOfQ0);
    output.y(desc, 9, PainEvaluation.serializers[9], value.treatmentIds);
    output.a(desc);
  }

  @Override
  public void d() {
  }

  @Override
  public ne.g_2 a() {
    return descriptor;
  }

  @Override
  public me.c_2[] b() {
    me.c_2[] serializers = PainEvaluation.serializers;
    me.c_2[] childSerializers = new me.c_2[10];
    pe.g_2 booleanSerializer = pe.g_2.a;
    childSerializers[0] = booleanSerializer;
    childSerializers[1] = booleanSerializer;
    pe.n0_2 intSerializer = pe.n0_2.a;
    childSerializers[2] = intSerializer;
    childSerializers[3] = intSerializer;
    childSerializers[4] = gb.b_2.F0(intSerializer);
    childSerializers[5] = gb.b_2.F0(intSerializer);
    childSerializers[6] = booleanSerializer;
    childSerializers[7] = pe.t0_2.a;
    childSerializers[8] = booleanSerializer;
    childSerializers[9] = serializers[9];
    return childSerializers;
  }

  public static final PainEvaluationSerializer INSTANCE;
  public static final pe.j1_2 descriptor;

  static {
    PainEvaluationSerializer serializer = new PainEvaluationSerializer();
    INSTANCE = serializer;
    // The optional flags below must agree with the defaults skipped in c. Otherwise a value that
    // was left out cannot be decoded.
    pe.j1_2 pluginDescriptor = new pe.j1_2("de.ka.kamedi.heat_it.core.databaseInterface.constants.SurveyScreenDefinition.PainEvaluation", serializer, 10);
    pluginDescriptor.k("bottomBarVisible", false);
    pluginDescriptor.k("isRightArm", true);
    pluginDescriptor.k("numberOfColoredElements", true);
    pluginDescriptor.k("numberOfTopBarElements", true);
    pluginDescriptor.k("lastValue", true);
    pluginDescriptor.k("currentValue", true);
    pluginDescriptor.k("treatmentDone", true);
    pluginDescriptor.k("displayTime", true);
    pluginDescriptor.k("isPartOfQ0", false);
    pluginDescriptor.k("treatmentIds", false);
    descriptor = pluginDescriptor;
  }
}
