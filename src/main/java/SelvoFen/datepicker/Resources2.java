package SelvoFen.datepicker;

import com.sytarix.ecommerce.mobile.R;

/**
 * Resource numbers this package reads, by type; each is the app R's number for the name.
 */
public final class Resources2 {

    public static final class LayoutIds {
        public static final int date_range_picker = R.layout.date_range_picker;
        public static final int frame_layout = R.layout.frame_layout;
        public static final int pager_layout = R.layout.pager_layout;
        public static final int text_layout = R.layout.text_layout;
    }

    public static final class ViewIds {
        public static final int action_label = R.id.action_label;
        public static final int apply_button = R.id.apply_button;
        public static final int bottom_guideline = R.id.bottom_guideline;
        public static final int calendar_view = R.id.calendar_view;
        public static final int divider = R.id.divider;
        public static final int end_container = R.id.end_container;
        public static final int end_divider = R.id.end_divider;
        public static final int end_label = R.id.end_label;
        public static final int end_spinner = R.id.end_spinner;
        public static final int icon_clear = R.id.icon_clear;
        public static final int icon_end = R.id.icon_end;
        public static final int icon_middle = R.id.icon_middle;
        public static final int icon_start = R.id.icon_start;
        public static final int layout_container = R.id.layout_container;
        public static final int middle_container = R.id.middle_container;
        public static final int pager = R.id.pager;
        public static final int range_label = R.id.range_label;
        public static final int start_container = R.id.start_container;
        public static final int start_divider = R.id.start_divider;
        public static final int start_label = R.id.start_label;
        public static final int start_spinner = R.id.start_spinner;
        public static final int title_label = R.id.title_label;
        public static final int title_text = R.id.title_text;
        public static final int top_guideline = R.id.top_guideline;
    }

    public static final class styleable {
        public static final int[] CustomTextView = R.styleable.CustomTextView;
        public static final int CustomTextView_fontName = R.styleable.CustomTextView_fontName;
    }
}
