/*
 * Stand-in for the card-reader SDK's activation context (the SDK's shared state, not part of this
 * build). It holds only what the app's adapter hands the SDK: the protocol that receives the
 * transaction response and the activation result.
 */
package SelvoFen.activation;

import selvofen.mobileproducts.mobilelibrary.TTAdapterProtocol;

public final class ActivationContext {

    /** The app's receiver of transaction responses; set by TTLibraryAdapter.submitTransaction. */
    public static TTAdapterProtocol adapterProtocol;

    private ActivationContext() {
    }
}
