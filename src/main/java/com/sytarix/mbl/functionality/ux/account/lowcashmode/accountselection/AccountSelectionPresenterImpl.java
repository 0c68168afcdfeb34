/*
 * Drives the account selection flow by loading each account's low cash mode preferences, copying
 * them into the LowCashModeAlert objects, and navigating. All subscriptions go into one
 * CompositeDisposable. dispose discards it, and getDisposables lazily creates a new one, so
 * requests may start again after disposal. On page entry, loadPreferences fetches every account
 * and rebuilds the list. On a tile tap, fetchPreferences fetches one account and then moves
 * forward to its settings page. selectedPosition tracks which tile shows the spinner.
 */
package com.sytarix.mbl.functionality.ux.account.lowcashmode.accountselection;

import androidx.annotation.NonNull;
import SelvoFen.api2.ErrorMapper;
import SelvoFen.controlhub.ControlHubProfileFragment;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.gs.Page;
import SelvoFen.lcm.LcmAccountSettingsFragment;
import SelvoFen.lowcashmode.LcmServiceHandler;
import SelvoFen.lowcashmode2.BaseProgressFragment;
import SelvoFen.lowcashmode3.AlertPreferencesList;
import SelvoFen.lowcashmode3.LowCashModeAlert;
import SelvoFen.rxerrors.UndeliverableErrorLogger;

import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.models.app.model.lowcashmode.preferences.CustomerPreferences;
import com.sytarix.mbl.android.module.models.app.model.lowcashmode.preferences.PreferencesResponse;
import com.sytarix.mbl.functionality.ux.account.lowcashmode.accountselection.AccountSelectionContract.AccountSelectionPresenter;
import com.sytarix.mbl.functionality.ux.account.lowcashmode.accountselection.AccountSelectionContract.AccountSelectionView;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.List;

public class AccountSelectionPresenterImpl implements AccountSelectionPresenter {
    public final static String TAG = "c";
    public LcmServiceHandler preferencesService;
    public AccountSelectionView view;
    @NonNull
    public CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Null until setAccountBundle is called; loadAccounts and loadPreferences iterate its items.
     */
    public AlertPreferencesList selectedAccount;
    /**
     * Index of the tile whose loading state is being shown.
     */
    public int selectedPosition = 0;

    @Override
    public void dispose() {
        // The null check lets dispose run more than once, as onClose and selectAccountAndNavigate
        // both call it.
        if(disposables != null) {
            disposables.dispose();
            disposables = null;
        }
    }

    @Override
    public void loadAccounts() {
        int accountCount = selectedAccount.getItems().size();

        for(int accountIndex = 0; accountIndex < accountCount; accountIndex ++) {
            LowCashModeAlert account = selectedAccount.getItems().get(accountIndex);
            // With more than one account, each alert is marked opted in to push before its tile is
            // added, while a single account keeps its own value. For example, 3 accounts leave all
            // 3 set to true.
            if(accountCount > 1) {
                account.setOptedInPush(true);
            }
            view.addAccountView(accountIndex, account);
        }
    }

    @Override
    public void onAccountSelected(LowCashModeAlert alert, int position) {
        selectedPosition = position;
        view.setAccountSelectionLoading(selectedPosition, true);
        fetchPreferences(alert);
    }

    @Override
    public void loadPreferences() {
        // Starts one subscription per account. Each success clears and rebuilds the whole list, so
        // with 2 accounts the list is rebuilt twice and ends with both tiles carrying their
        // preferences.
        for(LowCashModeAlert account : selectedAccount.getItems()) {
            getDisposables().add(
                    preferencesService
                            .subscribePreferences(
                                    account.getAccountName(),
                                    response -> onAllPreferencesLoaded(account, response),
                                    error -> onAllPreferencesError(error))
            );
        }
    }

    @Override
    public void onClose() {
        // Steps run in order: show loading, hide the current page's progress, cancel requests,
        // then navigate back to the control hub profile page.
        view.showLoading();
        refreshCurrentPage();
        dispose();
        NavigationEngine
                .newAction()
                .asBackward()
                .withToPageControllerClass(ControlHubProfileFragment.class)
                .navigate();
    }

    @Override
    public void setAccountBundle(AlertPreferencesList account) {
        this.selectedAccount = account;
    }

    public final void fetchPreferences(LowCashModeAlert account) {
        // The position is captured when the request starts, and each callback restores it. If tile
        // 1 is tapped and then tile 2, tile 1's response resets selectedPosition to 1, so the
        // spinner change hits the tile that made the request.
        final int position = selectedPosition;
        getDisposables().add(preferencesService.subscribePreferences(
                account.getAccountName(),
                response -> {
                    selectedPosition = position;
                    onPreferencesFetched(account, response);
                },
                error -> {
                    selectedPosition = position;
                    handleFetchError(error);
                }));
    }

    public final CompositeDisposable getDisposables() {
        // Gives a fresh container after dispose nulled the old one.
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        return disposables;
    }

    public final void handleFetchError(final Throwable error) {
        // Tiles are re-enabled and the spinner hidden before the error dialog appears.
        view.setAccountSelectionLoading(selectedPosition, false);
        UndeliverableErrorLogger.logUndeliverable(error);
        // ErrorMapper turns the throwable into a PncError, whose message is shown to the user.
        final PncError errorToShow = ErrorMapper.fromThrowableDefaultContext(error);
        view.showError(errorToShow.getMessage());
    }

    public final void refreshCurrentPage() {
        final Page currentPage = NavigationEngine.getInstance().getCurrentPageController();
        // Progress is hidden only when the current page is a BaseProgressFragment; other pages are
        // left as they are.
        if (currentPage instanceof BaseProgressFragment) {
            ((BaseProgressFragment) currentPage).hideProgress();
        }
    }

    public final void onPreferencesFetched(LowCashModeAlert account, final PreferencesResponse response) {
        // The preferences are written into the same alert object that becomes the page data for
        // the settings page.
        applyPreferences(response.preferences(), account);
        selectAccountAndNavigate(account);
    }

    public final void onAllPreferencesLoaded(LowCashModeAlert account, final PreferencesResponse response) {
        // Existing tiles are removed first because onViewReady appends a full set of tiles again.
        view.clearAccountViews();
        applyPreferences(response.preferences(), account);
        view.onViewReady();
        refreshCurrentPage();
    }

    public final void onAllPreferencesError(final Throwable error) {
        // Each failing account request opens its own service-unavailable dialog.
        view.showServiceUnavailable();
    }

    public final void applyPreferences(List<CustomerPreferences> response, LowCashModeAlert account) {
        for(CustomerPreferences pref : response) {
            // Preferences are matched on their alert type string, and unknown types are ignored.
            switch(pref.alert().alertType()) {
                case "LowCashModeThreshold":
                    // Only the first condition is read; the threshold is copied only when that
                    // condition reports an LCM threshold name.
                    if(pref.alert().conditions().get(0).isLcmThresholdName()) {
                        account.setThreshold(pref.alert().conditions().get(0).lcmThresholdToBigDecimal());
                    }
                    break;
                case "ExtraTime12HoursRemainingAlert":
                    // The 12-hour alert's subscription maps to the text opt-in, and the 24-hour
                    // one maps to the email opt-in below.
                    account.setOptedInText(pref.subscribed());
                    break;
                case "ExtraTime24HoursRemainingAlert":
                    account.setOptedInEmail(pref.subscribed());
                default:
                    break;
            }
        }
    }

    public final void selectAccountAndNavigate(LowCashModeAlert account) {
        // The tapped tile is re-enabled and its spinner hidden before the loading state replaces
        // the page.
        view.setAccountSelectionLoading(selectedPosition, false);
        view.showLoading();
        // Requests are cancelled before navigating forward with the alert as page data.
        dispose();
        NavigationEngine
                .newAction()
                .asForward()
                .withPageData(account)
                .withToPageControllerClass(LcmAccountSettingsFragment.class)
                .navigate();
    }

    /**
     * Registers itself with the view and creates its own preferences service; selectedAccount
     * stays null until setAccountBundle.
     */
    public AccountSelectionPresenterImpl(AccountSelectionView view) {
        this.view = view;
        this.view.setPresenter(this);
        this.preferencesService = new LcmServiceHandler();
    }
}
