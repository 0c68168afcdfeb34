package com.sytarix.mbl.android.module.uicomponents;

import com.sytarix.ecommerce.mobile.R;

/**
 * Resource numbers this package reads, by type; each is the app R's number for the name.
 */
public final class UiResourceIds {

    public static final class color {
        public static final int dialog_text = R.color.dialog_text;
        public static final int inputErrorStroke = R.color.inputErrorStroke;
    }

    public static final class dimen {
        public static final int header_icon_size = R.dimen.header_icon_size;
        public static final int summary_spacing = R.dimen.summary_spacing;
    }

    public static final class string {
        public static final int hintSuffix = R.string.hintSuffix;
    }
}
