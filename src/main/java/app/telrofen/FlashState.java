package app.telrofen;

/**
 * Steps of flashing the segments of one image.
 */
public enum FlashState {
    /**
     * Before the first segment of the image is taken.
     */
    INIT_FLASH,
    GET_NEXT_SEGMENT,
    GET_NEXT_CHUNK,
    FLASH_CHUNK,
    WRITE_LAST
}
