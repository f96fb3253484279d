package app.model;

/**
 * Every one of the eleven fields is required when deserialized; the object holds no defaults.
 */
@me.j_2
public final class FirmwareHexData extends HexParser {
    public static final CrashReportDataAccessor Companion = new CrashReportDataAccessor();
    public final String id;
    public final firmware.FirmwareVersion firmwareSemanticVersion;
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
    public FirmwareHexData(int seen, String id, firmware.FirmwareVersion firmwareSemanticVersion, String ucId, int length, String hexData, FirmwareAddressDict firmwareAddressDict, boolean resetParameters, String name, String createdAt, String updatedAt, String ucName) {
        super();
        // 2047 is the low eleven bits, one per field, so the check passes only when all of them
        // were seen. Example: a payload missing ucId clears bit 2 and fails.
        if (2047 != (seen & 2047)) {
            rd.c_2.g0(seen, 2047, FirmwareHexDataSerializer.descriptor);
            // Reached only if the preceding call returns, so construction never completes with a
            // field absent.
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
     * Returns ucId, not hexData; callers reading this as hex text get the controller id string.
     */
    @Override
    public final String getHexText() {
        return this.ucId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FirmwareHexData)) {
            return false;
        }
        FirmwareHexData firmwareHexData = (FirmwareHexData) obj;
        if (!jb.b_2.i(this.id, firmwareHexData.id)) {
            return false;
        }
        if (!jb.b_2.i(this.firmwareSemanticVersion, firmwareHexData.firmwareSemanticVersion)) {
            return false;
        }
        if (!jb.b_2.i(this.ucId, firmwareHexData.ucId)) {
            return false;
        }
        if (this.length != firmwareHexData.length) {
            return false;
        }
        if (!jb.b_2.i(this.hexData, firmwareHexData.hexData)) {
            return false;
        }
        if (!jb.b_2.i(this.firmwareAddressDict, firmwareHexData.firmwareAddressDict)) {
            return false;
        }
        if (this.resetParameters != firmwareHexData.resetParameters) {
            return false;
        }
        if (!jb.b_2.i(this.name, firmwareHexData.name)) {
            return false;
        }
        if (!jb.b_2.i(this.createdAt, firmwareHexData.createdAt)) {
            return false;
        }
        if (!jb.b_2.i(this.updatedAt, firmwareHexData.updatedAt)) {
            return false;
        }
        return jb.b_2.i(this.ucName, firmwareHexData.ucName);
    }

    /**
     * Each step multiplies by 31 in field order, so reordering fields or steps changes every hash
     * value. It must stay in step with equals, which compares the same eleven fields.
     */
    @Override
    public final int hashCode() {
        int result = this.id.hashCode() * 31;
        result = (this.firmwareSemanticVersion.hashCode() + result) * 31;
        result = (support.Callbacks.hashCombine(this.ucId, result, 31) + this.length) * 31;
        result = support.Callbacks.hashCombine(this.hexData, result, 31);
        // Booleans contribute 1231 for true and 1237 for false, the same constants
        // Boolean.hashCode uses.
        result = ((this.firmwareAddressDict.hashCode() + result) * 31 + (this.resetParameters ? 1231 : 1237)) * 31;
        result = support.Callbacks.hashCombine(this.name, result, 31);
        result = support.Callbacks.hashCombine(this.createdAt, result, 31);
        result = support.Callbacks.hashCombine(this.updatedAt, result, 31);
        // The last field is added without a trailing multiply, and id and ucName must be non-null
        // here or this throws.
        return this.ucName.hashCode() + result;
    }

    @Override
    public final String toString() {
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
        return storage.CursorColumns.appendAndBuild(sb, this.ucName, ")");
    }
}
