/*
 * Describes a survey points screen: headline, description and bottom texts, points earned and in
 * total, streak, treated count, delay after a badge, an optional time until evaluation, and the
 * badges list. It passes true and 0 to the FlagBase constructor. Its last argument is a bit mask
 * that picks defaults for two fields. equals, hashCode and toString cover all ten fields.
 */
package app.model;

import text.OtgLink;
import text.StringResolver;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SurveyPointsScreen extends FlagBase {
    public final OtgLink bottomText;
    public final List badges;
    public final int delayAfterBadge;
    public final OtgLink headlineDescriptionText;
    public final OtgLink headlineText;
    /**
     * Boxed, so it may be null; equals and hashCode both handle that case.
     */
    public final Long initialTimeTillEvaluation;
    public final int points;
    public final int streakValue;
    public final int totalPoints;
    public final int treatedStings;

    /**
     * The StringResolver arguments are stored in OtgLink fields, so StringResolver must be
     * assignable to OtgLink.
     */
    public SurveyPointsScreen(StringResolver stringResolver, StringResolver stringResolver2, StringResolver stringResolver3, int i, int i2, int i3, int i4, Long l, List list, int i5) {
        super(true, 0);
        this.headlineText = stringResolver;
        this.headlineDescriptionText = stringResolver2;
        this.bottomText = stringResolver3;
        this.points = i;
        this.totalPoints = i2;
        this.streakValue = i3;
        // With i5 = 64, i4 is ignored and treatedStings becomes 0, while i5 = 0 keeps i4. With i5
        // = 192 both bits are set, giving treatedStings 0 and delayAfterBadge 2000.
        this.treatedStings = (i5 & 64) != 0 ? 0 : i4;
        // delayAfterBadge has no argument of its own; the mask chooses between its default and 0
        this.delayAfterBadge = (i5 & 128) != 0 ? 2000 : 0;
        this.initialTimeTillEvaluation = l;
        this.badges = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SurveyPointsScreen)) {
            return false;
        }
        SurveyPointsScreen surveyPointsScreen = (SurveyPointsScreen) obj;
        return Intrinsics.areEqual(this.headlineText, surveyPointsScreen.headlineText) && Intrinsics.areEqual(this.headlineDescriptionText, surveyPointsScreen.headlineDescriptionText) && Intrinsics.areEqual(this.bottomText, surveyPointsScreen.bottomText) && this.points == surveyPointsScreen.points && this.totalPoints == surveyPointsScreen.totalPoints && this.streakValue == surveyPointsScreen.streakValue && this.treatedStings == surveyPointsScreen.treatedStings && this.delayAfterBadge == surveyPointsScreen.delayAfterBadge && Intrinsics.areEqual(this.initialTimeTillEvaluation, surveyPointsScreen.initialTimeTillEvaluation) && Intrinsics.areEqual(this.badges, surveyPointsScreen.badges);
    }

    @Override
    public final int hashCode() {
        // headlineText, headlineDescriptionText, bottomText and badges are hashed without a null
        // check, so a null in any of them throws here. Only initialTimeTillEvaluation adds 0 when
        // null.
        int hashCode = (this.headlineDescriptionText.hashCode() + (this.headlineText.hashCode() * 31)) * 31;
        int hashCode2 = ((((((this.bottomText.hashCode() + hashCode) * 31 + this.points) * 31 + this.totalPoints) * 31 + this.streakValue) * 31 + this.treatedStings) * 31 + this.delayAfterBadge) * 31;
        Long l = this.initialTimeTillEvaluation;
        return this.badges.hashCode() + ((hashCode2 + (l == null ? 0 : l.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return "SurveyPointsScreen(headlineText=" + this.headlineText + ", headlineDescriptionText=" + this.headlineDescriptionText + ", bottomText=" + this.bottomText + ", points=" + this.points + ", totalPoints=" + this.totalPoints + ", streakValue=" + this.streakValue + ", treatedStings=" + this.treatedStings + ", delayAfterBadge=" + this.delayAfterBadge + ", initialTimeTillEvaluation=" + this.initialTimeTillEvaluation + ", badges=" + this.badges + ")";
    }
}
