/*
 * Pairs each card-free ATM service error code string with the string resource holding its user
 * message, and offers parseCFAException to turn a thrown failure into a PncError.
 * CardFreeAtmErrorRegistrar reads these pairs and registers every code's message, so adding a
 * constant here also adds a registered message.
 */
package SelvoFen.cardfreeatm2;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import SelvoFen.api2.ErrorMapper;
import SelvoFen.logging.Logger;
import SelvoFen.rxerrors.UndeliverableErrorLogger;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.component.network.error.PncError;

public enum CardFreeAtmErrorCodes {
    MBL_CARDFREEATM_1016("mbf-card-free-access-outer-api.0016", R.string.mbl_cardfree_1016),
    MBL_CARDFREEATM_1017("mbf-card-free-access-outer-api.0017", R.string.mbl_cardfree_1017),
    MBL_CARDFREEATM_8701("mbf-card-free-access-outer-api.8701", R.string.mbl_cardfree_8701),
    MBL_CARDFREEATM_8702("mbf-card-free-access-outer-api.8702", R.string.mbl_cardfree_8702);

    @StringRes
    private final int errorMessageRegisterResource;
    @NonNull
    private final String cfaErrorCode;

    @NonNull
    public String getCfaErrorCode() {
        return cfaErrorCode;
    }

    public int getErrorMessageRegisterResource() {
        return errorMessageRegisterResource;
    }
    @NonNull
    public static PncError parseCFAException(@NonNull Throwable throwable) {
        // Logs the raw throwable, maps it with the default context, then logs the mapped error at
        // debug level. The mapped PncError is what the caller receives.
        UndeliverableErrorLogger.log(throwable);
        PncError cfaError = ErrorMapper.fromThrowableDefaultContext(throwable);
        Logger.tag(CardFreeAtmErrorCodes.class.getSimpleName()).debug("Parsed Error is " + cfaError);
        for (CardFreeAtmErrorCodes cfaErrorCode : CardFreeAtmErrorCodes.values()) {
            if (cfaErrorCode.getCfaErrorCode().equals(cfaError.getCode())) {
                // A match only ends the search; the error is returned unchanged
                break;
            }
        }
        return cfaError;
    }

    /**
     * Takes the code first and the resource second, the reverse of the field order above.
     */
    CardFreeAtmErrorCodes(@NonNull String cfaErrorCode, @NonNull @StringRes int errorMessageRegisterResource) {
        this.cfaErrorCode = cfaErrorCode;
        this.errorMessageRegisterResource = errorMessageRegisterResource;
    }
}
