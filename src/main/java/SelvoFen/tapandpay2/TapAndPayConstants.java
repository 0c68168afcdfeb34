/*
 * Request codes for the three Tap and Pay launches in PushProvisioner, plus error strings and a
 * broadcast filter string.
 */
package SelvoFen.tapandpay2;

public class TapAndPayConstants {
    public static final int pushTokenizeRequestCode  =  5001;
    public static final int selectTokenRequestCode  =  5002;
    public static final int createWalletRequestCode  =  5003;
    /**
     * Compared with a throwable's message to detect a missing wallet.
     */
    public static final String noWalletExceptionCode  =  "ANDROID_PAY_NO_WALLET_EXCEPTION";
    public static final String paymentExceptionCode  =  "ANDROID_PAY_EXCEPTION";
    public static final String tokenStatusUpdateFilter = "ap_token_status_update_filter";
}
