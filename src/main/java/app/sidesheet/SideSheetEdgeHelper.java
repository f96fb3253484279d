/*
 * Holds the side sheet's edge-specific arithmetic: the hidden and expanded offsets, the drag
 * fraction between them, and the release tests that SideSheetDragCallback.onReleased chains
 * together.
 */
package app.sidesheet;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

import sheet.SheetEdgeBase;

// Edge adapter: encapsulates differences between the left (edge=0) and right (any other edge) side.
public final class SideSheetEdgeHelper extends SheetEdgeBase {
    public final int edge; // 0=left, otherwise right
    public final SideSheetBehavior sheetBehavior;

    public SideSheetEdgeHelper(SideSheetBehavior sheetBehavior, int edge) {
        this.edge = edge;
        this.sheetBehavior = sheetBehavior;
    }

    /**
     * Maps a left coordinate to a fraction between the two offsets. On edge 0 with l = 300, o = 0
     * and n = 0, hidden is -300 and expanded is 0, so left -150 gives 0.5. On a right edge with m
     * = 1080 and expanded 780, left 930 gives 0.5. This is float division, so equal offsets yield
     * infinity or NaN rather than throwing.
     */
    public final float calculateFraction(int left) {
        switch (edge) {
            case 0: {
                float hidden = getHiddenOffset();
                return (left - hidden) / (getExpandedOffset() - hidden);
            }
            default: {
                float hidden = getHiddenOffset();
                return (hidden - left) / (hidden - getExpandedOffset());
            }
        }
    }

    /**
     * Math.max keeps the expanded offset at 0 or above; for example, a right edge with m = 200 and
     * l = 300 gives 0 rather than -100.
     */
    public final int getExpandedOffset() {
        switch (edge) {
            case 0:
                return Math.max(0, sheetBehavior.n + sheetBehavior.o);
            default:
                return Math.max(0, getHiddenOffset() - sheetBehavior.l - sheetBehavior.o);
        }
    }

    public final int getHiddenOffset() {
        switch (edge) {
            case 0:
                return -sheetBehavior.l - sheetBehavior.o;
            default:
                return sheetBehavior.m;
        }
    }

    public final boolean isReleasedTowardEdge(float xVel) {
        switch (edge) {
            case 0:
                return xVel > 0.0f;
            default:
                return xVel < 0.0f;
        }
    }

    public final boolean isPastHalfway(View child) {
        switch (edge) {
            case 0:
                // Integer division rounds the halfway line toward zero; for example, (780 + 1081)
                // / 2 is 930.
                return child.getRight() < (getExpandedOffset() - getHiddenOffset()) / 2;
            default:
                return child.getLeft() > (getExpandedOffset() + getHiddenOffset()) / 2;
        }
    }

    public final boolean isFlingFastEnough(float xVel, float yVel) {
        switch (edge) {
            case 0:
                return Math.abs(xVel) > Math.abs(yVel) && Math.abs(xVel) > 500.0f;
            default:
                return Math.abs(xVel) > Math.abs(yVel) && Math.abs(xVel) > 500.0f;
        }
    }

    public final boolean isReleasedBeyondThreshold(View child, float xVelocity) {
        switch (edge) {
            case 0:
                return Math.abs(child.getLeft() + sheetBehavior.k * xVelocity) > 0.5f;
            default:
                return Math.abs(child.getRight() + sheetBehavior.k * xVelocity) > 0.5f;
        }
    }
}
