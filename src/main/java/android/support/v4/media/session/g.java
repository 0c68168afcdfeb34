/*
 * a() wraps a callback in a session callback object; on onPlayFromUri it first passes the extras
 * to MediaSessionCompat.b, then hands the URI and bundle to the wrapped object's f method.
 */
package android.support.v4.media.session;

import androidx.annotation.RequiresApi;

import android.net.Uri;
import android.os.Bundle;

@RequiresApi(23)
public class g {

    public static Object a(a aVar) {
        return new b(aVar);
    }

    public interface a extends f.a {
        void f(Uri uri, Bundle bundle);
    }

    public static class b<T extends a> extends f.b<T> {
        public b(T t) {
            super(t);
        }

        @Override
        public void onPlayFromUri(Uri uri, Bundle bundle) {
            MediaSessionCompat.b(bundle);
            ((a) this.a).f(uri, bundle);
        }
    }
}
