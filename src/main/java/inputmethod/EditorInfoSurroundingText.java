/*
 * Passes the text around the selection to an input method through an EditorInfo. On API 30 and
 * later it uses the platform call through EditorInfoSubText. Earlier versions write into the
 * extras through applySurroundingText. There it stores null when the selection is out of range or
 * the field is a password, and cuts text longer than 2048 characters down to a 2048-character
 * window around the selection.
 */
package inputmethod;

import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;

import java.util.Objects;

public abstract class EditorInfoSurroundingText {
    public static final String[] EMPTY_MIME_TYPES = new String[0];

    public static void setSurroundingText(EditorInfo editorInfo, CharSequence sequence) {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 30) {
            EditorInfoSubText.setSurroundingSubText(editorInfo, sequence);
            return;
        }
        Objects.requireNonNull(sequence);
        if (sdkInt >= 30) {
            EditorInfoSubText.setSurroundingSubText(editorInfo, sequence);
            return;
        }

        int selectionStart = editorInfo.initialSelStart;
        int selectionEnd = editorInfo.initialSelEnd;
        int selStart;
        int selEnd;

        // Orders a reversed selection, so start 10 and end 4 become 4..10.
        if (selectionStart > selectionEnd) { selStart = selectionEnd; } else { selStart = selectionStart; }
        if (selectionStart <= selectionEnd) { selEnd = selectionEnd; } else { selEnd = selectionStart; }

        int textLength = sequence.length();

        // A start below 0 or an end past the text cannot be mapped, so null text with selection
        // 0..0 is stored instead.
        if (selStart < 0 || selEnd > textLength) {
            applySurroundingText(editorInfo, null, 0, 0);
            return;
        }

        // Password inputs never expose their text
        int inputType = editorInfo.inputType & 4095;
        if (inputType == 129 || inputType == 225 || inputType == 18) {
            applySurroundingText(editorInfo, null, 0, 0);
            return;
        }

        if (textLength <= 2048) {
            applySurroundingText(editorInfo, sequence, selStart, selEnd);
            return;
        }

        // A selection longer than 1024 characters is not kept: its length counts as 0, which frees
        // the whole budget for the text around it.
        int selectionLength = selEnd - selStart;
        int effectiveSelLength;
        if (selectionLength > 1024) {
            effectiveSelLength = 0;
        } else { effectiveSelLength = selectionLength; }

        int availableHead = sequence.length() - selEnd;
        // The text before the selection gets up to 80% of the budget (2048 minus the kept
        // selection) and the text after it gets the rest; a side that runs short gives its unused
        // share to the other. Example: length 5000 and selection 3000..3010 give a budget of 2038,
        // 1630 characters before and 408 after, so the window is 1370..3418.
        int remainingAfter = (2048 - effectiveSelLength) - Math.min(selStart, (int)((2048 - effectiveSelLength) * 0.8));

        int headLength = Math.min(availableHead, remainingAfter);
        int tailLength = Math.min(selStart, (2048 - effectiveSelLength) - headLength);

        int headStart = selStart - tailLength;

        // Together with the next check, this keeps the window edges from splitting a surrogate
        // pair: a leading low surrogate or a trailing high surrogate is cut off.
        if (Character.isLowSurrogate(sequence.charAt(headStart))) {
            headStart++;
            tailLength--;
        }

        if (Character.isHighSurrogate(sequence.charAt((selEnd + headLength) - 1))) {
            headLength--;
        }

        int newSelStart = tailLength + effectiveSelLength;
        int newSelEnd = newSelStart + headLength;

        CharSequence textToApply;

        if (effectiveSelLength != selectionLength) {
            // Selection too long: keep only the text before and after it
            int slicedStart = headStart;
            int slicedEnd = headStart + tailLength;
            // Example: length 10000 and selection 2000..5000 join 1638 characters from before the
            // selection with 410 from after it, and the selection becomes a caret at 1638.
            CharSequence tailPart = sequence.subSequence(slicedStart, slicedEnd);

            slicedStart = selEnd;
            slicedEnd = selEnd + headLength;
            CharSequence headPart = sequence.subSequence(slicedStart, slicedEnd);

            CharSequence concatenated = TextUtils.concat(tailPart, headPart);
            sequence = concatenated;
            textToApply = sequence;
        } else {
            int slicedStart = headStart;
            int slicedEnd = newSelEnd + headStart;
            textToApply = sequence.subSequence(slicedStart, slicedEnd);
        }

        applySurroundingText(editorInfo, textToApply, tailLength, newSelStart);
    }

    /**
     * Creates extras if needed, copies the text into a SpannableStringBuilder (null for null
     * text), and writes text, start and end under the three EditorInfoCompat keys, replacing
     * earlier values.
     */
    public static void applySurroundingText(EditorInfo editorInfo, CharSequence text, int selectionStart, int selectionEnd) {
        SpannableStringBuilder buildSSB;

        if (editorInfo.extras == null) {
            editorInfo.extras = new Bundle();
        }

        if (text != null) {
            buildSSB = new SpannableStringBuilder(text);
        } else { buildSSB = null; }

        Bundle extras;
        extras = editorInfo.extras;
        extras.putCharSequence("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT", buildSSB);

        extras = editorInfo.extras;
        extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD", selectionStart);

        extras = editorInfo.extras;
        extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END", selectionEnd);
    }
}
