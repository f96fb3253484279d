/*
 * Immutable value type for an after-treatment screen that shows a saying. It holds a screen id,
 * the saying text, a timeout and an advertisement flag, and its equals, hashCode and toString are
 * built from all four fields.
 */
package app.model;
import format.CursorColumns;

import app.database.Callbacks;
import kotlin.jvm.internal.Intrinsics;

public final class AfterTreatmentSayingContent extends AfterTreatmentScreenContent {
    public final boolean isAdvertisement;
    public final String saying;
    public final String screenId;
    public final int timeoutDuration;

    /**
     * Parameter order differs from field order: the timeout comes first and the advertisement flag
     * last. A null screenId or saying makes Intrinsics throw. The timeout is stored as given, with
     * no range check.
     */
    public AfterTreatmentSayingContent(int i, String str, String str2, boolean z) {
        Intrinsics.checkNotNullParameter(str, "screenId");
        Intrinsics.checkNotNullParameter(str2, "saying");
        this.screenId = str;
        this.saying = str2;
        this.timeoutDuration = i;
        this.isAdvertisement = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AfterTreatmentSayingContent)) {
            return false;
        }
        AfterTreatmentSayingContent afterTreatmentSayingContent = (AfterTreatmentSayingContent) obj;
        return Intrinsics.areEqual(this.screenId, afterTreatmentSayingContent.screenId) && Intrinsics.areEqual(this.saying, afterTreatmentSayingContent.saying) && this.timeoutDuration == afterTreatmentSayingContent.timeoutDuration && this.isAdvertisement == afterTreatmentSayingContent.isAdvertisement;
    }

    @Override
    public final int hashCode() {
        // screenId's hash is multiplied by 31 and passed with saying and 31 to
        // Callbacks.combineHash. The timeout is added, the result is multiplied by 31, and the
        // flag adds 1231 for true or 1237 for false, the same values Boolean.hashCode uses.
        return ((Callbacks.combineHash(this.saying, this.screenId.hashCode() * 31, 31) + this.timeoutDuration) * 31) + (this.isAdvertisement ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        // CursorColumns.appendAndFinish receives the builder, the advertisement flag and the
        // closing parenthesis to complete the text.
        return CursorColumns.appendAndFinish(new StringBuilder("AfterTreatmentSayingContent(screenId=").append(this.screenId).append(", saying=").append(this.saying).append(", timeoutDuration=").append(this.timeoutDuration).append(", isAdvertisement="), this.isAdvertisement, ")");
    }
}
