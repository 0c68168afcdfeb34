package com.sytarix.mbl;

import com.sytarix.ecommerce.mobile.R;

/** The app R's styleables under the name the card amount entry reads them by. */
public final class Res {

    private Res() {
    }

    public static final class styleable {
        public static final int[] AmountEntryViewAttrs = R.styleable.AmountEntryViewAttrs;

        private styleable() {
        }
    }
}
