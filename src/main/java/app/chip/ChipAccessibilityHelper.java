/*
 * Supplies accessibility virtual views for a Chip through two r3.b_2 hooks: o lists the virtual
 * view ids and s fills in the node for one id. Id 0 is always listed. Id 1 is listed only when the
 * chip passes its checks, and it then gets a content description, bounds from Chip.a, an action
 * and the chip's enabled state.
 */
package app.chip;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.chip.Chip;

import de.ka.kamedi.heat_it.R;

import i3.e_2;
import i3.l_2;

import java.util.ArrayList;

import app.chip.f_2;

public final class ChipAccessibilityHelper extends r3.b_2 {
    public final Chip chip;

    public ChipAccessibilityHelper(Chip chip, Chip host) {
        super(host);
        this.chip = chip;
    }

    @Override // r3.b_2
    public final void o(ArrayList arrayList) {
        arrayList.add(0);
        Rect rect = Chip.D;
        Chip chip = this.chip;
        if (chip.c()) {
            f_2 chipDrawable = chip.l;
            boolean hasCloseIcon = false;
            if (chipDrawable != null && chipDrawable.R) {
                hasCloseIcon = true;
            }
            // Id 1 is added only if chip.c() is true, chip.l is non-null with R set, and chip.o is
            // non-null; otherwise the list holds just 0.
            if (hasCloseIcon && chip.o != null) {
                arrayList.add(1);
            }
        }
    }

    @Override // r3.b_2
    public final void s(int virtualViewId, l_2 nodeInfoCompat) {
        AccessibilityNodeInfo accessibilityNodeInfo = nodeInfoCompat.a;
        // Every id other than 1, including 0, gets an empty description and the Chip.D rectangle
        // as bounds.
        if (virtualViewId != 1) {
            accessibilityNodeInfo.setContentDescription("");
            accessibilityNodeInfo.setBoundsInParent(Chip.D);
            return;
        }
        Chip chip = this.chip;
        CharSequence closeIconContentDescription = chip.getCloseIconContentDescription();
        if (closeIconContentDescription != null) {
            accessibilityNodeInfo.setContentDescription(closeIconContentDescription);
        } else {
            CharSequence text = chip.getText();
            // A null or empty text becomes "", and trim then drops any leading or trailing
            // whitespace the formatted string is left with.
            if (TextUtils.isEmpty(text)) {
                text = "";
            }
            accessibilityNodeInfo.setContentDescription(chip.getContext().getString(R.string.mtrl_chip_close_icon_content_description, text).trim());
        }
        accessibilityNodeInfo.setBoundsInParent(Chip.a(chip));
        nodeInfoCompat.b(e_2.e);
        accessibilityNodeInfo.setEnabled(chip.isEnabled());
    }
}
