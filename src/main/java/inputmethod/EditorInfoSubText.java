/*
 * Passes the text to the platform setInitialSurroundingSubText with start 0, so it is taken as
 * beginning at the editor's first character.
 */
package inputmethod;

import android.view.inputmethod.EditorInfo;

public abstract class EditorInfoSubText {
    public static void setSurroundingSubText(EditorInfo editorInfo, CharSequence subText) {
        editorInfo.setInitialSurroundingSubText(subText, 0);
    }
}
