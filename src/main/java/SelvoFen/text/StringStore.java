/*
 * Keeps one static, process-wide string that any caller can read or replace.
 */
package SelvoFen.text;

public class StringStore {

    public static String text;

    public static String getText() {
        return text;
    }

    public static void setText(String text) {
            StringStore.text = text;
    }
}
