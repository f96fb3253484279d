/*
 * Implements InputContentInfoInterface on a platform InputContentInfo, either built from a content
 * URI, a description and a link URI or taken from an existing object. Every method delegates to
 * that instance, and getUnderlyingInfo returns the instance itself.
 */
package inputmethod;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public final class InputContentInfoWrapper implements InputContentInfoInterface {

    public final InputContentInfo info;

    public InputContentInfoWrapper(Uri contentUri, ClipDescription description,
								Uri linkUri) {
	info = new InputContentInfo(contentUri, description, linkUri);
    }

    /**
     * The argument must be an InputContentInfo; anything else makes this cast throw
     * ClassCastException.
     */
    public InputContentInfoWrapper(Object inputContentInfo) {
	info = (InputContentInfo) inputContentInfo;
    }

	@Override
	public final ClipDescription getDescription() {
	    return info.getDescription();
	}

	@Override
	public final Object getUnderlyingInfo() {
	    return info;
	}

	@Override
	public final Uri getContentUri() {
	    return info.getContentUri();
	}

	@Override
	public final void requestPermission() {
	    info.requestPermission();
	}

	@Override
	public final Uri getLinkUri() {
	    return info.getLinkUri();
	}
}
