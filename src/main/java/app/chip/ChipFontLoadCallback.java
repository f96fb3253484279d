/*
 * Font-load callback whose target depends on kind. Kind 0 targets a Chip and reapplies its text
 * when a typeface arrives. Any other kind targets a p7.i_2 text helper: it sets the helper's d
 * flag and, if e.get() still yields a drawable delegate, calls v() and invalidateSelf on it as an
 * f_2. For kind 0, l1 does nothing.
 */
package app.chip;

import android.graphics.Typeface;

import com.google.android.material.chip.Chip;

import app.chip.f_2;

public final class ChipFontLoadCallback extends tb.g0_2 {
    // 0: the target is a Chip, otherwise a text helper of a chip drawable
    public final int kind;
    public final Object target;

    public ChipFontLoadCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void l1(int reason) {
        switch (this.kind) {
            case 0:
                return;
            default:
                p7.i_2 textHelper = (p7.i_2) this.target;
                textHelper.d = true;
                p7.h_2 drawableDelegate = (p7.h_2) textHelper.e.get();
                if (drawableDelegate != null) {
                    f_2 chipDrawable = (f_2) drawableDelegate;
                    chipDrawable.v();
                    chipDrawable.invalidateSelf();
                    return;
                }
                return;
        }
    }

    @Override
    public final void m1(Typeface typeface, boolean isSynchronous) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                Chip chip = (Chip) target;
                f_2 chipDrawable = chip.l;
                // setText with L when K0 is set, or else with the chip's current text, followed by
                // requestLayout and invalidate, has the chip measured and drawn again with the
                // loaded typeface.
                chip.setText(chipDrawable.K0 ? chipDrawable.L : chip.getText());
                chip.requestLayout();
                chip.invalidate();
                return;
            default:
                // A synchronous delivery returns before touching the helper; only asynchronous
                // arrivals mark it and refresh the drawable.
                if (isSynchronous) {
                    return;
                }
                p7.i_2 textHelper = (p7.i_2) target;
                textHelper.d = true;
                p7.h_2 drawableDelegate = (p7.h_2) textHelper.e.get();
                if (drawableDelegate != null) {
                    f_2 chipDrawable2 = (f_2) drawableDelegate;
                    chipDrawable2.v();
                    chipDrawable2.invalidateSelf();
                    return;
                }
                return;
        }
    }
}
