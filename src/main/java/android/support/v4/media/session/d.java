/*
 * Forwards a play-from-URI request with extras to a platform MediaController.TransportControls
 * passed as a plain Object, on API 23 and above.
 */
package android.support.v4.media.session;

import androidx.annotation.RequiresApi;

import android.media.session.MediaController;
import android.net.Uri;
import android.os.Bundle;

@RequiresApi(23)
public class d {

    public static class a {

        public static void a(Object obj, Uri uri, Bundle bundle) {
            ((MediaController.TransportControls) obj).playFromUri(uri, bundle);
        }
    }
}
