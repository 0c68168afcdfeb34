/*
 * Collects resource ids for use elsewhere. Three string ids are kept as plain numbers, and one
 * string id and one layout id are read from the app's generated R class.
 */
package SelvoFen.transfer4;

import com.sytarix.ecommerce.mobile.R;

/**
 * Holds string resource ids.
 */
public final class Resources2 {

    public static final class StringIds {
        public static final int STRING_RES_1 = 2131952324;
        public static final int STRING_RES_2 = 2131956249;
        public static final int STRING_RES_3 = 2131958038;
        public static final int lp_datepicker_date_text_format = R.string.lp_datepicker_date_text_format;
    }

    public static final class LayoutIds {
        public static final int spinner_item = R.layout.spinner_item;
    }
}
