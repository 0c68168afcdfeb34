package com.sytarix.mbl.CancelOption;

import com.sytarix.ecommerce.mobile.R;

/**
 * Styleable arrays of views that read their attributes by index (see res/values/styleables.xml,
 * where each attribute stands at the index its view reads); each is the app R's array.
 */
public final class Styleables {
    public static final int[] AmountEntryView = R.styleable.AmountEntryView;
    public static final int[] PncpayVerticalButtonBar = R.styleable.PncpayVerticalButtonBar;

    private Styleables() {
    }
}
