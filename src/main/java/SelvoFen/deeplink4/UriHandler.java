/*
 * Contract for deep-link handlers: matches tests a URI, and handle acts on it.
 */
package SelvoFen.deeplink4;

import androidx.annotation.NonNull;

import android.content.Context;
import android.net.Uri;

public interface UriHandler {
    boolean matches(@NonNull Uri uri);
    void handle(@NonNull Context context, @NonNull Uri uri);
}
