package app.treatment3;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import de.ka.kamedi.heat_it.R;

/**
 * The Context constructor R8 merged into TooltipPopup: a copy of AppCompat's
 * androidx.appcompat.widget.TooltipPopup (tooltip window layout parameters and views). Kept out of
 * the build; appcompat is in the build.
 */
final class TooltipPopupAppCompat {
  /**
   * Sets mode 4, so the getters take their default branches; those casts fail here because the
   * fields hold window objects, not adapters.
   */
  TooltipPopupAppCompat(Context context) {
    this.layoutParams = new WindowManager.LayoutParams();
    this.tmpRect = new Rect();
    this.anchorLocation = new int[2];
    this.screenLocation = new int[2];
    this.context = context;
    // With a null parent, the layout root's own layout parameters are not applied; the window
    // parameters below size it instead.
    this.contentView = LayoutInflater.from(context).inflate(R.layout.abc_tooltip, null);
    this.messageView = (TextView) ((View) this.contentView).findViewById(R.id.message);
    // The window is type 1002 (TYPE_APPLICATION_SUB_PANEL), WRAP_CONTENT (-2) in both directions,
    // with PixelFormat.TRANSLUCENT (-3).
    WindowManager.LayoutParams params = (WindowManager.LayoutParams) this.layoutParams;
    params.setTitle((CharSequence) this.getClass().getSimpleName());
    ((WindowManager.LayoutParams) this.layoutParams).packageName = context.getPackageName();
    ((WindowManager.LayoutParams) this.layoutParams).type = 1002;
    ((WindowManager.LayoutParams) this.layoutParams).width = -2;
    ((WindowManager.LayoutParams) this.layoutParams).height = -2;
    ((WindowManager.LayoutParams) this.layoutParams).format = -3;
    ((WindowManager.LayoutParams) this.layoutParams).windowAnimations = R.style.Animation_AppCompat_Tooltip;
    ((WindowManager.LayoutParams) this.layoutParams).flags = 24;
  }

  // Every mode stores the given adapters in the same slots.
}
