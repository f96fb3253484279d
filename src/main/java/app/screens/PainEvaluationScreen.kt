/*
 * Shows one pain-rating step: a card with the forearm instructions, a card with a pain scale bound
 * to local state, and a button that sends the chosen value to the injected TreatmentStateMachine.
 * The screen instance travels with the save action, so its constructor values carry the step's
 * context. Equality and hashing cover all nine of those values. Back presses from the top bar also
 * go to the state machine.
 */
package app.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

import app.resources.colorResource
import app.resources.desc

import org.commonmark.parser.Parser
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import app.config.defaultScreenConfig
import app.event.BackAction
import app.event.SavePainEvaluation
import app.event.TreatmentStateMachine
import app.navigation.Screen
import app.resources.Res
import app.ui.share.InfoDialog
import app.ui.share.PainScale
import app.ui.share.PrimaryButton
import app.ui.share.SurveyTopBar
import app.ui.theme.dimensions

class PainEvaluationScreen(
	val numberOfTopBarElements: Int,
    val numberOfColoredElements: Int,
    val currentValue: Int?,
    val isRightArm: Boolean,
	val treatmentDone: Boolean,
	val lastValue: Int?,
    val displayTime: Long,
    val isPartOfQ0: Boolean,
	val treatmentIds: List<String>,
): Screen, KoinComponent {


	/**
	 * isRightArm is the only property in the key. A left and a right instance get different keys,
	 * while instances that differ only in other values share a key.
	 */
	override val key: String = "PAIN_CALIBRATION_EVALUATION_$isRightArm"
    @Composable
	override fun Content() {
		// Koin resolves this lazily, on first use inside the back or click handler.
		val stateMachine: TreatmentStateMachine by inject()
        val context = LocalContext.current
		// Created on every composition, not remembered
		val parser = Parser.builder().build()
		// Seeded once from currentValue. Because remember has no key, later compositions keep the
		// held value instead of resetting it.
		val currentPain = remember { mutableStateOf<Int?>(currentValue) }
		val isSaved = remember { mutableStateOf<Boolean>(false) }

		Column(
			modifier = Modifier.fillMaxSize()
		) {
			SurveyTopBar(numberOfTopBarElements, numberOfColoredElements) {
				stateMachine handleAction BackAction
			}

			Card(
				modifier = Modifier.fillMaxWidth().weight(1f)
					.padding(horizontal = dimensions.paddingLarge, vertical = dimensions.paddingMedium),
				shape = MaterialTheme.shapes.medium,
				backgroundColor = colorResource(Res.colorCardBackground)
			) {
				ForearmImagesContent(context, parser)()
			}

			Card(
				modifier = Modifier.fillMaxWidth().wrapContentHeight()
					.padding(horizontal = dimensions.paddingLarge, vertical = dimensions.paddingMedium),
				shape = MaterialTheme.shapes.medium,
				backgroundColor = colorResource(Res.colorCardBackground)
			) {
				// The scale receives the state holder itself rather than its value, along with
				// lastValue.
				PainScale(context, currentPain, lastValue)
			}

			// Reading currentPain.value here makes a rating change recompose this part and
			// re-evaluate the button. For example, null gives enabled = false.
			val hasValue = currentPain.value != null

			Column(
				modifier = Modifier.padding(dimensions.paddingLarge)
			) {
				val text = if (treatmentDone) Res.stringGeneralContinue.desc().toString(LocalContext.current)
				else Res.stringSurveyPainWaitForApply.desc().toString(LocalContext.current)

				// The click sends this screen and the current rating. With no rating, enabled is
				// false and type switches from 0 to 2.
				PrimaryButton(
					text = text,
					modifier = Modifier.wrapContentHeight()
						.defaultMinSize(minHeight = dimensions.buttonMinHeight).fillMaxWidth(),
					onClick = {
						stateMachine handleAction SavePainEvaluation(this@PainEvaluationScreen, currentPain.value)
					},
					type = if (hasValue) 0 else 2,
					enabled = hasValue
				)
			}
		}

		// The dialog shows only while isSaved is true, and dismissing it sets the flag back to
		// false. The remembered lambda keeps the same onDismiss instance across recompositions.
		if (isSaved.value) {
			InfoDialog(
				title = Res.stringPainInfoTitle,
				text = { Text(Res.stringPainInfoText.desc().toString(context)) },
				confirmText = Res.stringPainInfoConfirm,
				onDismiss = remember { { isSaved.value = false } }
			)
		}
	}
    /**
     * This is a getter, so defaultScreenConfig() runs on each access.
     */
    override val screenConfig get() = defaultScreenConfig()
	/**
	 * treatmentIds uses List equality, so two screens match only with the same ids in the same
	 * order.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is PainEvaluationScreen) return false

		if (numberOfTopBarElements != other.numberOfTopBarElements) return false
		if (numberOfColoredElements != other.numberOfColoredElements) return false
		if (currentValue != other.currentValue) return false
		if (isRightArm != other.isRightArm) return false
		if (treatmentDone != other.treatmentDone) return false
		if (lastValue != other.lastValue) return false
		if (displayTime != other.displayTime) return false
		if (isPartOfQ0 != other.isPartOfQ0) return false
		if (treatmentIds != other.treatmentIds) return false

		return true
	}
	/**
	 * Folds the same nine properties as equals, using multiplier 31 and counting nulls as 0. For
	 * example, top bar 3 and colored 1 give 31 * 3 + 1 = 94 before the rest are mixed in.
	 */
	override fun hashCode(): Int {
		var result = numberOfTopBarElements
		result = 31 * result + numberOfColoredElements
		result = 31 * result + (currentValue?.hashCode() ?: 0)
		result = 31 * result + isRightArm.hashCode()
		result = 31 * result + treatmentDone.hashCode()
		result = 31 * result + (lastValue?.hashCode() ?: 0)
		result = 31 * result + displayTime.hashCode()
		result = 31 * result + isPartOfQ0.hashCode()
		result = 31 * result + treatmentIds.hashCode()
		return result
	}
	override fun toString(): String {
		return "PainEvaluationScreen(numberOfTopBarElements=" + numberOfTopBarElements +
			", numberOfColoredElements=" + numberOfColoredElements + ", currentValue=" + currentValue +
			", isRightArm=" + isRightArm + ", treatmentDone=" + treatmentDone + ", lastValue=" + lastValue +
			", displayTime=" + displayTime + ", isPartOfQ0=" + isPartOfQ0 + ", treatmentIds=" + treatmentIds + ")"
	}
}
