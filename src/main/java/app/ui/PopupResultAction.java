/*
 * Base for popup descriptions: a title, a composable body, confirm and optional dismiss labels, a
 * variant number and a Function1 result callback. Subclasses use the masked constructor, which
 * fixes variant at 0 and may null the dismiss button or swap in ConstraintLambda.IGNORE_TOGGLE as
 * the callback.
 */
package app.ui;

import app.resource.StringResource;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class PopupResultAction {

    public final StringResource title;

    public final Function2 content;

    public final StringResource confirmButton;

    public final StringResource dismissButton;

    public final int variant;

    public final Function1 resultAction;

    public PopupResultAction(StringResource title, ComposableLambdaImpl content, StringResource confirmButton, StringResource dismissButton, int variant, Function1 resultAction) {
        this.title = title;
        this.content = content;
        this.confirmButton = confirmButton;
        this.dismissButton = dismissButton;
        this.variant = variant;
        this.resultAction = resultAction;
    }

    // Bit 8 of mask drops the dismiss button, bit 0x20 uses the default result action.
    public PopupResultAction(StringResource title, ComposableLambdaImpl content, StringResource confirmButton, StringResource dismissButton, Function1 resultAction, int mask) {
        // Bit 16 has no effect here, so mask 16 keeps both buttons and 24 drops the dismiss one;
        // the popup classes in this package pass only 16 or 24, so their own callbacks are kept.
        this(title, content, confirmButton, (mask & 8) != 0 ? null : dismissButton, 0, (mask & 32) != 0 ? ConstraintLambda.IGNORE_TOGGLE : resultAction);
    }
}
