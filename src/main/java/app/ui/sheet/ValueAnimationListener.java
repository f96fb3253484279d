/*
 * Animator update listener whose kind picks the target. Kind 0 feeds the animated Float into a
 * bottom sheet's shape drawable, and any other value passes it to the text input layout's C0.k.
 * Both branches cast getAnimatedValue to Float, so the animator must produce Float values.
 */
package app.ui.sheet;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import shape.StyledDrawable;
import shape.StyledDrawableState;

/**
 * Animator listener that updates either a bottom sheet's shape drawable or a text input layout.
 */
public final class ValueAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object target;

    public ValueAnimationListener(int type, Object target) {
        this.kind = type;
        this.target = target;
    }

    public void onAnimationUpdate(ValueAnimator animation) {
        switch (this.kind) {
            case 0: {
                Float value = (Float) animation.getAnimatedValue();
                // The behavior's drawable may be null, in which case this frame is skipped.
                StyledDrawable materialShapeDrawable = ((BottomSheetBehavior) this.target).i;
                if (materialShapeDrawable != null) {
                    StyledDrawableState drawableState = materialShapeDrawable.drawableState;
                    // Only a changed value marks the drawable dirty and invalidates it, so
                    // repeated equal frames cause no redraw.
                    if (drawableState.interpolation != value.floatValue()) {
                        drawableState.interpolation = value.floatValue();
                        materialShapeDrawable.dirty = true;
                        materialShapeDrawable.invalidateSelf();
                        return;
                    }
                    return;
                }
                return;
            }
            default: {
                ((TextInputLayout) this.target).C0.k(((Float) animation.getAnimatedValue()).floatValue());
                return;
            }
        }
    }
}
