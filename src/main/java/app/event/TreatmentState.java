package app.event;

/**
 * What the treatment screen shows, sent to it with UpdateTreatmentState. The screen picks its
 * animation by ordinal (TreatmentStateContent): the idle animation for the first two, the timer for
 * READY_TO_TREAT (no number) and TREATMENT, the finish animation for the fourth.
 * INIT_EMPTY is the screen's value before the device reports; PRE_HEATING is device phase 1 (the
 * device heats up before the treatment), TREATMENT the phases after it, FINISHED phase 8.
 */
public enum TreatmentState {
    /**
     * The screen picks its animation by ordinal, so reordering or inserting constants changes what
     * each state shows.
     */
    INIT_EMPTY,
    PRE_HEATING,
    READY_TO_TREAT,
    TREATMENT,
    FINISHED
}
