/*
 * Exposes persisted app settings as properties over a PrefStore, each bound to its own storage
 * key. Scalar settings go through typed delegates with defaults. The survey config is held as a
 * JSON string, while the general config and Q0 results are stored as serialized objects through
 * loadObject and saveObject. The object-valued properties are read once when the instance is built
 * and kept in memory after that. Only the q0Results setter and updateGeneralConfig write them back
 * to storage.
 */
package app.telrofen.storage

import app.model.Q0AgeGender
import app.model.Q0Comorbidity
import kotlinx.datetime.Clock
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import logging.Logger
import persistence.loadObject
import persistence.saveObject
import prefs.BooleanPrefDelegate
import prefs.FloatPrefDelegate
import prefs.IntPrefDelegate
import prefs.LongPrefDelegate
import prefs.PreferenceProperty
import prefs.PrefStore
import prefs.StringPrefDelegate

class AppPreferences(private val storage: PrefStore) {
  var userPass by PreferenceProperty(storage, "user_pass")
  var userUUID by PreferenceProperty(storage, "user_uuid")
  var userEmail by PreferenceProperty(storage, "user_email")

  var lastFirmwareUpdateFetch by LongPrefDelegate(storage, "last_firmware_update_fetch", 0)
  var lastBlacklistingFetch by LongPrefDelegate(storage, "last_blacklisting_fetch", 0)
  var lastRemoteConfigFetch by LongPrefDelegate(storage, "last_remote_config_fetch", 0)
  // Defaults to the current time in epoch seconds
  var lastGeolocationFetch by LongPrefDelegate(storage, "last_geolocation_fetch", Clock.System.now().epochSeconds)
  var lastGeoLocationId by IntPrefDelegate(storage, "last_geolocation_id")
  var lastConfigEnsembleUUID by StringPrefDelegate(storage, "last_remote_config_uuid", "")

  var firstAppStart by BooleanPrefDelegate(storage, "first_app_start", true)
  var usageInfoDismissed by BooleanPrefDelegate(storage, "usage_info_dismissed", false)
  var privacyPolicyDismissed by BooleanPrefDelegate(storage, "usage_policy_dismissed", false)
  var tooEarlyWarningDismissed by BooleanPrefDelegate(storage, "too_early_warning_dismissed", false)

  var lastTreatmentId by IntPrefDelegate(storage, "last_treatment_id")
  var firstTreatment by BooleanPrefDelegate(storage, "first_treatment", true)
  var newBadgeReceived by BooleanPrefDelegate(storage, "new_badge", false)

  var totalPoints by IntPrefDelegate(storage, "total_points")
  var currentStreak by IntPrefDelegate(storage, "current_streak")
  var distanceToLastSpecialAction by IntPrefDelegate(storage, "distance_to_last_sp_ac")
  var distanceToLastPainCalibration by IntPrefDelegate(storage, "distance_to_last_pain")

  var biteLiteRed by FloatPrefDelegate(storage, "bite_lite_red")
  var biteLiteGreen by FloatPrefDelegate(storage, "bite_lite_green")
  var biteLiteBlue by FloatPrefDelegate(storage, "bite_lite_blue")

  /**
   * When nothing is stored, the default is the JSON encoding of a freshly constructed
   * SurveyConfig().
   */
  var surveyConfigString by StringPrefDelegate(storage, "survey_config_string_V2", Json.encodeToString(SurveyConfig.Companion.serializer() as KSerializer<SurveyConfig>, SurveyConfig()))

  fun setTooEarlyWarningDismissed() {
    tooEarlyWarningDismissed = true
  }

  fun setPrivacyPolicyDismissed() {
    privacyPolicyDismissed = true
  }

  /**
   * Must stay below surveyConfigString, because initializers run in declaration order. Assigning
   * this property later changes only memory and does not update surveyConfigString.
   */
  var surveyConfig: SurveyConfig = Json.decodeFromString(SurveyConfig.Companion.serializer() as KSerializer<SurveyConfig>, surveyConfigString)

  /**
   * Setter is private, so outside code changes this value only through updateGeneralConfig, which
   * also persists it.
   */
  var generalConfig: GeneralConfig = loadObject(storage, GeneralConfig.serializer(), "key_general_config_v2", GeneralConfig())
    private set

  /**
   * The loaded value goes straight into the backing field, so the setter's logging and saving do
   * not run at construction.
   */
  var q0Results: Q0Results = loadObject(
    storage,
    Q0Results.Companion.serializer() as KSerializer<Q0Results>,
    "key_q0_storage_v2",
    Q0Results(Q0AgeGender(0L, null, null), Q0Comorbidity(0L, null, emptyList())),
  )
    set(value) {
      Logger.log("Got new q0Results: $value")
      field = value
      // Persists on every assignment, even when the new value equals the old one.
      saveObject(storage, Q0Results.Companion.serializer() as KSerializer<Q0Results>, "key_q0_storage_v2", field)
    }

  fun updateGeneralConfig(config: GeneralConfig?) {
    Logger.log("Got new general config: $config")
    // A null argument becomes a fresh GeneralConfig(), and that default is then saved as well.
    generalConfig = config ?: GeneralConfig()
    saveObject(storage, GeneralConfig.serializer(), "key_general_config_v2", generalConfig)
  }
}
