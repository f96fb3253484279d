/*
 * Encodes and decodes RemoteConfig with kotlinx.serialization under snake_case element names. The
 * descriptor fixes five elements, the last one optional. serialize writes them in index order and
 * can skip an absent resend list. deserialize collects elements in any order into locals and a bit
 * mask, then hands both to the RemoteConfig constructor, which enforces the required elements. The
 * list serializers come from RemoteConfig.childSerializers, so both classes share them.
 */
package app.telrofen.storage;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import java.util.List;


public final class RemoteConfigSerializer implements GeneratedSerializer {
    public static final RemoteConfigSerializer INSTANCE = new RemoteConfigSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // These element names are the wire keys and differ from the Java field names; the true
        // flag on resend_list is what lets that element be absent.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("de.ka.kamedi.heat_it.core.storage.RemoteConfig", INSTANCE, 5);
        pluginDescriptor.addElement("config_ensemble_uuid", false);
        pluginDescriptor.addElement("survey", false);
        pluginDescriptor.addElement("after_treatment_screens", false);
        pluginDescriptor.addElement("general", false);
        pluginDescriptor.addElement("resend_list", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] serializers = RemoteConfig.childSerializers;
        // Every element except the id is wrapped as nullable, matching the nullable encode and
        // decode calls below; indices 2 and 4 reuse the list serializers from RemoteConfig.
        return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(SurveyConfigSerializer.instance), BuiltinSerializersKt.getNullable(serializers[2]), BuiltinSerializersKt.getNullable(GeneralConfigSerializer.INSTANCE), BuiltinSerializersKt.getNullable(serializers[4])};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        RemoteConfig config = (RemoteConfig) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(config, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(desc);
        compositeEncoder.encodeStringElement(desc, 0, config.configEnsembleUuid);
        // Survey, screens and general config are always written, even when null, unlike the resend
        // list below.
        compositeEncoder.encodeNullableSerializableElement(desc, 1, SurveyConfigSerializer.instance, config.survey);
        compositeEncoder.encodeNullableSerializableElement(desc, 2, RemoteConfig.childSerializers[2], config.afterTreatmentScreens);
        compositeEncoder.encodeNullableSerializableElement(desc, 3, GeneralConfigSerializer.INSTANCE, config.general);
        KSerializer kSerializer = RemoteConfig.childSerializers[4];
        List list = config.resendList;
        // the optional resend list is written only when present or when defaults are encoded
        if (compositeEncoder.shouldEncodeElementDefault(desc, 4) || list != null) {
            compositeEncoder.encodeNullableSerializableElement(desc, 4, kSerializer, list);
        }
        compositeEncoder.endStructure(desc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(desc);
        // Read once, so cases 2 and 4 decode with the same list serializers used for encoding.
        KSerializer[] serializers = RemoteConfig.childSerializers;
        compositeDecoder.decodeSequentially();
        String uuid = null;
        boolean decoding = true;
        // seen collects 1 << index per element, so the id and survey alone give 3. No completeness
        // check happens here; the constructor does it.
        int seen = 0;
        SurveyConfig surveyConfig = null;
        List list = null;
        GeneralConfig generalConfig = null;
        List resendList = null;
        while (decoding) {
            // decodeElementIndex returns -1 once the structure is exhausted; any other index past
            // 4 throws UnknownFieldException.
            int index = compositeDecoder.decodeElementIndex(desc);
            switch(index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    uuid = compositeDecoder.decodeStringElement(desc, 0);
                    seen |= 1;
                    break;
                case 1:
                    // The previous value is passed in, so a repeated key reaches the serializer
                    // with the earlier result; decoded nulls are accepted.
                    surveyConfig = (SurveyConfig) compositeDecoder.decodeNullableSerializableElement(desc, 1, SurveyConfigSerializer.instance, surveyConfig);
                    seen |= 2;
                    break;
                case 2:
                    list = (List) compositeDecoder.decodeNullableSerializableElement(desc, 2, serializers[2], list);
                    seen |= 4;
                    break;
                case 3:
                    generalConfig = (GeneralConfig) compositeDecoder.decodeNullableSerializableElement(desc, 3, GeneralConfigSerializer.INSTANCE, generalConfig);
                    seen |= 8;
                    break;
                case 4:
                    // Bit 16 is set even for a decoded null, so an explicit null resend list and
                    // an absent one both end up as null in the constructor.
                    resendList = (List) compositeDecoder.decodeNullableSerializableElement(desc, 4, serializers[4], resendList);
                    seen |= 16;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.endStructure(desc);
        // Missing required elements raise MissingFieldException inside this constructor, after
        // endStructure has already run.
        return new RemoteConfig(seen, uuid, surveyConfig, list, generalConfig, resendList);
    }
}
