/*
 * Parcelable snapshot of five BottomSheetBehavior values (a state, a peek height and three flags)
 * stored on top of the superclass's saved state and rebuilt through CREATOR.
 */
package app.ui.sheet;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import app.state2.SavedStateBase;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import creators.StateCreator;

/**
 * Saved state of a bottom sheet behavior.
 */
public final class SheetSavedState extends SavedStateBase {
    public final int state;
    public final boolean fitToContents;
    public final boolean hideable;
    public final boolean skipCollapsed;
    public final int peekHeight;

    public static final Parcelable.Creator<SheetSavedState> CREATOR = new StateCreator(7);

    public SheetSavedState(AbsSavedState superState, BottomSheetBehavior behavior) {
        super(superState);
        this.state = behavior.L;
        this.peekHeight = behavior.e;
        this.fitToContents = behavior.b;
        this.hideable = behavior.I;
        this.skipCollapsed = behavior.J;
    }

    /**
     * Reads the five values in exactly the order writeToParcel writes them. Changing one side
     * without the other shifts every later field.
     */
    public SheetSavedState(final Parcel source, final ClassLoader loader) {
        super(source, loader);
        this.state = source.readInt();
        this.peekHeight = source.readInt();
        // Booleans travel as ints, and only 1 reads back as true.
        this.fitToContents = source.readInt() == 1;
        this.hideable = (source.readInt() == 1);
        this.skipCollapsed = (source.readInt() == 1);
    }

    public void writeToParcel(final Parcel out, final int flags) {
        // superState goes into the parcel first, before the five ints.
        out.writeParcelable(this.superState, flags);
        out.writeInt(this.state);
        out.writeInt(this.peekHeight);
        out.writeInt(this.fitToContents ? 1 : 0);
        out.writeInt(this.hideable ? 1 : 0);
        out.writeInt(this.skipCollapsed ? 1 : 0);
    }
}
