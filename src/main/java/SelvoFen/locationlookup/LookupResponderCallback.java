package SelvoFen.locationlookup;

/**
 * Receives a serialized error reply, the raw LookupResult, or the success reply XML.
 */
public interface LookupResponderCallback {
    void onError(String response);

    void onSuccess(LookupResult lookupResult);

    void sendResponse(String response);
}
