/*
 * Holds one shared composable lambda around ButtonSlotContent's SLOT_0, built once at class load.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class StyleKeysA {
    public static final ComposableLambdaImpl defaultKey = new ComposableLambdaImpl(-297779169, false, ButtonSlotContent.Companion.getSLOT_0());
}
