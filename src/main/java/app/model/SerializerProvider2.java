/*
 * Supplies CrashReportDataSerializer.INSTANCE from serializer(), returning the same singleton on
 * every call.
 */
package app.model;


import kotlinx.serialization.KSerializer;

public final class SerializerProvider2 {
	public final KSerializer serializer() {
		return CrashReportDataSerializer.INSTANCE;
	}
}
