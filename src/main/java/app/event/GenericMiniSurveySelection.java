/*
 * Action recording a selection answer on a mini-survey screen. It holds the screen type, a list of
 * selected fields, optional free text and the interaction time. Equality compares the list with
 * List.equals, so both the contents and the order of the elements count.
 */
package app.event;
import helpers.Callbacks;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class GenericMiniSurveySelection extends Action {
    public final String freeText;
    public final int interActionTimeInMillis;
    public final List selectedFields;
    public final String screenType;

    public GenericMiniSurveySelection(String screenType, List selectedFields, String freeText, int interActionTimeInMillis) {
        super();

        // Both screenType and selectedFields must be non-null, while freeText may be null.
        Intrinsics.checkNotNullParameter(screenType, "screenType");
        Intrinsics.checkNotNullParameter(selectedFields, "selectedFields");
        this.screenType = screenType;
        // The list is stored as passed, without a copy, so a caller that later changes it also
        // changes this action's equality and hash.
        this.selectedFields = selectedFields;
        this.freeText = freeText;
        this.interActionTimeInMillis = interActionTimeInMillis;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof GenericMiniSurveySelection)) return false;

        GenericMiniSurveySelection genericMiniSurveySelection = (GenericMiniSurveySelection) object;
        if (!Intrinsics.areEqual(this.screenType, genericMiniSurveySelection.screenType)) return false;
        if (!Intrinsics.areEqual(this.selectedFields, genericMiniSurveySelection.selectedFields)) return false;
        if (!Intrinsics.areEqual(this.freeText, genericMiniSurveySelection.freeText)) return false;
        return this.interActionTimeInMillis == genericMiniSurveySelection.interActionTimeInMillis;
    }

    @Override
    public int hashCode() {
        int i = this.screenType.hashCode() * 31;
        // Callbacks.combineListHash gets the list, the running hash screenType*31 and the
        // multiplier 31. Its result is the base that the free-text hash is added to before the
        // final multiply by 31.
        int k = Callbacks.combineListHash(this.selectedFields, i, 31);
        String text = this.freeText;
        return ((k + (text == null ? 0 : text.hashCode())) * 31) + this.interActionTimeInMillis;
    }

    @Override
    public String toString() {
        return "GenericMiniSurveySelection(screenType=" + this.screenType + ", selectedFields=" + this.selectedFields + ", freeText=" + this.freeText + ", interActionTimeInMillis=" + this.interActionTimeInMillis + ')';
    }
}
