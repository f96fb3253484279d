/*
 * Paint subclass whose mode constructor turns on anti-aliasing (flag 1) and installs a PorterDuff
 * transfer mode. setAlpha clamps its input to 0..255, and below API 30 it writes the alpha
 * straight into the top byte of the colour.
 */
package paint;

import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

import util.PointConstants;

public final class XfermodePaint extends Paint {

    public XfermodePaint() {}

    public XfermodePaint(int flags) {
	super(flags);
    }

    public XfermodePaint(PorterDuff.Mode mode) {
	super(1);
	setXfermode(new PorterDuffXfermode(mode));
    }

    @Override
    public void setAlpha(int alpha) {
	if (Build.VERSION.SDK_INT < 30) {
	    int oldColor = getColor();
	    // Reading the field makes sure PointConstants is initialised
	    PointF origin = PointConstants.ORIGIN;
	    int maxAlpha = Math.max(0, Math.min(255, alpha));
	    // Example: alpha 300 clamps to 255, and colour 0x80FF0000 with alpha 64 becomes
	    // 0x40FF0000.
	    setColor(maxAlpha << 24 | oldColor & 0xFFFFFF);
	    return;
	}
	PointF origin = PointConstants.ORIGIN;
	int maxAlpha = Math.max(0, Math.min(255, alpha));
	super.setAlpha(maxAlpha);
    }

    /**
     * Does nothing, so the paint keeps whatever text locales it already had.
     */
    @Override
    public void setTextLocales(LocaleList localeList) {

    }
}
