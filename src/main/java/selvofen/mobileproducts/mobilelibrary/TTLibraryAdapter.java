package selvofen.mobileproducts.mobilelibrary;

import javax.annotation.Nonnull;
import SelvoFen.activation.ActivationContext;
import SelvoFen.activation.Logger2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import selvofen.mobileproducts.mobilelibrary.ghost.TTGhostActivity;

/**
 * submitTransaction stores both protocols in static fields, replacing any earlier ones for all
 * later requests. context must be an Activity because of the cast, and the result returns to that
 * activity with request code 986.
 */
public class TTLibraryAdapter {

    private static TTLibraryAdapter sharedInstance = null;

    /**
     * Returns the shared adapter instance, creating it on first use.
     */
    public static TTLibraryAdapter getInstance() {
        if (sharedInstance == null) {
            sharedInstance = new TTLibraryAdapter();
        }
        return sharedInstance;
    }

    /**
     * Registers the protocols and submits the transaction request
     * @param context the activity that starts the request
     * @param transactionRequestXml Transaction XML Request
     * @param adapterProtocol Adapter Protocol Implementation for the Adapter
     * @param loggingProtocol Logging Protocol Implementation for Logging
     */
    public void submitTransaction(@Nonnull Context context,
                                  @Nonnull String transactionRequestXml,
                                  @Nonnull TTAdapterProtocol adapterProtocol,
                                  @Nonnull TTLoggingProtocol loggingProtocol) {
        // set the adapter protocol
        ActivationContext.adapterProtocol = adapterProtocol;

        // set logging protocol
        Logger2.loggingProtocol = loggingProtocol;

        // submit request for processing
        ((Activity) context).startActivityForResult(new Intent(context, TTGhostActivity.class).putExtra("requestXML", transactionRequestXml), 986);

    }
}
