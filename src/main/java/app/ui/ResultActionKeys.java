package app.ui;

import app.tracklist.ConsentStyle;

/**
 * Shared content styles for popups with fixed bodies. Each key places one onboarding slot, and the
 * slot order does not follow the letter order.
 */
public abstract class ResultActionKeys {
    /**
     * Each subclass picks exactly one key, and keys must not be reused for a different body. The
     * flag is false for all of them, unlike the per-instance styles built with true.
     */
    public static final ConsentStyle keyA = new ConsentStyle(OnboardingSlotLambda.SLOT_3, false, 1335978759);
    public static final ConsentStyle keyB = new ConsentStyle(OnboardingSlotLambda.SLOT_11, false, 1098537992);
    public static final ConsentStyle keyC = new ConsentStyle(OnboardingSlotLambda.SLOT_12, false, -857205424);
    public static final ConsentStyle keyD = new ConsentStyle(OnboardingSlotLambda.SLOT_13, false, 65783808);
    public static final ConsentStyle keyE = new ConsentStyle(OnboardingSlotLambda.SLOT_14, false, 2023430192);
    public static final ConsentStyle keyF = new ConsentStyle(OnboardingSlotLambda.SLOT_15, false, -757830183);
    public static final ConsentStyle keyG = new ConsentStyle(OnboardingSlotLambda.SLOT_16, false, 1841540676);
    public static final ConsentStyle keyH = new ConsentStyle(OnboardingSlotLambda.SLOT_17, false, -298774535);
    public static final ConsentStyle keyI = new ConsentStyle(OnboardingSlotLambda.SLOT_4, false, -1632550922);
    public static final ConsentStyle keyJ = new ConsentStyle(OnboardingSlotLambda.SLOT_5, false, 1333896067);
    public static final ConsentStyle keyK = new ConsentStyle(OnboardingSlotLambda.SLOT_6, false, -674786276);
    public static final ConsentStyle keyL = new ConsentStyle(OnboardingSlotLambda.SLOT_7, false, 1427599889);
    public static final ConsentStyle keyM = new ConsentStyle(OnboardingSlotLambda.SLOT_8, false, 1947421742);
    public static final ConsentStyle keyN = new ConsentStyle(OnboardingSlotLambda.SLOT_9, false, -52963611);
}
