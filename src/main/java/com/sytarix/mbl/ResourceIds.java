package com.sytarix.mbl;

import com.sytarix.ecommerce.mobile.R;

/**
 * Resource numbers this package reads, by type; each is the app R's number for the name.
 */
public final class ResourceIds {

    public static final class Styleable {
        public static final int[] HorizontalButtonBar = R.styleable.HorizontalButtonBar;
        public static final int[] TitledCardWithMenuAndAction = R.styleable.TitledCardWithMenuAndAction;
        public static final int[] XTRippleButton = R.styleable.XTRippleButton;
    }
}
