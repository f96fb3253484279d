/*
 * A treatment-phase event that carries a device's identifying strings and a flag for showing the
 * Ifu screen. It is built once with all five values, and every field takes part in equality and
 * hashing. Each string field may be null, because both equals and hashCode handle null.
 */
package app.event;

import kotlin.jvm.internal.Intrinsics;


public final class DeviceInfo extends TreatmentPhaseEvent {
    public final String serialNumber;
    public final String telroFenUdi;
    public final String manufacturingDate;
    public final String telroFenLotNumber;
    public final boolean showIfu;

    public DeviceInfo(String serialNumber, String telroFenUdi, String manufacturingDate, String telroFenLotNumber, boolean showIfu) {
        this.serialNumber = serialNumber;
        this.telroFenUdi = telroFenUdi;
        this.manufacturingDate = manufacturingDate;
        this.telroFenLotNumber = telroFenLotNumber;
        this.showIfu = showIfu;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DeviceInfo)) return false;
        DeviceInfo that = (DeviceInfo) other;
        // The four strings are compared null-safely in declaration order, and the boolean last.
        // Any one mismatch makes the events unequal.
        if (!Intrinsics.areEqual(serialNumber, that.serialNumber)) return false;
        if (!Intrinsics.areEqual(telroFenUdi, that.telroFenUdi)) return false;
        if (!Intrinsics.areEqual(manufacturingDate, that.manufacturingDate)) return false;
        if (!Intrinsics.areEqual(telroFenLotNumber, that.telroFenLotNumber)) return false;
        if (showIfu != that.showIfu) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A null string adds 0, which keeps hashCode consistent with the null-tolerant equals.
        // Each later field is folded in as 31 * h + fieldHash.
        int h = serialNumber == null ? 0 : serialNumber.hashCode();
        h = 31 * h + (telroFenUdi == null ? 0 : telroFenUdi.hashCode());
        h = 31 * h + (manufacturingDate == null ? 0 : manufacturingDate.hashCode());
        h = 31 * h + (telroFenLotNumber == null ? 0 : telroFenLotNumber.hashCode());
        // 1231 for true and 1237 for false, the same values Boolean.hashCode returns.
        h = 31 * h + (showIfu ? 1231 : 1237);
        return h;
    }

    @Override
    public String toString() {
        // The label reads "Info(" and the names "telroFenUDI" and "showIFU" differ from the field
        // names. Anything that parses this text must use these spellings.
        StringBuilder sb = new StringBuilder("Info(");
        sb.append("serialNumber=");
        sb.append(this.serialNumber);
        sb.append(", telroFenUDI=");
        sb.append(this.telroFenUdi);
        sb.append(", manufacturingDate=");
        sb.append(this.manufacturingDate);
        sb.append(", telroFenLotNumber=");
        sb.append(this.telroFenLotNumber);
        sb.append(", showIFU=");
        sb.append(this.showIfu);
        sb.append(")");
        return sb.toString();
    }
}
