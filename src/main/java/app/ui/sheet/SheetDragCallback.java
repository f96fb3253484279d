/*
 * Drag callback for a BottomSheetBehavior. It decides whether a touched child may be captured,
 * bounds where that child may move, and forwards each new top to the behavior. On release it picks
 * a target state number and hands it to behavior.E. Every decision reads the behavior's fields
 * directly, so their meaning follows that class.
 */
package app.ui.sheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import drag.Holder;

/**
 * Drag callback that moves a bottom sheet and settles it after release.
 */
public final class SheetDragCallback extends Holder {

    public final BottomSheetBehavior behavior;

    public SheetDragCallback(BottomSheetBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public void onPositionChanged(final View draggedChild, final int left, final int top) {
        // Each position change is forwarded as the new top through behavior.u.
        behavior.u(top);
    }
    
    @Override
    public void onStateChanged(final int state) {
        // Only state 1 with behavior.K set leads to a call; every other state change does nothing
        // here.
        if (state == 1 && behavior.K) {
            behavior.C(1);
        }
    }
    
    @Override
    public int clampLeft(final View child, final int left) {
        // Returns the current left whatever left is proposed, so drags cannot shift the child
        // sideways.
        return child.getLeft();
    }
    
    @Override
    public int clampTop(final View child, final int top) {
        // The proposed top is passed to clamp together with behavior.x() and getDragRange(), so
        // the lower bound follows behavior.I through getDragRange.
        return clamp(top, this.behavior.x(), this.getDragRange());
    }
    
    @Override
    public int getDragRange() {
        // When behavior.I is true the range ends at behavior.T; otherwise it ends at behavior.G.
        return this.behavior.I ? this.behavior.T : this.behavior.G;
    }
    
    @Override
    public boolean canCapture(final View child, final int pointerId) {
        int state;
        // No capture happens while behavior.L is 1 or while behavior.a0_3 is set.
        if ((state = this.behavior.L) == 1) {
            return false;
        }
        if (this.behavior.a0_3) {
            return false;
        }
        // In state 3, a touch by the pointer stored in behavior.Y is refused while the view held
        // by behavior.V can still scroll up, which leaves that gesture to the inner view.
        if (state == 3 && this.behavior.Y == pointerId) {
            final View internalView = (this.behavior.V != null) ? (View) this.behavior.V.get() : null;
            if (internalView != null && internalView.canScrollVertically(-1)) {
                return false;
            }
        }
        final long current = System.currentTimeMillis();

        // Otherwise capture succeeds only for the exact child held by behavior.U.
        return this.behavior.U != null && this.behavior.U.get() == child;
    }
    
    /**
     * Picks the state the sheet settles into after it is released.
     */
    @Override
    public void onReleased(final View releasedChild, final float xVelocity, final float yVelocity) {
        int statex;
        // Upward fling: the target is state 3 when behavior.b is set; otherwise it is 3 if the top
        // has reached behavior.E, else 6.
        if (yVelocity < 0.0f) {
            if (this.behavior.b) {
                statex = 3;
            } else {
                final int top = releasedChild.getTop();
                final long currentTime = System.currentTimeMillis();
                if (top <= this.behavior.E) {
                    statex = 3;
                } else {
                    statex = 6;
                }
            }
        } else if (this.behavior.I && this.behavior.D(releasedChild, yVelocity)) {
            final boolean flungDown = Math.abs(xVelocity) < Math.abs(yVelocity) && yVelocity > this.behavior.d;
            // Example: x() 0 and T 2000 put the midpoint at 1000. An unflung top of 800 stays
            // shown and becomes 3 if b is set or the top is nearer x() than E, else 6.
            if (!flungDown && releasedChild.getTop() <= (this.behavior.T + this.behavior.x()) / 2) {
                statex = (this.behavior.b || Math.abs(releasedChild.getTop() - this.behavior.x()) < Math.abs(releasedChild.getTop() - this.behavior.E)) ? 3 : 6;
            } else {
                statex = 5;
            }
        } else if (yVelocity != 0.0f && !(Math.abs(xVelocity) > Math.abs(yVelocity))) {
            if (this.behavior.b) {
                statex = 4;
            } else {
                final int top2 = releasedChild.getTop();
                final boolean top3 = Math.abs(top2 - this.behavior.E) < Math.abs(top2 - this.behavior.G);
                statex = 6;
                if (!top3) {
                    statex = 4;
                }
            }
        } else {
            final int top4 = releasedChild.getTop();
            if (this.behavior.b) {
                // Example: b set, D 0, G 1200 and top 500 give 500 < 700, so state 3. A top of 700
                // gives 700 against 500, so state 4.
                statex = (Math.abs(top4 - this.behavior.D) < Math.abs(top4 - this.behavior.G)) ? 3 : 4;
            } else if (top4 < this.behavior.E) {
                if (top4 < Math.abs(top4 - this.behavior.G)) {
                    statex = 3;
                } else {
                    statex = 6;
                }
            } else if (Math.abs(top4 - this.behavior.E) < Math.abs(top4 - this.behavior.G)) {
                statex = 6;
            } else {
                statex = 4;
            }
        }
        // The chosen state goes to behavior.E together with the released child and true.
        behavior.E(releasedChild, statex, true);
    }
}
