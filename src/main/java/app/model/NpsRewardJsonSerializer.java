/*
 * Converts an NpsRewardJson to and from a three-element structure: a required gift code string, a
 * required list of follow-up screens and an optional digit count handled by
 * DigitCountValueSerializer. serialize always writes the first two elements and writes the digit
 * count only under a condition. deserialize reads elements by index into locals and a bit mask,
 * then passes them to the NpsRewardJson constructor.
 */
package app.model;

import java.util.List;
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
import serializers.DigitCountValueSerializer;
import values.DigitCountValue;

/**
 *  Dieses Objekt zeigt den Serialize(Encode)- und Deserialize(Decode)-Vorgang des Objects [NpsRewardJson].
 */
public final class NpsRewardJsonSerializer implements GeneratedSerializer {

	public final static NpsRewardJsonSerializer INSTANCE = new NpsRewardJsonSerializer();
	public final static PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("de.ka.kamedi.heat_it.core.databaseInterface.constants.NpsRewardJson", INSTANCE, 3);

	static {
		// Only number_of_digits_to_add_from_uuid, at index 2, is optional, which matches the
		// conditional write in serialize.
		descriptor.addElement("gift_code", false);
		descriptor.addElement("follow_up_screens", false);
		descriptor.addElement("number_of_digits_to_add_from_uuid", true);
	}

	@Override
	public SerialDescriptor getDescriptor() {
		return descriptor;
	}

	@Override
	public KSerializer[] childSerializers() {
		// Index 1 reuses the serializer the model keeps at the same position. Index 2 wraps
		// DigitCountValueSerializer as nullable so that a null digit count can be written and
		// read.
		return new KSerializer[] {
			StringSerializer.INSTANCE,
			NpsRewardJson.childSerializers[1],
			BuiltinSerializersKt.getNullable(DigitCountValueSerializer.INSTANCE)
		};
	}

	@Override
	public void serialize(Encoder encoder, Object value) {
		Intrinsics.checkNotNullParameter(encoder, "encoder");
		Intrinsics.checkNotNullParameter(value, "value");
		final PluginGeneratedSerialDescriptor desc = descriptor;
		final CompositeEncoder composite = encoder.beginStructure(desc);
		final NpsRewardJson npsRewardJson = (NpsRewardJson)value;

		composite.encodeStringElement(desc, 0, npsRewardJson.giftCode);
		composite.encodeSerializableElement(desc, 1, NpsRewardJson.childSerializers[1], npsRewardJson.followUpScreens);
		// A null digit count is dropped from the output unless the format asks for defaults, and a
		// non-null one is always written.
		if(composite.shouldEncodeElementDefault(desc, 2) || npsRewardJson.numberOfDigitsToAddFromUuid != null) {
			composite.encodeNullableSerializableElement(desc, 2, DigitCountValueSerializer.INSTANCE, npsRewardJson.numberOfDigitsToAddFromUuid);
		}
		composite.endStructure(desc);
	}

	@Override
	public Object deserialize(Decoder decoder) {
		Intrinsics.checkNotNullParameter(decoder, "decoder");
		final PluginGeneratedSerialDescriptor desc = descriptor;
		final CompositeDecoder composite = decoder.beginStructure(desc);

		int index;
		// Bits 1, 2 and 4 mark indices 0, 1 and 2. Input with only gift_code and follow_up_screens
		// gives 3 and leaves numberOfDigitsToAddFromUuid null.
		int bitFlag = 0;

		String giftCode = null;
		List followUpScreens = null;
		DigitCountValue numberOfDigitsToAddFromUuid = null;

		// The returned flag is ignored, so reading always goes through the index loop.
		composite.decodeSequentially();
		loop: while (true) {
			index = composite.decodeElementIndex(desc);
			switch (index) {
				case -1:
					break loop;
				case 0: // giftCode
					giftCode = composite.decodeStringElement(desc, index);
					bitFlag |= 1;
					break;
				case 1: // followUpScreens
					followUpScreens = (List)composite.decodeSerializableElement(desc, index, NpsRewardJson.childSerializers[index], followUpScreens);
					bitFlag |= 2;
					break;
				case 2: // numberOfDigitsToAddFromUuid
					numberOfDigitsToAddFromUuid = (DigitCountValue)composite.decodeNullableSerializableElement(desc, index, DigitCountValueSerializer.INSTANCE, numberOfDigitsToAddFromUuid);
					bitFlag |= 4;
					break;
				default:
					// Indices other than 0 to 2 end decoding with UnknownFieldException rather
					// than being skipped.
					throw new UnknownFieldException(index);
			}
		}
		composite.endStructure(desc);

		// The object is built after endStructure, with bitFlag first and then the three values in
		// element order.
		return new NpsRewardJson(bitFlag, giftCode, followUpScreens, numberOfDigitsToAddFromUuid);
	}

	@Override
	public KSerializer[] typeParametersSerializers() {
		return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
	}

}
