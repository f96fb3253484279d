package app.resources

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.resource.ResourceRef
import app.resource.StringResource
import survey.event.AppResources
import text.StringResolver

/** The resources the pain calibration screens name, as the app's own entries. */
object Res {
    /**
     * The card background and text match MR.colors; only the border uses the primary colour.
     */
    val colorCardBackground: ResourceRef = AppResources.colorSurface
    val colorText: ResourceRef = AppResources.colorOnSurface
    val colorBorder: ResourceRef = AppResources.colorPrimary
    val stringGeneralContinue: StringResource = AppResources.stringGeneralContinue
    val stringSurveyPainWaitForApply: StringResource = AppResources.stringSurveyPainWaitForApply
    val stringPainInfoTitle: StringResource = AppResources.stringSurveyPainInfoPopupTitle
    val stringPainInfoText: StringResource = AppResources.stringSurveyPainInfoPopupText
    val stringPainInfoConfirm: StringResource = AppResources.stringSurveyPainInfoPopupButton
    val stringPainCalibrationInstruction: StringResource = AppResources.stringSurveyPainInsertTelroFen
    val stringPainCalibrationHint: StringResource = AppResources.stringSurveyPainIntroInfotext2
    val stringLeftForearmDescription: StringResource = AppResources.stringSurveyPainImageDescLeft
    val stringRightForearmDescription: StringResource = AppResources.stringSurveyPainImageDescRight
}

/** A string resource as text for the user; [toString] with a Context gives it in the app's language. */
class ResourceDesc(private val resource: StringResource) {
    /**
     * The text is resolved against the given Context on every call, and nothing is kept between
     * calls.
     */
    fun toString(context: Context): String = StringResolver.resolve(resource).localized(context)
}

/**
 * This only wraps the resource. No lookup happens until toString(context).
 */
fun StringResource.desc(): ResourceDesc = ResourceDesc(this)

/** The colour of an app colour resource. */
@Composable
fun colorResource(resource: ResourceRef): Color = androidx.compose.ui.res.colorResource(resource.resourceId)
