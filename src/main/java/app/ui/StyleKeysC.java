/*
 * Holds two shared composable lambdas, keyA around SLOT_2 and keyB around SLOT_3 of
 * ButtonSlotContent, each built once when the class loads.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class StyleKeysC {
    public static final ComposableLambdaImpl keyA = new ComposableLambdaImpl(213445479, false, ButtonSlotContent.Companion.getSLOT_2());
    public static final ComposableLambdaImpl keyB = new ComposableLambdaImpl(1134309985, false, ButtonSlotContent.Companion.getSLOT_3());
}
