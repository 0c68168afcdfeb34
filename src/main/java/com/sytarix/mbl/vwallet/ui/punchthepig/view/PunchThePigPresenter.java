/*
 * Turns taps on a tile into a running transfer total and submits that total as a transfer between
 * two accounts. Each punch adds a step amount to the total, then checks the result against the
 * spend balance and a fixed cap. The total and an enabled flag are kept in the PunchThePigCache
 * singleton, so other screens can see them: onPause writes them and syncTransferAmount reads them
 * back. loadPunchThePig stores the response in the cache and then calls loadCustomization.
 * loadCustomization finds or builds the customization that updatePigView, submitTransfer and sound
 * playback read, so it must succeed before those are used.
 */
package com.sytarix.mbl.vwallet.ui.punchthepig.view;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.vwallet.AccountState;
import SelvoFen.Helpers.DateUtils2;
import SelvoFen.accountdetail.AccountUtils;
import SelvoFen.analytics.PunchThePigEvent;
import SelvoFen.punchthepig.PunchThePigRequests;
import SelvoFen.savenow.SaveNowApi;
import SelvoFen.savenow2.PunchThePigObserver;
import SelvoFen.session.SessionStorageKt;
import SelvoFen.toggle.ToggleState;
import SelvoFen.savenow4.PunchThePigCache;

import com.sytarix.mbl.android.module.models.app.model.transfer.SubmitTransferRequest;
import com.sytarix.mbl.android.module.models.transfer.Frequency;
import com.sytarix.mbl.android.module.savenow.model.VWPunchThePigCustomization;
import com.sytarix.mbl.android.module.savenow.model.VWPunchThePigResponse;
import com.sytarix.mbl.android.module.savenow.model.VWPunchThePigTransferRequest;
import com.sytarix.mbl.functionality.model.ModelViewUtil;
import com.sytarix.mbl.functionality.model.configfeatures.Feature;
import com.sytarix.mbl.vwallet.dao.interactor.VWTransferInteractor;
import com.sytarix.mbl.vwallet.ui.punchthepig.view.model.PigItem;

import java.time.OffsetDateTime;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

public class PunchThePigPresenter implements PunchThePigContract.Presenter, PigItem {

    /**
     * Held as a double, but applyPigAmount compares through BigDecimal.valueOf, so the test is
     * against exactly 999999.99.
     */
    public static final double MAX_TRANSFER_LIMIT = 999999.99;

    public final PunchThePigContract.View view;

    public VWPunchThePigCustomization customization;
    public SaveNowApi transferCallback;
    /**
     * Running total that submitTransfer sends; applyPigAmount grows it one step per punch.
     */
    public BigDecimal transferAmount = BigDecimal.ZERO;
    /**
     * Step added by each punch, taken from the customization by updatePigView, or 1 when none is
     * given.
     */
    public BigDecimal pigAmount = BigDecimal.ZERO;

    /**
     * While true, applyPigAmount computes the sum but does not store it, so the total stays frozen
     * until something resets this flag.
     */
    public boolean overLimit = false;
    /**
     * Chooses which view state a failed load shows: unavailable when true, error when false.
     */
    public boolean retryable = false;

    public PunchThePigPresenter(PunchThePigContract.View view, SaveNowApi callback) {
        this.view = view;
        transferCallback = callback;
    }

    @Override
    public void onResume() {
        view.showPig();
        // Resuming clears any frozen over-limit state, so the next punch adds again.
        overLimit = false;
        // Only turns the cached flag on; a zero total leaves whatever flag the cache already
        // holds.
        if (transferAmount.compareTo(BigDecimal.ZERO) > 0) {
            PunchThePigCache.getInstance().setEnabled(true);
        }
        PunchThePigCache.getInstance().setAmount(transferAmount);
    }

    @Override
    public void onPause() {
        // The total is stored in the cache before syncing, so it is carried across to resume.
        PunchThePigCache.getInstance().setEnabled(transferAmount.compareTo(BigDecimal.ZERO) > 0);
        PunchThePigCache.getInstance().setAmount(transferAmount);
        overLimit = false;
        // The sync runs after the cache write. If the cache is enabled it reloads the same amount
        // and re-runs the limit checks; if not, it resets the total and hides the controls.
        syncTransferAmount();
    }

    @Override
    public void loadPunchThePig() {
        // With the feature off, no request is made and the tile goes straight to unavailable.
        if (Feature.VIRTUAL_WALLET_PUNCH_THE_PIG.isEnabled()) {
            view.showPunchLoading();
            view.hideError();
            PunchThePigRequests.submitRequest(new PunchThePigObserver() {
                @Override
                public void onFailure(Throwable e) {
                    view.hidePunchLoading();
                    if (retryable) {
                        view.showUnavailable();
                    } else {
                        view.showError();
                    }
                }

                @Override
                public void onSuccess(VWPunchThePigResponse vwPunchThePigResponse) {
                    // The response is cached first, and loadCustomization then looks up the
                    // customization through the same cache.
                    PunchThePigCache.getInstance().setResponse(vwPunchThePigResponse);
                    view.showPigData();
                    view.hidePunchLoading();
                    loadCustomization();
                }
            });
        } else {
            view.showUnavailable();
        }
    }

    @Override
    public void startTileSpin() {
        view.showPunchLoading();
    }

    @Override
    public void stopTileSpin() {
        view.hidePunchLoading();
    }

    @Override
    public void resetTile() {
        // Resetting the tile has the same effect as the start-over button.
        startOver();
    }

    @Override
    public void setTileView(boolean enabled) {
        if (enabled) {
            view.enableTile();
        } else {
            view.disableTile();
        }
    }

    @Override
    public void onCustomizeSelected() {
        view.navigateToPunchThePig();
    }

    @Override
    public void onContainerClick() {
        // A tap anywhere on the container counts as a punch.
        onPunch();
    }

    @Override
    public void onPrimaryButtonClick() {
        submitTransfer();
    }

    @Override
    public void onSecondaryButtonClick() {
        startOver();
    }

    @Override
    public void resetPigAmount() {
        pigAmount = BigDecimal.ZERO;
    }

    @Override
    public void startOver() {
        // Clears the freeze, logs, and disables the cache. The sync that follows then zeroes the
        // total and hides the transfer and punch controls.
        overLimit = false;
        trackStartOver();
        PunchThePigCache.getInstance().setEnabled(false);
        syncTransferAmount();
    }

    @Override
    public void onPunch() {
        trackPunchEvent();
        // Passes false so that a punch within limits can play the pig sound.
        applyPigAmount(false);
    }

    @Override
    public void setRetryable(boolean retryable) {
        this.retryable = retryable;
    }

    @Override
    public void submitTransfer() {
        // Does nothing, with no feedback, when there is no customization, the total is not
        // positive, or either account id is missing.
        if (customization != null) {

            if (transferAmount.compareTo(BigDecimal.ZERO) > 0 &&
                    customization.getFromAccountId() != null && customization.getToAccountId() != null) {
                SubmitTransferRequest request = SubmitTransferRequest.create(
                        transferAmount,
                        customization.getFromAccountId(),
                        customization.getToAccountId(),
                        Frequency.MEMO,
                        DateUtils2.getNumericDateFormatter().format(OffsetDateTime.now()),
                        null,
                        "P",
                        null
                );

                view.showLoading();
                // The listener is registered before either transfer call is made, so both paths
                // report to the same handlers.
                VWTransferInteractor.getInstance().setTransferDataListener(new VWTransferInteractor.OnTransferListener() {
                    @Override
                    public void onTransferErrorState(VWTransferInteractor.TransferState transferState) {
                        view.hideLoading();
                        view.showTransferError();
                    }

                    @Override
                    public void onTransferSuccessState(VWTransferInteractor.TransferState transferState) {
                        // Success states other than SESSION_UPDATE_SUCCESS are ignored, so the
                        // loading indicator stays up until that state arrives.
                        if (transferState == VWTransferInteractor.TransferState.SESSION_UPDATE_SUCCESS) {
                            view.hideLoading();
                            view.showTransferSuccess();
                            // Disabling the cache before the sync makes the sync zero the total
                            // after a completed transfer.
                            PunchThePigCache.getInstance().setEnabled(false);
                            syncTransferAmount();
                        }
                    }
                });

                // With R2S on, a save-now request type is sent instead, and the callback given to
                // the constructor is passed along; otherwise the SubmitTransferRequest built above
                // is used.
                if (SessionStorageKt.getSessionStorage().isR2sEnabled()) {
                    VWPunchThePigTransferRequest saveNowRequest = new VWPunchThePigTransferRequest(
                            customization.getFromAccountId(),
                            customization.getToAccountId(),
                            transferAmount,
                            "MEMO",
                            DateUtils2.getNumericDateFormatter().format(OffsetDateTime.now()),
                            null,
                            "P",
                            null);
                    VWTransferInteractor.getInstance().saveNowTransfer(customization.getFromAccountId(), saveNowRequest, transferCallback);
                } else {
                    VWTransferInteractor.getInstance().performTransfer(request);
                }
            }
        }
    }

    public final void loadCustomization() {
        // The total is restored from the cache before the customization is known. This works
        // because the sync path calls applyPigAmount(true), which never reads the customization.
        syncTransferAmount();
        // The lookup is keyed by the spend account identifier.
        customization = PunchThePigCache.getInstance().findCustomization(AccountState.getInstance().getSpendAccountIdentifier());

        if (customization == null) {
            // No customization provided.

            // Make sure we have spend and either growth or reserve.
            if (AccountState.getInstance().getAccount() == null ||
                    AccountState.getInstance().getAccount().spend() == null ||
                    (AccountState.getInstance().getAccount().reserve() == null &&
                            AccountState.getInstance().getAccount().growth() == null)) {

                view.showUnavailable();
                return;
            }

            // The default uses the sound toggle ON, a step of 1 (also written to pigAmount), the
            // growth account id when present (otherwise reserve), the spend account id, and the
            // "Gold" pattern.
            customization = new VWPunchThePigCustomization(
                    ToggleState.ON.name(),
                    pigAmount = BigDecimal.ONE,
                    (AccountState.getInstance().getAccount().growth() != null
                            ? AccountState.getInstance().getAccount().growth()
                            : AccountState.getInstance().getAccount().reserve())
                            .getAccountIdentifier(),
                    AccountState.getInstance().getAccount().spend().getAccountIdentifier(),
                    "Gold"
            );
        }

        // updatePigView sets pigAmount again from the customization, so the value it reads wins.
        updatePigView();
    }

    public final void onAmountAdded(BigDecimal amount) {
        // Only a positive amount clears the warning; zero or negative leaves the view unchanged.
        if (amount.compareTo(BigDecimal.ZERO) > 0) {
            view.clearLimitWarning();
        }
    }

    public final boolean isToAccountValid() {
        // Reads customization without a null check, so it must be set before this is called.
        return AccountUtils.isGrowthWallet(customization.getToAccountId());
    }

    /**
     * When enabled, the cached amount is reloaded and the limit checks are re-run silently,
     * without adding a pigAmount step. For example, 5.00 cached with a step of 1 shows 5.00.
     */
    public final void syncTransferAmount() {
        if (PunchThePigCache.getInstance().isEnabled()) {
            transferAmount = PunchThePigCache.getInstance().getAmount();
            view.setTransferAmount(ModelViewUtil.formatBalanceCurrency(transferAmount));
            overLimit = true;
            applyPigAmount(true);
        } else {
            // When disabled, the total resets to zero, transfer and punch are hidden, and the
            // limit warning is cleared.
            transferAmount = BigDecimal.ZERO;
            view.setTransferAmount(ModelViewUtil.formatBalanceCurrency(transferAmount));
            view.hideTransfer();
            view.hidePunchButton();
            view.clearLimitWarning();
        }
    }

    public final void updatePigView() {
        // A missing to-account id is shown as valid; only a present id that fails the growth
        // wallet check is flagged.
        if (customization.getToAccountId() != null && !isToAccountValid()) {
            view.showInvalidToAccount();
        } else {
            view.showValidToAccount();
        }

        // A missing amount falls back to 1; a missing pattern below falls back to "Gold".
        pigAmount = customization.getAmount() != null ? customization.getAmount() : BigDecimal.ONE;

        view.setPigIconType((customization.getPigPattern() == null) ? "Gold" : customization.getPigPattern());
    }

    public final void trackPunchEvent() {
        // Each tracker sends the same tool_name and a different tool_step.
        Map<String, Object> data = new HashMap<>();
        data.put("tool_name", "vw-punch-the-pig");
        data.put("tool_step", "punch");
        AdobeAnalytics.trackAction(PunchThePigEvent.punchToolTransfer(data));
    }

    public final void trackStartOver() {
        Map<String, Object> data = new HashMap<>();
        data.put("tool_name", "vw-punch-the-pig");
        data.put("tool_step", "start-over");
        AdobeAnalytics.trackAction(PunchThePigEvent.punchToolError(data));
    }

    public final void trackTransferComplete() {
        Map<String, Object> data = new HashMap<>();
        data.put("tool_name", "vw-punch-the-pig");
        data.put("tool_step", "transfer-complete");
        AdobeAnalytics.trackAction(PunchThePigEvent.punchToolDone(data));
    }

    public final void applyPigAmount(boolean sync) {
        // For example, with a total of 5.00 and a step of 1, the candidate is 6.00; the warning is
        // cleared because 6.00 is positive.
        BigDecimal cumulativeTransferAmount = transferAmount.add(pigAmount);
        onAmountAdded(cumulativeTransferAmount);
        // The candidate replaces the total only when the previous check left the total within
        // limits.
        if (!overLimit) {
            transferAmount = cumulativeTransferAmount;
            view.setTransferAmount(ModelViewUtil.formatBalanceCurrency(transferAmount));
        }

        // A missing spend account or balance counts as over the limit. For example, with a balance
        // of 100.00, a total of 101.00 sets overLimit and disables transfer, but punching stays
        // enabled.
        if ((AccountState.getInstance().getAccount().spend() == null) ||
                (AccountState.getInstance().getAccount().spend().balance() == null) ||
                transferAmount.compareTo(AccountState.getInstance().getAccount().spend().balance()) > 0) {
            // Over limit (overdraft of spend)
            overLimit = true;
            view.showOverLimit();
            view.disableTransfer();
        } else if (transferAmount.compareTo(BigDecimal.valueOf(MAX_TRANSFER_LIMIT)) > 0) {
            // Over limit (max transfer of $999,999.99)
            overLimit = true;
            view.showOverLimit();
            view.disablePunch();
        } else {
            // Within both limits, punching is re-enabled and the freeze is lifted, so the next
            // punch adds again.
            view.enablePunch();
            view.clearLimitWarning();
            overLimit = false;
            // The sound plays only for a real punch, never during a sync, and only when the toggle
            // equals the name of ToggleState.ON.
            if (!sync) {
                view.playPigSound(customization.getPlayPigSound() != null &&
                        ToggleState.ON.name().equals(customization.getPlayPigSound()));
            }
        }
    }
}
