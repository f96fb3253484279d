/*
 * Touch listener that lets touches inside a region pass through and hands every other touch to the
 * dialog. The region is the content view's own bounds shifted by the left/top offset taken from
 * the Rect at construction. touchSlop is read once, from the dialog's context. For a touch outside
 * the region, the anchor's click is performed first, and then the dialog's onTouchEvent result is
 * returned.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class OutsideTouchListener implements View.OnTouchListener {

    public final Dialog dialog;
    public final int touchSlop;

    public final int left;

    public final int top;

    public OutsideTouchListener(Dialog dialogOfToggler, Rect outsidePosition) {
	super();
	dialog = dialogOfToggler;
	left = outsidePosition.left;
	top = outsidePosition.top;
	Context context = dialog.getContext();
	ViewConfiguration config = ViewConfiguration.get(context);
	touchSlop = config.getScaledWindowTouchSlop();
    }

    @Override
    public boolean onTouch(View anchor, MotionEvent event) {
	View originalView = anchor.findViewById(android.R.id.content);
	// Example: content at left 0, top 0, 400 wide and 300 tall, with offset (50, 20), gives the
	// region (50,20)-(450,320), so a touch at (10,10) is outside.
	int offsetStart = originalView.getLeft() + left;
	int offsetEnd = originalView.getWidth() + offsetStart;
	int offsetTop = originalView.getTop() + top;
	int offsetBottom = originalView.getHeight() + offsetTop;
	RectF offsetRect = new RectF(offsetStart, offsetTop, offsetEnd, offsetBottom);
	boolean isInside = offsetRect.contains(event.getX(), event.getY());
	if (isInside) { return false; }
	MotionEvent cancel = MotionEvent.obtain(event);
	// Action 1 is ACTION_UP, so an up outside the region is relabelled ACTION_OUTSIDE on the copy.
	if (event.getAction() == 1) { cancel.setAction(MotionEvent.ACTION_OUTSIDE); }
	if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
	    cancel.setAction(MotionEvent.ACTION_DOWN);
	    // Before API 28 the copy becomes a down event at a point more than the window touch slop
	    // above and left of the origin, so a bounds test that allows that slop still finds it
	    // outside.
	    cancel.setLocation(-touchSlop-1, -touchSlop-1);
	}
	anchor.performClick();
	return dialog.onTouchEvent(cancel);
    }

}
