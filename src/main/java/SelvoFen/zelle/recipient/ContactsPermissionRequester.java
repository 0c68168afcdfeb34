package SelvoFen.zelle.recipient;

import androidx.annotation.NonNull;

import com.karumi.dexter.DexterBuilder;

/**
 * Starts the runtime permission request the recipient screen needs (READ_CONTACTS), as a Dexter
 * request the caller completes with the permission and its listener.
 */
public interface ContactsPermissionRequester {

    @NonNull
    DexterBuilder.Permission request();
}
