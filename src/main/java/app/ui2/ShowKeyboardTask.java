/*
 * Asks for the soft keyboard on an EditText. When useWindowController is set, it first tries a
 * window controller. Below API 30 it walks the context chain to the hosting Activity and wraps
 * that window in a WindowFocusHelper; from API 30 it asks InsetsHelper. If no controller is found,
 * or the flag is off, it falls back to InputMethodManager.showSoftInput.
 */
package app.ui2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import app.view.InsetsHelper;
import app.view.ViewTags;
import app.view.WindowFocusHelper;

import java.util.WeakHashMap;

import v4.Chip2;

/// A task that shows the soft keyboard.
public final class ShowKeyboardTask implements Runnable {
    public final View view;
    public final boolean useWindowController;

    public ShowKeyboardTask(EditText view) {
        this.view = view;
        this.useWindowController = false;
    }

    @Override
    public final void run() {
        boolean useWindowController = this.useWindowController;
        View view = this.view;

        if (useWindowController) {
            WeakHashMap viewMap = ViewTags.viewMap;
            WindowFocusHelper windowController;

            if (Build.VERSION.SDK_INT < 30) {
                // Unwrap the context until the hosting activity is found.
                Context context = view.getContext();
                // The loop ends with null when the context is not a ContextWrapper, including a
                // null base context, or when it reaches an Activity that has no window.
                while (true) {
                    if (context instanceof ContextWrapper) {
                        if (!(context instanceof Activity)) {
                            // Unwraps non-Activity wrappers one level at a time.
                            context = ((ContextWrapper) context).getBaseContext();
                            continue;
                        }
                        Window window = ((Activity) context).getWindow();
                        if (window != null) {
                            windowController = new WindowFocusHelper(window, view);
                            break;
                        }
                    }
                    windowController = null;
                    break;
                }
            } else {
                windowController = InsetsHelper.getWindowController(view);
            }

            // A found controller shows the keyboard, and the return skips the InputMethodManager
            // path.
            if (windowController != null) {
                windowController.controller.show();
                return;
            }
        }

        InputMethodManager imm = (InputMethodManager) Chip2.getSystemService(view.getContext(), InputMethodManager.class);
        // Flag 1 is InputMethodManager.SHOW_IMPLICIT.
        imm.showSoftInput(view, 1);
    }
}
