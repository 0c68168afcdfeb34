package com.samsung.android.sdk.pass;

import android.content.Context;

import com.samsung.android.sdk.SsdkUnsupportedException;

/**
 * Stand-in for the Samsung Pass SDK's Spass (a device SDK, not published): this device is no
 * Samsung device with Samsung Pass, so initialising it fails and it offers no feature.
 */
public class Spass {

    public void initialize(Context context) throws SsdkUnsupportedException {
        throw new SsdkUnsupportedException("Samsung Pass is not on this device");
    }

    public boolean isFeatureEnabled(int feature) {
        return false;
    }
}
