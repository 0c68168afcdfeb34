/*
 * Holds two strings, first and second, given to the constructor and replaceable later through
 * setters; nothing here checks them for null or ties them together.
 */
package SelvoFen.onboarding2;

public class TextPair {

    public String first;
    public String second;

    public TextPair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    public String getSecond() {
        return second;
    }

    public String getFirst() {
        return first;
    }

    public void setSecond(String second) {
        this.second = second;
    }

    public void setFirst(String first) {
        this.first = first;
    }
}
