package SelvoFen.samsungpay;

/**
 * A card as the Samsung Pay wallet lists it: the last four digits of its token (DPAN) and of the
 * card number (FPAN), and its wallet status (PENDING_PROVISION, ACTIVE, SUSPENDED or UNKNOWN).
 */
public class SamsungCardInfo {
    public final String tailToken;
    public final String tail;
    public final String status;

    public SamsungCardInfo(String tailToken, String tail, String status) {
        this.tailToken = tailToken;
        this.tail = tail;
        this.status = status;
    }
}
