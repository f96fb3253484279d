package app.telrofen.storage

import app.model.Q0AgeGender
import app.model.Q0AgeGenderSerializer
import app.model.Q0Comorbidity
import app.model.Q0ComorbiditySerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/** Serializer of [Q0Results]: its six fields under their own names; all but consentAccepted optional on decoding, so nothing stored is a missing value. */
@Suppress("UNCHECKED_CAST")
object Q0ResultsSerializer : KSerializer<Q0Results> {
    private val ageSerializer = Q0AgeGenderSerializer.INSTANCE as KSerializer<Q0AgeGender>
    private val comorbiditySerializer = Q0ComorbiditySerializer.INSTANCE as KSerializer<Q0Comorbidity>

    /**
     * Element indices 0 to 5 here must match the numbers used when encoding and decoding.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("app.telrofen.storage.Q0Results") {
        element("consentAccepted", Boolean.serializer().descriptor)
        element("age", ageSerializer.nullable.descriptor, isOptional = true)
        element("comorbidity", comorbiditySerializer.nullable.descriptor, isOptional = true)
        element("painCalibrationAvailable", Boolean.serializer().descriptor, isOptional = true)
        element("grantedPoints", Int.serializer().descriptor, isOptional = true)
        element("surveyName", String.serializer().nullable.descriptor, isOptional = true)
    }

    /**
     * All six elements are always written, nulls included.
     */
    override fun serialize(encoder: Encoder, value: Q0Results) = encoder.encodeStructure(descriptor) {
        encodeBooleanElement(descriptor, 0, value.consentAccepted)
        encodeNullableSerializableElement(descriptor, 1, ageSerializer, value.age)
        encodeNullableSerializableElement(descriptor, 2, comorbiditySerializer, value.comorbidity)
        encodeBooleanElement(descriptor, 3, value.painCalibrationAvailable)
        encodeIntElement(descriptor, 4, value.grantedPoints)
        encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.surveyName)
    }

    override fun deserialize(decoder: Decoder): Q0Results = decoder.decodeStructure(descriptor) {
        // Starts from a Q0Results(null, null); an element absent from the input keeps that
        // object's value.
        val result = Q0Results(null, null)
        while (true) {
            // Elements may arrive in any order; an index outside 0..5 throws.
            when (val index = decodeElementIndex(descriptor)) {
                0 -> result.consentAccepted = decodeBooleanElement(descriptor, 0)
                1 -> result.age = decodeNullableSerializableElement(descriptor, 1, ageSerializer)
                2 -> result.comorbidity = decodeNullableSerializableElement(descriptor, 2, comorbiditySerializer)
                3 -> result.painCalibrationAvailable = decodeBooleanElement(descriptor, 3)
                4 -> result.grantedPoints = decodeIntElement(descriptor, 4)
                5 -> result.surveyName = decodeNullableSerializableElement(descriptor, 5, String.serializer())
                // Decoding ends only when the decoder reports no further elements.
                CompositeDecoder.DECODE_DONE -> break
                else -> throw kotlinx.serialization.SerializationException("Unknown index $index")
            }
        }
        result
    }
}
