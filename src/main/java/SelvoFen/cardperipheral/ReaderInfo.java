/*
 * Holds a label, value and code as public strings.
 */
package SelvoFen.cardperipheral;

public class ReaderInfo {

    public String label;
    public String value;
    public String code;
}
