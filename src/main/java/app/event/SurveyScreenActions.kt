package app.event

import app.model.PainEvaluation
import app.screens.PainEvaluationScreen

/** A survey screen's back: leaves the survey as the back key does. */
@JvmField
val BackAction: Action = BackPressed.INSTANCE

/** The pain calibration screen's answer: the screen's evaluation with the rating [currentValue] the user picked. */
fun SavePainEvaluation(screen: PainEvaluationScreen, currentValue: Int?): SurveyScreen = SurveyScreen(
    PainEvaluation(
        screen.numberOfColoredElements, screen.numberOfTopBarElements, screen.displayTime, screen.lastValue, currentValue,
        screen.treatmentIds.mapTo(ArrayList<Int>()) { it.toInt() }, screen.isRightArm, screen.treatmentDone, screen.isPartOfQ0,
    )
)
