/*
 * Holds one process-wide extension store behind static accessors. loadExtensions empties that
 * store, then adds the SDK init-bundle params, and then the given extensions, in that order.
 */
package com.qualevik.fido.client.sdk.exts;

import com.qualevik.fido.client.sdk.core.impl.SdkState;
import com.qualevik.fido.client.sdk.model.Extension;

public class ExtensionManager2 {
    private static ExtensionManager2 instance = new ExtensionManager2();
    private ExtensionSource store = new ExtensionStore();

    private ExtensionManager2() {
    }

    public static ExtensionSource getStore() {
        return instance.store;
    }

    public static void loadExtensions(Extension[] exts) {
        // Clearing first means values from an earlier load don't survive into this one.
        getStore().clear();
        getStore().addParams(SdkState.getInstance().getInitBundle());
        getStore().addExtensions(exts);
    }
}
