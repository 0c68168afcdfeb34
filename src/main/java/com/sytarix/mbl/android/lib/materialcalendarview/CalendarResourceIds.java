package com.sytarix.mbl.android.lib.materialcalendarview;

import com.sytarix.ecommerce.mobile.R;

/**
 * Resource numbers this package reads, by type; each is the app R's number for the name.
 */
public final class CalendarResourceIds {

    public static final class attr {
        public static final int calendar_selection_color = R.attr.calendar_selection_color;
    }

    public static final class id {
        public static final int calendar_title_text = R.id.calendar_title_text;
    }
}
