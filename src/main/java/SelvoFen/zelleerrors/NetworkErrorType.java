package SelvoFen.zelleerrors;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import SelvoFen.api2.ErrorMapper;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.component.network.error.PncError;

/**
 * The Zelle service error codes the Zelle pages branch on. As in ZelleErrorCode, the code the
 * service sends is the constant's name in lower case with dots for underscores
 * (MBL_OUTER_ZELLE_1033 is "mbl.outer.zelle.1033"); compare against getNetworkErrorCode(), not
 * name(). ZelleErrorMessages registers each code with the general Zelle service message.
 */
public enum NetworkErrorType {
    MBL_ZELLE_0050,
    MBL_ZELLE_0062,
    MBL_ZELLE_0063,
    MBL_ZELLE_0064,
    MBL_ZELLE_0103,
    MBL_ZELLE_0104,
    MBL_ZELLE_0127,
    MBL_ZELLE_0129,
    MBL_ZELLE_0141,
    MBL_ZELLE_0142,
    MBL_ZELLE_0155,
    MBL_SERVICE_9999,
    MBF_ZELLE_OUTER_1008,
    MBF_ZELLE_OUTER_1009,
    MBF_ZELLE_OUTER_1012,
    MBF_ZELLE_OUTER_1038,
    P18205005,
    MBL_OUTER_ZELLE_0004,
    MBL_OUTER_ZELLE_0120,
    MBL_OUTER_ZELLE_0122,
    MBL_OUTER_ZELLE_0132,
    MBL_OUTER_ZELLE_0200,
    MBL_OUTER_ZELLE_0207,
    MBL_OUTER_ZELLE_1006,
    /** The customer has no Zelle groups: not an error for the recipient list. */
    MBL_OUTER_ZELLE_1033,
    MBL_ZELLE_OUTER_9999,
    MBF_ZELLE_OUTER_9999;

    @NonNull
    private final String networkErrorCode;

    NetworkErrorType() {
        this.networkErrorCode = name().toLowerCase(java.util.Locale.ROOT).replace('_', '.');
    }

    @NonNull
    public final String getNetworkErrorCode() {
        return networkErrorCode;
    }

    /** The title of the enter-amount dialog that shows this error's message. */
    @StringRes
    public final int getErrorTitle() {
        return R.string.zelle_enter_send_amount_title;
    }

    @StringRes
    public final int getErrorMessageRegisterResource() {
        return R.string.mbl_zelle_general_service_unavailable;
    }

    /** The type whose code equals the given code, ignoring case; null for any other code. */
    @Nullable
    public static NetworkErrorType parsePncError(@Nullable String code) {
        if (code != null) {
            for (NetworkErrorType type : values()) {
                if (type.networkErrorCode.equalsIgnoreCase(code)) {
                    return type;
                }
            }
        }
        return null;
    }

    /** The service error a failed Zelle call carries (a connection problem when it has none). */
    @NonNull
    public static PncError parseZelleException(@NonNull Throwable throwable) {
        return ErrorMapper.fromThrowableDefaultContext(throwable);
    }

    @NonNull
    public static PncError fromThrowable(@NonNull Throwable throwable) {
        return parseZelleException(throwable);
    }
}
