package de.ka.kamedi.heat_it.android.notifications

import a0.TypeChecks
import a1.ParentActivities
import android.app.Notification
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import androidx.work.Worker
import androidx.work.WorkerParameters
import ba.Logger
import de.ka.kamedi.heat_it.R
import de.ka.kamedi.heat_it.android.MainActivity
import gb.ConstraintHelpers
import app.device.notify.NotificationService
import app.event.SurveyPostXRating
import app.event.SurveyStingRating
import app.event.TreatmentStateMachine
import tf.KoinComponent
import v4.Chip2
import w6.Koin
import x2.BigTextStyle
import x2.NotificationApi20
import x2.NotificationApi21
import x2.NotificationApi23
import x2.NotificationApi24
import x2.NotificationApi26
import x2.NotificationApi29
import x2.NotificationBuilder
import x2.PeopleLists

class NotificationWorker(appContext: Context, workerParams: WorkerParameters) : Worker(appContext, workerParams), KoinComponent {
    private val stateMachine: TreatmentStateMachine by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoin().get() }
    private val notificationService: NotificationService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoin().get() }

    override fun getKoin(): Koin = ConstraintHelpers.globalKoin()

    override fun doWork(): Result {
        val tagList = tags.toList()

        // If a work request carries both tags, the sting rating wins, the same order the timeout
        // lookup uses.
        val surveyShown = when {
            (tagList.contains(SurveyStingRating.surveyName)) -> {
                SurveyStingRating
            }

            (tagList.contains(SurveyPostXRating.surveyName)) -> {
                SurveyPostXRating
            }

            else -> null
        }

        // The sting survey expires after timeUntilNextSurvey and the post rating after
        // maxDelayMillis. With neither tag the timeout is null and no expiry is set.
        val timeout = stateMachine.let { treatmentStateMachine ->
            val timeoutTags = tags.toList()
            when {
                SurveyStingRating.surveyName in timeoutTags -> {
                    Logger.log("Timeout is ${treatmentStateMachine.environment.config.timeUntilNextSurvey}")
                    treatmentStateMachine.environment.config.timeUntilNextSurvey
                }

                SurveyPostXRating.surveyName in timeoutTags -> {
                    Logger.log("Timeout is ${treatmentStateMachine.environment.config.maxDelayMillis}")
                    treatmentStateMachine.environment.config.maxDelayMillis
                }

                else -> null
            }
        }
        // Work without a known survey tag fails and posts nothing.
        val survey = surveyShown ?: return Result.failure()

        val service = notificationService
        // Every survey must use the "survey_general" channel. The builder below is set up for that
        // channel only.
        if (survey.channelId != "survey_general") {
            throw NoWhenBranchMatchedException()
        }
        val application = service.application
        val text: CharSequence? = survey.text.getString(application.baseContext)

        val builder = NotificationBuilder()
        builder.actions = ArrayList()
        builder.persons = ArrayList()
        builder.invisibleActions = ArrayList()
        builder.showWhen = true
        builder.color = 0
        builder.visibility = 0
        val notification = Notification()
        builder.notification = notification
        builder.context = application
        builder.channelId = "survey_general"
        notification.`when` = System.currentTimeMillis()
        notification.audioStreamType = -1
        builder.priority = 0
        builder.people = ArrayList()
        builder.allowSystemGeneratedContextualActions = true
        notification.icon = 2131165450
        builder.color = Chip2.getColor(application, R.color.primary)
        val title: CharSequence? = survey.title.getString(application.baseContext)
        // Title and texts are cut to 5120 characters. For example, a 6000-character text keeps its
        // first 5120.
        builder.contentTitle = if (title != null && title.length > 5120) title.subSequence(0, 5120) else title
        val bigTextStyle = BigTextStyle()
        bigTextStyle.bigText = if (text == null || text.length <= 5120) text else text.subSequence(0, 5120)
        builder.setStyle(bigTextStyle)
        builder.contentText = if (text != null && text.length > 5120) text.subSequence(0, 5120) else text

        val intent = Intent(application, MainActivity::class.java)
        val bundle = Bundle()
        val action = survey.surveyName
        bundle.putString("action", action)
        intent.putExtras(bundle)

        // Back stack: parent activities of the target, then the target itself
        val intents = ArrayList<Intent>()
        // An explicit component is used when present; otherwise it is resolved through the package
        // manager.
        var component: ComponentName? = intent.component
        if (component == null) {
            component = intent.resolveActivity(application.packageManager)
        }
        if (component != null) {
            val size = intents.size
            try {
                while (true) {
                    val parentIntent = ParentActivities.getParentActivityIntent(application, component) ?: break
                    // Each parent is inserted at the same index, ahead of the ones already added.
                    // For a chain A to B to target C this gives [A, B], and C is appended after.
                    intents.add(size, parentIntent)
                    component = parentIntent.component
                }
            } catch (e: PackageManager.NameNotFoundException) {
                Log.e("TaskStackBuilder", "Bad ComponentName while traversing activity parent metadata")
                // A broken parent entry in the manifest stops the work with an
                // IllegalArgumentException instead of posting a notification with a partial back
                // stack.
                throw IllegalArgumentException(e)
            }
        }
        intents.add(intent)
        if (intents.isEmpty()) {
            throw IllegalStateException("No intents added to TaskStackBuilder; cannot getPendingIntent")
        }
        val intentArray = intents.toTypedArray()
        // Only the first intent, the root of the back stack, gets the task flags. It is copied so
        // the original intent is left unchanged.
        intentArray[0] = Intent(intentArray[0]).addFlags(268484608)
        builder.contentIntent = PendingIntent.getActivities(application, 0, intentArray, 201326592, null)
        // Bit 0x10 is the flag read back later as auto-cancel, so tapping the notification
        // dismisses it.
        builder.notification.flags = builder.notification.flags or 0x10
        builder.priority = 1
        builder.visibility = 1
        if (timeout != null) {
            builder.timeoutAfter = timeout
        }

        // A timeout of zero means the notification is not shown at all
        if (timeout == null || timeout != 0L) {
            val notificationManager = service.notificationManager
            // Without a notification manager nothing is posted, and the work still succeeds.
            if (notificationManager != null) {
                ArrayList<Any>()
                val compatExtras = Bundle()
                val sdk = Build.VERSION.SDK_INT
                val context = builder.context
                val channelId = builder.channelId
                // From API 26 the builder must be bound to the channel. Older versions ignore
                // channels.
                val platformBuilder: Notification.Builder = if (sdk >= 26) {
                    NotificationApi26.createBuilder(context, channelId)
                } else {
                    Notification.Builder(context)
                }
                val baseNotification = builder.notification
                platformBuilder.setWhen(baseNotification.`when`).setSmallIcon(baseNotification.icon, baseNotification.iconLevel).setContent(baseNotification.contentView)
                    .setTicker(baseNotification.tickerText, null).setVibrate(baseNotification.vibrate)
                    .setLights(baseNotification.ledARGB, baseNotification.ledOnMS, baseNotification.ledOffMS).setOngoing((baseNotification.flags and 2) != 0)
                    .setOnlyAlertOnce((baseNotification.flags and 8) != 0).setAutoCancel((baseNotification.flags and 0x10) != 0)
                    .setDefaults(baseNotification.defaults).setContentTitle(builder.contentTitle).setContentText(builder.contentText).setContentInfo(null)
                    .setContentIntent(builder.contentIntent).setDeleteIntent(baseNotification.deleteIntent)
                    .setFullScreenIntent(null, (baseNotification.flags and 0x80) != 0).setNumber(0).setProgress(0, 0, false)
                if (sdk < 23) {
                    platformBuilder.setLargeIcon(null as Bitmap?)
                } else {
                    NotificationApi23.setLargeIcon(platformBuilder, null)
                }
                platformBuilder.setSubText(null).setUsesChronometer(false).setPriority(builder.priority)
                val actionIterator = builder.actions.iterator()
                if (actionIterator.hasNext()) {
                    TypeChecks.check(actionIterator.next())
                    throw NullPointerException()
                }
                val builderExtras = builder.extras
                if (builderExtras != null) {
                    compatExtras.putAll(builderExtras)
                }
                platformBuilder.setShowWhen(builder.showWhen)
                NotificationApi20.setLocalOnly(platformBuilder, false)
                NotificationApi20.setGroup(platformBuilder, null)
                NotificationApi20.setSortKey(platformBuilder, null)
                NotificationApi20.setGroupSummary(platformBuilder, false)
                NotificationApi21.setCategory(platformBuilder, null)
                NotificationApi21.setColor(platformBuilder, builder.color)
                NotificationApi21.setVisibility(platformBuilder, builder.visibility)
                NotificationApi21.setPublicVersion(platformBuilder, null)
                NotificationApi21.setSound(platformBuilder, baseNotification.sound, baseNotification.audioAttributes)
                val people = builder.people
                var peopleList: List<String>? = people
                val persons = builder.persons
                // Below API 28 the platform has no Person type, so persons are merged into the
                // plain people strings.
                if (sdk < 28) {
                    peopleList = PeopleLists.combine(PeopleLists.getPeople(persons), people)
                }
                if (peopleList != null && !peopleList.isEmpty()) {
                    for (person in peopleList) {
                        NotificationApi21.addPerson(platformBuilder, person)
                    }
                }
                val invisibleActions = builder.invisibleActions
                // Invisible actions are mirrored into the car extensions bundle: one copy into the
                // builder extras, one into the compat extras.
                if (invisibleActions.size > 0) {
                    var carExtras = builder.getExtras().getBundle("android.car.EXTENSIONS")
                    if (carExtras == null) {
                        carExtras = Bundle()
                    }
                    val carExtrasCopy = Bundle(carExtras)
                    val invisibleActionsBundle = Bundle()
                    if (invisibleActions.size > 0) {
                        0.toString()
                        TypeChecks.check(invisibleActions[0])
                        Bundle()
                        throw NullPointerException()
                    }
                    carExtras.putBundle("invisible_actions", invisibleActionsBundle)
                    carExtrasCopy.putBundle("invisible_actions", invisibleActionsBundle)
                    builder.getExtras().putBundle("android.car.EXTENSIONS", carExtras)
                    compatExtras.putBundle("android.car.EXTENSIONS", carExtrasCopy)
                }
                val currentSdk = Build.VERSION.SDK_INT
                if (currentSdk >= 24) {
                    platformBuilder.setExtras(builder.extras)
                    NotificationApi24.setRemoteInputHistory(platformBuilder, null)
                }
                // On API 26 and above the channel controls sound, lights and vibration, so the
                // per-notification values are cleared whenever a channel id is set.
                if (currentSdk >= 26) {
                    NotificationApi26.setBadgeIconType(platformBuilder, 0)
                    NotificationApi26.setSettingsText(platformBuilder, null)
                    NotificationApi26.setShortcutId(platformBuilder, null)
                    // This is the platform expiry. It is 0 when no timeout was given.
                    NotificationApi26.setTimeoutAfter(platformBuilder, builder.timeoutAfter)
                    NotificationApi26.setGroupAlertBehavior(platformBuilder, 0)
                    if (!TextUtils.isEmpty(channelId)) {
                        platformBuilder.setSound(null).setDefaults(0).setLights(0, 0, 0).setVibrate(null)
                    }
                }
                if (currentSdk >= 28) {
                    val personIterator = persons.iterator()
                    if (personIterator.hasNext()) {
                        TypeChecks.check(personIterator.next())
                        throw NullPointerException()
                    }
                }
                if (currentSdk >= 29) {
                    NotificationApi29.setAllowSystemGeneratedContextualActions(platformBuilder, builder.allowSystemGeneratedContextualActions)
                    NotificationApi29.setBubbleMetadata(platformBuilder, null)
                }
                val style = builder.style
                if (style != null) {
                    val textStyle = style as BigTextStyle
                    Notification.BigTextStyle(platformBuilder).setBigContentTitle(null).bigText(textStyle.bigText)
                }
                // Below API 24, setExtras runs only here, after all compat extras are collected.
                // From API 24 the builder extras were set earlier.
                if (currentSdk < 26 && currentSdk < 24) {
                    platformBuilder.setExtras(compatExtras)
                }
                val builtNotification = platformBuilder.build()
                // This marker records which compat style built the notification, so its big text
                // can be read back from the extras.
                if (style != null) {
                    val extras = builtNotification.extras
                    if (extras != null) {
                        extras.putString("androidx.core.app.extra.COMPAT_TEMPLATE", "androidx.core.app.NotificationCompat\$BigTextStyle")
                    }
                }
                // The tag is the survey name and the id is the survey's notificationId, so posting
                // the same survey again replaces the earlier notification instead of adding one.
                notificationManager.notify(action, survey.notificationId, builtNotification)
            }
        }
        return Result.success()
    }
}
