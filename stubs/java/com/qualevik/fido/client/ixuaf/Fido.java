package com.qualevik.fido.client.ixuaf;

/**
 * Stand-in for the FIDO UAF client SDK's Fido (com.qualevik.fido.client.ixuaf), which no served
 * package gives. Hands out the one UAF client.
 */
public final class Fido {
    private static IXUAF instance;

    private Fido() {
    }

    /** One client for the application. */
    public static synchronized IXUAF getInstance(android.content.Context context) {
        if (instance == null) {
            instance = new IXUAF(context.getApplicationContext());
        }
        return instance;
    }
}
