/*
 * Applies a stored state to a SideSheetBehavior, refusing 1 and 2. While a child view exists, the
 * change runs through a PollCallback, either at once or posted.
 */
package app.sidesheet;

import android.view.View;
import android.view.ViewParent;

import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;

import task.PollCallback;

import text.CursorColumns;

import viewcommand.ViewCommand;

// Applies a requested state to the side sheet, deferring it while a layout is pending.
public final class SideSheetStateSetter implements ViewCommand {
    public final SideSheetBehavior sideSheet;
    public final int state;

    public SideSheetStateSetter(SideSheetBehavior sideSheet, int state) {
        this.sideSheet = sideSheet;
        this.state = state;
    }

    @Override
    public final boolean perform(View view) {
        SideSheetBehavior sideSheet = this.sideSheet;
        int state = this.state;
        // The values 1 and 2 throw IllegalArgumentException with a message naming DRAGGING or
        // SETTLING; any other value passes through unchecked.
        if (state == 1 || state == 2) {
            String stateName = state == 1 ? "DRAGGING" : "SETTLING";
            throw new IllegalArgumentException(CursorColumns.concat(
                    new StringBuilder("STATE_"), stateName, " should not be set externally."));
        }
        Reference reference = sideSheet.p;
        if (reference == null || reference.get() == null) {
            sideSheet.r(state);
        } else {
            View child = (View) sideSheet.p.get();
            PollCallback runnable = new PollCallback(state, 1, sideSheet);
            ViewParent parent = child.getParent();
            // The change runs immediately when the child has no parent, no layout is requested, or
            // the child is detached. Only an attached child with a pending layout gets the
            // runnable posted, so it runs after that pass.
            if (parent == null || !parent.isLayoutRequested() || !child.isAttachedToWindow()) {
                runnable.run();
            } else {
                child.post(runnable);
            }
        }
        // Always returns true, even when the change was only posted.
        return true;
    }
}
