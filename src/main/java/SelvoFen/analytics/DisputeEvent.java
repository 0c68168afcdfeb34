/*
 * Builds dispute analytics actions whose names are assembled from SEPARATOR pieces under
 * DISPUTE_ACTION. Most factories take a reason code and turn it into a one-entry data map through
 * toDataMap before passing it to TrackableAction. Callers therefore supply a string and never
 * build the map themselves.
 */
package SelvoFen.analytics;

import java.util.HashMap;
import java.util.Map;

public class DisputeEvent extends TrackableAction {

    public static final String DISPUTE = "dispute";
    public static final String SEPARATOR = "|";
    public static final String DISPUTE_ACTION = "app" + SEPARATOR + "mm" + SEPARATOR + "android" + SEPARATOR + "action" + SEPARATOR + DISPUTE;
    public static final String UCR_OFFLINE = DISPUTE_ACTION + SEPARATOR + "ucr-offline";
    public static final String UCR_OFFLINE_CALL = DISPUTE_ACTION + SEPARATOR + "ucr-offline-call";
    public static final String SERVICE_UNAVAILABLE = DISPUTE_ACTION + SEPARATOR + "service-unavailable";
    public static final String SERVICE_UNAVAILABLE_CALL = DISPUTE_ACTION + SEPARATOR + "service-unavailable-call";
    /**
     * Gives "app|mm|android|action|dispute|contact-tsys-care-center-call"; the segment it adds is
     * longer than the constant's name suggests.
     */
    public static final String CONTACT_TSYS_CALL = DISPUTE_ACTION + SEPARATOR + "contact-tsys-care-center-call";

    /*
    Constructor
     */
    public DisputeEvent(String action, Map<String, Object> data) {
        super(action, data);
    }


    /**
     * Returns a new mutable map on each call, with the reason code stored under the key "v12". A
     * null code is stored as a null value, which HashMap allows.
     */
    public static Map<String, Object> toDataMap(String reasonCodeId) {
        Map<String, Object> map = new HashMap<>();
        map.put("v12", reasonCodeId);
        return map;
    }

    public static DisputeEvent ucrOfflineEvent(String reasonCode) {
        return new DisputeEvent(UCR_OFFLINE, toDataMap(reasonCode));
    }

    public static DisputeEvent ucrOfflineCallEvent(String reasonCode) {
        return new DisputeEvent(UCR_OFFLINE_CALL, toDataMap(reasonCode));
    }

    public static DisputeEvent contactTsysCareCenterCallEvent(String reasonCode) { return new DisputeEvent(CONTACT_TSYS_CALL, null);}

    public static DisputeEvent serviceUnavailableEvent(String reasonCode) {
        return new DisputeEvent(SERVICE_UNAVAILABLE,toDataMap(reasonCode));
    }

    public static DisputeEvent serviceUnavailableCallEvent(String reasonCode) {
        return new DisputeEvent(SERVICE_UNAVAILABLE_CALL,toDataMap(reasonCode));
    }

}
