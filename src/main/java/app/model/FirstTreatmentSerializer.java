/*
 * Converts FirstTreatment values to and from kotlinx.serialization formats as a six-element
 * structure. The static block builds a single descriptor that lists the element names in index
 * order. deserialize, serialize and childSerializers all depend on those indices matching, so
 * adding or reordering an element means changing all three together. Decoding collects each
 * element into a local, records which ones arrived in a bit mask, and passes the mask with the
 * values to FirstTreatment's constructor.
 */
package app.model;

public final class FirstTreatmentSerializer implements kotlinx.serialization.internal.GeneratedSerializer {

  public static final FirstTreatmentSerializer INSTANCE = new FirstTreatmentSerializer();

  public static final kotlinx.serialization.internal.PluginGeneratedSerialDescriptor descriptor;

  static {
    // The string is the serial name formats use for this structure; 6 must equal the number of
    // addElement calls below.
    kotlinx.serialization.internal.PluginGeneratedSerialDescriptor pluginDescriptor = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("de.ka.kamedi.heat_it.core.databaseInterface.constants.FirstTreatmentKt", INSTANCE, 6);
    pluginDescriptor.addElement("user_uuid", false);
    // Only event_version is marked optional, so input may leave it out; the other five are
    // required.
    pluginDescriptor.addElement("event_version", true);
    pluginDescriptor.addElement("created_at", false);
    pluginDescriptor.addElement("id", false);
    pluginDescriptor.addElement("serial_number__id", false);
    pluginDescriptor.addElement("user_info__id", false);
    descriptor = pluginDescriptor;
  }

  @Override
  public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public kotlinx.serialization.KSerializer[] childSerializers() {
    // Entry i is the serializer for descriptor element i: strings at 0 and 2, an int at 1, shorts
    // at 3 to 5.
    kotlinx.serialization.KSerializer[] serializers = new kotlinx.serialization.KSerializer[6];
    kotlinx.serialization.internal.StringSerializer stringSerializer = kotlinx.serialization.internal.StringSerializer.INSTANCE;
    serializers[0] = stringSerializer;
    serializers[1] = kotlinx.serialization.internal.IntSerializer.INSTANCE;
    serializers[2] = stringSerializer;
    kotlinx.serialization.internal.ShortSerializer shortSerializer = kotlinx.serialization.internal.ShortSerializer.INSTANCE;
    serializers[3] = shortSerializer;
    serializers[4] = shortSerializer;
    serializers[5] = shortSerializer;
    return serializers;
  }

  @Override
  public Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
    kotlinx.serialization.internal.PluginGeneratedSerialDescriptor desc = descriptor;
    kotlinx.serialization.encoding.CompositeDecoder input = decoder.beginStructure(desc);

    // The result of decodeSequentially is ignored, so decoding always goes through the index loop,
    // which accepts elements in any order.
    input.decodeSequentially();
    int eventVersion = 0;
    String userUuid = null;
    int seen = 0;
    String createdAt = null;
    short id = 0;
    short serialNumberId = 0;
    short userInfoId = 0;
    int reading = 1;

    while (reading != 0) {
      // -1 ends the structure; any index above 5 is rejected with UnknownFieldException.
      int index = input.decodeElementIndex(desc);

      switch (index) {
        case -1:
          reading = 0;
          break;
        case 0:
          userUuid = input.decodeStringElement(desc, 0);
          // Each case sets its own bit; for example, input holding only user_uuid and created_at
          // gives seen = 1 | 4 = 5.
          seen |= 1;
          break;
        case 1:
          eventVersion = input.decodeIntElement(desc, 1);
          seen |= 2;
          break;
        case 2:
          createdAt = input.decodeStringElement(desc, 2);
          seen |= 4;
          break;
        case 3:
          id = input.decodeShortElement(desc, 3);
          seen |= 8;
          break;
        case 4:
          serialNumberId = input.decodeShortElement(desc, 4);
          seen |= 16;
          break;
        case 5:
          userInfoId = input.decodeShortElement(desc, 5);
          seen |= 32;
          break;
        default:
          throw new kotlinx.serialization.UnknownFieldException(index);
      }
    }

    input.endStructure(desc);
    // Elements absent from the input are still null or 0 at this point.
    return new FirstTreatment(seen, userUuid, eventVersion, createdAt, id, serialNumberId, userInfoId);
  }

  @Override
  public void serialize(kotlinx.serialization.encoding.Encoder encoder, Object obj) {
    FirstTreatment value = (FirstTreatment) obj;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
    kotlinx.serialization.internal.PluginGeneratedSerialDescriptor desc = descriptor;
    kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(desc);

    // All six elements are always written, event_version included; the value's eventId field is
    // written as element 3, named id.
    output.encodeStringElement(desc, 0, value.userUuid);
    output.encodeIntElement(desc, 1, value.eventVersion);
    output.encodeStringElement(desc, 2, value.createdAt);
    output.encodeShortElement(desc, 3, value.eventId);
    output.encodeShortElement(desc, 4, value.serialNumberId);
    output.encodeShortElement(desc, 5, value.userInfoId);

    output.endStructure(desc);
  }

  @Override
  public kotlinx.serialization.KSerializer[] typeParametersSerializers() {
        return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
  }
}
