package app.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Shared content styles for popups with fixed bodies. Each key places one onboarding slot, and the
 * slot order does not follow the letter order.
 */
public abstract class ResultActionKeys {
    /**
     * Each subclass picks exactly one key, and keys must not be reused for a different body. The
     * flag is false for all of them, unlike the per-instance styles built with true.
     */
    public static final ComposableLambdaImpl keyA = new ComposableLambdaImpl(1335978759, false, OnboardingSlotLambda.SLOT_3);
    public static final ComposableLambdaImpl keyB = new ComposableLambdaImpl(1098537992, false, OnboardingSlotLambda.SLOT_11);
    public static final ComposableLambdaImpl keyC = new ComposableLambdaImpl(-857205424, false, OnboardingSlotLambda.SLOT_12);
    public static final ComposableLambdaImpl keyD = new ComposableLambdaImpl(65783808, false, OnboardingSlotLambda.SLOT_13);
    public static final ComposableLambdaImpl keyE = new ComposableLambdaImpl(2023430192, false, OnboardingSlotLambda.SLOT_14);
    public static final ComposableLambdaImpl keyF = new ComposableLambdaImpl(-757830183, false, OnboardingSlotLambda.SLOT_15);
    public static final ComposableLambdaImpl keyG = new ComposableLambdaImpl(1841540676, false, OnboardingSlotLambda.SLOT_16);
    public static final ComposableLambdaImpl keyH = new ComposableLambdaImpl(-298774535, false, OnboardingSlotLambda.SLOT_17);
    public static final ComposableLambdaImpl keyI = new ComposableLambdaImpl(-1632550922, false, OnboardingSlotLambda.SLOT_4);
    public static final ComposableLambdaImpl keyJ = new ComposableLambdaImpl(1333896067, false, OnboardingSlotLambda.SLOT_5);
    public static final ComposableLambdaImpl keyK = new ComposableLambdaImpl(-674786276, false, OnboardingSlotLambda.SLOT_6);
    public static final ComposableLambdaImpl keyL = new ComposableLambdaImpl(1427599889, false, OnboardingSlotLambda.SLOT_7);
    public static final ComposableLambdaImpl keyM = new ComposableLambdaImpl(1947421742, false, OnboardingSlotLambda.SLOT_8);
    public static final ComposableLambdaImpl keyN = new ComposableLambdaImpl(-52963611, false, OnboardingSlotLambda.SLOT_9);
}
