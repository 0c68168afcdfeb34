// Stand-in for the card-reader SDK's activation context (the SDK can't be had): the one context of the
// reader session, holding the app's receiver of transaction answers that TTLibraryAdapter sets.
package SelvoFen.activation;

import selvofen.mobileproducts.mobilelibrary.TTAdapterProtocol;

public final class ActivationContext {
    /** The app's receiver of transaction answers; null until a transaction is submitted. */
    public static TTAdapterProtocol adapterProtocol;

    private static final ActivationContext INSTANCE = new ActivationContext();

    private ActivationContext() {
    }

    public static ActivationContext getInstance() {
        return INSTANCE;
    }
}
