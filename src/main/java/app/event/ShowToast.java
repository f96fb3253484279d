/*
 * A survey action carrying the text for a toast, compared through the stored OtgLink.
 */
package app.event;

import kotlin.jvm.internal.Intrinsics;

import text.OtgLink;
import text.StringResolver;

public final class ShowToast extends SurveyAction {
    public final OtgLink stringDesc;

    public ShowToast(StringResolver stringResolver) {
        // A StringResolver is stored in an OtgLink field, so it must be an OtgLink type. There is
        // no null check, yet hashCode needs a non-null value.
        this.stringDesc = stringResolver;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowToast)) {
            return false;
        }
        ShowToast showToast = (ShowToast) obj;
        if (!Intrinsics.areEqual(this.stringDesc, showToast.stringDesc)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.stringDesc.hashCode();
    }

    @Override
    public final String toString() {
        return "ShowToast(stringDesc=" + this.stringDesc + ")";
    }
}
