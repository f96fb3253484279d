package app.model;

public final class SerializerProvider3 {
  /**
   * Always returns the same shared serializer instance for AfterTreatmentScreenShown.
   */
  public final me.c_2 serializer() {
    return AfterTreatmentScreenShownSerializer.instance;
  }
}
