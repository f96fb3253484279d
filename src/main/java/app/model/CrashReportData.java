/*
 * Carries a crash type and message. It is built either through the seen-mask constructor, which
 * demands both fields, or through the two-argument constructor, which rejects nulls. Equality,
 * hash and text form all use the same two strings.
 */
package app.model;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class CrashReportData
{
    public static final SerializerProvider2 Companion;
    public final String crashType;
    public final String crashMessage;

    static {
        Companion = new SerializerProvider2();
    }
    public CrashReportData(int seen, String crashType, String crashMessage)
    {
        super();
        // Bits 0 (crashType) and 1 (crashMessage) must both be set; a mask of 2 gives 2 & 3 = 2
        // and throws the missing-field exception naming the descriptor.
        if (3 != (seen & 3))
        {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, CrashReportDataSerializer.descriptor);
            throw null;
        } else
        {
            this.crashType = crashType;
            this.crashMessage = crashMessage;
        }
    }
    @Override
    public boolean equals(Object other)
    {
        String crashType;
        if (this == other) {
            return true;
        }
        if (!(other instanceof CrashReportData)) {
            return false;
        }
        crashType = ((CrashReportData) other).crashType;
        if (!Intrinsics.areEqual(this.crashType, crashType)) {
            return false;
        }
        else if (!Intrinsics.areEqual(crashMessage, ((CrashReportData) other).crashMessage)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode()
    {
        // Gives 31 * crashType hash + crashMessage hash, over the same two fields that equals
        // compares.
        int hashCode = crashType.hashCode() * 31;
        return hashCode + crashMessage.hashCode();
    }

    @Override
    public String toString()
    {
        return "CrashReportData(crashType=" + crashType + ", crashMessage=" + crashMessage + ")";
    }

    public CrashReportData(String crashType, String crashMessage)
    {
        // Both crashType and crashMessage are checked for null.
        Intrinsics.checkNotNullParameter(crashType, "crashType");
        Intrinsics.checkNotNullParameter(crashMessage, "crashMessage");
        // Fields are set only after both checks pass, so a rejected call leaves no half-built
        // object.
        this.crashType = crashType;
        this.crashMessage = crashMessage;
    }
}
