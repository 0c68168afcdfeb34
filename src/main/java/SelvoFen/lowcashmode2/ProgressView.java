package SelvoFen.lowcashmode2;

/**
 * Implemented by pages that show and hide a progress dialog.
 */
public interface ProgressView {
    void showProgress();

    /**
     * May be called when no progress was ever shown.
     */
    void hideProgress();
}
