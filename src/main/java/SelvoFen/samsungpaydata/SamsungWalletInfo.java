package SelvoFen.samsungpaydata;

/**
 * The Samsung Pay wallet's user id and device id, read before a card is pushed to the wallet.
 */
public class SamsungWalletInfo {
    public final String walletUserId;
    public final String deviceId;

    public SamsungWalletInfo(String walletUserId, String deviceId) {
        this.walletUserId = walletUserId;
        this.deviceId = deviceId;
    }
}
