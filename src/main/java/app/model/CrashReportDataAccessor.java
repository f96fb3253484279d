/*
 * Hands out the shared FirmwareHexDataSerializer instance through serializer() and keeps no state.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class CrashReportDataAccessor
{
    public CrashReportDataAccessor() {}

    public final KSerializer serializer()
    {
        return FirmwareHexDataSerializer.INSTANCE;
    }
}
