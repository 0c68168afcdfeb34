package SelvoFen.resources;

import com.sytarix.ecommerce.mobile.R;

/**
 * Resource numbers this package reads, by type; each is the app R's number for the name.
 */
public final class AppResources {

    public static final class BoolResources {
        public static final int absolute_timestamps = R.bool.absolute_timestamps;
        public static final int links_enabled = R.bool.links_enabled;
        public static final int show_timestamp = R.bool.show_timestamp;
    }

    public static final class DimenResources {
        public static final int timestamp_text_size = R.dimen.timestamp_text_size;
    }

    public static final class IdResources {
        public static final int message_text = R.id.message_text;
        public static final int timestamp_text = R.id.timestamp_text;
    }

    public static final class StringResources {
        public static final int date_format = R.string.date_format;
        public static final int date_today = R.string.date_today;
        public static final int date_yesterday = R.string.date_yesterday;
        public static final int email_link_pattern = R.string.email_link_pattern;
        public static final int phone_link_pattern = R.string.phone_link_pattern;
        public static final int timestamp_minutes_ago = R.string.timestamp_minutes_ago;
        public static final int timestamp_now = R.string.timestamp_now;
        public static final int timestamp_time_format = R.string.timestamp_time_format;
        public static final int url_link_pattern = R.string.url_link_pattern;
    }
}
