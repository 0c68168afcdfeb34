/*
 * Casts an untyped session object to MediaSession and sets its rating type, which needs API 22.
 */
package SelvoFen.media2;

import androidx.annotation.RequiresApi;

import android.media.session.MediaSession;

@RequiresApi(22)
public class MediaSessionApi22 {

    public static void setRatingType(Object sessionObj, int type) {
        ((MediaSession) sessionObj).setRatingType(type);
    }
}
