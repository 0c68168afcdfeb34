/*
 * Stand-in for a card reader (a device): a Bluetooth EMV reader of the kind the merchant pages pair
 * (named "...-eDynamo"), always in range at ADDRESS. It holds one magnetic-stripe test card, a Visa
 * test number with a plain (not chip) service code, and swipes it once the reader library starts a
 * transaction on it (command 0x3C). Its data goes to the library stand-in SelvoFen.cardreader.ReaderController.
 */
package stubs.cardreader;

public final class CardReaderDevice {

    public static final String ADDRESS = "00:1C:97:13:5A:01";
    public static final String NAME = "B3C5D6E-eDynamo";
    public static final String MODEL = "eDynamo";
    public static final String SERIAL = "B3C5D6E";
    public static final String FIRMWARE = "1000003354D01";
    public static final String HARDWARE = "EDYN 1.0";
    /** The key serial number of the reader's data key. */
    public static final String KSN = "9011880B3C5D6E000003";

    /** The test card the reader holds. */
    public static final String PAN = "4111111111111111";
    public static final String CARDHOLDER = "CARDHOLDER/TEST";
    public static final String EXPIRY_YYMM = "2912";
    public static final String SERVICE_CODE = "101";

    private static final byte START_TRANSACTION = 0x3C;
    private static final CardReaderDevice DEVICE = new CardReaderDevice();

    /** The library's side of the Bluetooth link. */
    public interface Link {
        void onCardSwiped(CardReaderDevice device);
    }

    private Link link;

    private CardReaderDevice() {
    }

    /** The reader at this Bluetooth address, or null when none is in range there. */
    public static CardReaderDevice at(String address) {
        return ADDRESS.equalsIgnoreCase(address) ? DEVICE : null;
    }

    public synchronized void connect(Link link) {
        this.link = link;
    }

    public synchronized void disconnect(Link link) {
        if (this.link == link) {
            this.link = null;
        }
    }

    public synchronized boolean isConnected(Link link) {
        return this.link == link;
    }

    /** A command from the library; starting a transaction makes the card holder swipe the card. */
    public void command(byte command) {
        Link current;
        synchronized (this) {
            current = link;
        }
        if (command == START_TRANSACTION && current != null) {
            current.onCardSwiped(this);
        }
    }

    /** Track 1 as the reader reports it: the number masked but its first and last four digits. */
    public String maskedTrack1() {
        return "%B" + maskedPan() + "^" + CARDHOLDER + "^" + EXPIRY_YYMM + SERVICE_CODE + "0000000000000?";
    }

    public String maskedTrack2() {
        return ";" + maskedPan() + "=" + EXPIRY_YYMM + SERVICE_CODE + "00000000?";
    }

    public String maskedPan() {
        return PAN.substring(0, 4) + "********".substring(0, PAN.length() - 8) + PAN.substring(PAN.length() - 4);
    }
}
