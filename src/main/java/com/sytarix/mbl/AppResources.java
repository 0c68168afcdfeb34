package com.sytarix.mbl;

import com.sytarix.ecommerce.mobile.R;

/**
 * Resource numbers this package reads, by type; each is the app R's number for the name.
 */
public final class AppResources {

    public static final class Styleables {
        public static final int[] CustomProgressBar = R.styleable.CustomProgressBar;
    }
}
