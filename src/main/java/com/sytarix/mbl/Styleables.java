package com.sytarix.mbl;

import com.sytarix.ecommerce.mobile.R;

/**
 * Resource numbers this package reads, by type; each is the app R's number for the name.
 */
public final class Styleables {

    public static final class ViewAttrs {
        public static final int[] ACCOUNT_LIST_ITEM_VIEW = R.styleable.ACCOUNT_LIST_ITEM_VIEW;
    }
}
