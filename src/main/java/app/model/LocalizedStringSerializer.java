/*
 * Converts a LocalizedString, made of a language key and its text, to and from
 * kotlinx.serialization formats through a two-element descriptor built once in the static block.
 * serialize writes language_key and then string. deserialize reads them in any order, builds a
 * presence bitmask, and passes it to the LocalizedString constructor.
 */
package app.model;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import app.database.Checks;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class LocalizedStringSerializer implements GeneratedSerializer {
    public static final LocalizedStringSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        LocalizedStringSerializer localizedStringSerializer = new LocalizedStringSerializer();
        INSTANCE = localizedStringSerializer;
        // Declares two elements, both flagged required (false).
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("de.ka.kamedi.heat_it.core.databaseInterface.constants.LocalizedString", localizedStringSerializer, 2);
        pluginDescriptor.addElement("language_key", false);
        pluginDescriptor.addElement("string", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer u1 = StringSerializer.INSTANCE;
        // Both elements use the same string serializer.
        return new KSerializer[]{u1, u1};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Checks.checkNotNull("decoder", decoder);
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeDecoder c = decoder.beginStructure(serialDesc);
        c.decodeSequentially();
        boolean z = true;
        String str = null;
        String str2 = null;
        // Bit 1 marks language_key and bit 2 marks string. Both present gives 3; only the text
        // gives 2.
        int i = 0;
        while (z) {
            int i2 = c.decodeElementIndex(serialDesc);
            // -1 ends the structure; any index other than 0 or 1 raises UnknownFieldException.
            if (i2 == -1) {
                z = false;
            } else if (i2 == 0) {
                str = c.decodeStringElement(serialDesc, 0);
                i |= 1;
            } else if (i2 == 1) {
                str2 = c.decodeStringElement(serialDesc, 1);
                i |= 2;
            } else {
                throw new UnknownFieldException(i2);
            }
        }
        c.endStructure(serialDesc);
        // The constructor gets the mask so it can judge which elements were missing; an unread
        // element is still null here.
        return new LocalizedString(i, str, str2);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        LocalizedString localizedString = (LocalizedString) obj;
        Checks.checkNotNull("encoder", encoder);
        Checks.checkNotNull("value", localizedString);
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeEncoder c = encoder.beginStructure(serialDesc);
        // Writes in index order, which matches the order the descriptor declares.
        c.encodeStringElement(serialDesc, 0, localizedString.languageKey);
        c.encodeStringElement(serialDesc, 1, localizedString.string);
        c.endStructure(serialDesc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
