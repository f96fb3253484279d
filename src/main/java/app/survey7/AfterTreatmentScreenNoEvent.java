/*
 * Holds one after-treatment screen row as an immutable value of thirty-one columns, built,
 * compared, hashed and printed field by field. The constructor checks fifteen columns for null:
 * id, the other string columns, and every List column except salesChannel. salesChannel and the
 * boxed surveyModeShowIfActive may be null, and the remaining fourteen fields are primitives.
 * hashCode dereferences the fifteen checked fields directly and guards the two nullable ones, so
 * that split must stay in step with the checks. ScreenQueries supplies the adapters that map the
 * List and number columns.
 */
package app.survey7;

import java.util.List;

import app.database.CursorColumns;

import app.database.Checks;

public final class AfterTreatmentScreenNoEvent {
    public final String id;
    /**
     * ScreenQueries maps this column through ShortAdapter.
     */
    public final short importanceFactor;
    /**
     * Mapped through ListColumnAdapter.SHORTS. The same adapter serves interactionRateRange, both
     * survey-mode range lists, timeDistanceToLastScreenRange and the three treatment-counter
     * lists.
     */
    public final List installationTimeInDaysRange;
    public final List interactionRateRange;
    public final boolean isActive;
    public final boolean isAdvertisement;
    public final boolean isPrimary;
    public final boolean keepAfterInteraction;
    public final short maximumReplayCount;
    public final short maximumReplayTimeInHours;
    /**
     * The only List column mapped through ListColumnAdapter.FLOATS.
     */
    public final List npsValueRange;
    /**
     * Unlike the other List fields, this one may be null. It is mapped through
     * ListColumnAdapter.STRINGS, and hashCode counts null as 0.
     */
    public final List salesChannel;
    public final String screenContent;
    public final String screenType;
    public final boolean showIfCountryCodeNotInScreenContent;
    public final boolean showInShownScreenSlide;
    public final List surveyModeRangeSurveyTreatments;
    /**
     * Boxed, so null is possible alongside true and false. equals compares it through
     * Checks.areEqual, and hashCode counts null as 0.
     */
    public final Boolean surveyModeShowIfActive;
    public final List surveyModeSurveyTreatmentsRangeToLastEvent;
    public final List timeDistanceToLastScreenRange;
    /**
     * An int rather than a short, and mapped by IntAdapter in ScreenQueries.
     */
    public final int timeoutDuration;
    public final List treatmentCounterDelayToLastAfterTreatmentScreenRange;
    public final short treatmentCounterNDays;
    public final List treatmentCounterRange;
    public final List treatmentCounterTreatmentsInLastNDaysRange;
    public final String updatedAt;
    public final String activityState;
    /**
     * A short column mapped by ShortAdapter, as are tryToSendCount, maximumReplayCount,
     * maximumReplayTimeInHours and treatmentCounterNDays.
     */
    public final short sendStatus;
    public final short tryToSendCount;
    public final boolean showAfterSurveyTreatment;
    public final String contentType;

    public AfterTreatmentScreenNoEvent(String id,
                                       short importanceFactor,
                                       List installationTimeInDaysRange,
                                       List interactionRateRange,
                                       boolean isActive,
                                       boolean isAdvertisement,
                                       boolean isPrimary,
                                       boolean keepAfterInteraction,
                                       short maximumReplayCount,
                                       short maximumReplayTimeInHours,
                                       List npsValueRange,
                                       List salesChannel,
                                       String screenContent,
                                       String screenType,
                                       boolean showIfCountryCodeNotInScreenContent,
                                       boolean showInShownScreenSlide,
                                       List surveyModeRangeSurveyTreatments,
                                       Boolean surveyModeShowIfActive,
                                       List surveyModeSurveyTreatmentsRangeToLastEvent,
                                       List timeDistanceToLastScreenRange,
                                       int timeoutDuration,
                                       List treatmentCounterDelayToLastAfterTreatmentScreenRange,
                                       short treatmentCounterNDays,
                                       List treatmentCounterRange,
                                       List treatmentCounterTreatmentsInLastNDaysRange,
                                       String updatedAt,
                                       String activityState,
                                       short sendStatus,
                                       short tryToSendCount,
                                       boolean showAfterSurveyTreatment,
                                       String contentType) {
        // All fifteen checks run before any assignment. A new non-null column belongs in this list
        // and can be hashed unguarded. A new nullable column needs a null guard in hashCode
        // instead.
        Checks.checkNotNull("id", id);
        Checks.checkNotNull("installation_time_in_days_range", installationTimeInDaysRange);
        Checks.checkNotNull("interaction_rate_range", interactionRateRange);
        Checks.checkNotNull("nps_value_range", npsValueRange);
        Checks.checkNotNull("screen_content", screenContent);
        Checks.checkNotNull("screen_type", screenType);
        Checks.checkNotNull("survey_mode___range_survey_treatments", surveyModeRangeSurveyTreatments);
        Checks.checkNotNull("survey_mode___survey_treatments_range_to_last_event", surveyModeSurveyTreatmentsRangeToLastEvent);
        Checks.checkNotNull("time_distance_to_last_screen_range", timeDistanceToLastScreenRange);
        Checks.checkNotNull("treatment_counter___delay_to_last_after_treatment_screen_range", treatmentCounterDelayToLastAfterTreatmentScreenRange);
        Checks.checkNotNull("treatment_counter___range", treatmentCounterRange);
        Checks.checkNotNull("treatment_counter___treatments_in_last_n_days_range", treatmentCounterTreatmentsInLastNDaysRange);
        Checks.checkNotNull("updated_at", updatedAt);
        Checks.checkNotNull("activity_state", activityState);
        Checks.checkNotNull("content_type", contentType);
        // Lists are stored as passed. If a caller later changes a mutable list, equals and
        // hashCode of this object change with it.
        this.id = id;
        this.importanceFactor = importanceFactor;
        this.installationTimeInDaysRange = installationTimeInDaysRange;
        this.interactionRateRange = interactionRateRange;
        this.isActive = isActive;
        this.isAdvertisement = isAdvertisement;
        this.isPrimary = isPrimary;
        this.keepAfterInteraction = keepAfterInteraction;
        this.maximumReplayCount = maximumReplayCount;
        this.maximumReplayTimeInHours = maximumReplayTimeInHours;
        this.npsValueRange = npsValueRange;
        this.salesChannel = salesChannel;
        this.screenContent = screenContent;
        this.screenType = screenType;
        this.showIfCountryCodeNotInScreenContent = showIfCountryCodeNotInScreenContent;
        this.showInShownScreenSlide = showInShownScreenSlide;
        this.surveyModeRangeSurveyTreatments = surveyModeRangeSurveyTreatments;
        this.surveyModeShowIfActive = surveyModeShowIfActive;
        this.surveyModeSurveyTreatmentsRangeToLastEvent = surveyModeSurveyTreatmentsRangeToLastEvent;
        this.timeDistanceToLastScreenRange = timeDistanceToLastScreenRange;
        this.timeoutDuration = timeoutDuration;
        this.treatmentCounterDelayToLastAfterTreatmentScreenRange = treatmentCounterDelayToLastAfterTreatmentScreenRange;
        this.treatmentCounterNDays = treatmentCounterNDays;
        this.treatmentCounterRange = treatmentCounterRange;
        this.treatmentCounterTreatmentsInLastNDaysRange = treatmentCounterTreatmentsInLastNDaysRange;
        this.updatedAt = updatedAt;
        this.activityState = activityState;
        this.sendStatus = sendStatus;
        this.tryToSendCount = tryToSendCount;
        this.showAfterSurveyTreatment = showAfterSurveyTreatment;
        this.contentType = contentType;
    }

    /**
     * Accessors exist for id, screenContent, screenType, the country-code flag, timeoutDuration
     * and isAdvertisement. Every field is also public.
     */
    public final String getId() {
        return this.id;
    }

    public final String getScreenContent() {
        return this.screenContent;
    }

    public final String getScreenType() {
        return this.screenType;
    }

    public final boolean isShowIfCountryCodeNotInScreenContent() {
        return this.showIfCountryCodeNotInScreenContent;
    }

    public final int getTimeoutDuration() {
        return this.timeoutDuration;
    }

    @Override
    public final boolean equals(Object other) {
        // The same instance is equal at once. null and any other type are unequal, because
        // instanceof is false for them.
        if (this == other) return true;
        else if (!(other instanceof AfterTreatmentScreenNoEvent)) return false;
        else {
            AfterTreatmentScreenNoEvent that = (AfterTreatmentScreenNoEvent) other;
            // Compares fields in declaration order and stops at the first mismatch. Lists, strings
            // and the Boolean go through Checks.areEqual, and primitives through !=. Two screens
            // that differ only in contentType pass thirty checks before the final line decides.
            if (!Checks.areEqual(this.id, that.id)) return false;
            else if (this.importanceFactor != that.importanceFactor) return false;
            else if (!Checks.areEqual(this.installationTimeInDaysRange, that.installationTimeInDaysRange))
                return false;
            else if (!Checks.areEqual(this.interactionRateRange, that.interactionRateRange))
                return false;
            else if (this.isActive != that.isActive) return false;
            else if (this.isAdvertisement != that.isAdvertisement) return false;
            else if (this.isPrimary != that.isPrimary) return false;
            else if (this.keepAfterInteraction != that.keepAfterInteraction) return false;
            else if (this.maximumReplayCount != that.maximumReplayCount) return false;
            else if (this.maximumReplayTimeInHours != that.maximumReplayTimeInHours) return false;
            else if (!Checks.areEqual(this.npsValueRange, that.npsValueRange)) return false;
            else if (!Checks.areEqual(this.salesChannel, that.salesChannel)) return false;
            else if (!Checks.areEqual(this.screenContent, that.screenContent)) return false;
            else if (!Checks.areEqual(this.screenType, that.screenType)) return false;
            else if (this.showIfCountryCodeNotInScreenContent != that.showIfCountryCodeNotInScreenContent)
                return false;
            else if (this.showInShownScreenSlide != that.showInShownScreenSlide) return false;
            else if (!Checks.areEqual(this.surveyModeRangeSurveyTreatments, that.surveyModeRangeSurveyTreatments))
                return false;
            else if (!Checks.areEqual(this.surveyModeShowIfActive, that.surveyModeShowIfActive))
                return false;
            else if (!Checks.areEqual(this.surveyModeSurveyTreatmentsRangeToLastEvent, that.surveyModeSurveyTreatmentsRangeToLastEvent))
                return false;
            else if (!Checks.areEqual(this.timeDistanceToLastScreenRange, that.timeDistanceToLastScreenRange))
                return false;
            else if (this.timeoutDuration != that.timeoutDuration) return false;
            else if (!Checks.areEqual(this.treatmentCounterDelayToLastAfterTreatmentScreenRange, that.treatmentCounterDelayToLastAfterTreatmentScreenRange))
                return false;
            else if (this.treatmentCounterNDays != that.treatmentCounterNDays) return false;
            else if (!Checks.areEqual(this.treatmentCounterRange, that.treatmentCounterRange))
                return false;
            else if (!Checks.areEqual(this.treatmentCounterTreatmentsInLastNDaysRange, that.treatmentCounterTreatmentsInLastNDaysRange))
                return false;
            else if (!Checks.areEqual(this.updatedAt, that.updatedAt)) return false;
            else if (!Checks.areEqual(this.activityState, that.activityState)) return false;
            else if (this.sendStatus != that.sendStatus) return false;
            else if (this.tryToSendCount != that.tryToSendCount) return false;
            else if (this.showAfterSurveyTreatment != that.showAfterSurveyTreatment) return false;
            else return Checks.areEqual(this.contentType, that.contentType);
        }
    }

    /**
     * An accessor with the same name as the isAdvertisement field; Java keeps fields and methods
     * in separate namespaces.
     */
    public final boolean isAdvertisement() {
        return this.isAdvertisement;
    }

    @Override
    public final int hashCode() {
        // Seeds the hash with the id hash, then folds in each field as result = 31 * result + h,
        // in the same order equals uses, so equal screens hash alike.
        int result = this.id.hashCode();
        result = 31 * result + importanceFactor;
        result = 31 * result + this.installationTimeInDaysRange.hashCode();
        result = 31 * result + this.interactionRateRange.hashCode();
        // Each boolean adds 1231 for true or 1237 for false. Flipping only isActive changes the
        // result by 6, then multiplied by 31 once for each of the 26 later fields, wrapping on int
        // overflow.
        result = 31 * result + (this.isActive ? 1231 : 1237);
        result = 31 * result + (this.isAdvertisement ? 1231 : 1237);
        result = 31 * result + (this.isPrimary ? 1231 : 1237);
        result = 31 * result + (this.keepAfterInteraction ? 1231 : 1237);
        result = 31 * result + this.maximumReplayCount;
        result = 31 * result + this.maximumReplayTimeInHours;
        result = 31 * result + this.npsValueRange.hashCode();
        // Read into a local, so the null test and the hash use the same value. A null list adds 0.
        List salesChannel = this.salesChannel;
        result = 31 * result + (salesChannel == null ? 0 : salesChannel.hashCode());
        result = 31 * result + this.screenContent.hashCode();
        result = 31 * result + this.screenType.hashCode();
        result = 31 * result + (this.showIfCountryCodeNotInScreenContent ? 1231 : 1237);
        result = 31 * result + (this.showInShownScreenSlide ? 1231 : 1237);
        result = 31 * result + this.surveyModeRangeSurveyTreatments.hashCode();
        // A null Boolean adds 0, true adds 1231 and false adds 1237.
        Boolean showIfActive = this.surveyModeShowIfActive;
        result = 31 * result + (showIfActive == null ? 0 : showIfActive.hashCode());
        result = 31 * result + this.surveyModeSurveyTreatmentsRangeToLastEvent.hashCode();
        result = 31 * result + this.timeDistanceToLastScreenRange.hashCode();
        result = 31 * result + this.timeoutDuration;
        result = 31 * result + this.treatmentCounterDelayToLastAfterTreatmentScreenRange.hashCode();
        result = 31 * result + this.treatmentCounterNDays;
        result = 31 * result + this.treatmentCounterRange.hashCode();
        result = 31 * result + this.treatmentCounterTreatmentsInLastNDaysRange.hashCode();
        result = 31 * result + this.updatedAt.hashCode();
        result = 31 * result + this.activityState.hashCode();
        result = 31 * result + sendStatus;
        result = 31 * result + tryToSendCount;
        result = 31 * result + (this.showAfterSurveyTreatment ? 1231 : 1237);
        result = 31 * result + this.contentType.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // Labels use the column names, keeping the triple underscores, as in
        // survey_mode___show_if_active for surveyModeShowIfActive. contentType and the closing
        // parenthesis are joined by CursorColumns.concatToString.
        return CursorColumns.concatToString(new StringBuilder("AfterTreatmentScreenNoEvent(id=").append(this.id).append(", importance_factor=").append(importanceFactor).append(", installation_time_in_days_range=").append(this.installationTimeInDaysRange).append(", interaction_rate_range=").append(this.interactionRateRange).append(", is_active=").append(this.isActive).append(", is_advertisement=").append(this.isAdvertisement).append(", is_primary=").append(this.isPrimary).append(", keep_after_interaction=").append(this.keepAfterInteraction).append(", maximum_replay_count=").append(this.maximumReplayCount).append(", maximum_replay_time_in_hours=").append(this.maximumReplayTimeInHours).append(", nps_value_range=").append(this.npsValueRange).append(", sales_channel=").append(this.salesChannel).append(", screen_content=").append(this.screenContent).append(", screen_type=").append(this.screenType).append(", show_if_country_code_not_in_screen_content=").append(this.showIfCountryCodeNotInScreenContent).append(", show_in_shown_screen_slide=").append(this.showInShownScreenSlide).append(", survey_mode___range_survey_treatments=").append(this.surveyModeRangeSurveyTreatments).append(", survey_mode___show_if_active=").append(this.surveyModeShowIfActive).append(", survey_mode___survey_treatments_range_to_last_event=").append(this.surveyModeSurveyTreatmentsRangeToLastEvent).append(", time_distance_to_last_screen_range=").append(this.timeDistanceToLastScreenRange).append(", timeout_duration=").append(this.timeoutDuration).append(", treatment_counter___delay_to_last_after_treatment_screen_range=").append(this.treatmentCounterDelayToLastAfterTreatmentScreenRange).append(", treatment_counter___n_days=").append(this.treatmentCounterNDays).append(", treatment_counter___range=").append(this.treatmentCounterRange).append(", treatment_counter___treatments_in_last_n_days_range=").append(this.treatmentCounterTreatmentsInLastNDaysRange).append(", updated_at=").append(this.updatedAt).append(", activity_state=").append(this.activityState).append(", send_status=").append(sendStatus).append(", try_to_send_count=").append(tryToSendCount).append(", show_after_survey_treatment=").append(this.showAfterSurveyTreatment).append(", content_type="), this.contentType, ")");
    }
}
