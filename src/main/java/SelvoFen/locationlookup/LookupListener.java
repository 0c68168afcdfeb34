package SelvoFen.locationlookup;

/**
 * Receives a lookup's outcome, either an integer error code or a LookupResult.
 */
public interface LookupListener {
    void onError(int errorCode);

    void onSuccess(LookupResult lookupResult);
}
