package bootloader.protocol;

/**
 * What answers on the USB link. The order is part of the protocol code: commands are chosen by
 * ordinal (0 factory bootloader, 1 and 2 the two bootloaders, 3 the heat_it application).
 */
public enum DeviceType {
    /**
     * Do not reorder these or insert new ones before HEAT_IT: the ordinals 0 to 3 pick the
     * commands.
     */
    FACTORY_BOOTLOADER,
    TROJAN_BOOTLOADER,
    KAMEDI_BOOTLOADER,
    HEAT_IT
}
