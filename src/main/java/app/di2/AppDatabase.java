/*
 * Builds the app's database object. open wraps the context's database file in an
 * app.database.SqlDatabase and hands it to create. create builds every column-adapter holder from
 * the Short, Int, Float and list adapters. The constructor then gives each holder, together with
 * the one DatabaseHandle, to its table's DAO. Every DAO is built once, in the constructor, and
 * kept in a public final field; the getters only return those fields, so all callers of one
 * AppDatabase share the same DAO instances and handle. The handle must exist before create runs,
 * and the holders before the constructor.
 */
package app.di2;

import address.db.AddressDao;

import app.treatment3.AfterTreatmentScreenShownDao;

import app.treatment3.TooltipPopup;

import zenbero.ZenbeRoDao;

import survey.SurveyCancelDao;

import collect.StateCollectLambda;

import columns.ColumnSet;

import db.query.DefectiveDeviceDao;

import db.query.SendStatusSelector;

import app.database.DatabaseHandle;


import flash.FlashDao;

import app.db.geo.GeoLocationDao;

import app.db.mapping.CalendarStyles;

import app.db.mapping.TelroFenErrorDao;

import heatstatus.TelroFenStatusAdapters;

import app.query2.TelroFenStatusDao;

import app.db.mapping2.AfterTreatmentQueries;

import app.device.memory.InternalMemoryDao;

import app.device.memory.QueryRegistry;

import survey.minisurvey.GenericMinisurveyDao;

import app.survey.Defaults;

import app.survey.SurveyPainDao;

import app.survey.queue.SurveyQfActiveDao;

import app.store2.SurveyQfInactiveDao;

import app.survey4.ColumnAdapters;

import app.survey4.SurveyQnQueries;

import app.query.Queries;

import recorder.DbMethodRecorder;

import app.survey7.ScreenQueries;

import app.survey7.ScreenQueryHolder;

import app.device2.SerialNumberDao;

import app.settings.AppSettingsQueries;

import app.settings.ModeSelector;


import app.survey6.SurveyStingDao;

import store.StoreQueries;

import app.survey2.SurveyQueries;

import app.temperature.TemperatureSwitchTestAdapters;

import app.temperature.TemperatureSwitchTestDao;

import app.treatment.TreatmentAdapters;

import app.treatment.TreatmentDatabase;

import app.treatment2.TreatmentCurveDao;

import app.treatment2.TreatmentDispatchers;

import app.seldenor.SeldeNorDao;

import app.userinfo.db.UserInfoDao;

import app.database2.UserReportDao;

/**
 * Also passes the handle to AfterTreatmentQueries, so this object and every DAO it holds work
 * through the same DatabaseHandle.
 */
public final class AppDatabase extends AfterTreatmentQueries {
    /**
     * Field names do not match the DAOs they hold: treatmentCurveComponent holds the AddressDao
     * and backupComponent holds the TreatmentCurveDao. Go by the field's type and by the getter
     * that returns it, not by the field name.
     */
    public final AddressDao treatmentCurveComponent;
    public final ScreenQueryHolder serialNumberComponent;
    public final AfterTreatmentScreenShownDao userInfoComponent;
    public final AppSettingsQueries temperatureComponent;
    public final StoreQueries timeComponent;
    public final DefectiveDeviceDao voltageComponent;
    public final Queries pwmComponent;
    public final FlashDao statusComponent;
    public final GenericMinisurveyDao treatmentComponent;
    public final GeoLocationDao sendStatusComponent;
    public final TelroFenErrorDao temperatureSwitchComponent;
    public final TelroFenStatusDao userInfoQueryComponent;
    public final InternalMemoryDao syncComponent;
    public final SerialNumberDao errorComponent;
    /**
     * This is a second class also named AppDatabase, in app.database.queries, so it is written
     * with its full package name; getSpecialQueries returns it.
     */
    public final app.database.queries.AppDatabase uploadComponent;
    public final ZenbeRoDao deviceComponent;
    public final SurveyCancelDao patientComponent;
    public final SurveyPainDao logComponent;
    public final SurveyQueries settingsComponent;
    public final SurveyQfActiveDao cacheComponent;
    public final SurveyQfInactiveDao eventComponent;
    public final SurveyQnQueries alarmComponent;
    public final SurveyStingDao profileComponent;
    public final TemperatureSwitchTestDao reportComponent;
    public final TreatmentDatabase exportComponent;
    public final TreatmentCurveDao backupComponent;
    public final SeldeNorDao restoreComponent;
    public final UserInfoDao clockComponent;
    public final UserReportDao loggerComponent;

    /**
     * Arguments are positional and several share a type: seven ModeSelectors, four TooltipPopups,
     * four SendStatusSelectors and two CalendarStyles. Swapping two of the same type in create
     * still compiles but gives a DAO another table's adapters. For example, the 17th argument, the
     * ModeSelector built with FloatColumnAdapter, arrives as modeSelector6 and goes only to
     * SurveyCancelDao.
     */
    public AppDatabase(DatabaseHandle databaseHandle, ColumnSet columnSet, ScreenQueries screenQueries, TooltipPopup tooltipPopup, ModeSelector modeSelector, ModeSelector modeSelector2, SendStatusSelector sendStatusSelector, ModeSelector modeSelector3, ModeSelector modeSelector4, TooltipPopup tooltipPopup2, TooltipPopup tooltipPopup3, CalendarStyles calendarStyles, TelroFenStatusAdapters kotlinDbObserver, QueryRegistry serialNumberDtoList, SendStatusSelector sendStatusSelector2, ModeSelector modeSelector5, ModeSelector modeSelector6, Defaults qnRewards, StateCollectLambda kotlinDbObserver2, TooltipPopup tooltipPopup4, SendStatusSelector sendStatusSelector3, ColumnAdapters columnAdapters, DbMethodRecorder dbMethodRecorder, TemperatureSwitchTestAdapters temperatureSwitchTestAdapters, TreatmentAdapters treatmentAdapters, TreatmentDispatchers treatmentDispatchers, ModeSelector modeSelector7, SendStatusSelector sendStatusSelector4, CalendarStyles calendarStyles2) {
        // The superclass gets the handle before any DAO is built, and each DAO below receives that
        // same handle as its first argument.
        super(databaseHandle);
        this.treatmentCurveComponent = new AddressDao(databaseHandle, columnSet);
        this.serialNumberComponent = new ScreenQueryHolder(databaseHandle, screenQueries);
        this.userInfoComponent = new AfterTreatmentScreenShownDao(databaseHandle, tooltipPopup);
        this.temperatureComponent = new AppSettingsQueries(databaseHandle, modeSelector);
        this.timeComponent = new StoreQueries(databaseHandle, modeSelector2);
        this.voltageComponent = new DefectiveDeviceDao(databaseHandle, sendStatusSelector);
        this.pwmComponent = new Queries(databaseHandle, modeSelector3);
        this.statusComponent = new FlashDao(databaseHandle, modeSelector4);
        this.treatmentComponent = new GenericMinisurveyDao(databaseHandle, tooltipPopup2);
        this.sendStatusComponent = new GeoLocationDao(databaseHandle, tooltipPopup3);
        this.temperatureSwitchComponent = new TelroFenErrorDao(databaseHandle, calendarStyles);
        this.userInfoQueryComponent = new TelroFenStatusDao(databaseHandle, kotlinDbObserver);
        // serialNumberDtoList is a QueryRegistry that create builds with no arguments, and
        // InternalMemoryDao is its only user here.
        this.syncComponent = new InternalMemoryDao(databaseHandle, serialNumberDtoList);
        this.errorComponent = new SerialNumberDao(databaseHandle, sendStatusSelector2);
        // SharedQueries reuses adapter instances that are also given to other DAOs: modeSelector
        // (AppSettingsQueries), tooltipPopup (AfterTreatmentScreenShownDao), sendStatusSelector2
        // (SerialNumberDao), calendarStyles2 (UserReportDao), calendarStyles (TelroFenErrorDao),
        // temperatureSwitchTestAdapters, treatmentAdapters, tooltipPopup3 (GeoLocationDao),
        // modeSelector4 (FlashDao), modeSelector7 (SeldeNorDao), screenQueries,
        // sendStatusSelector4 (UserInfoDao), columnAdapters (SurveyQnQueries) and tooltipPopup2
        // (GenericMinisurveyDao). Changing one of these arguments affects both places.
        this.uploadComponent = new app.database.queries.AppDatabase(databaseHandle, modeSelector, tooltipPopup, sendStatusSelector2, calendarStyles2, calendarStyles, temperatureSwitchTestAdapters, treatmentAdapters, tooltipPopup3, modeSelector4, modeSelector7, screenQueries, sendStatusSelector4, columnAdapters, tooltipPopup2);
        this.deviceComponent = new ZenbeRoDao(databaseHandle, modeSelector5);
        this.patientComponent = new SurveyCancelDao(databaseHandle, modeSelector6);
        this.logComponent = new SurveyPainDao(databaseHandle, qnRewards);
        this.settingsComponent = new SurveyQueries(databaseHandle, kotlinDbObserver2);
        this.cacheComponent = new SurveyQfActiveDao(databaseHandle, tooltipPopup4);
        this.eventComponent = new SurveyQfInactiveDao(databaseHandle, sendStatusSelector3);
        this.alarmComponent = new SurveyQnQueries(databaseHandle, columnAdapters);
        // dbMethodRecorder, built in create from twelve Short, Int and string-list adapters, goes
        // only to SurveyStingDao.
        this.profileComponent = new SurveyStingDao(databaseHandle, dbMethodRecorder);
        this.reportComponent = new TemperatureSwitchTestDao(databaseHandle, temperatureSwitchTestAdapters);
        this.exportComponent = new TreatmentDatabase(databaseHandle, treatmentAdapters);
        // treatmentDispatchers reaches only TreatmentCurveDao. create builds it with no arguments,
        // so its adapters are the ones its own constructor picks, not the s and i locals of
        // create.
        this.backupComponent = new TreatmentCurveDao(databaseHandle, treatmentDispatchers);
        this.restoreComponent = new SeldeNorDao(databaseHandle, modeSelector7);
        this.clockComponent = new UserInfoDao(databaseHandle, sendStatusSelector4);
        this.loggerComponent = new UserReportDao(databaseHandle, calendarStyles2);
    }

    /** The file the app's database lives in. */
    public static final String NAME = "app.db";

    /**
     * The app's database: the file {@link #NAME} of the application's context, its schema created
     * on first open (app.database.DatabaseSchema through app.database.SqlDatabase), each DAO given
     * the column adapters of its table.
     */
    public static AppDatabase open(android.content.Context context) {
        // Every call opens a new SqlDatabase and so builds a new AppDatabase with new DAOs; a
        // caller that wants one shared instance has to keep the result itself.
        return create(new app.database.SqlDatabase(context, NAME));
    }

    /**
     * The DAOs over [handle] with every table's adapter holder: Short columns (ids, states, counts)
     * through the Short adapter, Int columns (durations, Int ids, coordinates) through the Int
     * adapter, list columns as JSON text, SurveyCancel's percentage as a REAL.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static AppDatabase create(DatabaseHandle handle) {
        // These locals are single references, so every holder below that takes s receives the same
        // ShortColumnAdapter.INSTANCE object; the holders share adapters rather than owning their
        // own.
        app.db.mapping2.Adapter s = app.db.adapters.ShortColumnAdapter.INSTANCE;
        app.db.mapping2.Adapter i = app.db.adapters.IntColumnAdapter.INSTANCE;
        // ints, strings and shorts are passed where a column holds a list. For example, the fourth
        // TooltipPopup takes ints second and strings fifth, and the first SendStatusSelector takes
        // shorts first.
        app.db.mapping2.Adapter ints = app.db.adapters.ListColumnAdapter.INTS;
        app.db.mapping2.Adapter strings = app.db.adapters.ListColumnAdapter.STRINGS;
        app.db.mapping2.Adapter shorts = app.db.adapters.ListColumnAdapter.SHORTS;
        // The argument order here must follow the constructor's parameter order exactly. The
        // trailing ints run 0 to 6 over the ModeSelectors and 0 to 3 over the SendStatusSelectors.
        // The TooltipPopups carry 0, 2, 1, 3 in that order, and the CalendarStyles carry 0 and 1.
        return new AppDatabase(handle,
                new ColumnSet(s, s, s),
                new ScreenQueries(),
                new TooltipPopup(s, s, s, s, s, 0),
                new ModeSelector(s, 0),
                new ModeSelector(s, 1),
                new SendStatusSelector(shorts, s, s, s, 0),
                new ModeSelector(s, 2),
                new ModeSelector(s, 3),
                new TooltipPopup(s, s, s, s, s, 2),
                new TooltipPopup(i, s, i, i, s, 1),
                new CalendarStyles(0),
                new TelroFenStatusAdapters(s, s),
                new QueryRegistry(),
                new SendStatusSelector(s, s, s, s, 1),
                new ModeSelector(s, 4),
                new ModeSelector(app.db.adapters.FloatColumnAdapter.INSTANCE, 5),
                new Defaults(),
                new StateCollectLambda(s, strings, ints, s, s, s, s, s, s),
                new TooltipPopup(s, ints, s, s, strings, 3),
                new SendStatusSelector(s, s, s, s, 2),
                new ColumnAdapters(),
                new DbMethodRecorder(s, i, i, i, s, strings, strings, s, s, s, s, s),
                new TemperatureSwitchTestAdapters(),
                new TreatmentAdapters(),
                new TreatmentDispatchers(),
                new ModeSelector(s, 6),
                new SendStatusSelector(s, app.db.adapters.FloatColumnAdapter.INSTANCE, i, s, 3),
                new CalendarStyles(1));
    }

    /* Each table's DAO under its table's name (the .sq file it was generated from; Special.sq holds
     * the hand-written statements that read or write several tables). */
    public final AddressDao getAddressQueries() {
        // Each getter returns the field set in the constructor, never a new DAO, so repeated calls
        // give the same instance.
        return treatmentCurveComponent;
    }

    public final ScreenQueryHolder getAfterTreatmentScreenNoEventQueries() {
        return serialNumberComponent;
    }

    public final AfterTreatmentScreenShownDao getAfterTreatmentScreenShownQueries() {
        return userInfoComponent;
    }

    public final AppSettingsQueries getAppSettingsQueries() {
        return temperatureComponent;
    }

    public final StoreQueries getBlacklistingQueries() {
        return timeComponent;
    }

    public final DefectiveDeviceDao getDefectiveDeviceReportQueries() {
        return voltageComponent;
    }

    public final Queries getFirstTreatmentQueries() {
        return pwmComponent;
    }

    public final FlashDao getFlashQueries() {
        return statusComponent;
    }

    public final GenericMinisurveyDao getGenericMinisurveyQueries() {
        return treatmentComponent;
    }

    public final GeoLocationDao getGeoLocationQueries() {
        return sendStatusComponent;
    }

    public final TelroFenErrorDao getTelroFenErrorQueries() {
        return temperatureSwitchComponent;
    }

    public final TelroFenStatusDao getTelroFenStatusQueries() {
        return userInfoQueryComponent;
    }

    public final InternalMemoryDao getInternalMemoryQueries() {
        return syncComponent;
    }

    public final SerialNumberDao getSerialNumberQueries() {
        return errorComponent;
    }

    public final app.database.queries.AppDatabase getSpecialQueries() {
        return uploadComponent;
    }

    public final ZenbeRoDao getZenbeRoQueries() {
        return deviceComponent;
    }

    public final SurveyCancelDao getSurveyCancelQueries() {
        return patientComponent;
    }

    public final SurveyPainDao getSurveyPainQueries() {
        return logComponent;
    }

    public final SurveyQueries getSurveyQ0Queries() {
        return settingsComponent;
    }

    public final SurveyQfActiveDao getSurveyQfActiveQueries() {
        return cacheComponent;
    }

    public final SurveyQfInactiveDao getSurveyQfInactiveQueries() {
        return eventComponent;
    }

    public final SurveyQnQueries getSurveyQnQueries() {
        return alarmComponent;
    }

    public final SurveyStingDao getSurveyStingEvaluationQueries() {
        return profileComponent;
    }

    public final TemperatureSwitchTestDao getTemperatureSwitchTestQueries() {
        return reportComponent;
    }

    public final TreatmentDatabase getTreatmentQueries() {
        return exportComponent;
    }

    /**
     * Returns backupComponent, the TreatmentCurveDao wired with treatmentDispatchers;
     * getTreatmentQueries above returns exportComponent, a TreatmentDatabase.
     */
    public final TreatmentCurveDao getTreatmentCurveQueries() {
        return backupComponent;
    }

    public final SeldeNorDao getSeldeNorQueries() {
        return restoreComponent;
    }

    public final UserInfoDao getUserInfoQueries() {
        return clockComponent;
    }

    public final UserReportDao getUserReportQueries() {
        return loggerComponent;
    }

}
