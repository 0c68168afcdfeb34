package SelvoFen.pncpay.processing;

/**
 * Provides functionality to show or hide a processing indicator within the current view.
 *
 */
public interface ProcessingView {

    /**
     * This method will remove the processing indicator from the screen.
     */
    void hideProcessing();

    /**
     * This method will show the processing indicator. This will replace whatever view is currently shown with the
     * processing indicator view.
     */
    void showProcessing();

}
