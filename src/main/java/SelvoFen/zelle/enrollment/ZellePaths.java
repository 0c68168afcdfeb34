/*
 * Gateway path constants for Zelle requests. Each service path is the base path plus a service
 * name, and each versioned path appends the /v1 suffix. All are written as literals, so changing
 * the base or the suffix means editing every derived string as well.
 */
package SelvoFen.zelle.enrollment;

import org.jetbrains.annotations.NotNull;

public final class ZellePaths {
    @NotNull
    public static final String baseUrl = "/gw/api/mbl";
    @NotNull
    public static final String enrollmentPath = "/gw/api/mbl/zelle-enrollment";
    @NotNull
    public static final String managePreferencePath = "/gw/api/mbl/zelle-manage-preference";
    @NotNull
    public static final String sendPaymentsPath = "/gw/api/mbl/zelle-send-payments";
    @NotNull
    public static final String viewActivityPath = "/gw/api/mbl/zelle-view-activity";
    /**
     * Appended to each service path to form the versioned paths below.
     */
    @NotNull
    public static final String versionSuffix = "/v1";
    @NotNull
    public static final String enrollmentV1Path = "/gw/api/mbl/zelle-enrollment/v1";
    @NotNull
    public static final String managePreferenceV1Path = "/gw/api/mbl/zelle-manage-preference/v1";
    @NotNull
    public static final String managePreferenceV1Copy = "/gw/api/mbl/zelle-manage-preference/v1";
    @NotNull
    public static final String viewActivityV1Path = "/gw/api/mbl/zelle-view-activity/v1";
    @NotNull
    public static final String sendPaymentsV1Path = "/gw/api/mbl/zelle-send-payments/v1";
    @NotNull
    public static final ZellePaths instance = new ZellePaths();
}
