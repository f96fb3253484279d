/*
 * Converts FirmwareHexData objects to and from any kotlinx.serialization format using a fixed
 * layout of eleven required elements. The static initializer builds one shared descriptor. Both
 * directions address elements by the index their registration order gave them, so the descriptor,
 * childSerializers, serialize and deserialize must list the fields in the same order. Decoding
 * collects values into locals and records each element it sees as one bit of a mask. It then hands
 * the values and the mask together to the FirmwareHexData constructor.
 */
package app.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import app.semver.FirmwareVersion;
import app.semver.VersionSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * Holds no per-call state; each call works through the shared static descriptor and its own
 * locals.
 */
public final class FirmwareHexDataSerializer implements GeneratedSerializer {
	/**
	 * Singleton used wherever this serializer is referenced; the same object is bound into the
	 * descriptor below.
	 */
	public static final FirmwareHexDataSerializer INSTANCE;
	/**
	 * Built once in the static block; serialize and deserialize both address elements by this
	 * descriptor's indices.
	 */
	public static final PluginGeneratedSerialDescriptor descriptor;

	static {
		FirmwareHexDataSerializer serializer = new FirmwareHexDataSerializer();
		INSTANCE = serializer;
		// The element count 11 must equal the number of addElement calls below, because element
		// indices 0 to 10 come from their order.
		PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
			"de.ka.kamedi.heat_it.core.databaseInterface.constants.FirmwareHexData",
			serializer,
			11
		);
		// Passing false marks each element as non-optional; these serial names are the wire keys,
		// so id is index 0 and uc_name is index 10.
		serialDescriptor.addElement("id", false);
		serialDescriptor.addElement("firmware_semantic_version", false);
		serialDescriptor.addElement("uc_id", false);
		serialDescriptor.addElement("firmware_length", false);
		serialDescriptor.addElement("firmware_hex", false);
		serialDescriptor.addElement("firmware_address_dict", false);
		serialDescriptor.addElement("reset_parameters", false);
		serialDescriptor.addElement("name", false);
		serialDescriptor.addElement("created_at", false);
		serialDescriptor.addElement("updated_at", false);
		serialDescriptor.addElement("uc_name", false);
		descriptor = serialDescriptor;
	}

	@Override
	public final SerialDescriptor getDescriptor() {
		return descriptor;
	}

	@Override
	public final KSerializer[] childSerializers() {
		// One StringSerializer reference fills all seven string slots.
		StringSerializer stringSerializer = StringSerializer.INSTANCE;
		// Slot i serializes descriptor element i; for example, slot 3 is the int firmware_length
		// and slot 5 is the address dictionary.
		return new KSerializer[]{
			stringSerializer,
			VersionSerializer.INSTANCE,
			stringSerializer,
			IntSerializer.INSTANCE,
			stringSerializer,
			FirmwareAddressDictSerializer.INSTANCE,
			BooleanSerializer.INSTANCE,
			stringSerializer,
			stringSerializer,
			stringSerializer,
			stringSerializer
		};
	}

	@Override
	public final void serialize(Encoder encoder, Object value) {
		FirmwareHexData hexData = (FirmwareHexData) value;
		PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
		// Every element is written between beginStructure and endStructure; in formats such as
		// JSON, the pair opens and closes the object.
		CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
		composite.encodeStringElement(serialDescriptor, 0, hexData.id);
		composite.encodeSerializableElement(serialDescriptor, 1, VersionSerializer.INSTANCE, hexData.firmwareSemanticVersion);
		composite.encodeStringElement(serialDescriptor, 2, hexData.ucId);
		// The Java field length is written under firmware_length and hexData under firmware_hex,
		// so renaming a field does not change its wire key.
		composite.encodeIntElement(serialDescriptor, 3, hexData.length);
		composite.encodeStringElement(serialDescriptor, 4, hexData.hexData);
		composite.encodeSerializableElement(serialDescriptor, 5, FirmwareAddressDictSerializer.INSTANCE, hexData.firmwareAddressDict);
		composite.encodeBooleanElement(serialDescriptor, 6, hexData.resetParameters);
		composite.encodeStringElement(serialDescriptor, 7, hexData.name);
		composite.encodeStringElement(serialDescriptor, 8, hexData.createdAt);
		composite.encodeStringElement(serialDescriptor, 9, hexData.updatedAt);
		composite.encodeStringElement(serialDescriptor, 10, hexData.ucName);
		composite.endStructure(serialDescriptor);
	}

	@Override
	public final KSerializer[] typeParametersSerializers() {
		// FirmwareHexData has no type parameters, so the shared empty array is returned.
		return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
	}

	@Override
	public final Object deserialize(Decoder decoder) {
		PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
		CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
		composite.decodeSequentially();
		// Object fields start as null, and length and resetParameters start as 0 and false; these
		// are the values the constructor receives for any element missing from the input.
		String id = null;
		FirmwareVersion firmwareSemanticVersion = null;
		String ucId = null;
		String hexData = null;
		FirmwareAddressDict firmwareAddressDict = null;
		String name = null;
		String createdAt = null;
		String updatedAt = null;
		String ucName = null;
		boolean decoding = true;
		// Bit i is set once element i is read, so a complete record yields 2047, the low eleven
		// bits, while a record missing only firmware_hex (bit 16) yields 2031.
		int seenFlags = 0;
		int length = 0;
		boolean resetParameters = false;

		while (decoding) {
			// Formats may return indices in any order, so each case stores into its own local
			// instead of relying on position.
			int index = composite.decodeElementIndex(serialDescriptor);
			switch (index) {
				// -1 is the library's DECODE_DONE marker, which ends the loop.
				case -1:
					decoding = false;
					continue;
				case 0:
					id = composite.decodeStringElement(serialDescriptor, 0);
					seenFlags |= 1;
					continue;
				case 1:
					// The current local is passed as the previous value, so a repeated key hands
					// the earlier decoded version to VersionSerializer.
					firmwareSemanticVersion = (FirmwareVersion) composite.decodeSerializableElement(serialDescriptor, 1, VersionSerializer.INSTANCE, firmwareSemanticVersion);
					seenFlags |= 2;
					continue;
				case 2:
					ucId = composite.decodeStringElement(serialDescriptor, 2);
					seenFlags |= 4;
					continue;
				case 3:
					length = composite.decodeIntElement(serialDescriptor, 3);
					seenFlags |= 8;
					continue;
				case 4:
					hexData = composite.decodeStringElement(serialDescriptor, 4);
					seenFlags |= 16;
					continue;
				case 5:
					firmwareAddressDict = (FirmwareAddressDict) composite.decodeSerializableElement(serialDescriptor, 5, FirmwareAddressDictSerializer.INSTANCE, firmwareAddressDict);
					seenFlags |= 32;
					continue;
				case 6:
					resetParameters = composite.decodeBooleanElement(serialDescriptor, 6);
					seenFlags |= 64;
					continue;
				case 7:
					name = composite.decodeStringElement(serialDescriptor, 7);
					seenFlags |= 128;
					continue;
				case 8:
					createdAt = composite.decodeStringElement(serialDescriptor, 8);
					seenFlags |= 256;
					continue;
				case 9:
					updatedAt = composite.decodeStringElement(serialDescriptor, 9);
					seenFlags |= 512;
					continue;
				case 10:
					ucName = composite.decodeStringElement(serialDescriptor, 10);
					seenFlags |= 1024;
					continue;
				// Any index outside 0 to 10 is rejected with UnknownFieldException instead of
				// being skipped.
				default:
					throw new UnknownFieldException(index);
			}
		}

		// The structure is closed before construction, so the constructor runs only after the
		// whole input object has been consumed.
		composite.endStructure(serialDescriptor);
		return new FirmwareHexData(
			seenFlags,
			id,
			firmwareSemanticVersion,
			ucId,
			length,
			hexData,
			firmwareAddressDict,
			resetParameters,
			name,
			createdAt,
			updatedAt,
			ucName
		);
	}
}
