/*
 * Posts a survey reminder notification from a WorkManager job. The survey and its timeout both
 * come from the work request's tags, checking the sting rating before the post-X rating; work with
 * neither tag fails. The notification opens MainActivity with the survey name as its "action"
 * extra, behind a back stack built from declared parent activities. It is posted through
 * NotificationService's manager, unless the timeout is zero.
 */
package de.ka.kamedi.heat_it.android.notifications

import androidx.core.app.NavUtils
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.work.Worker
import androidx.work.WorkerParameters
import logging.Logger
import de.ka.kamedi.heat_it.R
import de.ka.kamedi.heat_it.android.MainActivity
import org.koin.core.context.GlobalContext
import app.device.notify.NotificationService
import app.event.SurveyPostXRating
import app.event.SurveyStingRating
import app.event.TreatmentStateMachine
import org.koin.core.component.KoinComponent
import androidx.core.content.ContextCompat
import org.koin.core.Koin

class NotificationWorker(appContext: Context, workerParams: WorkerParameters) : Worker(appContext, workerParams), KoinComponent {
    private val stateMachine: TreatmentStateMachine by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoin().get() }
    private val notificationService: NotificationService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoin().get() }

    /**
     * Every Koin lookup in this worker goes to the global context, so it relies on App having
     * started Koin in this process.
     */
    override fun getKoin(): Koin = GlobalContext.get()

    override fun doWork(): Result {
        val tagList = tags.toList()

        // When both tags are present the sting rating wins here and in the timeout below, so
        // survey and timeout always match.
        val surveyShown = when {
            (tagList.contains(SurveyStingRating.INSTANCE.surveyName)) -> {
                SurveyStingRating.INSTANCE
            }

            (tagList.contains(SurveyPostXRating.INSTANCE.surveyName)) -> {
                SurveyPostXRating.INSTANCE
            }

            else -> null
        }

        // Sting-rating work uses the config's timeUntilNextSurvey and post-X rating work uses
        // maxDelayMillis; either value is in milliseconds, as setTimeoutAfter expects.
        val timeout = stateMachine.let { treatmentStateMachine ->
            val timeoutTags = tags.toList()
            when {
                SurveyStingRating.INSTANCE.surveyName in timeoutTags -> {
                    Logger.log("Timeout is ${treatmentStateMachine.environment.config.timeUntilNextSurvey}")
                    treatmentStateMachine.environment.config.timeUntilNextSurvey
                }

                SurveyPostXRating.INSTANCE.surveyName in timeoutTags -> {
                    Logger.log("Timeout is ${treatmentStateMachine.environment.config.maxDelayMillis}")
                    treatmentStateMachine.environment.config.maxDelayMillis
                }

                else -> null
            }
        }
        // Fails the work without posting when no known survey tag was found.
        val survey = surveyShown ?: return Result.failure()

        val service = notificationService
        // The category is checked against the same string that serves as the channel id below.
        if (survey.surveyCategory != "survey_general") {
            throw NoWhenBranchMatchedException()
        }
        val application = service.application
        val text: CharSequence? = survey.secondaryContent.localized(application.baseContext)

        val builder = NotificationCompat.Builder(application, "survey_general")
        builder.setSmallIcon(R.drawable.ic_notification)
        builder.setColor(ContextCompat.getColor(application, R.color.primary))
        val title: CharSequence? = survey.primaryContent.localized(application.baseContext)
        builder.setContentTitle(title)
        builder.setStyle(NotificationCompat.BigTextStyle().bigText(text))
        builder.setContentText(text)

        // The intent names MainActivity explicitly, so its component is already set and
        // resolveActivity is not needed for it.
        val intent = Intent(application, MainActivity::class.java)
        val bundle = Bundle()
        val action = survey.surveyName
        bundle.putString("action", action)
        intent.putExtras(bundle)

        // Back stack: parent activities of the target, then the target itself
        val intents = ArrayList<Intent>()
        var component: ComponentName? = intent.component
        if (component == null) {
            component = intent.resolveActivity(application.packageManager)
        }
        if (component != null) {
            val size = intents.size
            try {
                while (true) {
                    // Walks up the declared parent activities. Each parent is inserted at index
                    // size (0 here), so the root ends up first: for Main with parent P and
                    // grandparent R the list becomes [R, P] before the target is appended, giving
                    // [R, P, Main].
                    val parentIntent = NavUtils.getParentActivityIntent(application, component!!) ?: break
                    intents.add(size, parentIntent)
                    component = parentIntent.component
                }
            } catch (e: PackageManager.NameNotFoundException) {
                Log.e("TaskStackBuilder", "Bad ComponentName while traversing activity parent metadata")
                // A parent name that cannot be resolved is logged and rethrown as
                // IllegalArgumentException, which fails doWork.
                throw IllegalArgumentException(e)
            }
        }
        intents.add(intent)
        if (intents.isEmpty()) {
            throw IllegalStateException("No intents added to TaskStackBuilder; cannot getPendingIntent")
        }
        val intentArray = intents.toTypedArray()
        // Only the first intent gets these flags, so a tap clears any existing task and starts a
        // new one rooted above the home screen.
        intentArray[0] = Intent(intentArray[0]).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_TASK_ON_HOME)
        // The request code is the survey name's hash, so each survey keeps its own PendingIntent,
        // and FLAG_UPDATE_CURRENT refreshes its extras when it is posted again.
        builder.setContentIntent(PendingIntent.getActivities(application, action.hashCode(), intentArray, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE, null))
        // Tapping the notification dismisses it.
        builder.setAutoCancel(true)
        builder.setPriority(NotificationCompat.PRIORITY_HIGH)
        builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
        // With a timeout the system cancels the notification after that many milliseconds; with
        // null it stays until it is tapped or dismissed.
        if (timeout != null) {
            builder.setTimeoutAfter(timeout)
        }

        // A timeout of zero means the notification is not shown at all
        if (timeout == null || timeout != 0L) {
            val notificationManager = service.notificationManager
            // Without a notification manager nothing is posted, yet the work still reports
            // success.
            if (notificationManager != null) {
                val builtNotification = builder.build()
                // The tag is the survey name and the id is the survey's version, so posting
                // the same survey again replaces the earlier notification instead of adding one.
                notificationManager.notify(action, survey.version, builtNotification)
            }
        }
        // Success is also returned when a zero timeout skipped posting.
        return Result.success()
    }
}
