package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import de.ka.kamedi.heat_it.R;

import theming.ThemeWrapper;

/**
 * Wraps a view's context so that a materialThemeOverlay, and then any android:theme or theme on
 * the view, are layered over the inherited theme.
 */
public abstract class MaterialThemeWrapper {
  public static final int[] themeAttrs =
      new int[] {
        android.R.attr.theme, R.attr.theme
      };
  public static final int[] overlayAttrs = new int[] {R.attr.materialThemeOverlay};

  /**
   * Wraps the given context, applying the overlay resource specified by the `materialThemeOverlay`
   * attribute, and then applying the generic `android:theme` and `theme` attributes, if set.
   *
   * @param originalContext The Android context to wrap.
   * @param set The attributes for this widget that might contain `materialThemeOverlay`, {@code
   *     android:theme}, and/or `theme` attributes.
   * @param defStyleAttr An attribute in the current theme that contains a reference to a style
   *     resource that supplies default values for the view. Can be 0 to not look for defaults.
   * @param defStyleRes Resource identifier of style to be applied if the attribute isn't found in
   *     the theme. Can be 0 to not look for defaults.
   * @return The context wrapped with the aforementioned themes applied.
   */
  public static Context wrapContext(
      Context originalContext, AttributeSet set, int defStyleAttr, int defStyleRes) {
    // The overlay lookup honours defStyleAttr and defStyleRes, while the theme lookup below reads
    // only the attribute set.
    TypedArray a = originalContext.obtainStyledAttributes(set, overlayAttrs, defStyleAttr, defStyleRes);
    final int themeResourceId = a.getResourceId(0, 0);
    a.recycle();

    // If we have already wrapped with the correct themeResourceId, return the already wrapped
    // context.
    boolean alreadyWrapped =
        originalContext instanceof ThemeWrapper
            && ((ThemeWrapper) originalContext).themeResId == themeResourceId;

    // A zero id means no overlay was found in the attributes, the default style attribute or the
    // default style, so the context is returned unwrapped. An equal id on a ThemeWrapper is
    // skipped so that nested lookups do not stack the same overlay twice.
    if (themeResourceId == 0 || alreadyWrapped) {
      return originalContext;
    }

    ThemeWrapper wrappedContext = new ThemeWrapper(originalContext, themeResourceId);

    // Get the value of android:theme and apply on top of the created theme.
    TypedArray ta = originalContext.obtainStyledAttributes(set, themeAttrs);
    int androidThemeResId = ta.getResourceId(0, 0); // android:theme
    int appCompatThemeResId = ta.getResourceId(1, 0); // theme
    ta.recycle();
    // android:theme wins over theme; only one of the two is applied, with force true, so it
    // overrides values the overlay set.
    if (androidThemeResId != 0) {
      wrappedContext.getTheme().applyStyle(androidThemeResId, true);
    } else if (appCompatThemeResId != 0) {
      wrappedContext.getTheme().applyStyle(appCompatThemeResId, true);
    }

    return wrappedContext;
  }
}
