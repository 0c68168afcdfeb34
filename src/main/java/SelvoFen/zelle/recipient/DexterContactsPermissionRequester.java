package SelvoFen.zelle.recipient;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.DexterBuilder;

/**
 * Asks for permissions from the page's activity through Dexter, as the app's other permission
 * prompts do.
 */
public final class DexterContactsPermissionRequester implements ContactsPermissionRequester {

    @NonNull
    private final Activity activity;

    public DexterContactsPermissionRequester(@NonNull final Activity activity) {
        this.activity = activity;
    }

    @NonNull
    @Override
    public DexterBuilder.Permission request() {
        return Dexter.withActivity(activity);
    }
}
