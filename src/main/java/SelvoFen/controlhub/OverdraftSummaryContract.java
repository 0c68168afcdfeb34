package SelvoFen.controlhub;

/**
 * Contract of the overdraft summary page: what the overdraft service tells the page when its
 * loading fails.
 */
public interface OverdraftSummaryContract {

    interface View {
        /** Lets the user act on the page again after a load. */
        void unlockScreen();

        /** Shows the service's failure message. */
        void showError(String message);
    }
}
