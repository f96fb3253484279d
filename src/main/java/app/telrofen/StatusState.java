package app.telrofen;

/**
 * State of the status read-out.
 */
public enum StatusState {
    /**
     * The only value, so every status read-out is in it.
     */
    WAIT_FOR_STATUS
}
