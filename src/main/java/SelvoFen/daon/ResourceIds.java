/*
 * Groups resource ids for integers, strings and arrays. Most are literal numbers that must match
 * the app's generated resource table, while DEFAULT_VALUE, DEVICE_FORMAT, DEVICE_KEY, VALUE_KEY
 * and the two boolean-key arrays reference R directly and follow it automatically.
 */
package SelvoFen.daon;

import com.sytarix.ecommerce.mobile.R;

public final class ResourceIds {

    public static final class IntIds {
        public static final int FIRST_ID = 2131361811;
        public static final int SECOND_ID = 2131361812;
        public static final int THIRD_ID = 2131361813;
    }

    public static final class StringIds {
        /**
         * Literal ids are looked up at runtime; if the resource table is regenerated with other
         * ids, lookups either reach a different resource or throw Resources.NotFoundException.
         */
        public static final int FIRST_STRING = 2131953382;
        public static final int SECOND_STRING = 2131953383;
        public static final int THIRD_STRING = 2131953384;
        public static final int FOURTH_STRING = 2131953385;
        public static final int FIFTH_STRING = 2131953386;
        public static final int SIXTH_STRING = 2131953387;
        public static final int SEVENTH_STRING = 2131953388;
        public static final int EIGHTH_STRING = 2131953389;
        public static final int NINTH_STRING = 2131953390;
        public static final int TENTH_STRING = 2131953391;

        public static final int DEFAULT_VALUE = R.string.DEFAULT_VALUE;

        public static final int DEVICE_FORMAT = R.string.DEVICE_FORMAT;

        public static final int DEVICE_KEY = R.string.DEVICE_KEY;

        public static final int VALUE_KEY = R.string.VALUE_KEY;
    }

    public static final class ArrayIds {
        public static final int FIRST_ARRAY = 2130903048;
        public static final int SECOND_ARRAY = 2130903049;
        public static final int THIRD_ARRAY = 2130903050;
        public static final int FOURTH_ARRAY = 2130903051;
        public static final int BOOLEAN_KEYS = R.array.BOOLEAN_KEYS;
        public static final int EXTRA_BOOLEAN_KEYS = R.array.EXTRA_BOOLEAN_KEYS;
    }
}
