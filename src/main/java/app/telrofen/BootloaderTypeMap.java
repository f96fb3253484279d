/*
 * Builds a static int table sized to DeviceType's constants, holding 1 at slot 2, 2 at slot 1 and
 * 3 at slot 0; a NoSuchFieldError from any write's enum lookup leaves that slot at 0.
 */
package app.telrofen;

import bootloader.protocol.DeviceType;

public abstract class BootloaderTypeMap {
    public static final int[] $SwitchMap$bootloader$protocol$DeviceType;

    static {
        int[] map = new int[DeviceType.values().length];
        try {
            DeviceType type = DeviceType.FACTORY_BOOTLOADER;
            map[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            DeviceType type = DeviceType.FACTORY_BOOTLOADER;
            map[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            DeviceType type = DeviceType.FACTORY_BOOTLOADER;
            map[0] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$bootloader$protocol$DeviceType = map;
    }
}
