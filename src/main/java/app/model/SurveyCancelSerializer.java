/*
 * Converts SurveyCancelEvent values to and from an eight-field structure: user id, event version,
 * creation time, id, a float percentage, survey name, type and user info id. One descriptor, built
 * in the static block, fixes the field names and the positions 0 to 7. serialize, deserialize and
 * childSerializers all rely on those positions. Decoding reads fields in any order, marks each
 * arrival in a bit mask, and passes the mask with the values to the SurveyCancelEvent constructor.
 */
package app.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.ShortSerializer;
import kotlinx.serialization.internal.StringSerializer;

public final class SurveyCancelSerializer implements GeneratedSerializer {
    /**
     * The single shared instance, created in the static block.
     */
    public static final SurveyCancelSerializer INSTANCE;
    /**
     * The field names and positions shared by every method of this serializer.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // The cast throws ClassCastException if the value is not a SurveyCancelEvent.
        SurveyCancelEvent surveyCancel = (SurveyCancelEvent)value;
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        // Elements are written in descriptor order 0 to 7. Index 3 writes the id field under the
        // name "id".
        composite.encodeStringElement(desc, 0, surveyCancel.userUuid);
        composite.encodeIntElement(desc, 1, surveyCancel.eventVersion);
        composite.encodeStringElement(desc, 2, surveyCancel.createdAt);
        composite.encodeShortElement(desc, 3, surveyCancel.id);
        // percentage is the only float element; it needs FloatSerializer at position 4 of
        // childSerializers.
        composite.encodeFloatElement(desc, 4, surveyCancel.percentage);
        composite.encodeStringElement(desc, 5, surveyCancel.surveyName);
        composite.encodeStringElement(desc, 6, surveyCancel.type);
        composite.encodeShortElement(desc, 7, surveyCancel.userInfoId);
        // Closes the object after the last element so the format can finish its output.
        composite.endStructure(desc);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        // Its result is not consulted, so fields are always read through the index loop.
        composite.decodeSequentially();
        boolean decoding = true;
        // One bit per element: 1, 2, 4, up to 128. Input containing all eight fields gives 255.
        int seen = 0;
        String userUuid = null;
        int eventVersion = 0;
        String createdAt = null;
        short id = 0;
        // Zero, null and 0.0F stand in for any field that never arrives; the mask tells the
        // constructor which fields arrived.
        float percentage = 0.0F;
        String surveyName = null;
        String type = null;
        short userInfoId = 0;

        while(decoding) {
            // Returns the next field position, or -1 (DECODE_DONE) when the object ends.
            int index = composite.decodeElementIndex(desc);
            switch(index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    userUuid = composite.decodeStringElement(desc, 0);
                    seen |= 1;
                    break;
                case 1:
                    eventVersion = composite.decodeIntElement(desc, 1);
                    seen |= 2;
                    break;
                case 2:
                    createdAt = composite.decodeStringElement(desc, 2);
                    seen |= 4;
                    break;
                case 3:
                    id = composite.decodeShortElement(desc, 3);
                    seen |= 8;
                    break;
                case 4:
                    percentage = composite.decodeFloatElement(desc, 4);
                    seen |= 16;
                    break;
                case 5:
                    surveyName = composite.decodeStringElement(desc, 5);
                    seen |= 32;
                    break;
                case 6:
                    type = composite.decodeStringElement(desc, 6);
                    seen |= 64;
                    break;
                case 7:
                    userInfoId = composite.decodeShortElement(desc, 7);
                    // Bit 128 marks userInfoId, the highest of the eight bits.
                    seen |= 128;
                    break;
                default:
                    // Any index outside 0 to 7 stops decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }

        composite.endStructure(desc);
        // Arguments follow element order, with the mask in front.
        return new SurveyCancelEvent(seen, userUuid, eventVersion, createdAt, id, percentage, surveyName, type, userInfoId);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // The interface's default implementation is used; this type declares no type parameters.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public KSerializer[] childSerializers() {
        // Eight serializers in descriptor order; each must match the encode and decode call used
        // at the same index.
        return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE, ShortSerializer.INSTANCE, FloatSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, ShortSerializer.INSTANCE};
    }

    static {
        SurveyCancelSerializer serializer = new SurveyCancelSerializer();
        INSTANCE = serializer;
        // The count of 8 must equal the number of addElement calls below.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("de.ka.kamedi.heat_it.core.databaseInterface.constants.SurveyCancelKt", serializer, 8);
        desc.addElement("user_uuid", false);
        // event_version is the only element marked optional; the rest are marked required.
        desc.addElement("event_version", true);
        desc.addElement("created_at", false);
        desc.addElement("id", false);
        desc.addElement("percentage", false);
        desc.addElement("survey_name", false);
        desc.addElement("type", false);
        desc.addElement("user_info__id", false);
        descriptor = desc;
    }
}
