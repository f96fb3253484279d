/*
 * Writes and reads QFBase survey screens as a structure of three boolean elements:
 * bottomBarVisible, alreadyShown and requestFeedback. The static descriptor fixes element names
 * and indices, and both serialize and deserialize go through it, so indices 0, 1 and 2 must stay
 * in step with the addElement order. serialize hands the shared part to FlagBase.write$Self and
 * then writes elements 1 and 2. deserialize collects the three values and a seen bitmask, then
 * passes them all to the QFBase constructor.
 */
package app.model;




import kotlin.jvm.internal.Intrinsics;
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
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class QfBaseSurveyScreenSerializer implements GeneratedSerializer {
    public static final QfBaseSurveyScreenSerializer INSTANCE = new QfBaseSurveyScreenSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // INSTANCE is already set when this runs, because its field initializer comes first in the
        // static initialization order, so the descriptor can hold a reference to this serializer.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("de.ka.kamedi.heat_it.core.databaseInterface.constants.SurveyScreenDefinition.QFBase", INSTANCE, 3);
        // The false argument marks each element as not optional.
        serialDescriptor.addElement("bottomBarVisible", false);
        serialDescriptor.addElement("alreadyShown", false);
        serialDescriptor.addElement("requestFeedback", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        // One BooleanSerializer per element, in the same index order as the descriptor.
        return new KSerializer[]{booleanSerializer, booleanSerializer, booleanSerializer};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        QFBase qFBase = (QFBase) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(qFBase, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        QFBaseCompanion companion = QFBase.Companion;
        // The FlagBase part is written through write$Self before the subclass elements at indices
        // 1 and 2.
        FlagBase.write$Self(qFBase, output, serialDescriptor);
        output.encodeBooleanElement(serialDescriptor, 1, qFBase.alreadyShown);
        output.encodeBooleanElement(serialDescriptor, 2, qFBase.requestFeedback);
        output.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        // The return value is not used, so decoding always runs through the index loop below.
        input.decodeSequentially();
        boolean reading = true;
        boolean bottomBarVisible = false;
        boolean alreadyShown = false;
        boolean requestFeedback = false;
        int seen = 0;
        while (reading) {
            // decodeElementIndex returns -1 once the structure has no more elements. Any index
            // outside 0 to 2 is an unknown key and throws UnknownFieldException.
            int index = input.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                bottomBarVisible = input.decodeBooleanElement(serialDescriptor, 0);
                // Each element sets its own bit: 1, 2 or 4. For example, input holding only
                // alreadyShown ends with seen equal to 2, and the other two values stay false.
                seen |= 1;
            } else if (index == 1) {
                alreadyShown = input.decodeBooleanElement(serialDescriptor, 1);
                seen |= 2;
            } else if (index == 2) {
                requestFeedback = input.decodeBooleanElement(serialDescriptor, 2);
                seen |= 4;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        // endStructure runs only after the loop has seen -1, and before the QFBase object is
        // built.
        input.endStructure(serialDescriptor);
        return new QFBase(seen, bottomBarVisible, alreadyShown, requestFeedback);
    }
}
