package app.telrofen;

/**
 * Scan of the factory bootloader's candidate ids.
 */
public enum IdentificationState {
    /**
     * Before the scan; the last two values are its outcomes.
     */
    IDENTIFICATION_IDLE,
    TESTING_EFM_IDS,
    IDENTIFICATION_SUCCESSFUL,
    IDENTIFICATION_FAILED
}
