package SelvoFen.Infra;

/**
 * Stand-in for the vendor messaging SDK's string holder (SelvoFen.Infra.MutableString) that its init
 * params carry the app install id in.
 */
public class MutableString {
    private final String value;

    public MutableString(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
