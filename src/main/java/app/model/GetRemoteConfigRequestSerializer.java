/*
 * Serializes GetRemoteConfigRequest through kotlinx.serialization as an object with one required
 * string element, old_config_ensemble_uuid, backed by the oldUUID field. A static initializer
 * builds the singleton and its descriptor. Deserialize loops over element indices and keeps one
 * bit for whether the element arrived. It passes that bit and the value to the
 * GetRemoteConfigRequest constructor.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Holds no per-call state beyond the two static singletons built in the initializer.
 */
public final class GetRemoteConfigRequestSerializer implements GeneratedSerializer {
	public static final GetRemoteConfigRequestSerializer INSTANCE;
	public static final PluginGeneratedSerialDescriptor descriptor;

	static {
		GetRemoteConfigRequestSerializer serializer = new GetRemoteConfigRequestSerializer();
		INSTANCE = serializer;
		PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
			"de.ka.kamedi.heat_it.core.databaseInterface.constants.GetRemoteConfigRequest",
			serializer,
			1
		);
		// Index 0 is the only element, and false marks it as required.
		serialDescriptor.addElement("old_config_ensemble_uuid", false);
		descriptor = serialDescriptor;
	}

	@Override
	public final SerialDescriptor getDescriptor() {
		return descriptor;
	}

	@Override
	public final KSerializer[] childSerializers() {
		return new KSerializer[]{StringSerializer.INSTANCE};
	}

	@Override
	public final void serialize(Encoder encoder, Object value) {
		GetRemoteConfigRequest request = (GetRemoteConfigRequest) value;
		PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
		CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
		// The Java field oldUUID is written under the key old_config_ensemble_uuid.
		composite.encodeStringElement(serialDescriptor, 0, request.oldUUID);
		composite.endStructure(serialDescriptor);
	}

	@Override
	public final KSerializer[] typeParametersSerializers() {
		return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
	}

	@Override
	public final Object deserialize(Decoder decoder) {
		PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
		CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
		composite.decodeSequentially();
		String oldUUID = null;
		boolean decoding = true;
		int seenFlags = 0;

		while (decoding) {
			int index = composite.decodeElementIndex(serialDescriptor);
			// -1 is DECODE_DONE and ends the loop; only index 0 is accepted, and any other index
			// throws UnknownFieldException.
			if (index == -1) {
				decoding = false;
			} else if (index != 0) {
				throw new UnknownFieldException(index);
			} else {
				oldUUID = composite.decodeStringElement(serialDescriptor, 0);
				seenFlags |= 1;
			}
		}

		composite.endStructure(serialDescriptor);
		// seenFlags is 1 if the key was read; otherwise it is 0 and oldUUID is still null.
		return new GetRemoteConfigRequest(seenFlags, oldUUID);
	}
}
