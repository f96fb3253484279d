/*
 * Merges settle requests for a bottom or side sheet. Each call records the requested state, and
 * the settle runnable is posted on the sheet's view for the next animation frame only if none is
 * pending. kind, set by whichever constructor was used, decides which behavior type sheet is cast
 * to.
 */
package app.ui.sheet;

import android.view.View;

import actions.FlashOptions;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;

import app.view.ViewSupport;

import java.util.WeakHashMap;

import layout.ViewBehavior;
import task.IndexedRunnable;

/**
 * Posts the settle runnable on the sheet's view at most once per pending state.
 */
public final class SheetSettleHelper {
    /**
     * 0 for a BottomSheetBehavior and 1 for a SideSheetBehavior; both the branch taken and the
     * runnable type follow it.
     */
    public int kind;
    public final ViewBehavior sheet;
    /**
     * Set when the runnable is posted; nothing in this class resets it.
     */
    public boolean scheduled;
    public int lastState;
    public final Runnable settleRunnable;

    public SheetSettleHelper(final BottomSheetBehavior sheet) {
        this.kind = 0;
        this.sheet = sheet;
        this.settleRunnable = new IndexedRunnable(11, this);
    }

    /**
     * The int argument is ignored, so this behaves exactly like the one-argument constructor.
     */
    public SheetSettleHelper(final BottomSheetBehavior sheet, final int ignored) {
        this(sheet);
    }

    public SheetSettleHelper(final SideSheetBehavior sheet) {
        this.kind = 1;
        this.sheet = sheet;
        this.settleRunnable = new FlashOptions(21, this);
    }
    
    public void scheduleSettle(int state) {
        switch (this.kind) {
            case 0: {
                final BottomSheetBehavior behavior = (BottomSheetBehavior) this.sheet;
                // With no live view the request is dropped entirely, and lastState keeps its old
                // value.
                if (behavior.U == null || behavior.U.get() == null) {
                    return;
                }
                
                // lastState is updated even while a post is pending, so the newest state wins.
                // Example: calls with 3 and then 4 before the frame post once and leave lastState
                // at 4.
                lastState = state;
                if (!scheduled) {
                    final View view = (View) behavior.U.get();
                    final WeakHashMap map = ViewSupport.viewMap;
                    view.postOnAnimation(settleRunnable);
                    scheduled = true;
                }
                break;
            }
            default: {
                final SideSheetBehavior behavior2 = (SideSheetBehavior) this.sheet;
                // The side sheet follows the same rule, using the reference held in behavior2.p.
                if (behavior2.p != null && behavior2.p.get() != null) {
                    lastState = state;
                    if (!scheduled) {
                        final View view2 = (View) behavior2.p.get();
                        final WeakHashMap map2 = ViewSupport.viewMap;
                        view2.postOnAnimation(settleRunnable);
                        scheduled = true;
                    }
                }
                break;
            }
        }
    }
}
