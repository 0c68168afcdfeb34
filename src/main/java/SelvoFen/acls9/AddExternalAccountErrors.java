package SelvoFen.acls9;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.sytarix.mbl.android.module.acls.data.model.external.ACLSAddExternalAccountError;

/**
 * Whatever error is passed, including null, callers get null for both lookups and false for the
 * retry check.
 */
public final class AddExternalAccountErrors {

    // No message is mapped for any error.
    @Nullable
    @StringRes
    @org.jetbrains.annotations.Nullable
    public static Integer getErrorMessageId(final ACLSAddExternalAccountError error) {
        return null;
    }

    // No error code is mapped for any error.
    @Nullable
    @StringRes
    @org.jetbrains.annotations.Nullable
    public static Integer getErrorCode(final ACLSAddExternalAccountError error) {
        return null;
    }

    // No error is treated as retryable.
    public static boolean isRetryableError(final ACLSAddExternalAccountError error) {
        return false;
    }
}
