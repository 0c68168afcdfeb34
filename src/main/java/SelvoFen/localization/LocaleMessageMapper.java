package SelvoFen.localization;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.sytarix.mbl.android.module.models.error.ErrorMessagesRegistry;

/**
 * Gives the message, in the app's language, that a service error code is shown with.
 */
public interface LocaleMessageMapper {

    /** The string resource of the message for the code. */
    @StringRes
    int getErrorMessageForErrorCode(@NonNull String errorCode);

    /**
     * The mapping the app registers at start (ErrorMessageRegistrar): the registered message, or
     * the unknown-error text for a code nothing registered.
     */
    LocaleMessageMapper INSTANCE = ErrorMessagesRegistry::getErrorMessageByKey;
}
