package SelvoFen.otp;

import com.sytarix.ecommerce.mobile.R;

/**
 * Resource numbers this package reads, by type; each is the app R's number for the name.
 */
public final class ViewIds {

    public static final class id {
        public static final int summary_row_alt_detail = R.id.summary_row_alt_detail;
        public static final int summary_row_alt_label = R.id.summary_row_alt_label;
        public static final int summary_row_alt_value = R.id.summary_row_alt_value;
        public static final int summary_row_detail = R.id.summary_row_detail;
        public static final int summary_row_label = R.id.summary_row_label;
        public static final int summary_row_value = R.id.summary_row_value;
    }

    public static final class layout {
        public static final int summary_row = R.layout.summary_row;
        public static final int summary_row_alt = R.layout.summary_row_alt;
    }
}
