/*
 * Base for saved view state that wraps the parent's Parcelable. writeToParcel writes it, and the
 * parcel constructor reads it back. A missing parent state is read back as EMPTY_STATE, so
 * superState is non-null after reading.
 */
package app.state2;

import android.os.Parcel;
import android.os.Parcelable;

import m.l3_2;

public abstract class AbsSavedState implements Parcelable {

    public final Parcelable superState;
    // Stands in for a missing super state; it is mapped back to null when wrapped again.
    public static final EmptySavedState EMPTY_STATE = new EmptySavedState();
    public static final Parcelable.Creator<AbsSavedState> CREATOR = new l3_2(4);

    public AbsSavedState() {
        this.superState = null;
    }

    @Override
    public final int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(this.superState, flags);
    }

    public AbsSavedState(Parcel parcel, ClassLoader classLoader) {
        Parcelable superState = parcel.readParcelable(classLoader);
        this.superState = superState != null ? superState : EMPTY_STATE;
    }

    public AbsSavedState(Parcelable parcelable) {
        // Null is rejected outright, so callers with no parent state must pass EMPTY_STATE
        // instead.
        if (parcelable == null) {
            throw new IllegalArgumentException("superState must not be null");
        }
        this.superState = parcelable == EMPTY_STATE ? null : parcelable;
    }
}
