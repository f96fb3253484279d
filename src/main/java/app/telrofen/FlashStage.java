package app.telrofen;

/**
 * Steps of writing one flash block (erase, write, verify).
 */
public enum FlashStage {
    /**
     * Before the block's page is erased.
     */
    INIT,
    DELETING_PAGE,
    FLASHING,
    VERIFYING
}
