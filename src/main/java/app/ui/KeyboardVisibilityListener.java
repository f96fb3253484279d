/*
 * Sets a shared state to KeyboardState.Opened or Closed on each global layout, judged by how much
 * of the root view lies below the visible window frame. It writes the state on every layout pass,
 * even when the value is unchanged.
 */
package app.ui;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import androidx.compose.runtime.MutableState;
import app.database.Checks;

public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View view;
    public final MutableState keyboardState;

    public KeyboardVisibilityListener(View view, MutableState mutableState) {
        this.view = view;
        this.keyboardState = mutableState;
    }

    @Override
    public final void onGlobalLayout() {
        View view = this.view;
        Checks.checkNotNullParameter("$view", view);
        MutableState mutableState = this.keyboardState;
        Checks.checkNotNullParameter("$keyboardState", mutableState);
        Rect rect = new Rect();
        view.getWindowVisibleDisplayFrame(rect);
        // Example: root height 2000 with visible bottom 1600 hides 400, above the 300 limit,
        // giving Opened; bottom 1850 hides 150 and gives Closed.
        int height = view.getRootView().getHeight();
        // The keyboard counts as open when it hides more than 15% of the root view.
        mutableState.setValue(height - rect.bottom > height * 0.15d ? KeyboardState.Opened : KeyboardState.Closed);
    }
}
