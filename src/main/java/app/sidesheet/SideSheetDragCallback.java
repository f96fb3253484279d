/*
 * Turns drag events into changes on the wrapped SideSheetBehavior. onReleased picks a target
 * state, the clamp methods keep the sheet on a horizontal track, and onPositionChanged adjusts the
 * margins of the view held in q. Edge-specific arithmetic comes from the behavior's
 * SideSheetEdgeHelper in a_2, so one code path serves both edges.
 */
package app.sidesheet;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.sidesheet.SideSheetBehavior;

import drag.Holder;

import helpers.Callbacks;

import java.lang.ref.Reference;
import java.util.Iterator;
import java.util.Set;

// Drag callback for Side Sheet: handles drag state transitions and positioning.
public final class SideSheetDragCallback extends Holder {
    public final SideSheetBehavior sideSheet;

    public SideSheetDragCallback(SideSheetBehavior sideSheet) {
        this.sideSheet = sideSheet;
    }

    /**
     * Only state 1 is acted on, and only while g is set; every other state is ignored.
     */
    @Override
    public final void onDragStateChanged(int newState) {
        if (newState == 1) {
            SideSheetBehavior sheet = sideSheet;
            if (sheet.g) {
                sheet.r(1);
            }
        }
    }

    @Override
    public final void onPositionChanged(View changedView, int left, int top) {
        SideSheetBehavior sheet = sideSheet;
        Reference reference = sheet.q;
        View currentWidth = null;
        if (reference != null) {
            currentWidth = (View) reference.get();
        }
        if (currentWidth != null) {
            // The cast requires that view's layout params to be MarginLayoutParams, or a
            // ClassCastException follows; null params skip the margin update.
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) currentWidth.getLayoutParams();
            if (params != null) {
                SideSheetEdgeHelper edgeHelper = sheet.a_2;
                int viewLeft = changedView.getLeft();
                int viewRight = changedView.getRight();
                // For edge 0, leftMargin becomes the dragged view's right coordinate once its left
                // is at or below m. For other edges, rightMargin becomes m - left; for example, m
                // = 1080 and left = 900 give 180.
                switch (edgeHelper.edge) {
                    case 0:
                        if (viewLeft <= edgeHelper.sheetBehavior.m) {
                            params.leftMargin = viewRight;
                        }
                        break;
                    default: {
                        int hiddenWidth = edgeHelper.sheetBehavior.m;
                        if (viewLeft <= hiddenWidth) {
                            params.rightMargin = hiddenWidth - viewLeft;
                        }
                        break;
                    }
                }
                currentWidth.setLayoutParams(params);
            }
        }
        Set callbacks = sheet.u;
        if (!callbacks.isEmpty()) {
            sheet.a_2.calculateFraction(left);
            Iterator iter = callbacks.iterator();
            if (iter.hasNext()) {
                Callbacks.consume(iter.next());
                throw null;
            }
        }
    }

    /**
     * Checks run in order. isReleasedTowardEdge gives 3. isReleasedBeyondThreshold gives 5 if the
     * fling is fast enough or the child is past halfway, else 3. A mainly horizontal nonzero xVel
     * gives 5. Otherwise the nearer offset wins, and a tie goes to 5. Example: right edge, m =
     * 1080, l = 300, o = 0, xVel = 0. The child's positive right clears the 0.5 threshold and the
     * halfway line is 930, so left 950 gives 5 and left 900 gives 3.
     */
    @Override
    public final void onReleased(View releasedChild, float xVel, float yVel) {
        SideSheetBehavior sheet = sideSheet;
        int targetState = 3;
        if (sheet.a_2.isReleasedTowardEdge(xVel)) {
            targetState = 3;
        } else if (sheet.a_2.isReleasedBeyondThreshold(releasedChild, xVel)) {
            if (sheet.a_2.isFlingFastEnough(xVel, yVel) || sheet.a_2.isPastHalfway(releasedChild)) {
                targetState = 5;
            } else {
                targetState = 3;
            }
        } else if (xVel != 0.0f && Math.abs(xVel) > Math.abs(yVel)) {
            targetState = 5;
        } else {
            int left = releasedChild.getLeft();
            if (Math.abs(left - sheet.a_2.getExpandedOffset()) >= Math.abs(left - sheet.a_2.getHiddenOffset())) {
                targetState = 5;
            } else {
                targetState = 3;
            }
        }
        sheet.t(releasedChild, targetState, true);
    }

    /**
     * Returns false whenever h is 1. Otherwise it captures only the exact view held in p, compared
     * by identity, so an empty or cleared reference captures nothing.
     */
    @Override
    public final boolean canCapture(View child, int state) {
        SideSheetBehavior sheet = sideSheet;
        if (sheet.h == 1) {
            return false;
        }
        Reference reference = sheet.p;
        return reference != null && reference.get() == child;
    }

    /**
     * Bounds depend on the edge: for edge 0, -l to o; for other edges, getExpandedOffset() to m,
     * for example 780 to 1080 with m = 1080, l = 300, o = 0.
     */
    @Override
    public final int clampHorizontal(View child, int left) {
        SideSheetBehavior sheet = sideSheet;
        int hiddenOffset;
        switch (sheet.a_2.edge) {
            case 0:
                hiddenOffset = -sheet.a_2.sheetBehavior.l;
                break;
            default:
                hiddenOffset = sheet.a_2.getExpandedOffset();
                break;
        }
        int maxOffset;
        switch (sheet.a_2.edge) {
            case 0:
                maxOffset = sheet.a_2.sheetBehavior.o;
                break;
            default:
                maxOffset = sheet.a_2.sheetBehavior.m;
                break;
        }
        return Holder.clamp(left, hiddenOffset, maxOffset);
    }

    /**
     * Returning the child's current top keeps the sheet from moving vertically while it is
     * dragged.
     */
    @Override
    public final int clampVertical(View child, int top) {
        return child.getTop();
    }

    @Override
    public final int getHorizontalRange(View view) {
        return sideSheet.l + sideSheet.o;
    }
}
