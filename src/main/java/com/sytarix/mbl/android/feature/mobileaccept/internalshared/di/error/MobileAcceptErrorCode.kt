/*
 * Maps backend error code strings to enum entries. Each entry carries a string resource for the
 * message shown to the user and an optional analytics action. parsePncErrorCode searches the
 * entries in declaration order for the first whose networkErrorCode equals the error's code. It
 * falls back to UNKNOWN when none matches and logs every parse at error level.
 */
package com.sytarix.mbl.android.feature.mobileaccept.internalshared.di.error

import android.util.Log
import SelvoFen.adobeanalytics.AdobeAnalytics
import androidx.annotation.StringRes
import SelvoFen.action.BaseAction
import timber.log.Timber
import com.sytarix.mbl.android.component.network.error.PncError
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.R

/**
 * An entry that does not pass hasAdobeHelperTrackAction leaves it false, so its default no-op
 * BaseAction is never sent; every entry declared here uses that default.
 */
enum class MobileAcceptErrorCode constructor(
    val networkErrorCode: String,
    @StringRes val errorMessageRegisterResource: Int,
    val hasAdobeHelperTrackAction: Boolean = false,
    val adobeHelperTrackAction: BaseAction = object : BaseAction() {}
) {
    // NONE carries 0 in place of a string resource id.
    NONE(
        "Empty Error Code To Avoid null", 0
    ),

    UNKNOWN("", R.string.mobile_accept_error_unknown),

    //Accounts API error codes
    ACCOUNTS_1000(
        "mbf.mbf-payment-accept-accounts-outer-api.1000",
        R.string.mobile_accept_error_code_account_1000
    ),

    ACCOUNTS_1001(
        "mbf.mbf-payment-accept-accounts-outer-api.1001",
        R.string.mobile_accept_error_code_account_1001
    ),

    ACCOUNTS_1002(
        "mbf.mbf-payment-accept-accounts-outer-api.1002",
        R.string.mobile_accept_error_code_account_1002
    ),

    ACCOUNTS_1003(
        "mbf.mbf-payment-accept-accounts-outer-api.1003",
        R.string.mobile_accept_error_code_account_1003
    ),

    ACCOUNTS_1004(
        "mbf.mbf-payment-accept-accounts-outer-api.1004",
        R.string.mobile_accept_error_code_account_1004
    ),

    ACCOUNTS_1005(
        "mbf.mbf-payment-accept-accounts-outer-api.1005",
        R.string.mobile_accept_error_code_account_1005
    ),

    ACCOUNTS_1007(
        "mbf.mbf-payment-accept-accounts-outer-api.1007",
        R.string.mobile_accept_error_code_account_1007
    ),

    ACCOUNTS_1009(
        "mbf.mbf-payment-accept-accounts-outer-api.1009",
        R.string.mobile_accept_error_code_account_1009
    ),

    ACCOUNTS_1015(
        "mbf.mbf-payment-accept-accounts-outer-api.1015",
        R.string.mobile_accept_error_code_account_1015
    ),

    ACCOUNTS_9997(
        "mbf.mbf-payment-accept-accounts-outer-api.9997",
        R.string.mobile_accept_error_code_account_9997
    ),

    ACCOUNTS_9998(
        "mbf.mbf-payment-accept-accounts-outer-api.9998",
        R.string.mobile_accept_error_code_account_9998
    );

    companion object {

        fun parsePncErrorCode(
            pncError: PncError,
            callSiteLabel: String = "NO CALL SITE LABEL PROVIDED"
        ): MobileAcceptErrorCode {
            var errorCode: MobileAcceptErrorCode? =
                values().firstOrNull {
                    it.networkErrorCode == pncError.code
                }

            if (errorCode != null) {
                // Analytics fire only for a matched entry whose flag is set; the UNKNOWN fallback
                // never tracks.
                if (errorCode.hasAdobeHelperTrackAction) {
                    AdobeAnalytics.trackAction(errorCode.adobeHelperTrackAction)
                }
            } else {
                errorCode = UNKNOWN
            }

            // The tag is the enum class's simple name. The message holds the PncError's string
            // form and the call-site label, which defaults to a placeholder when the caller passes
            // none.
            Timber.tag(errorCode::class.java.simpleName).log(
                Log.ERROR,
                """
                        | MobileAcceptErrorCode
                        | Parsed Error is $pncError
                        | Call Site $callSiteLabel
                        """.trimMargin()
            )

            return errorCode
        }
    }
}
