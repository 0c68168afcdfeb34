package com.sytarix.mbl.pncpay.util;

import android.content.Context;

/** The context that a card page's service call shows its errors in, handed to its presenter. */
public class PncpayErrorNavigator {

    public final Context context;

    private PncpayErrorNavigator(Context context) {
        this.context = context;
    }

    public static PncpayErrorNavigator create(Context context) {
        return new PncpayErrorNavigator(context);
    }
}
