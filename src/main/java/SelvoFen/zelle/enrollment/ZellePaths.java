package SelvoFen.zelle.enrollment;

import SelvoFen.gM.l;

public final class ZellePaths {
    @l
    public static final String baseUrl = "/gw/api/mbl";
    @l
    public static final String enrollmentPath = "/gw/api/mbl/zelle-enrollment";
    @l
    public static final String managePreferencePath = "/gw/api/mbl/zelle-manage-preference";
    @l
    public static final String sendPaymentsPath = "/gw/api/mbl/zelle-send-payments";
    @l
    public static final String viewActivityPath = "/gw/api/mbl/zelle-view-activity";
    /**
     * Each V1 path below is written out in full as its plain path plus this suffix, for example
     * enrollmentPath + "/v1". Editing baseUrl or versionSuffix does not update them.
     */
    @l
    public static final String versionSuffix = "/v1";
    @l
    public static final String enrollmentV1Path = "/gw/api/mbl/zelle-enrollment/v1";
    @l
    public static final String managePreferenceV1Path = "/gw/api/mbl/zelle-manage-preference/v1";
    /**
     * Holds the same text as managePreferenceV1Path; changing one leaves the other unchanged.
     */
    @l
    public static final String managePreferenceV1Copy = "/gw/api/mbl/zelle-manage-preference/v1";
    @l
    public static final String viewActivityV1Path = "/gw/api/mbl/zelle-view-activity/v1";
    @l
    public static final String sendPaymentsV1Path = "/gw/api/mbl/zelle-send-payments/v1";
    @l
    public static final ZellePaths instance = new ZellePaths();
}
