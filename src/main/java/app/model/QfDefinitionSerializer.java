/*
 * Converts QfDefinition to and from a two-boolean structure for kotlinx.serialization, using one
 * shared instance and a descriptor built in the static block. The descriptor fixes element 0 as
 * is_active_user and element 1 as request_feedback, and deserialize and serialize both address the
 * fields by those indices. Decoding records which elements arrived in a bitmask that goes to the
 * QfDefinition constructor, while encoding always writes both elements.
 */
package app.model;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Parses and serializes a QFDefinition object.
 */
public final class QfDefinitionSerializer implements GeneratedSerializer {

    public static final QfDefinitionSerializer INSTANCE;

    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public KSerializer[] childSerializers() {
        // Both elements are booleans, so both slots share BooleanSerializer; the slot order must
        // match the descriptor's element indices.
        KSerializer[] serializers = new KSerializer[2];
        serializers[1] = serializers[0] = BooleanSerializer.INSTANCE;
        return serializers;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    /**
     * Reads a QFDefinition object from the decoder
     *
     * @param decoder decoder to read from
     * @return the decoded QFDefinition object
     */
    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();

        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        // The result of decodeSequentially is discarded, so decoding always goes through the index
        // loop below.
        compositeDecoder.decodeSequentially();

        boolean booleanOnActiveUser = false;
        boolean booleanOnRequestFeedback = false;

        boolean read_json_data = true;
        int read_json_object_count = 0;

        // Elements are read until the decoder returns -1, the done marker. Elements may come in
        // any order or be absent, and an absent one keeps its default of false.
        while (read_json_data) {

            int ix = compositeDecoder.decodeElementIndex(descriptor);

            switch (ix) {
                case -1:
                    read_json_data = false;
                    break;
                case 0:
                    booleanOnActiveUser = compositeDecoder.decodeBooleanElement(
                            getDescriptor(),
                            ix
                    );
                    // Bit 1 marks is_active_user as seen and bit 2 marks request_feedback. For
                    // example, input with only request_feedback gives a mask of 2, and input with
                    // both gives 3.
                    read_json_object_count |= 1;
                    break;
                case 1:
                    booleanOnRequestFeedback = compositeDecoder.decodeBooleanElement(
                            getDescriptor(),
                            ix
                    );
                    read_json_object_count |= 2;
                    break;
                default:
                    // Any index other than 0 or 1 throws UnknownFieldException.
                    throw new UnknownFieldException(ix);
            }
        }

        compositeDecoder.endStructure(descriptor);

        // The seen mask is passed first, followed by both values, whether they were read or left
        // at false.
        return new QfDefinition(read_json_object_count, booleanOnActiveUser, booleanOnRequestFeedback);


    }

    /**
     * Writes a QFDefinition object to the encoder
     *
     * @param encoder Encoder inheriting object
     * @param value   QFDefinition object
     */
    @Override
    public void serialize(
            Encoder encoder,
            Object value
    ) {
        QfDefinition qf_definition = (QfDefinition) value;

        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);

        // Both fields are written every time, in index order 0 then 1, whatever the values.
        compositeEncoder.encodeBooleanElement(
                descriptor,
                0,
                qf_definition.isActiveUser
        );
        compositeEncoder.encodeBooleanElement(
                descriptor,
                1,
                qf_definition.requestFeedback
        );
        compositeEncoder.endStructure(descriptor);


    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // The descriptor receives this shared instance and declares two elements, which must match
        // the two addElement calls below.
        QfDefinitionSerializer qfDefinitionSerializer = new QfDefinitionSerializer();
        INSTANCE = qfDefinitionSerializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                "de.ka.kamedi.heat_it.core.databaseInterface.constants.QFDefinitionJson",
                qfDefinitionSerializer,
                2
        );

        // Element order here defines the indices 0 and 1 that the decoder and encoder use. Passing
        // false marks the element as not optional, as far as PluginGeneratedSerialDescriptor's shown arguments
        // indicate.
        serialDescriptor.addElement("is_active_user", false);
        serialDescriptor.addElement("request_feedback", false);
        descriptor = serialDescriptor;

    }
}
