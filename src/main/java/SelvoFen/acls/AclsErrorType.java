/*
 * Maps network error codes from the add-external-account flow to string resources for user
 * messages, each with a tracking flag and a tracked action. The first constant passes all four
 * values itself. The other two go through the defaulting constructor with mask 12, which sets the
 * flag to false and the action to a new TrackableAction with null arguments. AclsErrorRegistrar
 * reads the code and resource pairs from here.
 */
package SelvoFen.acls;

import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.annotation.StringRes;
import SelvoFen.analytics.TrackableAction;
import SelvoFen.analytics.TrackedAction;
import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import com.sytarix.ecommerce.mobile.R;

public enum AclsErrorType {
    ADD_ACCOUNT_GIACT_HARD_FAILURE("ppo.external-account-relationship-app.2026", R.string.acls_external_add_accounts_unable_to_add_external_account_giact_hard_failure_message, false, new TrackableAction(null, null) {
    }),
    /**
     * The null action passed here is discarded because mask bit 8 is set, so
     * getAdobeHelperTrackAction never returns null for this constant.
     */
    ADD_ACCOUNT_API_HARD_FAILURE("ppo.external-account-relationship-app", R.string.acls_external_add_accounts_service_or_timeout_failure_message_service_unavailable_message, false, null, 12, null),
    ADD_ACCOUNT_DUPLICATE_ERROR("ppo.external-account-relationship-app.2068", R.string.acls_external_add_accounts_already_exist_text_message, false, null, 12, null);
    
    /**
     * Built once from values() when the enum class initializes; getEntries returns this same
     * object each time.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final TrackedAction adobeHelperTrackAction;
    private final int errorMessageRegisterResource;
    /**
     * False for all three constants as declared, whether it is passed directly or set by the mask
     * default.
     */
    private final boolean hasAdobeHelperTrackAction;
    @NotNull
    private final String networkErrorCode;

    AclsErrorType(String networkErrorCode, @StringRes int errorMessageRegisterResource, boolean hasAdobeHelperTrackAction, TrackedAction adobeHelperTrackAction) {
        this.networkErrorCode = networkErrorCode;
        this.errorMessageRegisterResource = errorMessageRegisterResource;
        this.hasAdobeHelperTrackAction = hasAdobeHelperTrackAction;
        this.adobeHelperTrackAction = adobeHelperTrackAction;
    }

    @NotNull
    public static EnumEntries<AclsErrorType> getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final TrackedAction getAdobeHelperTrackAction() {
        return this.adobeHelperTrackAction;
    }

    public final int getErrorMessageRegisterResource() {
        return this.errorMessageRegisterResource;
    }

    public final boolean getHasAdobeHelperTrackAction() {
        return this.hasAdobeHelperTrackAction;
    }

    @NotNull
    public final String getNetworkErrorCode() {
        return this.networkErrorCode;
    }

    // Bits 4 and 8 of the mask select the defaults for the flag and the track action.
    AclsErrorType(String networkErrorCode, int errorMessageRegisterResource, boolean hasAdobeHelperTrackAction, TrackedAction adobeHelperTrackAction, int mask, DefaultConstructorMarker marker) {
        // With mask 12: 12 & 4 = 4, so the flag becomes false; 12 & 8 = 8, so a new
        // TrackableAction replaces the argument.
        this(networkErrorCode, errorMessageRegisterResource, (mask & 4) != 0 ? false : hasAdobeHelperTrackAction, (mask & 8) != 0 ? new TrackableAction(null, null) {
        } : adobeHelperTrackAction);
    }
}
