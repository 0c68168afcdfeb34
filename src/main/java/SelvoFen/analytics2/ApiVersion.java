/*
 * Lists API versions one to four, each carrying its number through getValue.
 */
package SelvoFen.analytics2;

public enum ApiVersion {
    VERSION_1(1),
    VERSION_2(2),
    VERSION_3(3),
    VERSION_4(4);
    
    private final int value;

    private ApiVersion(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
