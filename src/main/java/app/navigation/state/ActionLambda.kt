/*
 * Bundles many one-argument callbacks into one class, so each instance runs one body chosen by the
 * fixed kind and reads its inputs from the two captured values. Kinds 0 and 1 build a
 * DisposeHandle, and kind 1 first registers a global-layout listener on a view. Kinds 2 to 6
 * update Compose state, send events, open notification settings, or apply layout constraints. Most
 * of the remaining kinds either bind query parameters onto a SqlPreparedStatement or turn the
 * current SqlCursor row into positional arguments for a captured mapper. Values pass through the
 * column adapters of the captured database or queries object on the way in or out.
 */
package app.navigation.state

import address.db.AddressDao as AddressQueries
import address.db.AddressQuery
import address.db.EntityByIdQuery
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.view.View
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.database.SqlCursor
import app.cash.sqldelight.db.SqlPreparedStatement
import app.database.CursorColumns
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstrainScope
import effect.DisposeHandle
import app.event.TreatmentStateMachine as EventSink
import events.IntValueChanged
import app.event.SurveyBoolean
import flash.Flash
import app.ui.KeyboardVisibilityListener
import kotlin.jvm.functions.FunctionN
import kotlin.jvm.internal.Lambda
import app.database.queries.AppDatabase as AppDatabaseImpl
import app.database.queries.CheckIfCommandAlreadyFinishedQuery
import app.database.queries.CheckUserInfoQuery
import app.database.queries.GeoLocationIdQuery
import app.database.queries.SurveyQnByIndexQuery
import app.database.queries.TreatmentCountQuery
import registry.ListenerRegistry
import app.database.CursorStrings
import app.survey7.AfterTreatmentScreenNoEvent
import app.survey7.ScreenQueries
import app.treatment3.AfterTreatmentScreenShown
import app.device2.SerialNumber
import app.settings.AppSettings
import app.survey4.SurveyQn

/**
 * Several one-argument callbacks in one class; [kind] selects which body runs.
 */
class ActionLambda(
    val kind: Int,
    val captured1: Any?,
    val captured2: Any?,
) : Lambda<Any?>(1), (Any?) -> Any? {
    /**
     * Dispatches on kind, fixed at construction, and casts p1 and the captured values to the types
     * that branch expects, so a mismatched pairing fails with a ClassCastException. Any kind
     * outside 0 to 28, including negative values, falls through to the 31-column screen-row mapper
     * at the end. Branches that only act return Unit, and the rest return what they build or what
     * their mapper returns.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        // Ignores p1 and wraps the captured registry and list in a DisposeHandle tagged 4.
        0 -> DisposeHandle(4, captured1 as ListenerRegistry, captured2 as List<*>)
        1 -> {
            val view = captured1 as View
            // The listener is built around the captured MutableState<Boolean> and attached to the
            // view's ViewTreeObserver before the handle exists.
            val listener = KeyboardVisibilityListener(view, captured2 as MutableState<Boolean>)
            view.viewTreeObserver.addOnGlobalLayoutListener(listener)
            // The returned handle receives the same view and listener instance that were just
            // registered.
            DisposeHandle(5, view, listener)
        }
        2 -> {
            // Any Number is accepted and narrowed with toInt. A Double of 3.7 stores 3, and a Long
            // of 4294967297 (2^32 + 1) wraps to 1.
            val value = (p1 as Number).toInt()
            val state = captured1 as MutableIntState
            // The state is written first, and the event below reads intValue back from it, so the
            // event always carries the value just stored.
            state.intValue = value
            (captured2 as Lazy<EventSink>).value.send(IntValueChanged(state.intValue))
            Unit
        }
        3 -> {
            // A null channel id opens the app-wide notification page, and a non-null id opens that
            // one channel's page, but only on API 26 and above.
            val channelId = p1 as String?
            val context = captured2 as Context
            // the owner of this callback must not be null
            captured1!!
            val intent: Intent
            // The app and channel notification-settings actions and their extra constants exist
            // from API 26, which is why the check uses that level.
            if (Build.VERSION.SDK_INT >= 26) {
                if (channelId == null) {
                    intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                } else {
                    intent = Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS)
                    intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                    intent.putExtra(Settings.EXTRA_CHANNEL_ID, channelId)
                }
            } else {
                // Below API 26 the extras use literal string keys and send the app's uid as well
                // as its package, and any channelId is ignored.
                intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                intent.putExtra("app_package", context.packageName)
                intent.putExtra("app_uid", context.applicationInfo?.uid)
            }
            // Starts the activity from the captured Context, not from p1, so a call with a
            // non-null channel id on an older device still opens the app-level page.
            context.startActivity(intent)
            Unit
        }
        4 -> {
            // Used as a ConstraintLayout constrain block, where p1 is the scope of the element
            // being placed.
            val scope = p1 as ConstrainScope
            val anchor = captured1 as ConstrainedLayoutReference
            // A bias of 0.5 centres the element horizontally on the anchor.
            scope.centerHorizontallyTo(anchor, 0.5f)
            // The vertical bias is read from the State at each call, so a value of 0.25 places the
            // element a quarter of the way from the anchor's top toward its bottom.
            scope.centerVerticallyTo(anchor, (captured2 as State<Float>).value)
            Unit
        }
        5 -> {
            // Exactly one path runs: true sends SurveyBoolean(true) through the lazily created
            // sink, and false only clears the captured flag without sending anything.
            if (p1 as Boolean) {
                (captured2 as Lazy<EventSink>).value.send(SurveyBoolean(true))
            } else {
                (captured1 as MutableState<Boolean>).value = false
            }
            // Both paths return Unit, so the caller gets no hint of which one ran.
            Unit
        }
        // Ignores p1 and applies the captured function to the captured map entry, then discards
        // its result.
        6 -> {
            (captured1 as (Map.Entry<*, *>) -> Any?).invoke(captured2 as Map.Entry<*, *>)
            Unit
        }
        7 -> {
            // Kinds 7 to 14 and 19 to 27 fill parameters with zero-based indices, so their order
            // has to match the placeholders in the statement's SQL.
            val statement = p1 as SqlPreparedStatement
            val query = captured1 as CheckIfCommandAlreadyFinishedQuery
            // The two hex ids are bound as strings without conversion.
            statement.bindString(0, query.firmwareHexId)
            statement.bindString(1, query.bootloaderHexId)
            // The serial number is encoded to a long through the flash table's adapter before
            // binding.
            statement.bindLong(2, (captured2 as AppDatabaseImpl).flashAdapter.serialNumberIdAdapter.encode(query.serialNumber))
            Unit
        }
        // Binds seven parameters: six device and locale strings at 0 to 5, then the timezone
        // offset at 6.
        8 -> {
            val statement = p1 as SqlPreparedStatement
            val query = captured1 as CheckUserInfoQuery
            statement.bindString(0, query.deviceModelName)
            statement.bindString(1, query.osVersion)
            statement.bindString(2, query.osBuildVersion)
            statement.bindString(3, query.osLanguage)
            statement.bindString(4, query.country)
            statement.bindString(5, query.appVersion)
            // The timezone offset is the only value here that goes through an adapter, taken from
            // the user-info table.
            statement.bindLong(6, (captured2 as AppDatabaseImpl).userInfoAdapter.timezoneOffsetAdapter.encode(query.timezoneOffset))
            Unit
        }
        // Binds four parameters for the geo-location lookup: three encoded longs followed by the
        // IP address string.
        9 -> {
            val statement = p1 as SqlPreparedStatement
            val database = captured1 as AppDatabaseImpl
            val query = captured2 as GeoLocationIdQuery
            statement.bindLong(0, database.geoLocationAdapter.latitudeAdapter.encode(query.latitude))
            statement.bindLong(1, database.geoLocationAdapter.longitudeAdapter.encode(query.longitude))
            statement.bindLong(2, database.geoLocationAdapter.interactionTypeAdapter.encode(query.accuracy))
            statement.bindString(3, query.ipAddress)
            Unit
        }
        // Kinds 10, 11 and 13 each bind the same serialNumberId at index 0, but each encodes it
        // with a different table's adapter.
        10 -> {
            (p1 as SqlPreparedStatement).bindLong(0, (captured1 as AppDatabaseImpl).lookupAdapter.serialNumberIdAdapter.encode((captured2 as SurveyQnByIndexQuery).serialNumberId))
            Unit
        }
        11 -> {
            (p1 as SqlPreparedStatement).bindLong(0, (captured1 as AppDatabaseImpl).temperatureCalibrationAdapters.column3Adapter.encode((captured2 as SurveyQnByIndexQuery).serialNumberId))
            Unit
        }
        // Binds one nullable parameter at index 0.
        12 -> {
            val statement = p1 as SqlPreparedStatement
            // The argument is cast to Short?.
            val argument = (captured1 as AddressQuery).argument as Short?
            statement.bindLong(0, argument?.let { (captured2 as AppDatabaseImpl).profileThemeAdapters.column9Adapter.encode(it) })
            // A null argument skips the adapter through let and binds SQL NULL.
            Unit
        }
        13 -> {
            (p1 as SqlPreparedStatement).bindLong(0, (captured1 as AppDatabaseImpl).surveyQnAdapter.idAdapter.encode((captured2 as SurveyQnByIndexQuery).serialNumberId))
            Unit
        }
        // Binds a variable number of parameters: the minimum treatment id at index 0 and the
        // categories after it.
        14 -> {
            val statement = p1 as SqlPreparedStatement
            val database = captured1 as AppDatabaseImpl
            val query = captured2 as TreatmentCountQuery
            // The minimum id takes index 0, which pushes every category up by one slot.
            statement.bindLong(0, database.treatmentAdapter.valueAdapter().encode(query.minTreatmentId))
            // Each category binds at index + 1, so three categories fill indices 1 to 3. The SQL
            // needs one placeholder per category, and each element is cast to Short.
            query.treatmentCategories.forEachIndexed { index, category ->
                statement.bindLong(index + 1, database.treatmentAdapter.categoryAdapter.encode(category as Short))
            }
            Unit
        }
        // Maps a two-column row: an adapter-decoded id and a string.
        15 -> {
            val mapper = captured1 as (Any?, String) -> Any?
            val cursor = p1 as SqlCursor
            // The !! on column 1 throws a NullPointerException if that column is NULL.
            mapper(
                CursorColumns.decodeLong(cursor, 0, (captured2 as AppDatabaseImpl).geoLocationAdapter.idAdapter),
                cursor.getString(1)!!,
            )
        }
        // Maps a 13-column geo-location row in column order, so argument n of the mapper is column
        // n.
        16 -> {
            val mapper = captured1 as (Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?) -> Any?
            val cursor = p1 as SqlCursor
            // Columns 0, 1, 6, 7, 9, 11 and 12 are decoded through this adapter set, and the
            // others are read as raw strings.
            val adapter = (captured2 as AppDatabaseImpl).geoLocationAdapter
            // Column 4 is the only string read with !!, so it is the only string column that must
            // be non-NULL.
            mapper(
                CursorColumns.decodeLong(cursor, 0, adapter.idAdapter),
                CursorColumns.decodeLong(cursor, 1, adapter.interactionTypeAdapter),
                cursor.getString(2),
                cursor.getString(3),
                cursor.getString(4)!!,
                cursor.getString(5),
                CursorColumns.decodeLong(cursor, 6, adapter.latitudeAdapter),
                CursorColumns.decodeLong(cursor, 7, adapter.longitudeAdapter),
                cursor.getString(8),
                CursorColumns.decodeLong(cursor, 9, adapter.userInfoIdAdapter),
                cursor.getString(10),
                CursorColumns.decodeLong(cursor, 11, adapter.sendStatusAdapter),
                CursorColumns.decodeLong(cursor, 12, adapter.treatmentCountAdapter),
            )
        }
        // Maps an 11-column row, decoding most columns through the temperature-calibration
        // adapters.
        17 -> {
            val mapper = captured1 as (Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?) -> Any?
            val cursor = p1 as SqlCursor
            // Column 1 must be non-NULL.
            val adapters = (captured2 as AppDatabaseImpl).temperatureCalibrationAdapters
            // Column 2 is decoded only when the raw long is present, and a NULL arrives at the
            // mapper as null.
            mapper(
                CursorColumns.decodeLong(cursor, 0, adapters.idAdapter),
                cursor.getString(1)!!,
                cursor.getLong(2)?.let { adapters.column2Adapter.decode(it) },
                CursorColumns.decodeLong(cursor, 3, adapters.serialNumberIdAdapter),
                CursorColumns.decodeLong(cursor, 4, adapters.column4Adapter),
                CursorColumns.decodeLong(cursor, 5, adapters.column5Adapter),
                CursorColumns.decodeLong(cursor, 6, adapters.column6Adapter),
                CursorColumns.decodeLong(cursor, 7, adapters.column7Adapter),
                CursorColumns.decodeLong(cursor, 8, adapters.column8Adapter),
                CursorColumns.decodeLong(cursor, 9, adapters.column9Adapter),
                CursorColumns.decodeLong(cursor, 10, adapters.column10Adapter),
            )
        }
        // Maps a 17-column profile/theme row in column order.
        18 -> {
            val mapper = captured1 as (Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?) -> Any?
            val cursor = p1 as SqlCursor
            val adapters = (captured2 as AppDatabaseImpl).profileThemeAdapters
            // The id and column 1 are read before the mapper call because column 1 is used twice.
            val id = CursorColumns.decodeLong(cursor, 0, adapters.idAdapter)
            // Column 1's string is passed to the mapper directly and is also handed to
            // CursorStrings.readString along with the cursor for column 2.
            val column1 = cursor.getString(1)
            // Columns 4, 6 and 7 are read with !!, and the nullable long columns 8, 9, 13 and 14
            // are decoded only when present.
            mapper(
                id,
                column1,
                CursorStrings.readString(column1, cursor, 2),
                cursor.getString(3),
                cursor.getString(4)!!,
                cursor.getString(5),
                cursor.getString(6)!!,
                cursor.getBoolean(7)!!,
                cursor.getLong(8)?.let { adapters.column8Adapter.decode(it) },
                cursor.getLong(9)?.let { adapters.column9Adapter.decode(it) },
                CursorColumns.decodeLong(cursor, 10, adapters.column10Adapter),
                CursorColumns.decodeLong(cursor, 11, adapters.column11Adapter),
                CursorColumns.decodeLong(cursor, 12, adapters.column12Adapter),
                cursor.getLong(13)?.let { adapters.column13Adapter.decode(it) },
                cursor.getLong(14)?.let { adapters.column14Adapter.decode(it) },
                cursor.getString(15),
                cursor.getString(16),
            )
        }
        // Binds ten parameters from the shown-screen event in the table's column order.
        19 -> {
            val statement = p1 as SqlPreparedStatement
            val database = captured1 as AppDatabaseImpl
            // The cast assumes the captured value is exactly this event type.
            val event = captured2 as AfterTreatmentScreenShown
            statement.bindLong(0, database.screenShownAdapter.idAdapter.encode(event.id))
            // The related screen id and the creation time are bound as plain strings.
            statement.bindString(1, event.afterTreatmentScreenNoEventId)
            statement.bindString(2, event.createdAt)
            // The adapter set is read once and reused for parameters 3 to 9.
            val adapter = database.screenShownAdapter
            statement.bindLong(3, adapter.interactionTypeAdapter.encode(event.interactionType))
            statement.bindLong(4, adapter.userInfoIdAdapter.encode(event.userInfoId))
            statement.bindLong(5, adapter.sendStatusAdapter.encode(event.sendStatus))
            statement.bindLong(6, adapter.tryToSendCountAdapter.encode(event.tryToSendCount))
            // surveyTreatmentCount is widened with toLong instead of going through an adapter.
            statement.bindLong(7, event.surveyTreatmentCount.toLong())
            statement.bindLong(8, adapter.timestampAdapter.encode(event.timestamp))
            statement.bindLong(9, adapter.treatmentCountAdapter.encode(event.treatmentCount))
            Unit
        }
        // Binds 20 parameters for a settings row, with the id first and most toggles as booleans.
        20 -> {
            val statement = p1 as SqlPreparedStatement
            val database = captured1 as AppDatabaseImpl
            // The cast assumes the captured value is an AppSettings.
            val settings = captured2 as AppSettings
            statement.bindLong(0, database.settingsAdapter.idAdapter.encode(settings.id))
            // Parameters 1 to 12 are the consent flag, the creation time and the switches, in
            // column order.
            statement.bindBoolean(1, settings.allowSurveyParticipation)
            statement.bindString(2, settings.createdAt)
            statement.bindBoolean(3, settings.mostRecent)
            statement.bindBoolean(4, settings.specialOffersAfterTreatmentScreenInteracted)
            statement.bindBoolean(5, settings.switchCoarseLocation)
            statement.bindBoolean(6, settings.switchKidsMode)
            statement.bindBoolean(7, settings.switchPushNotifications)
            statement.bindBoolean(8, settings.switchSendUsageData)
            statement.bindBoolean(9, settings.switchSound)
            statement.bindBoolean(10, settings.switchSpecialOffers)
            statement.bindBoolean(11, settings.switchSurvey)
            statement.bindBoolean(12, settings.switchVibration)
            val adapter = database.settingsAdapter
            // A null userInfoId binds SQL NULL without calling the encoder.
            statement.bindLong(13, settings.userInfoId?.let { adapter.userInfoIdAdapter.encode(it) })
            statement.bindLong(14, adapter.sendStatusAdapter.encode(settings.sendStatus))
            statement.bindLong(15, adapter.tryToSendCountAdapter.encode(settings.tryToSendCount))
            // The dark-mode dropdown value is the only non-id setting encoded through an adapter.
            statement.bindLong(16, adapter.dropdownDarkModeAdapter.encode(settings.dropdownDarkMode))
            // The last three switches follow the adapter-encoded values, so they bind at indices
            // 17 to 19.
            statement.bindBoolean(17, settings.switchStartWithVolumeButtons)
            statement.bindBoolean(18, settings.switchInterestedInGeneralInformation)
            statement.bindBoolean(19, settings.switchInterestedInSpecialOffers)
            Unit
        }
        // Binds 34 parameters, indices 0 to 33, for a survey row.
        21 -> {
            val statement = p1 as SqlPreparedStatement
            val database = captured1 as AppDatabaseImpl
            // The cast assumes the captured value is a SurveyQn.
            val survey = captured2 as SurveyQn
            statement.bindLong(0, database.surveyQnAdapter.idAdapter.encode(survey.id))
            statement.bindString(1, survey.controlGroupTreatmentType)
            statement.bindString(2, survey.controlGroupUserAnticipatedRepeatedTreatment)
            statement.bindString(3, survey.createdAt)
            statement.bindString(4, survey.generalBodySite)
            val adapter = database.surveyQnAdapter
            // List-like fields such as the extra treatment ids are encoded to strings by their
            // adapters, not to longs.
            statement.bindString(5, adapter.generalExtraTreatmentIdsAdapter.encode(survey.generalExtraTreatmentIds))
            statement.bindString(6, survey.generalInsectSpecies)
            statement.bindString(7, survey.generalNumberTreatments)
            statement.bindLong(8, adapter.generalSerialNumberIdAdapter.encode(survey.generalSerialNumberId))
            statement.bindString(9, survey.generalTimeSinceBite)
            statement.bindBoolean(10, survey.generalTreatedMyself)
            statement.bindLong(11, adapter.pointsAdapter.encode(survey.telroFenPoints))
            statement.bindString(12, survey.post0CompletenessInfo)
            // The three post-stage evaluation ids are optional, and each binds NULL when absent.
            statement.bindLong(13, survey.post0SurveyStingEvaluationId?.let { adapter.post0SurveyStingEvaluationIdAdapter.encode(it) })
            statement.bindString(14, survey.post1CompletenessInfo)
            statement.bindLong(15, survey.post1SurveyStingEvaluationId?.let { adapter.post1SurveyStingEvaluationIdAdapter.encode(it) })
            statement.bindString(16, survey.post2CompletenessInfo)
            statement.bindLong(17, survey.post2SurveyStingEvaluationId?.let { adapter.post2SurveyStingEvaluationIdAdapter.encode(it) })
            // The pre-stage evaluation id has no null check here, unlike the post-stage ones.
            statement.bindLong(18, adapter.preSurveyStingEvaluationIdAdapter.encode(survey.preSurveyStingEvaluationId))
            statement.bindLong(19, adapter.treatmentRepeatedCountDueToUserErrorAdapter.encode(survey.treatmentRepeatedCountDueToUserError))
            statement.bindLong(20, adapter.treatmentRequestedTemperatureAdapter.encode(survey.treatmentRequestedTemperature))
            statement.bindLong(21, adapter.treatmentRequestedTimeAdapter.encode(survey.treatmentRequestedTime))
            statement.bindLong(22, survey.treatmentTreatmentId?.let { adapter.treatmentTreatmentIdAdapter.encode(it) })
            // The timestamp binds as-is, and sendStatus below is widened with toLong, so neither
            // goes through an adapter.
            statement.bindLong(23, survey.timestamp)
            statement.bindLong(24, survey.sendStatus.toLong())
            statement.bindLong(25, adapter.tryToSendCountAdapter.encode(survey.tryToSendCount))
            statement.bindLong(26, adapter.userInfoIdAdapter.encode(survey.userInfoId))
            // durationDisplayed is optional, and when present it is encoded through stateAdapter.
            statement.bindLong(27, survey.durationDisplayed?.let { adapter.stateAdapter.encode(it) })
            statement.bindString(28, adapter.generalExtraQnIdsAdapter.encode(survey.generalExtraQnIds))
            statement.bindString(29, survey.generalWhyRetreated)
            statement.bindString(30, adapter.postXCompletenessInfoAdapter.encode(survey.postXCompletenessInfo))
            statement.bindString(31, adapter.postXSurveyStingEvaluationIdsAdapter.encode(survey.postXSurveyStingEvaluationIds))
            // The survey name and the postX validity flag close the row at indices 32 and 33.
            statement.bindString(32, survey.surveyName)
            statement.bindBoolean(33, survey.validForPostX)
            Unit
        }
        // Binds 19 parameters for a serial-number row.
        22 -> {
            val statement = p1 as SqlPreparedStatement
            val database = captured1 as AppDatabaseImpl
            val serial = captured2 as SerialNumber
            // Only the id, the user link, the send bookkeeping and the two product ids go through
            // adapters.
            statement.bindLong(0, database.serialNumberAdapter.idAdapter.encode(serial.id))
            statement.bindString(1, serial.createdAt)
            statement.bindString(2, serial.firmwareVersion)
            statement.bindString(3, serial.hardwareVersion)
            statement.bindString(4, serial.productionTimestamp)
            statement.bindString(5, serial.salesChannel)
            statement.bindString(6, serial.serialString)
            val adapter = database.serialNumberAdapter
            statement.bindLong(7, adapter.userInfoIdAdapter.encode(serial.userInfoId))
            // lastUsed binds as a raw long.
            statement.bindLong(8, serial.lastUsed)
            statement.bindLong(9, adapter.sendStatusAdapter.encode(serial.sendStatus))
            statement.bindLong(10, adapter.tryToSendCountAdapter.encode(serial.tryToSendCount))
            statement.bindString(11, serial.bootloaderVersionSemantic)
            statement.bindString(12, serial.efm8Uuid)
            statement.bindString(13, serial.firmwareVersionSemantic)
            statement.bindString(14, serial.manufacturingLocation)
            // Both product ids are optional and bind NULL when absent.
            statement.bindLong(15, serial.productId?.let { adapter.productIdAdapter.encode(it) })
            statement.bindLong(16, serial.productSubId?.let { adapter.productSubIdAdapter.encode(it) })
            statement.bindString(17, serial.productVersionSemantic)
            statement.bindString(18, serial.udiDi)
            Unit
        }
        // Binds 31 parameters for a screen row in the same column order that the final branch
        // reads back.
        23 -> {
            val statement = p1 as SqlPreparedStatement
            val screen = captured1 as AfterTreatmentScreenNoEvent
            // The screen id is a string bound directly, unlike the numeric ids in the other insert
            // kinds.
            statement.bindString(0, screen.id)
            val database = captured2 as AppDatabaseImpl
            statement.bindLong(1, database.screenAdapter.importanceFactorAdapter.encode(screen.importanceFactor))
            val adapter = database.screenAdapter
            // The range fields are encoded to strings, while counts and durations are encoded to
            // longs.
            statement.bindString(2, adapter.installationTimeInDaysRangeAdapter.encode(screen.installationTimeInDaysRange))
            statement.bindString(3, adapter.interactionRateRangeAdapter.encode(screen.interactionRateRange))
            statement.bindBoolean(4, screen.isActive)
            statement.bindBoolean(5, screen.isAdvertisement)
            statement.bindBoolean(6, screen.isPrimary)
            statement.bindBoolean(7, screen.keepAfterInteraction)
            statement.bindLong(8, adapter.maximumReplayCountAdapter.encode(screen.maximumReplayCount))
            statement.bindLong(9, adapter.maximumReplayTimeInHoursAdapter.encode(screen.maximumReplayTimeInHours))
            statement.bindString(10, adapter.npsValueRangeAdapter.encode(screen.npsValueRange))
            // The sales channel is optional and binds NULL when absent.
            statement.bindString(11, screen.salesChannel?.let { adapter.salesChannelAdapter.encode(it) })
            statement.bindString(12, screen.screenContent)
            statement.bindString(13, screen.screenType)
            statement.bindBoolean(14, screen.showIfCountryCodeNotInScreenContent)
            statement.bindBoolean(15, screen.showInShownScreenSlide)
            statement.bindString(16, adapter.surveyModeRangeSurveyTreatmentsAdapter.encode(screen.surveyModeRangeSurveyTreatments))
            statement.bindBoolean(17, screen.surveyModeShowIfActive)
            statement.bindString(18, adapter.surveyModeSurveyTreatmentsRangeToLastEventAdapter.encode(screen.surveyModeSurveyTreatmentsRangeToLastEvent))
            statement.bindString(19, adapter.timeDistanceToLastScreenRangeAdapter.encode(screen.timeDistanceToLastScreenRange))
            statement.bindLong(20, adapter.timeoutDurationAdapter.encode(screen.timeoutDuration))
            statement.bindString(21, adapter.treatmentCounterDelayToLastAfterTreatmentScreenRangeAdapter.encode(screen.treatmentCounterDelayToLastAfterTreatmentScreenRange))
            statement.bindLong(22, adapter.treatmentCounterNDaysAdapter.encode(screen.treatmentCounterNDays))
            statement.bindString(23, adapter.treatmentCounterRangeAdapter.encode(screen.treatmentCounterRange))
            statement.bindString(24, adapter.treatmentCounterTreatmentsInLastNDaysRangeAdapter.encode(screen.treatmentCounterTreatmentsInLastNDaysRange))
            // updatedAt and activityState bind as plain strings at 25 and 26.
            statement.bindString(25, screen.updatedAt)
            statement.bindString(26, screen.activityState)
            statement.bindLong(27, adapter.sendStatusAdapter.encode(screen.sendStatus))
            statement.bindLong(28, adapter.tryToSendCountAdapter.encode(screen.tryToSendCount))
            // The last two columns are a flag and the content type.
            statement.bindBoolean(29, screen.showAfterSurveyTreatment)
            statement.bindString(30, screen.contentType)
            Unit
        }
        // Binds twelve parameters for a flash record.
        24 -> {
            val statement = p1 as SqlPreparedStatement
            val database = captured1 as AppDatabaseImpl
            // The cast assumes the captured value is a Flash.
            val flash = captured2 as Flash
            statement.bindLong(0, database.flashAdapter.idAdapter.encode(flash.id))
            statement.bindString(1, flash.updateBootloaderHexId)
            statement.bindString(2, flash.updateFirmwareHexId)
            statement.bindString(3, flash.createdAt)
            // result and the two hex JSON payloads bind as plain strings.
            statement.bindString(4, flash.result)
            val adapter = database.flashAdapter
            // The serial number and user ids go through the flash table's adapters.
            statement.bindLong(5, adapter.serialNumberIdAdapter.encode(flash.serialNumberId))
            statement.bindLong(6, adapter.userInfoIdAdapter.encode(flash.userInfoId))
            statement.bindString(7, flash.bootloaderHexJson)
            statement.bindString(8, flash.firmwareHexJson)
            statement.bindLong(9, adapter.sendStatusAdapter.encode(flash.sendStatus))
            statement.bindLong(10, adapter.tryToSendCountAdapter.encode(flash.tryToSendCount))
            // The hex configuration closes the row at index 11.
            statement.bindString(11, flash.hexConfiguration)
            Unit
        }
        // Binds one encoded address id at index 0.
        25 -> {
            (p1 as SqlPreparedStatement).bindLong(0, (captured1 as AddressQueries).addressAdapter.idAdapter.encode((captured2 as EntityByIdQuery).id))
            Unit
        }
        // Kinds 26 and 27 run the same body.
        26, 27 -> {
            val statement = p1 as SqlPreparedStatement
            // The argument is cast to a Collection<Short>.
            val ids = (captured1 as AddressQuery).argument as Collection<Short>
            val queries = captured2 as AddressQueries
            // Unlike kind 14 there is no leading parameter, so ids bind from index 0: two
            // ids bind indices 0 and 1. Binding follows the collection's iteration order, and an
            // empty collection binds nothing.
            ids.forEachIndexed { index, id ->
                statement.bindLong(index, queries.addressAdapter.idAdapter.encode(id))
            }
            Unit
        }
        // Maps a single-column row holding one address id.
        28 -> {
            // The mapper receives the decoded id, or null.
            val mapper = captured1 as (Any?) -> Any?
            val cursor = p1 as SqlCursor
            // A NULL in column 0 reaches the mapper as null. Otherwise it is decoded with the same
            // id adapter kinds 25 to 27 use for binding.
            val id = cursor.getLong(0)?.let { (captured2 as AddressQueries).addressAdapter.idAdapter.decode(it) }
            // Returns whatever the mapper returns.
            mapper(id)
        }
        else -> {
            // Maps the 31-column screen row that kind 23 binds.
            val cursor = p1 as SqlCursor
            // The mapper must accept exactly 31 arguments in this order.
            val mapper = captured1 as FunctionN<Any?>
            // The slots are filled by column index and then spread into the vararg call.
            val row = arrayOfNulls<Any>(31)
            // Columns read with !! throw a NullPointerException on NULL.
            row[0] = cursor.getString(0)!!
            val queries = captured2 as ScreenQueries
            // Columns 1, 8, 9, 20, 22, 27 and 28 decode through long adapters.
            row[1] = CursorColumns.decodeLong(cursor, 1, queries.adapter.importanceFactorAdapter)
            val adapter = queries.adapter
            // The range columns decode through string adapters.
            row[2] = CursorColumns.decodeString(cursor, 2, adapter.installationTimeInDaysRangeAdapter)
            row[3] = CursorColumns.decodeString(cursor, 3, adapter.interactionRateRangeAdapter)
            row[4] = cursor.getBoolean(4)!!
            row[5] = cursor.getBoolean(5)!!
            row[6] = cursor.getBoolean(6)!!
            row[7] = cursor.getBoolean(7)!!
            row[8] = CursorColumns.decodeLong(cursor, 8, adapter.maximumReplayCountAdapter)
            row[9] = CursorColumns.decodeLong(cursor, 9, adapter.maximumReplayTimeInHoursAdapter)
            row[10] = CursorColumns.decodeString(cursor, 10, adapter.npsValueRangeAdapter)
            // The sales channel decodes only when present, matching how kind 23 binds NULL.
            row[11] = cursor.getString(11)?.let { adapter.salesChannelAdapter.decode(it) }
            row[12] = cursor.getString(12)!!
            row[13] = cursor.getString(13)!!
            row[14] = cursor.getBoolean(14)!!
            row[15] = cursor.getBoolean(15)!!
            row[16] = CursorColumns.decodeString(cursor, 16, adapter.surveyModeRangeSurveyTreatmentsAdapter)
            // Column 17 is stored as read, so a NULL there reaches the mapper as null.
            row[17] = cursor.getBoolean(17)
            row[18] = CursorColumns.decodeString(cursor, 18, adapter.surveyModeSurveyTreatmentsRangeToLastEventAdapter)
            row[19] = CursorColumns.decodeString(cursor, 19, adapter.timeDistanceToLastScreenRangeAdapter)
            row[20] = CursorColumns.decodeLong(cursor, 20, adapter.timeoutDurationAdapter)
            row[21] = CursorColumns.decodeString(cursor, 21, adapter.treatmentCounterDelayToLastAfterTreatmentScreenRangeAdapter)
            row[22] = CursorColumns.decodeLong(cursor, 22, adapter.treatmentCounterNDaysAdapter)
            row[23] = CursorColumns.decodeString(cursor, 23, adapter.treatmentCounterRangeAdapter)
            row[24] = CursorColumns.decodeString(cursor, 24, adapter.treatmentCounterTreatmentsInLastNDaysRangeAdapter)
            row[25] = cursor.getString(25)!!
            row[26] = cursor.getString(26)!!
            row[27] = CursorColumns.decodeLong(cursor, 27, adapter.sendStatusAdapter)
            row[28] = CursorColumns.decodeLong(cursor, 28, adapter.tryToSendCountAdapter)
            row[29] = cursor.getBoolean(29)!!
            row[30] = cursor.getString(30)!!
            // The spread copies the array into the vararg call, and the mapper's result is
            // returned.
            mapper.invoke(*row)
        }
    }
}
