/*
 * Coroutine body that picks the after-treatment screen to show next. It queries primary screens
 * that are in a showable activity state, ordered by importance, and passes them through
 * ScreenFilter.executeQuery. It then stores a report built from the first remaining screen in the
 * process's currentScreen, or null when none is left. afterSurvey chooses between the query
 * limited to screens flagged for after-survey treatment and the one over all primary screens. Any
 * throwable from lookup, query or filtering is caught as a Result failure and only logged, so
 * currentScreen keeps its old value.
 */
package app.survey3;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

import app.di2.AppDatabase;
import app.database.queries.RowMapper;
import app.database.queries.SurveyRecordFactory;

import logging.Logger;

import app.survey7.AfterTreatmentScreenNoEvent;

import app.ui2.ScreenFilter;
import app.db.mapping2.Chip2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;


import kotlin.Unit;
import kotlin.Result;

import kotlin.collections.CollectionsKt;

/**
 * Acts as a two-argument function. The captured flag and process are copied into each new instance
 * by create, so every invocation works on the same AfterTreatmentProcess.
 */
public final class AfterTreatmentScreenLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    public final boolean afterSurvey;
    public final AfterTreatmentProcess surveyProcess;

    public AfterTreatmentScreenLoader(boolean afterSurvey, AfterTreatmentProcess traditionalSurveyProcess, Continuation continuation) {
        super(2, continuation);
        this.afterSurvey = afterSurvey;
        this.surveyProcess = traditionalSurveyProcess;
    }

    @Override
    public final Continuation create(Object Object, Continuation completion) {
        return new AfterTreatmentScreenLoader(this.afterSurvey, this.surveyProcess, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Builds a fresh instance bound to the given continuation and runs its body at once. The
        // body always ends with Unit, which is what invoke returns.
        AfterTreatmentScreenLoader loader = (AfterTreatmentScreenLoader) create((CoroutineScope) p1, (Continuation) p2);

        Unit unit = Unit.INSTANCE;
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure; otherwise the incoming value is
        // not used.
        ResultKt.throwOnFailure(result);
        boolean afterSurvey = this.afterSurvey;
        AfterTreatmentProcess traditionalSurveyProcess = this.surveyProcess;
        Object createFailure;

        try {
            AppDatabase databaseInstance;
            List list;
            // Both branches read the same process database and differ only in the query and row
            // mapper used.
            if (afterSurvey) {
                databaseInstance = traditionalSurveyProcess.database;
                // An unset database throws UninitializedPropertyAccessException here. Because this
                // is inside the try, it ends up logged as a failure rather than escaping the
                // coroutine.
                if (databaseInstance == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("database");
                    throw null;
                }
                app.database.queries.AppDatabase queries = databaseInstance.getSpecialQueries();
                SurveyRecordFactory afterSurveyMapper = SurveyRecordFactory.Companion.getVariant2();

                // Selects primary screens whose activity_state is showed_no_interaction,
                // dismissed_with_not_now or pending, and additionally requires
                // show_after_survey_treatment = 1. Rows come highest importance_factor first and
                // are mapped through the RowMapper into a list.
                list = Chip2.createQuery(-1503635471, new String[]{ "AfterTreatmentScreenNoEvent"}, queries.handle, "Special.sq", "afterTreatGetPrimaryScreensAfterSurvey", "SELECT AfterTreatmentScreenNoEvent.id, AfterTreatmentScreenNoEvent.importance_factor, AfterTreatmentScreenNoEvent.installation_time_in_days_range, AfterTreatmentScreenNoEvent.interaction_rate_range, AfterTreatmentScreenNoEvent.is_active, AfterTreatmentScreenNoEvent.is_advertisement, AfterTreatmentScreenNoEvent.is_primary, AfterTreatmentScreenNoEvent.keep_after_interaction, AfterTreatmentScreenNoEvent.maximum_replay_count, AfterTreatmentScreenNoEvent.maximum_replay_time_in_hours, AfterTreatmentScreenNoEvent.nps_value_range, AfterTreatmentScreenNoEvent.sales_channel, AfterTreatmentScreenNoEvent.screen_content, AfterTreatmentScreenNoEvent.screen_type, AfterTreatmentScreenNoEvent.show_if_country_code_not_in_screen_content, AfterTreatmentScreenNoEvent.show_in_shown_screen_slide, AfterTreatmentScreenNoEvent.survey_mode___range_survey_treatments, AfterTreatmentScreenNoEvent.survey_mode___show_if_active, AfterTreatmentScreenNoEvent.survey_mode___survey_treatments_range_to_last_event, AfterTreatmentScreenNoEvent.time_distance_to_last_screen_range, AfterTreatmentScreenNoEvent.timeout_duration, AfterTreatmentScreenNoEvent.treatment_counter___delay_to_last_after_treatment_screen_range, AfterTreatmentScreenNoEvent.treatment_counter___n_days, AfterTreatmentScreenNoEvent.treatment_counter___range, AfterTreatmentScreenNoEvent.treatment_counter___treatments_in_last_n_days_range, AfterTreatmentScreenNoEvent.updated_at, AfterTreatmentScreenNoEvent.activity_state, AfterTreatmentScreenNoEvent.send_status, AfterTreatmentScreenNoEvent.try_to_send_count, AfterTreatmentScreenNoEvent.show_after_survey_treatment, AfterTreatmentScreenNoEvent.content_type FROM AfterTreatmentScreenNoEvent\nWHERE is_primary = 1 AND activity_state IN ('showed_no_interaction', 'dismissed_with_not_now', 'pending') AND show_after_survey_treatment = 1\nORDER BY importance_factor DESC", new RowMapper(afterSurveyMapper, queries, 2)).executeAsList();
            } else {
                databaseInstance = traditionalSurveyProcess.database;
                if (databaseInstance == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("database");
                    throw null;
                }
                app.database.queries.AppDatabase queries2 = databaseInstance.getSpecialQueries();
                SurveyRecordFactory importanceMapper = SurveyRecordFactory.Companion.getVariant3();
                // Same states and ordering but without the after-survey filter, so screens with
                // show_after_survey_treatment = 0 are included too.
                list = Chip2.createQuery(-930913808, new String[]{"AfterTreatmentScreenNoEvent"}, queries2.handle, "Special.sq", "afterTreatGetPrimaryScreensByImportance", "SELECT AfterTreatmentScreenNoEvent.id, AfterTreatmentScreenNoEvent.importance_factor, AfterTreatmentScreenNoEvent.installation_time_in_days_range, AfterTreatmentScreenNoEvent.interaction_rate_range, AfterTreatmentScreenNoEvent.is_active, AfterTreatmentScreenNoEvent.is_advertisement, AfterTreatmentScreenNoEvent.is_primary, AfterTreatmentScreenNoEvent.keep_after_interaction, AfterTreatmentScreenNoEvent.maximum_replay_count, AfterTreatmentScreenNoEvent.maximum_replay_time_in_hours, AfterTreatmentScreenNoEvent.nps_value_range, AfterTreatmentScreenNoEvent.sales_channel, AfterTreatmentScreenNoEvent.screen_content, AfterTreatmentScreenNoEvent.screen_type, AfterTreatmentScreenNoEvent.show_if_country_code_not_in_screen_content, AfterTreatmentScreenNoEvent.show_in_shown_screen_slide, AfterTreatmentScreenNoEvent.survey_mode___range_survey_treatments, AfterTreatmentScreenNoEvent.survey_mode___show_if_active, AfterTreatmentScreenNoEvent.survey_mode___survey_treatments_range_to_last_event, AfterTreatmentScreenNoEvent.time_distance_to_last_screen_range, AfterTreatmentScreenNoEvent.timeout_duration, AfterTreatmentScreenNoEvent.treatment_counter___delay_to_last_after_treatment_screen_range, AfterTreatmentScreenNoEvent.treatment_counter___n_days, AfterTreatmentScreenNoEvent.treatment_counter___range, AfterTreatmentScreenNoEvent.treatment_counter___treatments_in_last_n_days_range, AfterTreatmentScreenNoEvent.updated_at, AfterTreatmentScreenNoEvent.activity_state, AfterTreatmentScreenNoEvent.send_status, AfterTreatmentScreenNoEvent.try_to_send_count, AfterTreatmentScreenNoEvent.show_after_survey_treatment, AfterTreatmentScreenNoEvent.content_type FROM AfterTreatmentScreenNoEvent\nWHERE is_primary = 1 AND activity_state IN ('showed_no_interaction', 'dismissed_with_not_now', 'pending')\nORDER BY importance_factor DESC", new RowMapper(importanceMapper, queries2, 3)).executeAsList();
            }
            // createFailure ends up holding either the filtered list or a Result.Failure wrapping
            // whatever was thrown. The checks below tell the two apart by type.
            createFailure = ScreenFilter.executeQuery(databaseInstance, list, true);
        } catch (Throwable th) {
            // Catches every Throwable, so database, query, mapping and filter errors all reach the
            // error log below instead of propagating.
            createFailure = ResultKt.createFailure(th);
        }
        if (!(createFailure instanceof Result.Failure)) {
            List list2 = (List) createFailure;
            // Only the head of the filtered list is used: its id is logged and createReport builds
            // the current screen from it.
            if (!list2.isEmpty()) {
                Logger logger = Logger.INSTANCE;
                StringBuilder sb = new StringBuilder("AT-Screen: Found after treatment screen to show: ");
                sb.append(((AfterTreatmentScreenNoEvent) CollectionsKt.first(list2)).id);
                Logger.info(sb.toString());
                traditionalSurveyProcess.currentScreen = traditionalSurveyProcess.createReport((AfterTreatmentScreenNoEvent) CollectionsKt.first(list2));
            } else {
                // Cleared so that a screen chosen on an earlier run does not stay current when
                // nothing fits now.
                traditionalSurveyProcess.currentScreen = null;
                Logger.info("AT-Screen: Found no fitting after treatment screen :(");
            }
        }
        // On the failure path currentScreen is left untouched and only the exception text is
        // logged.
        Throwable exceptionOrNull = createFailure instanceof Result.Failure ? ((Result.Failure) createFailure).exception : null;
        if (exceptionOrNull != null) {
            StringBuilder sb2 = new StringBuilder("AT-Screen: Unhandled Error parsing afterTreatmentScreen! ");
            sb2.append(exceptionOrNull);
            Logger.error(Logger.INSTANCE, sb2.toString());
        }
        return Unit.INSTANCE;
    }
}
