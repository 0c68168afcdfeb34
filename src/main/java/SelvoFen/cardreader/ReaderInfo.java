/*
 * Holder for three public strings, each null until assigned.
 */
package SelvoFen.cardreader;

public class ReaderInfo {
    public String primaryValue;
    public String secondaryValue;
    public String tertiaryValue;
}
