/*
 * fromInt maps an ordinal to a targeting type; out-of-range values such as 3 or -1 give None.
 */
package SelvoFen.ads;

public enum TargetingType {
    None,
    Targeted,
    NonTargeted;

    static public TargetingType fromInt(int value) {
        try {
            return TargetingType.values()[value];
        } catch (Exception error) {
            return TargetingType.None;
        }
    }
}
