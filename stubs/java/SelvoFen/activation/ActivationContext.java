/*
 * Stand-in for the card-reader SDK's activation context (the SDK's shared state, not part of this
 * build): one per process, as the SDK keeps it. It holds the library's activation state between
 * transactions, the transaction being run, and the app's adapter protocol that receives responses.
 */
package SelvoFen.activation;

import selvofen.mobileproducts.mobilelibrary.TTAdapterProtocol;

public final class ActivationContext {

    /** The app's receiver of transaction responses; set by TTLibraryAdapter.submitTransaction. */
    public static TTAdapterProtocol adapterProtocol;

    private static ActivationContext instance;

    /** The library's activation state; INTERACTIVEINITIALIZE loads it from the app's activation info. */
    public ActivationState state = new ActivationState();
    /** A state the app handed in for this transaction, when it keeps its own. */
    public ActivationState cachedState;
    /** The TRANSACTIONTYPE of the request being run. */
    public String transactionType = "";
    /** A receiver of activation results other than the adapter protocol; none in this app. */
    public TTAdapterProtocol callback;
    public String productName;
    public String appVersion;
    public boolean tempusImplementer;
    public String configXml;
    public String terminalId;
    public String storeId;
    public String merchantId;
    public String deviceId;

    private ActivationContext() {
    }

    public static synchronized ActivationContext getInstance() {
        if (instance == null) {
            instance = new ActivationContext();
        }
        return instance;
    }
}
