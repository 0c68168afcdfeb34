package SelvoFen.deeplink4;

import SelvoFen.W.O;

import android.content.Context;
import android.net.Uri;

/**
 * Callers check matches() before handle(), as DeepLinkRouter does. UriRoute.handle does not
 * recheck.
 */
public interface UriHandler {
    boolean matches(@O Uri uri);
    void handle(@O Context context, @O Uri uri);
}
