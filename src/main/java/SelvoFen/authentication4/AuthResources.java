/*
 * Groups int resource ids for the authentication module into nested holder classes, so callers can
 * name an id through this class. Most entries are literal ints fixed at compile time, while the
 * named strings at the end of AuthStrings copy their values from the app's R.string fields.
 * Nothing here is computed or shared as mutable state: each field is a static final constant read
 * wherever it is referenced.
 */
package SelvoFen.authentication4;

import com.sytarix.ecommerce.mobile.R;

public final class AuthResources {
    /**
     * A numbered field keeps its literal value even if the resource table is rebuilt and ids move,
     * so it can end up pointing at a different string or at none. The R.string-backed fields below
     * instead follow whatever R assigns on each build.
     */
    public static final class AuthStrings {
        /**
         * string1 through string46 rise but skip values, so they are not one contiguous range. Add
         * a new id as its own literal rather than as an offset from a neighbour.
         */
        public static final int string1 = 2131952324;
        public static final int string2 = 2131952804;
        public static final int string3 = 2131952806;
        public static final int string4 = 2131952809;
        public static final int string5 = 2131952810;
        public static final int string6 = 2131952811;
        public static final int string7 = 2131952812;
        public static final int string8 = 2131952824;
        public static final int string9 = 2131952825;
        public static final int string10 = 2131952827;
        public static final int string11 = 2131952828;
        public static final int string12 = 2131953382;
        public static final int string13 = 2131953383;
        public static final int string14 = 2131953384;
        public static final int string15 = 2131953385;
        public static final int string16 = 2131953386;
        public static final int string17 = 2131953387;
        public static final int string18 = 2131953388;
        public static final int string19 = 2131953389;
        public static final int string20 = 2131953390;
        public static final int string21 = 2131953391;
        public static final int string22 = 2131954119;
        public static final int string23 = 2131954120;
        public static final int string24 = 2131954121;
        public static final int string25 = 2131954122;
        public static final int string26 = 2131954273;
        public static final int string27 = 2131954274;
        public static final int string28 = 2131954275;
        public static final int string29 = 2131955035;
        public static final int string30 = 2131955036;
        public static final int string31 = 2131955037;
        public static final int string32 = 2131955048;
        public static final int string33 = 2131955049;
        public static final int string34 = 2131955050;
        public static final int string35 = 2131955051;
        public static final int string36 = 2131955052;
        public static final int string37 = 2131955053;
        public static final int string38 = 2131955054;
        public static final int string39 = 2131955293;
        public static final int string40 = 2131955294;
        public static final int string41 = 2131955295;
        public static final int string42 = 2131955296;
        public static final int string43 = 2131955297;
        public static final int string44 = 2131955298;
        public static final int string45 = 2131955300;
        public static final int string46 = 2131956251;
        /**
         * From here down, each field mirrors the R.string field of the same name, so a renamed or
         * removed string resource breaks compilation of this class instead of failing at runtime.
         */
        public static final int BIOMETRIC_STRING = R.string.BIOMETRIC_STRING;
        public static final int config_key_primary = R.string.config_key_primary;
        public static final int config_key_secondary = R.string.config_key_secondary;
        public static final int deregistrationId = R.string.deregistrationId;
        public static final int deregistration_aaid = R.string.deregistration_aaid;
        public static final int deregistration_app_id = R.string.deregistration_app_id;
        /**
         * The error_auth fields keep the numeric suffix used in R.string. The suffixes skip
         * values, for example there is no 9997 or 9998, so not every number in a range has an
         * entry.
         */
        public static final int error_auth_0028 = R.string.error_auth_0028;
        public static final int error_auth_0029 = R.string.error_auth_0029;
        public static final int error_auth_0030 = R.string.error_auth_0030;
        public static final int error_auth_9991 = R.string.error_auth_9991;
        public static final int error_auth_9992 = R.string.error_auth_9992;
        public static final int error_auth_9993 = R.string.error_auth_9993;
        public static final int error_auth_9994 = R.string.error_auth_9994;
        public static final int error_auth_9995 = R.string.error_auth_9995;
        public static final int error_auth_9996 = R.string.error_auth_9996;
        public static final int error_auth_9999 = R.string.error_auth_9999;
        public static final int fingerprintAaid = R.string.fingerprintAaid;
        public static final int fingerprintMessage = R.string.fingerprintMessage;
        public static final int fingerprintTitle = R.string.fingerprintTitle;
        public static final int silentAaid = R.string.silentAaid;
    }

    /**
     * Four consecutive literal ids, attr1 to attr4, with no link to R. They carry the same
     * stale-id risk as the numbered strings.
     */
    public static final class Attrs {
        public static final int attr1 = 2130903048;
        public static final int attr2 = 2130903049;
        public static final int attr3 = 2130903050;
        public static final int attr4 = 2130903051;
    }

    /**
     * Three consecutive literal ids, also not tied to R, so they must be updated by hand if the
     * resource table changes.
     */
    public static final class Colors {
        public static final int color1 = 2131361811;
        public static final int color2 = 2131361812;
        public static final int color3 = 2131361813;
    }

    /**
     * Literal ids in which only dimen1 and dimen2 are adjacent. The other two stand apart, so
     * there is no range to rely on.
     */
    public static final class Dimens {
        public static final int dimen1 = 2131493206;
        public static final int dimen2 = 2131493207;
        public static final int dimen3 = 2131493284;
        public static final int dimen4 = 2131493500;
    }

    /**
     * Literal ids in ascending order. id5/id6 and id7/id8 are adjacent pairs, and the first four
     * are scattered.
     */
    public static final class Ids {
        public static final int id1 = 2131296912;
        public static final int id2 = 2131297112;
        public static final int id3 = 2131297119;
        public static final int id4 = 2131297499;
        public static final int id5 = 2131297995;
        public static final int id6 = 2131297996;
        public static final int id7 = 2131301778;
        public static final int id8 = 2131301779;
    }
}
