/*
 * Holds Bundle key strings in upper snake case; keyGroupId maps to KEY_GROUPID, with no underscore
 * before ID.
 */
package SelvoFen.usdk;

public class BundleKeys {
    public static final String stateDescriptionLevel = "STATE_DESCRIPTION_LEVEL";

    public static final String errorDescriptionLevel = "ERROR_DESCRIPTION_LEVEL";

    public static final String certList = "CERT_LIST";

    public static final String keyGroupId = "KEY_GROUPID";

    public static final String accessPoint = "ACCESS_POINT";
}
