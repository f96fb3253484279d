/*
 * Stores the given array directly in EditorInfo.contentMimeTypes, the MIME types the editor
 * accepts for committed content.
 */
package inputmethod;

import android.view.inputmethod.EditorInfo;

public abstract class EditorInfoMimeTypes {
    public static void setContentMimeTypes(EditorInfo editorInfo, String[] contentMimeTypes) {
        editorInfo.contentMimeTypes = contentMimeTypes;
    }
}
