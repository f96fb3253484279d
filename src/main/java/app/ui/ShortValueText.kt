package app.ui

import android.content.Context

import app.ui.share.TextLabel
import app.ui.share.Colors
import app.ui.share.LocalColors

class ShortValueText(
    private val amount: Short
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val composerImpl = composer as ComposerImpl
        if ((changed and 11) != 2 || !composerImpl.skipping) {
            // The label and the amount are joined by one space, and the short value is widened to
            // Int before it is appended.
            val text = StringResolver.resolve(AppRes.amountLabel).localized(composerImpl.consume(LocalContext.key) as Context?) + " " + amount.toInt()
            val textColor = CursorColumns.colorResource(AppRes.textColor, composerImpl)
            // The text fills the full width and takes its colour and style from resources and
            // LocalColors.
            TextLabel.render(text, androidx.compose.foundation.layout.b_2.e(Fill, 1.0f), textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (composerImpl.consume(LocalColors.key) as Colors).textStyle, composerImpl, 48, 0, 65528)
        } else {
            composerImpl.skipToGroupEnd()
        }
    }
}
