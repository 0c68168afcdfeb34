package com.qualevik.fido.client.ixuaf;

/**
 * Stand-in for the FIDO UAF client SDK's IXUAF (com.qualevik.fido.client.ixuaf), which no served
 * package gives. The client object through which the app runs UAF operations.
 */
public class IXUAF {
    private final android.content.Context context;

    public IXUAF(android.content.Context context) {
        this.context = context;
    }

    public android.content.Context getContext() {
        return context;
    }
}
