/*
 * Supplies AfterTreatmentSayingJsonSerializer.INSTANCE as the serializer from its single
 * serializer() method.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class QnStingEvaluationSerializerProvider {
	public final KSerializer serializer() {
		return AfterTreatmentSayingJsonSerializer.INSTANCE;
	}
}
