/*
 * Maps a throwable to an error status and opens ErrorDialogFragment with that status as flow data.
 * The exception is NotAuthorizedException, which starts the authentication flow and shows no
 * dialog. showErrorDelayed posts reportError, which simply calls showError, 500 ms later.
 */
package SelvoFen.errors2;

import SelvoFen.gs.NavigationEngine;
import SelvoFen.pncpay12.PncpayFlowNavigator;

import android.os.Handler;

import com.sytarix.mbl.vwallet.model.VWErrorDetails;
import com.sytarix.mbl.vwallet.model.VWErrorStatus;

/**
 * Utility class for error handling.
 */
public class ErrorHandler {

    public static void showError( Throwable t ) {
        VWErrorStatus errStatus = new VWErrorStatus();
        // Network failures get NO_INTERNET and app or service failures get APP_FAIL. Any other
        // throwable, runtime or checked, gets NETWORK_ERROR, as does null, since instanceof is
        // false for null.
        if ( t instanceof NetworkException ) {
            errStatus.setStatus( "NO_INTERNET" );
        }
        else if ( t instanceof NotAuthorizedException ) {
            PncpayFlowNavigator.getInstance().showAuthenticationFlow();
            return;
        }
        else if ( t instanceof AppFailureException ) {
            errStatus.setStatus( "APP_FAIL" );
        }
        else if ( t instanceof ServiceException ) {
            errStatus.setStatus( "APP_FAIL" );
        }
        else if (t instanceof RuntimeException ) {
            errStatus.setStatus( "NETWORK_ERROR" );
        }
        else {
            errStatus.setStatus( "NETWORK_ERROR" );
        }
        NavigationEngine.newAction()
                        .fromCurrent()
                        .to( ErrorDialogFragment.class )
                        .withTransition()
                        .withFlowData( new VWErrorDetails().setErrorStatus( errStatus ) )
                        .execute();
    }

    /**
     * Shows the error dialog after a short delay.
     *
     * @param t the throwable to display.
     */

    public static void showErrorDelayed(Throwable t){
        // The no-argument Handler binds to the calling thread's Looper, so this must be called on
        // a thread that has one, such as the main thread.
        final Handler handler = new Handler();
        final Runnable runnable = () -> reportError(t);
        handler.postDelayed( runnable, 500 );
    }


    /**
     * Reports an error.
     */
    public static void reportError( final Throwable t ) {
        showError( t );
    }
}
