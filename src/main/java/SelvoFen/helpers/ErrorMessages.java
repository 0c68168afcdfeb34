/*
 * Turns a Throwable into the text shown to the user. A ServiceException gives the message of its
 * first listed error. Any other throwable gives the string resource of a PncpayErrorStatus. That
 * status is set to "APP_FAIL" for the listed failure types, or when it still reads "NONE" after
 * that check.
 */
package SelvoFen.helpers;

import SelvoFen.errors2.AppFailureException;
import SelvoFen.errors2.NetworkException;
import SelvoFen.errors2.NotAuthorizedException;
import SelvoFen.errors2.ServiceException;

import com.sytarix.mbl.android.module.models.error.PncpayServiceNotAuthorizedException;
import com.sytarix.mbl.framework.android.PNCApplication;
import com.sytarix.mbl.pncpay.model.PncpayErrorStatus;

public class ErrorMessages
{

    public static String getErrorMessage(final Throwable targetThrowable)
    {
        String returnError;
        final PncpayErrorStatus errorStatus = new PncpayErrorStatus();

        if (targetThrowable instanceof ServiceException)
        {
            final ServiceException serviceException = (ServiceException) targetThrowable;
            // Only the first entry's message is used, and any further errors in the list are
            // ignored.
            returnError = serviceException.errors.get(0).message;

        } else
        {
            // RuntimeException in this list already matches every unchecked throwable, so together
            // with the NONE check below most non-service errors reach the APP_FAIL text.
            if (targetThrowable instanceof AppFailureException ||
                    targetThrowable instanceof RuntimeException ||
                    targetThrowable instanceof NetworkException ||
                    targetThrowable instanceof NotAuthorizedException ||
                    targetThrowable instanceof PncpayServiceNotAuthorizedException)
            {
                errorStatus.setStatus("APP_FAIL");
            }

            // A throwable that matched none of the types above also falls back to APP_FAIL if the
            // new status object still reports NONE.
            if (errorStatus.getStatus().getStatus().equals("NONE"))
            {
                errorStatus.setStatus("APP_FAIL");
            }

            // The message is looked up by the status's resource id through the application
            // instance's context, so the application must already be created.
            returnError = PNCApplication.getInstance()
                    .getApplicationContext()
                    .getResources()
                    .getString(errorStatus.getStatus().getMessageResId());
        }

        return returnError;
    }
}
