/*
 * Android resource ids; REPORT_URL_RES and APP_ID_RES are the strings StartupSettingsFactory
 * reads.
 */
package SelvoFen.Pj;

public final class ResourceIds {

    public static final class Ids {
        public static final int PRIMARY_ID = 2131952324;
        public static final int REPORT_URL_RES;
        public static final int APP_ID_RES;

        static {
            APP_ID_RES = 2131954028;
            REPORT_URL_RES = 2131954029;
        }
    }
}
