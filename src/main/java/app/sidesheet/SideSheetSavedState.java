/*
 * Carries the behavior's h value through a Parcel alongside the superclass's saved state.
 */
package app.sidesheet;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import com.google.android.material.sidesheet.SideSheetBehavior;

import parcel.MultiCreator;

import state.SavedStateBase;

public final class SideSheetSavedState extends SavedStateBase {
    public static final Parcelable.Creator<SideSheetSavedState> CREATOR = new MultiCreator(10);
    public final int expandedState;

    public SideSheetSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
        this.expandedState = source.readInt();
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The int is written last because the reading constructor calls readInt only after
        // super(source, loader) has run; reordering these writes would shift what that constructor
        // reads.
        out.writeParcelable(superState, flags);
        out.writeInt(this.expandedState);
    }

    public SideSheetSavedState(AbsSavedState superState, SideSheetBehavior behavior) {
        super(superState);
        this.expandedState = behavior.h;
    }
}
