package app.model;

public final class SerializerProvider4 {
  /**
   * Always returns the same shared serializer instance.
   */
  public final me.c_2 serializer() {
    return QFStatisticsConceptSerializer.INSTANCE;
  }
}
