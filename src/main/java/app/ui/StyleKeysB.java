/*
 * Holds one shared composable lambda around ButtonSlotContent's SLOT_1, built once at class load.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class StyleKeysB {
    public static final ComposableLambdaImpl defaultKey = new ComposableLambdaImpl(1228282049, false, ButtonSlotContent.Companion.getSLOT_1());
}
