package app.view;

import app.semver.FirmwareVersion;

/**
 * Versions of an attached device (or of the images to flash onto it). Any version may be null when
 * the device cannot report it.
 */
public final class VersionInfo {
    public final int productId;
    public final int hardwareId;
    public final FirmwareVersion hardwareVersion;
    public final FirmwareVersion firmwareVersion;
    public final FirmwareVersion bootloaderVersion;

    public VersionInfo(int productId, int hardwareId, FirmwareVersion hardwareVersion, FirmwareVersion firmwareVersion, FirmwareVersion bootloaderVersion) {
        this.productId = productId;
        this.hardwareId = hardwareId;
        this.hardwareVersion = hardwareVersion;
        this.firmwareVersion = firmwareVersion;
        this.bootloaderVersion = bootloaderVersion;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof VersionInfo)) return false;
        VersionInfo other = (VersionInfo) o;
        return productId == other.productId && hardwareId == other.hardwareId
                && java.util.Objects.equals(hardwareVersion, other.hardwareVersion)
                && java.util.Objects.equals(firmwareVersion, other.firmwareVersion)
                && java.util.Objects.equals(bootloaderVersion, other.bootloaderVersion);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(productId, hardwareId, hardwareVersion, firmwareVersion, bootloaderVersion);
    }

    @Override
    public String toString() {
        return "VersionInfo(productId=" + productId + ", hardwareId=" + hardwareId + ", hardwareVersion=" + hardwareVersion
                + ", firmwareVersion=" + firmwareVersion + ", bootloaderVersion=" + bootloaderVersion + ")";
    }
}
