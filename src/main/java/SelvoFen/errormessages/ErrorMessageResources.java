package SelvoFen.errormessages;

import com.sytarix.ecommerce.mobile.R;

/**
 * Resource numbers this package reads, by type; each is the app R's number for the name.
 */
public final class ErrorMessageResources {

    public static final class ErrorMessageStrings {
        public static final int mbfSecurityProfile0104 = R.string.mbfSecurityProfile0104;
        public static final int mbfSecurityProfile0105 = R.string.mbfSecurityProfile0105;
        public static final int mbfSecurityProfile0107 = R.string.mbfSecurityProfile0107;
        public static final int mbfSecurityProfile0111 = R.string.mbfSecurityProfile0111;
        public static final int mbfSecurityProfile0112 = R.string.mbfSecurityProfile0112;
        public static final int mbfSecurityProfile0113 = R.string.mbfSecurityProfile0113;
        public static final int mbfSecurityProfile9999 = R.string.mbfSecurityProfile9999;
        public static final int mblCustomer0000 = R.string.mblCustomer0000;
        public static final int mblCustomer0100 = R.string.mblCustomer0100;
        public static final int mblCustomer0101 = R.string.mblCustomer0101;
        public static final int mblCustomer0103 = R.string.mblCustomer0103;
        public static final int mblCustomer0111 = R.string.mblCustomer0111;
        public static final int mblCustomer0112 = R.string.mblCustomer0112;
        public static final int mblCustomer0113 = R.string.mblCustomer0113;
        public static final int mblCustomer0200 = R.string.mblCustomer0200;
        public static final int mblCustomer0201 = R.string.mblCustomer0201;
        public static final int mblCustomer9998 = R.string.mblCustomer9998;
        public static final int mblCustomer9999 = R.string.mblCustomer9999;
    }
}
