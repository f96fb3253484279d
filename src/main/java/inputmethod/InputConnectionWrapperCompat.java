/*
 * Wraps an InputConnection so that content committed by the input method reaches a
 * CommitContentListener first. On API 25 and later, a non-null InputContentInfo is wrapped in an
 * InputContentInfoWrapper inside a ContentPayload; otherwise the listener receives null. If the
 * listener returns true the commit counts as handled, and if not it goes on to the wrapped
 * connection.
 */
package inputmethod;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import content.ContentPayload;
import ui.CommitContentListener;

public final class InputConnectionWrapperCompat extends InputConnectionWrapper {

    public final CommitContentListener callback;

    public InputConnectionWrapperCompat(InputConnection inputConnection,
					CommitContentListener listener) {
	super(inputConnection, false);
	callback = listener;
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts) {
	ContentPayload payload = null;
	if (inputContentInfo != null && Build.VERSION.SDK_INT >= 25) {
	    InputContentInfoWrapper wrapper = new InputContentInfoWrapper(inputContentInfo);
	    payload = new ContentPayload(20, wrapper);
	}
	if (callback.onCommitContent(payload, flags, opts)) {
	    return true;
	}
	return super.commitContent(inputContentInfo, flags, opts);

    }
}
