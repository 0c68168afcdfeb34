package com.sytarix.mbl;

import com.sytarix.ecommerce.mobile.R;

/** Styleables the wallet and card views read, by the names they import them under; each is the app R's. */
public final class CancelOption {

    private CancelOption() {
    }

    public static final class Styleables {
        public static final int[] AmountEntryView = R.styleable.AmountEntryView;
        public static final int[] AccordionDefaultAccountSelectionView = R.styleable.AccordionDefaultAccountSelectionView;
        public static final int[] OverdraftProtectingAccountSelectionView = R.styleable.OverdraftProtectingAccountSelectionView;
        public static final int[] PncpayVerticalButtonBar = R.styleable.PncpayVerticalButtonBar;
        public static final int[] VWAccountSelectorView = R.styleable.VWAccountSelectorView;

        private Styleables() {
        }
    }
}
