package selvofen.mobileproducts.mobilelibrary;

import selvofen.mobileproducts.mobilelibrary.Utility.TTLog;

/**
 * Stand-in for the card-reader SDK's logging callback (the SDK itself can't be had): the app hands
 * one to TTLibraryAdapter.submitTransaction, and the SDK's log (SelvoFen.activation.Logger2) reports
 * each event to it.
 */
public interface TTLoggingProtocol {

    void tempusLog(TTLog ttLog);
}
