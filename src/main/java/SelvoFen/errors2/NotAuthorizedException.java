package SelvoFen.errors2;

import SelvoFen.helpers.WalletUtils;

import com.sytarix.ecommerce.mobile.R;

/**
 * An exception thrown when a call attempt failed due to unauthorized access.
 *
 */

public class NotAuthorizedException extends Exception {
    /**
     * Wraps the cause t, with the not-authorized string as its message. ErrorHandler routes this
     * type to the authentication flow.
     */
    public NotAuthorizedException( Throwable t ) {
        super(WalletUtils.getString( R.string.vw_service_not_auth_msg) , t );
    }
}
