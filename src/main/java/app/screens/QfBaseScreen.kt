/*
 * A Voyager screen that lays out, top to bottom, a header row with an image and a title, a
 * scrollable card holding QfBaseBody, a spacer that grows while the keyboard is open, and
 * QfBaseActions. The header, the spacer and the actions keep their own height, and the scroll area
 * takes whatever is left. Content gets a FeedbackViewModel from Koin and passes it, with the
 * screen and the Android context, to the actions. Equality and hashing depend only on the two
 * flags.
 */
package app.screens

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.ui.KeyboardState as Keyboard
import app.screens.verticalScrollbar as fadingEdges
import app.screens.settingsSheetState as keyboardAsState
import app.theme.LocalDimensions
import cafe.adriel.voyager.core.screen.Screen
import app.resources.colorResource
import app.resources.desc
import kotlinx.coroutines.launch
import androidx.compose.foundation.gestures.scrollBy
import app.event.TreatmentStateMachine as FeedbackViewModel
import app.resources.Res
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import survey.event.AppResources

data class QfBaseScreen(
	val requestFeedback: Boolean,
	val feedbackGiven: Boolean,
) : Screen, KoinComponent {

 	/**
 	 * Every instance returns this same key whatever its flags, while equals below tells instances
 	 * apart by those flags.
 	 */
 	override val key: String
 		get() = "QF_BASE"

  	@Composable
  	override fun Content() {
  		// The lazy delegate asks Koin only when the value is first read, and that read happens
  		// when Actions runs.
  		val qfBaseState: FeedbackViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
  			get<FeedbackViewModel>()
  		}
  		val context = LocalContext.current
  		val screenBaseModifier = Modifier.fillMaxSize()

  		// A local composable that captures context and qfBaseState, so the call at the bottom of
  		// the column takes no arguments.
  		@Composable
  		fun Actions() {
  			QfBaseActions(screen = this@QfBaseScreen, context = context, feedbackViewModel = qfBaseState)
  		}

  		val fadeLength = 60.dp
  		val padding = LocalDimensions.current.padding
  		val scrollState = rememberScrollState()
  		// Read so the screen recomposes when the scroll limits change
  		scrollState.canScrollForward
  		scrollState.canScrollBackward
  		val scope = rememberCoroutineScope()
  		// Leave room under the content while the keyboard is open
  		val keyboardPadding = if (keyboardAsState().value == Keyboard.Closed) {
  			0.dp
  		} else {
  			val remaining = scrollState.maxValue - scrollState.value
  			if (remaining < 100) {
  				scope.launch {
  					scrollState.scrollBy(remaining.toFloat())
  				}
  			}
  			100.dp
  		}

  		Box(
  			modifier = screenBaseModifier.fillMaxWidth(),
  		)  {
  			Column {
  				Row(
  					modifier = Modifier.fillMaxWidth().padding(LocalDimensions.current.padding),
  					verticalAlignment = Alignment.CenterVertically,
  				) {
  					Image(
  						painter = painterResource(2131165495),
  						contentDescription = null,
  						modifier = Modifier.height(40.dp),
  						contentScale = ContentScale.Fit,
  					)
  					Spacer(modifier = Modifier.width(10.dp))
  					// The title string is resolved against the Android context rather than read
  					// inside Text.
  					val text = AppResources.stringSurveyQfFurtherInfoTitle.desc().toString(context)
  					val textColor = colorResource(AppResources.colorSurface)
  					Text(
  						text = text,
  						modifier = Modifier.weight(1f),
  						color = textColor,
  						style = MaterialTheme.typography.titleLarge,
  					)
  				}
  				// weight(1f) gives this area the height left after the header, spacer and actions,
  				// and verticalScroll then scrolls the card inside it.
  				Box(
  					modifier = Modifier
  						.fillMaxWidth()
  						.weight(1f)
  						.verticalScroll(scrollState)
  						.fadingEdges(
  							scrollState,
  							fadeLength,
  							colorResource(AppResources.colorPrimary),
  							colorResource(AppResources.colorBackground),
  						),
  				) {
  					// The card inside the scroll area is inset by the theme padding and has 10dp
  					// rounded corners.
  					Surface(
  						modifier = Modifier.padding(padding).fillMaxSize(),
  						shape = RoundedCornerShape(10.dp),
  						color = colorResource(Res.colorCardBackground),
  						tonalElevation = 0.1.dp,
  					) {
  						QfBaseBody(screen = this@QfBaseScreen, context = context)
  					}
  				}
  				// Takes the keyboard padding worked out above, which is 0.dp when the keyboard is
  				// Closed.
  				Spacer(modifier = Modifier.fillMaxWidth().height(keyboardPadding))
  				Actions()
  			}
  		}
  	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is QfBaseScreen) return false
		if (requestFeedback != other.requestFeedback) return false
		if (feedbackGiven != other.feedbackGiven) return false
		return true
	}

	/**
	 * Combines the same two flags that equals compares, using the JVM Boolean hashes 1231 and
	 * 1237. For example, requestFeedback true and feedbackGiven false give 31*1231+1237 = 39398.
	 */
	override fun hashCode(): Int {
		var result = requestFeedback.hashCode()
		result = 31 * result + feedbackGiven.hashCode()
		return result
	}

	/**
	 * The label spells the class as QFBaseScreen and writes the fields in snake_case.
	 */
	override fun toString(): String {
		return "QFBaseScreen(request_feedback=$requestFeedback, feedback_given=$feedbackGiven)"
	}
}
