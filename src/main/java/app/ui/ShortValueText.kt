package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import survey.event.AppResources as AppRes
import text.StringResolver

class ShortValueText(
    private val amount: Short
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = runBody(composer, changed) {
            // The label and the amount are joined by one space, and the short value is widened to
            // Int before it is appended.
            val text = StringResolver.resolve(AppRes.stringPopupErrorHardText).localized(LocalContext.current) + " " + amount.toInt()
            // The text fills the full width and takes its colour and style from the theme.
            Text(text, Modifier.fillMaxWidth())
    }
}
