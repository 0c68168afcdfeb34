package com.qualevik.sdk.authenticator.util;

import android.os.Bundle;

/**
 * Stand-in for the authenticator SDK's BundleUtils (com.qualevik.sdk.authenticator.util), which no
 * served package gives: a value of the authenticator's parameters, or the default where there are
 * no parameters or no such value.
 */
public final class BundleUtils {

    private BundleUtils() {
    }

    public static String getString(Bundle bundle, String key, String defaultValue) {
        return bundle == null ? defaultValue : bundle.getString(key, defaultValue);
    }
}
