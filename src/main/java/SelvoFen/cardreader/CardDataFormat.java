package SelvoFen.cardreader;

/***
 * Formats in which the card data can be presented.
 */
public enum CardDataFormat {
    /**
     * Declaration order fixes ordinal values; reordering changes what ordinal() returns.
     */
    SCRA_ASC,
    SCRA_HID,
    SCRA_TLV
}
