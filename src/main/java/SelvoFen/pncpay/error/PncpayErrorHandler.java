/*
 * Turns a failure into a status string for PncpayFlowNavigator to show, or sends the user to
 * authentication when the service reports the request as not authorized. reportErrorStatus holds
 * the mapping: reportError calls it directly and reportErrorDelayed calls it after a pause.
 * handleUnauthorized covers only the authorization case and tells its caller whether it acted.
 */
package SelvoFen.pncpay.error;

import SelvoFen.pncpay12.PncpayFlowNavigator;

import android.os.Handler;

import com.sytarix.mbl.android.module.models.error.PncpayServiceErrorException;
import com.sytarix.mbl.android.module.models.error.PncpayServiceNonSuccessException;
import com.sytarix.mbl.android.module.models.error.PncpayServiceNotAuthorizedException;
import com.sytarix.mbl.pncpay.model.PncpayErrorStatus;

public class PncpayErrorHandler {
    public static final String TAG = "b";

    public static void reportErrorStatus(Throwable throwable) {
        PncpayErrorStatus status = new PncpayErrorStatus();
        // Checks run in order and later matches overwrite earlier ones, so any RuntimeException
        // other than the not-authorized case ends as APP_FAIL; a throwable matching none stays
        // NETWORK_ERROR.
        String errorStatusString = "NETWORK_ERROR";

        if (throwable instanceof NoInternetException) {
            errorStatusString = "NO_INTERNET";
        }

        // Returns before any status is built, so no error status screen is shown for this case.
        if (throwable instanceof PncpayServiceNotAuthorizedException) {
            PncpayFlowNavigator.getInstance().showAuthenticationFlow();
            return;
        }

        if (throwable instanceof PncpayServiceNonSuccessException) {
            errorStatusString = "APP_FAIL";
        }

        if (throwable instanceof PncpayServiceErrorException) {
            PncpayServiceErrorException errorException = (PncpayServiceErrorException) throwable;
            // Only the first listed error's code is read, and the match is on its suffix, so any
            // prefix before the user code still counts as not eligible.
            String errorCode = errorException.errors.get(0).code;
            if (errorCode.endsWith("MBL.PNCPAY.USER.001")) {
                errorStatusString = "USER_NOT_ELIGIBLE";
            } else {
                errorStatusString = "APP_FAIL";
            }
        }

        if (throwable instanceof RuntimeException) {
            errorStatusString = "APP_FAIL";
        }

        status.setStatus(errorStatusString);

        PncpayFlowNavigator.getInstance().showErrorStatus(status);
    }

    public static void reportErrorDelayed(final Throwable throwable) {
        // Reports the error 500 ms later on the current thread's looper
        new Handler().postDelayed(() -> reportError(throwable), 500);
    }

    /**
     * True means the authentication flow was started and the caller can skip its own handling;
     * false leaves the throwable to the caller.
     */
    public static boolean handleUnauthorized(Throwable throwable) {
        if (throwable instanceof PncpayServiceNotAuthorizedException) {
            PncpayFlowNavigator.getInstance().showAuthenticationFlow();
            return true;
        }

        return false;
    }

    // General error handling
    public static void reportError(Throwable throwable) {
        reportErrorStatus(throwable);
    }
}
