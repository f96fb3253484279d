/*
 * Task result that bundles everything needed for a firmware update. Firmware hex data and hex
 * configuration are the required parts and pass through Checks.checkParameter in the constructor.
 * Optional bootloader hex data, a forced DeviceVersion and a forced manufacturing-location string
 * come with them. Equality compares all five fields in declaration order through Checks.areEqual,
 * and hashCode folds them in that same order with a multiply-by-31 step.
 */
package app.event;

import app.model.BootloaderHexData;
import app.model.FirmwareHexData;
import app.model.HexConfiguration;
import app.database.Checks;
import device.DeviceVersion;

public final class FirmwareUpdateAvailable extends TaskResult {
    public final BootloaderHexData bootloaderHexData;
    public final FirmwareHexData firmwareHexData;
    public final HexConfiguration hexConfiguration;
    public final DeviceVersion forceSerial;
    public final String forceManufacturingLocation;

    public FirmwareUpdateAvailable(FirmwareHexData firmwareHexData, BootloaderHexData bootloaderHexData, HexConfiguration hexConfiguration, DeviceVersion forceSerial, String forceManufacturingLocation) {
        super();
        // Only these two arguments are checked. The bootloader data, forced serial and location
        // may be null, and hashCode counts each null as 0.
        Checks.checkParameter("firmwareHexData", firmwareHexData);
        Checks.checkParameter("hexConfiguration", hexConfiguration);
        this.firmwareHexData = firmwareHexData;
        this.bootloaderHexData = bootloaderHexData;
        this.hexConfiguration = hexConfiguration;
        this.forceSerial = forceSerial;
        this.forceManufacturingLocation = forceManufacturingLocation;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof app.event.FirmwareUpdateAvailable)) return false;

        app.event.FirmwareUpdateAvailable firmwareUpdateAvailable = (app.event.FirmwareUpdateAvailable) object;
        if (!Checks.areEqual(this.firmwareHexData, firmwareUpdateAvailable.firmwareHexData)) return false;
        if (!Checks.areEqual(this.bootloaderHexData, firmwareUpdateAvailable.bootloaderHexData)) return false;
        if (!Checks.areEqual(this.hexConfiguration, firmwareUpdateAvailable.hexConfiguration)) return false;
        if (!Checks.areEqual(this.forceSerial, firmwareUpdateAvailable.forceSerial)) return false;
        return Checks.areEqual(this.forceManufacturingLocation, firmwareUpdateAvailable.forceManufacturingLocation);
    }

    @Override
    public int hashCode() {
        // Unlike the three optional fields, firmwareHexData and hexConfiguration are hashed
        // without a null check.
        int i = this.firmwareHexData.hashCode() * 31;
        BootloaderHexData bootloaderHexData = this.bootloaderHexData;
        int withBootloader = (i + (bootloaderHexData == null ? 0 : bootloaderHexData.hashCode())) * 31;
        int withConfiguration = (withBootloader + this.hexConfiguration.hashCode()) * 31;
        DeviceVersion forceSerial = this.forceSerial;
        // Hashes the forced serial through its value field rather than the DeviceVersion object
        // itself, so two versions with equal value hash alike.
        int withSerial = (withConfiguration + (forceSerial == null ? 0 : forceSerial.value.hashCode())) * 31;
        String location = this.forceManufacturingLocation;
        return withSerial + (location != null ? location.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Builds the text field by field in constructor order; a null field is appended as the
        // text null.
        StringBuilder sb = new StringBuilder();
        sb.append("FirmwareUpdateAvailable(firmwareHexData=");
        sb.append(this.firmwareHexData);
        sb.append(", bootloaderHexData=");
        sb.append(this.bootloaderHexData);
        sb.append(", hexConfiguration=");
        sb.append(this.hexConfiguration);
        sb.append(", forceSerial=");
        sb.append(this.forceSerial);
        sb.append(", forceManufacturingLocation=");
        sb.append(this.forceManufacturingLocation);
        sb.append(')');
        return sb.toString();
    }
}
