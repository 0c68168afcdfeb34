/*
 * Holds string constants for the mobile pay code: user-facing messages, event type names, action
 * strings, service response codes and short card type codes. It has no behavior.
 */
package SelvoFen.pncpay12;

/**
 * Shared constants for the mobile pay feature.
 */
public class MobilePayConstants {

    //Constants
    public static final String NETWORK_FAILURE_MESSAGE = "Unfortunately network failed while contacting server. Please try again.";
    public static final String REPLENISH_SUCCESS_MESSAGE = "Replenishment succeeded..";
    public static final String REPLENISH_FAILURE_MESSAGE = "Replenishment Failed..";
    public static final String CARD_EVENT_TYPE = "MBL.PNCPAY.CARD";
    public static final String TXN_EVENT_TYPE = "MBL.PNCPAY.TXN";
    public static final String CAMPUS_CODE_0015 = "CAMPUS.0015";
    public static final String CAMPUS_CODE_0013 = "CAMPUS.0013";
    public static final String ENROLL_ACTION = "com.app.pncpay.enroll";
    public static final String FORCE_LOGOUT_ACTION = "com.app.force.logout";
    public static final String TAP_AND_PAY_ACTION = "com.app.tap.and.pay.event";
    public static final String CARD_ACTIVATION_CODE_009 = "MBF.mbf-card-activation-outer-api.009";
    public static final String CARD_ACTIVATION_CODE_008 = "MBF.mbf-card-activation-outer-api.008";
    public static final String MANAGE_TRIPS_CODE_001 = "MBF.MBF.mbf-manage-trips-outer-api.001";
    /**
     * The "CCA" and "DCA" codes belong to a different scheme from the "CREDIT_CARD" and
     * "DEBIT_CARD" values that CardFormatter compares against getCardType(), so the two cannot be
     * swapped.
     */
    public static final String CREDIT_CARD_TYPE = "CCA";
    public static final String DEBIT_CARD_TYPE = "DCA";
}
