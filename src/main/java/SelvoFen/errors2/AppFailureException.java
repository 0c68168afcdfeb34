package SelvoFen.errors2;

import SelvoFen.helpers.WalletUtils;

import com.sytarix.ecommerce.mobile.R;

/**
 * An exception reported for an app failure.
 */
public class AppFailureException extends Exception {
    /**
     * Wraps the cause t, with the generic service failure string as its message.
     */
    public AppFailureException( Throwable t ) {
        super(WalletUtils.getString( R.string.vw_service_non_success_msg ), t );
    }
}
