package app.telrofen;

/**
 * Where the current exchange with the device stands.
 */
public enum TransmitState {
    /**
     * No exchange under way; the other two are its phases.
     */
    IDLE,
    WAIT_FOR_WRITE,
    WAIT_FOR_ANSWER
}
