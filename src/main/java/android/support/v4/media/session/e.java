/*
 * Static helpers, limited to API 24, cast an untyped object to MediaController.TransportControls
 * and call one of its prepare methods: plain, by media ID, by search query or by URI, all but the
 * plain one passing an extras bundle.
 */
package android.support.v4.media.session;

import androidx.annotation.RequiresApi;

import android.media.session.MediaController;
import android.net.Uri;
import android.os.Bundle;

@RequiresApi(24)
public class e {

    public static class a {

        /**
         * Any argument that is not a TransportControls fails with ClassCastException at the cast.
         */
        public static void a(Object obj) {
            ((MediaController.TransportControls) obj).prepare();
        }

        public static void b(Object obj, String str, Bundle bundle) {
            ((MediaController.TransportControls) obj).prepareFromMediaId(str, bundle);
        }

        public static void c(Object obj, String str, Bundle bundle) {
            ((MediaController.TransportControls) obj).prepareFromSearch(str, bundle);
        }

        public static void d(Object obj, Uri uri, Bundle bundle) {
            ((MediaController.TransportControls) obj).prepareFromUri(uri, bundle);
        }
    }
}
