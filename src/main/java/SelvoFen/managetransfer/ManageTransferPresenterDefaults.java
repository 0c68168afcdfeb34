package SelvoFen.managetransfer;

/**
 * The default-argument form of {@link ManageTransferPresenter#onRefreshRequested(boolean)}: the
 * refresh asked without an argument is not a first build.
 */
public final class ManageTransferPresenterDefaults {
    private ManageTransferPresenterDefaults() {
    }

    /**
     * The marker must be null. Mask bit 1 sets the first-build flag to false.
     */
    public static void onRefreshRequestedDefault(ManageTransferPresenter presenter, boolean firstBuild, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onRefreshRequested");
        }
        if ((mask & 1) != 0) {
            firstBuild = false;
        }
        presenter.onRefreshRequested(firstBuild);
    }
}
