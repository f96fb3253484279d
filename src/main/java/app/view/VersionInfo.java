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

    /**
     * The 11-byte version record as the device stores it: hardware id, hardware major/minor/patch,
     * firmware major/minor/patch and alpha number (from a pre-release "a-N", else 0), bootloader
     * major/minor/patch. A missing version is written as zeros.
     */
    public byte[] toBytes() {
        // The array starts zero-filled, so a null version, or a firmware without an alpha number,
        // leaves its bytes at 0.
        byte[] out = new byte[11];
        // Each number keeps only its low 8 bits, so 300 is stored as 44.
        out[0] = (byte) hardwareId;
        put(out, 1, hardwareVersion);
        put(out, 4, firmwareVersion);
        // The alpha number goes in byte 7, between firmware patch (6) and bootloader major (8).
        // "a-12" writes 12, and a non-numeric suffix throws NumberFormatException.
        if (firmwareVersion != null && firmwareVersion.preReleaseString != null && firmwareVersion.preReleaseString.startsWith("a-")) {
            out[7] = (byte) Integer.parseInt(firmwareVersion.preReleaseString.substring(2));
        }
        put(out, 8, bootloaderVersion);
        return out;
    }

    /**
     * Writes major, minor and patch at at, at + 1 and at + 2. A null version leaves those bytes
     * untouched.
     */
    private static void put(byte[] out, int at, FirmwareVersion version) {
        if (version != null) {
            out[at] = (byte) version.major;
            out[at + 1] = (byte) version.minor;
            out[at + 2] = (byte) version.patch;
        }
    }

    /**
     * All five fields count. A null version equals only null, which matches hashCode.
     */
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
