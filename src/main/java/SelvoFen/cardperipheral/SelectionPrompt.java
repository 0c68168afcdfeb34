/*
 * Holds a title, message and parallel code, value and label arrays for a choice shown to the user,
 * plus a callback reporting the chosen index.
 */
package SelvoFen.cardperipheral;

/**
 * Card peripheral selection prompt
 */
public class SelectionPrompt {

    public int[] aidCodes;
    public String[] aidValues;
    public String[] aidLabels;
    public int selectedCount;

    public String title;
    public String message;

    public interface SelectionListener {
        void onSelected(int selectId);
    }
}
