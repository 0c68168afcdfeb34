package com.sytarix.mbl.android.module.uicomponents;

import com.sytarix.ecommerce.mobile.R;

/**
 * Resource numbers this package reads, by type; each is the app R's number for the name.
 */
public final class UiComponentsResourceIds {

    public static final class style {
        public static final int calendar_date_text = R.style.calendar_date_text;
        public static final int calendar_header_text = R.style.calendar_header_text;
        public static final int calendar_week_day_text = R.style.calendar_week_day_text;
    }
}
