/*
 * Maps an integer to an API version by ordinal: 0 gives NONE, 1 gives VERSION_1, and any negative
 * or larger value falls back to VERSION_1.
 */
package SelvoFen.auth3;

public enum ApiVersion {
    NONE,
    VERSION_1;

    private static final ApiVersion[] values = values();

    public static ApiVersion fromInt(int i) {
        if (i >= 0) {
            ApiVersion[] versions = values;
            if (i < versions.length) {
                return versions[i];
            }
        }
        return VERSION_1;
    }
}
