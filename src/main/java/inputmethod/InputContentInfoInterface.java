/*
 * Abstraction over committed content: its URIs, description, permission request and the underlying
 * platform object.
 */
package inputmethod;

import android.content.ClipDescription;
import android.net.Uri;

public interface InputContentInfoInterface {

    ClipDescription getDescription();

    Object getUnderlyingInfo();

    Uri getContentUri();

    void requestPermission();

    Uri getLinkUri();
}
