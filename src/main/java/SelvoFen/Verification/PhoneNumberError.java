/*
 * Lists phone-number validation errors, each carrying the string resource id of its message, which
 * getErrorResId returns for display.
 */
package SelvoFen.Verification;

import androidx.annotation.StringRes;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import androidx.annotation.NonNull;
import SelvoFen.resources.ResourceIds;

public enum PhoneNumberError {
    NumberMismatch(ResourceIds.StringIds.numberMismatchError),
    InvalidNumber(ResourceIds.StringIds.invalidNumberError);

    /**
     * Built once from values(), so getEntries returns the same cached list on every call.
     */
    private static final EnumEntries<PhoneNumberError> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int errorResId;

    PhoneNumberError(@StringRes int errorResId) {
        this.errorResId = errorResId;
    }

    @NonNull
    public static EnumEntries<PhoneNumberError> getEntries() {
        return $ENTRIES;
    }

    public final int getErrorResId() {
        return this.errorResId;
    }
}
