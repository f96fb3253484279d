/*
 * Holds one firmware image record read through kotlinx.serialization: an id and version, the
 * controller it is for, the hex payload with its length, an address dictionary, a reset flag, a
 * name and two timestamps. The only constructor takes the seen bitmask used in decoding, and it
 * requires all eleven fields to be present. equals, hashCode and toString give value semantics
 * over every field in declaration order. getUcId returns ucId through the HexParser override.
 */
package app.model;

import app.semver.FirmwareVersion;
import helpers.Callbacks;
import format.CursorColumns;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class FirmwareHexData extends HexParser {
    /**
     * Shared companion of type CrashReportDataAccessor, created once when the class loads.
     */
    public static final CrashReportDataAccessor Companion = new CrashReportDataAccessor();
    public final String id;
    public final FirmwareVersion firmwareSemanticVersion;
    public final String ucId;
    public final int length;
    public final String hexData;
    public final FirmwareAddressDict firmwareAddressDict;
    public final boolean resetParameters;
    public final String name;
    public final String createdAt;
    public final String updatedAt;
    public final String ucName;

    // Deserialization constructor: seen has one bit per field that was present in the input.
    public FirmwareHexData(int seen, String id, FirmwareVersion firmwareSemanticVersion, String ucId, int length, String hexData, FirmwareAddressDict firmwareAddressDict, boolean resetParameters, String name, String createdAt, String updatedAt, String ucName) {
        super();
        // Bits 0 to 10 stand for the eleven fields in declaration order, and 2047 has all of them
        // set. For example, input without ucName leaves bit 10 (1024) clear, so seen & 2047 is
        // 1023 and decoding fails with the missing field named.
        if (2047 != (seen & 2047)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 2047, FirmwareHexDataSerializer.descriptor);
            // throwMissingFieldException always throws, so this line is never reached; it only
            // marks the branch as ending here.
            throw null;
        }
        this.id = id;
        this.firmwareSemanticVersion = firmwareSemanticVersion;
        this.ucId = ucId;
        this.length = length;
        this.hexData = hexData;
        this.firmwareAddressDict = firmwareAddressDict;
        this.resetParameters = resetParameters;
        this.name = name;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.ucName = ucName;
    }

    /**
     * The controller id ("0x...:0x..."), which parseAddressRange reads.
     */
    @Override
    public final String getUcId() {
        return this.ucId;
    }

    @Override
    public final boolean equals(Object obj) {
        // Fields are compared in declaration order and the first difference returns false.
        // Intrinsics.areEqual treats two nulls as equal and otherwise uses equals, while length
        // and resetParameters are compared as primitives.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FirmwareHexData)) {
            return false;
        }
        FirmwareHexData firmwareHexData = (FirmwareHexData) obj;
        if (!Intrinsics.areEqual(this.id, firmwareHexData.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.firmwareSemanticVersion, firmwareHexData.firmwareSemanticVersion)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ucId, firmwareHexData.ucId)) {
            return false;
        }
        if (this.length != firmwareHexData.length) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hexData, firmwareHexData.hexData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.firmwareAddressDict, firmwareHexData.firmwareAddressDict)) {
            return false;
        }
        if (this.resetParameters != firmwareHexData.resetParameters) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, firmwareHexData.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdAt, firmwareHexData.createdAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.updatedAt, firmwareHexData.updatedAt)) {
            return false;
        }
        return Intrinsics.areEqual(this.ucName, firmwareHexData.ucName);
    }

    @Override
    public final int hashCode() {
        // Folds all eleven fields in declaration order with multiplier 31, so equal records hash
        // alike. id, firmwareSemanticVersion, firmwareAddressDict and ucName are dereferenced
        // directly, so none of them may be null when this runs.
        int result = this.id.hashCode() * 31;
        result = (this.firmwareSemanticVersion.hashCode() + result) * 31;
        result = (Callbacks.hashCombine(this.ucId, result, 31) + this.length) * 31;
        result = Callbacks.hashCombine(this.hexData, result, 31);
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        result = ((this.firmwareAddressDict.hashCode() + result) * 31 + (this.resetParameters ? 1231 : 1237)) * 31;
        result = Callbacks.hashCombine(this.name, result, 31);
        result = Callbacks.hashCombine(this.createdAt, result, 31);
        result = Callbacks.hashCombine(this.updatedAt, result, 31);
        return this.ucName.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Prints every field in declaration order, hexData included, so the full hex payload
        // appears in any log that prints the record. The closing parenthesis is added through
        // CursorColumns.appendAndFinish.
        StringBuilder sb = new StringBuilder("FirmwareHexData(id=");
        sb.append(this.id);
        sb.append(", firmwareSemanticVersion=");
        sb.append(this.firmwareSemanticVersion);
        sb.append(", ucId=");
        sb.append(this.ucId);
        sb.append(", length=");
        sb.append(this.length);
        sb.append(", hexData=");
        sb.append(this.hexData);
        sb.append(", firmwareAddressDict=");
        sb.append(this.firmwareAddressDict);
        sb.append(", resetParameters=");
        sb.append(this.resetParameters);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", createdAt=");
        sb.append(this.createdAt);
        sb.append(", updatedAt=");
        sb.append(this.updatedAt);
        sb.append(", ucName=");
        return CursorColumns.appendAndFinish(sb, this.ucName, ")");
    }
}
