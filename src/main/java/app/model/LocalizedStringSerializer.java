package app.model;

import descriptors.SerialDescriptor;

import encoding.CompositeDecoder;
import encoding.CompositeEncoder;
import encoding.Decoder;
import encoding.Encoder;

import runtime.Checks;

import serialization.KSerializer;
import serialization.UnknownFieldException;

import serializers.ConfigSerializer;
import serializers.PluginDescriptor;
import serializers.StringSerializer;

/**
 * LocalizedString has two required string elements: language_key at index 0 and string at index 1.
 */
public final class LocalizedStringSerializer implements ConfigSerializer {
    public static final LocalizedStringSerializer INSTANCE;
    public static final PluginDescriptor descriptor;

    static {
        LocalizedStringSerializer localizedStringSerializer = new LocalizedStringSerializer();
        INSTANCE = localizedStringSerializer;
        PluginDescriptor pluginDescriptor = new PluginDescriptor("de.ka.kamedi.heat_it.core.databaseInterface.constants.LocalizedString", localizedStringSerializer, 2);
        pluginDescriptor.addElement("language_key", false);
        pluginDescriptor.addElement("string", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer u1 = StringSerializer.INSTANCE;
        return new KSerializer[]{u1, u1};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Checks.checkNotNull("decoder", decoder);
        PluginDescriptor serialDesc = descriptor;
        CompositeDecoder c = decoder.beginStructure(serialDesc);
        c.startDecoding();
        boolean z = true;
        String str = null;
        String str2 = null;
        int i = 0;
        while (z) {
            // Elements may arrive in any order. The mask gets bit 1 for the key and bit 2 for the
            // text, so 3 means both were read.
            int i2 = c.decodeElementIndex(serialDesc);
            if (i2 == -1) {
                z = false;
            } else if (i2 == 0) {
                str = c.decodeString(serialDesc, 0);
                i |= 1;
            } else if (i2 == 1) {
                str2 = c.decodeString(serialDesc, 1);
                i |= 2;
            } else {
                // Any index other than 0, 1 or -1 aborts decoding.
                throw new UnknownFieldException(i2);
            }
        }
        c.endStructure(serialDesc);
        // The mask lets LocalizedString detect a missing element.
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
        PluginDescriptor serialDesc = descriptor;
        CompositeEncoder c = encoder.beginStructure(serialDesc);
        // Both strings are always written, key first.
        c.encodeString(0, localizedString.languageKey, serialDesc);
        c.encodeString(1, localizedString.string, serialDesc);
        c.endStructure(serialDesc);
    }

    @Override
    public final void typeParameters() {
    }
}
