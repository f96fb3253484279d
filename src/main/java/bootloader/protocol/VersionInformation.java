/*
 * Immutable holder for five version details, with equality, hashing and text all built from the
 * same five fields. toString labels the output TelroFenStringVersionInformation rather than the
 * class name.
 */
package bootloader.protocol;

public final class VersionInformation {
    public final String serialNumber;
    public final String telroFenUDI;
    public final String manufacturingDate;
    public final String telroFenLotNumber;
    public final boolean showIFU;

    public VersionInformation(String serialNumber, String telroFenUDI
    , String manufacturingDate, String telroFenLotNumber, boolean showIFU) {
        this.serialNumber = serialNumber;
        this.telroFenUDI = telroFenUDI;
        this.manufacturingDate = manufacturingDate;
        this.telroFenLotNumber = telroFenLotNumber;
        this.showIFU = showIFU;
    }

    @Override
    public final String toString() {
        return "TelroFenStringVersionInformation(serialNumber=" + this.serialNumber + ", telroFenUDI=" + this.telroFenUDI
                + ", manufacturingDate=" + this.manufacturingDate + ", telroFenLotNumber=" + this.telroFenLotNumber + ", showIFU=" + this.showIFU + ")";
    }

    @Override
    public final int hashCode() {
        // Each string adds 0 when null, and the result is multiplied by 31 before each next field.
        // showIFU adds 1231 or 1237, the same values Boolean.hashCode gives. With every string
        // null and showIFU true, the result is 1231.
        int result = this.serialNumber == null ? 0 : this.serialNumber.hashCode();
        result = result * 31 + (this.telroFenUDI == null ? 0 : this.telroFenUDI.hashCode());
        result = result * 31 + (this.manufacturingDate == null ? 0 : this.manufacturingDate.hashCode());
        result = result * 31 + (this.telroFenLotNumber == null ? 0 : this.telroFenLotNumber.hashCode());
        result = result * 31 + (this.showIFU ? 1231 : 1237);
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof VersionInformation)) {
            // instanceof is false for null, so equals(null) returns false here.
            return false;
        } else {
            VersionInformation that = (VersionInformation) other;
            // Objects.equals treats two nulls as equal, which matches the null handling in
            // hashCode.
            if (!java.util.Objects.equals(this.serialNumber, that.serialNumber)) {
                return false;
            } else if (!java.util.Objects.equals(this.telroFenUDI, that.telroFenUDI)) {
                return false;
            } else if (!java.util.Objects.equals(this.manufacturingDate, that.manufacturingDate)) {
                return false;
            } else if (!java.util.Objects.equals(this.telroFenLotNumber, that.telroFenLotNumber)) {
                return false;
            } else {
                return this.showIFU == that.showIFU;
            }
        }
    }
}
