package com.sytarix.mbl.vwallet.ui.punchthepig.view;

/**
 * The punch-the-pig tile: the view {@link PunchThePigPresenter} drives and the presenter's own
 * steps.
 */
public interface PunchThePigContract {

    interface View {
        void showPig();

        void showPigData();

        void showUnavailable();

        void showError();

        void hideError();

        void showPunchLoading();

        void hidePunchLoading();

        void showLoading();

        void hideLoading();

        void showLoadingIndicator();

        void hideLoadingIndicator();

        void showView();

        void showGenericServiceError();

        void showTransferSuccess();

        void showTransferError();

        void showTransferFailed();

        void setTransferAmount(String amount);

        void setPigIconType(String pigType);

        void showOverLimit();

        void clearLimitWarning();

        void showAmountMoreThanAvailableError();

        void showAmountMoreThanMaxLimitError();

        void showInvalidToAccount();

        void showValidToAccount();

        void showReserveTitle();

        void showGrowthTitle();

        void hideTransfer();

        void hidePunchButton();

        void disableTransfer();

        void disablePunch();

        void enablePunch();

        void enablePrimaryButton();

        void disablePrimaryButton();

        void enableSecondaryButton();

        void disableSecondaryButton();

        void enableTile();

        void disableTile();

        void playPigSound(boolean play);

        void animatePig(boolean playSound);

        void navigateToPunchThePig();
    }

    interface Presenter {
        void onResume();

        void onPause();

        void loadPunchThePig();

        void resetPigAmount();

        void startOver();

        void onPunch();

        void setRetryable(boolean retryable);

        void submitTransfer();
    }
}
