package SelvoFen.locationlookup;

import SelvoFen.transaction.RequestSender;

/**
 * Starts a lookup from its data, a request sender and a listener, which it notifies of the
 * outcome.
 */
public interface LookupStarter {
    Exception startLookup(LookupData lookupData, RequestSender requestSender, LookupListener listener) throws Exception;
}
