/*
 * Backs the overdraft protection and coverage settings screen: it loads the user's accounts, loads
 * the accounts that can cover an overdraft, tracks the user's primary and secondary choices, and
 * sends coverage or protection updates. A session flag chooses between two back ends at each step:
 * the new path goes through OverdraftApi and the shared OverdraftSolutionsService and gets
 * SimpleResult outcomes, and the old path reads the overdraft cache or uses callback-based service
 * calls. All of these share mutable state: selectedAccount is the account being edited, and
 * mappedAccounts plus savedAccount hold the last loaded protection setup. The current primary and
 * secondary choices are compared against mappedAccounts to find unsaved changes. setPageData must
 * run before the account lists are used, and a protection mapping must be loaded before
 * submitChanges or applyProtectionChange run.
 */
package com.sytarix.mbl.functionality.ux.settings.overdraftsolutions.protection;

import SelvoFen.analytics.OverdraftAction;
import SelvoFen.binding8.Marker2;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import SelvoFen.api2.ApiClient;
import SelvoFen.api2.ErrorMapper;
import SelvoFen.cache.AccountsCacheProvider;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.overdraft.OverdraftCacheFacade;
import SelvoFen.overdraft2.OverdraftApi;
import SelvoFen.overdraft2.OverdraftApiFacade;
import SelvoFen.overdraftsolutions.OverdraftSolutionsService;
import SelvoFen.preferences4.AppSessionState;
import SelvoFen.result.SimpleResult;
import SelvoFen.routes.OverdraftRoute;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import SelvoFen.session.SessionStorageKt;
import SelvoFen.adobeanalytics.AdobeAnalytics;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.models.account.model.Account;
import com.sytarix.mbl.android.module.models.account.model.VirtualWalletAccount;
import com.sytarix.mbl.android.module.models.app.model.overdraftsolution.OverdraftCoverageTerms;
import com.sytarix.mbl.android.module.models.app.model.overdraftsolution.OverdraftCoverageUpdateRequest;
import com.sytarix.mbl.android.module.models.app.model.overdraftsolution.OverdraftProtectionUpdateRequest;
import com.sytarix.mbl.android.module.overdraftsolutions.model.OverdraftEnrollAccountsRelationship;
import com.sytarix.mbl.android.module.overdraftsolutions.model.OverdraftProtectionAccount;
import com.sytarix.mbl.android.module.overdraftsolutions.model.request.OverdraftProtectionOuterRequest;
import com.sytarix.mbl.android.module.overdraftsolutions.model.request.UpdateOverdraftCoverageOuterRequest;
import com.sytarix.mbl.android.module.overdraftsolutions.model.response.OverdraftProtectionAccountOuter;
import com.sytarix.mbl.android.module.overdraftsolutions.model.response.OverdraftSolutionsAccountsProtection;
import com.sytarix.mbl.functionality.model.ModelViewUtil;
import com.sytarix.mbl.functionality.model.overdraftsolution.OverdraftProtectingAccount;
import com.sytarix.mbl.functionality.model.overdraftsolution.OverdraftProtectingMappedAccounts;
import com.sytarix.mbl.functionality.model.overdraftsolution.OverdraftProtectionPageData;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;

import java.util.Objects;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/***
 * The Presenter for the Overdraft Protection feature.
 */
public class OverdraftProtectionPresenter implements OverdraftProtectionContract.Presenter {

    /**
     * Used only on the new API path, to send coverage and protection updates. Reads still go
     * through dataService.
     */
    public OverdraftApi            overdraftService;
    /**
     * The account whose protection mapping is now in mappedAccounts. onProtectionSwitchChanged
     * reuses that mapping only while this is the same object as selectedAccount, compared by
     * reference.
     */
    public OverdraftProtectionAccount              savedAccount;
    public OverdraftProtectionAccount              selectedAccount;
    /**
     * The list of accounts shown on the page. It is rebuilt on each load, and an element is
     * swapped in place when the selected account is updated.
     */
    public List<OverdraftProtectionAccount>        protectedAccounts;
    /**
     * Null until a relationship has been loaded, and isCoverageEnabled and hasValidSelection both
     * return false while it is null.
     */
    public OverdraftEnrollAccountsRelationship     enrollRelationship;
    public Disposable              subscription;
    public OverdraftSolutionsAccountsProtection    accountsProtection;

    /**
     * The eligible protecting accounts from the last mapping. On the old API path the saved
     * primary and secondary are also added to it.
     */
    public List<OverdraftProtectingAccount> protectingAccounts;

    /**
     * The choice to protect by the primary account. submitChanges ORs it with whether the selected
     * account already has a primary.
     */
    public boolean protectByPrimary;

    /**
     * The saved protection setup, used as the baseline by isProtectionEnabled. After a successful
     * save it is rebuilt from the current choices.
     */
    public OverdraftProtectingMappedAccounts mappedAccounts;

    public OverdraftSolutionsService dataService;

    public boolean pendingFlag;

    public OverdraftProtectionContract.View view;

    /**
     * The primary and secondary choices being edited. They start as copies of the mappedAccounts
     * values in updateProtectingAccounts.
     */
    public OverdraftProtectingAccount primaryAccount;
    public OverdraftProtectingAccount secondaryAccount;

    /**
     * These pieces build the v12 analytics string in trackEvent, for example
     * "vw=y||odp=n||odc=y||". Each flag is followed by the separator, the last one included.
     */
    public static final String ODC_PREFIX = "odc=";
    public static final String VW_PREFIX  = "vw=";
    public static final String ODP_PREFIX = "odp=";
    public static final String YES_FLAG   = "y";
    public static final String NO_FLAG    = "n";
    public static final String SEPARATOR  = "||";

    @Marker2
    public void loadAccounts() {
        // The new API path loads the relationship through dataService and fills protectedAccounts
        // in its callback. The old path reads the cached relationship at once, with protected
        // accounts first and then other accounts, and leaves an empty list when no relationship is
        // cached.
        if (SessionStorageKt.getSessionStorage().isNewOverdraftApiEnabled()) {
            loadRelationship();
        } else {
            enrollRelationship = OverdraftCacheFacade.getOverdraftCache().getRelationship();
            protectedAccounts = new ArrayList<>();
            if (enrollRelationship != null) {
                protectedAccounts.addAll(enrollRelationship.getOdProtectedAccounts());
                protectedAccounts.addAll(enrollRelationship.getOdOtherAccounts());
            }
        }
    }

    @Override
    public void onProtectionToggled(final boolean pendingFlag) {
        // Terms that are already cached in the session skip the network call. Otherwise the terms
        // are fetched once, and onTermsLoaded stores them for later toggles.
        if (AppSessionState.getInstance().getOverdraftTerms() != null) {
            view.showProtectionSwitchMessage(pendingFlag, AppSessionState.getInstance().getOverdraftTerms().terms().text());
        } else {
            view.showLoading();
            dataService.loadCoverageTerms(term -> onTermsLoaded(pendingFlag, term), error -> onTermsFailed(pendingFlag, error));
        }
    }

    public final void onTermsLoaded(final boolean pendingFlag, final OverdraftCoverageTerms term) {
        view.clearAccountSelection();
        AppSessionState.getInstance().setOverdraftTerms(term);
        view.showProtectionSwitchMessage(pendingFlag, term.terms().text());
    }

    public final void onTermsFailed(final boolean pendingFlag, final Throwable error) {
        // Passes the opposite of the requested state, so a failed attempt to turn the switch on
        // passes false.
        view.setCoverageSwitchEnabled(!pendingFlag);
        view.clearAccountSelection();
        showError(error);
    }

    @Override
    public void onSubmitClicked() {
        // Runs whatever navigation action is waiting in NavigationEngine. onNavigateBack also uses
        // this to leave the screen.
        NavigationEngine.newAction().getPendingAction().execute();
    }

    @Override
    public void onNavigateBack() {
        // Leave directly when nothing changed, otherwise ask the user first
        if (!isProtectionEnabled() && (!view.getOverdraftProtectionSwitchState()
                || mappedAccounts.getPrimaryProtectingAccount() != null)) {
            onSubmitClicked();
        } else {
            view.showUnsavedChangesDialog();
        }
    }

    @Override
    public void onCancelClicked() {
        AdobeAnalytics.trackAction(OverdraftAction.notEligibleOdp(null));
    }

    @Override
    public void setPageData(@Nonnull OverdraftProtectionPageData pageData) {
        // selectedAccount must be set before loadAccounts, because mergeAccounts appends the
        // selected account when the loaded list does not contain it.
        selectedAccount = pageData.getEditOverdraftProtectionAccount();
        loadAccounts();
        view.hideErrors();
    }

    @Override
    public boolean isCoverageEnabled() {
        // Both relationship checks return false until a relationship has been loaded.
        return enrollRelationship != null && enrollRelationship.getCoverageAvailable();
    }

    @Override
    public void onPrimaryAccountSelected(@Nullable final OverdraftProtectingAccount account) {
        primaryAccount = account;
    }

    @Override public void setSecondaryProtectionEnabled(final boolean pendingFlag) {
        if (pendingFlag) {
            AdobeAnalytics.trackAction(OverdraftAction.odpInformationModalManual(null));
        } else {
            AdobeAnalytics.trackAction(OverdraftAction.odpInformationModalAuto(null));
        }
    }

    @Override
    public void onCoverageSwitchToggled(final boolean pendingFlag) {
        if (pendingFlag) {
            AdobeAnalytics.trackAction(OverdraftAction.unsavedChanges(null));
        } else {
            AdobeAnalytics.trackAction(OverdraftAction.unsavedChangesProceed(null));
        }
    }

    @Override
    public void onCoverageEnabledChanged(final boolean pendingFlag) {
        if (pendingFlag) {
            AdobeAnalytics.trackAction(OverdraftAction.odcOptInModal(null));
        } else {
            AdobeAnalytics.trackAction(OverdraftAction.odcOptOutModal(null));
        }
    }

    @Override
    public void onPageResumed() {
        AdobeAnalytics.trackAction(OverdraftAction.notEligibleOdc(null));
    }

    @Override
    public void handleBackPress() {
        AdobeAnalytics.trackAction(OverdraftAction.overdraftCoverageNotificationPdf(null));
    }

    @Override
    public void onInfoTileClicked() {
        AdobeAnalytics.trackAction(OverdraftAction.openWhatAreOverdraftSolutions(null));
    }

    @Override
    public void refreshAccounts() {
        AdobeAnalytics.trackAction(OverdraftAction.odpInformationModalDismiss(null));
    }

    @Override
    public void onNoAdditionalAccounts() {
        AdobeAnalytics.trackAction(OverdraftAction.odpNoAdditionalAccounts(null));
    }

    @Override
    public void onCreditCardWarningShown() {
        AdobeAnalytics.trackAction(OverdraftAction.transferFromCreditCardNotice(null));
    }

    /**
     * The default constructor.
     *
     * @param view            The View reference for this Presenter.
     */
    public OverdraftProtectionPresenter(@Nonnull final OverdraftProtectionContract.View view, final OverdraftApi overdraftService) {
        this.view = view;
        view.setPresenter(this);
        dataService = new OverdraftSolutionsService();
        this.overdraftService = overdraftService;
    }

    @Override
    public void onProtectionAccountSelected(@Nonnull final OverdraftProtectionAccount selected) {
        selectedAccount = selected;
    }

    @Override
    public void setSecondaryAccount(@Nullable final OverdraftProtectingAccount secondary) {
        secondaryAccount = secondary;
    }

    @Nonnull @Override
    public List<OverdraftProtectionAccount> getProtectionAccounts() {
        // Creates the list lazily, so callers get an empty mutable list instead of null. That list
        // is the live field, not a copy.
        if (protectedAccounts == null) {
            protectedAccounts = new ArrayList<>();
        }
        return protectedAccounts;
    }

    @Nullable @Override
    public OverdraftProtectionAccount getSelectedProtectionAccount() {
        return selectedAccount;
    }

    @Override
    public boolean hasValidSelection() {
        return enrollRelationship != null && enrollRelationship.getProtectionEditable();
    }

    @Override
    public void onCoverageChanged(@Nullable final boolean pendingFlag) {
        // Only stores the value. submitChanges reads it on the new API path.
        protectByPrimary = pendingFlag;
    }

    @Override public void onProtectionSwitchChanged(final boolean pendingFlag) {
        // The loaded mapping is reused only when it was loaded for this exact account object.
        // Selecting another account, or a reload that replaced the object, forces a new fetch.
        // selectedAccount must not be null here.
        if (savedAccount != null && savedAccount == selectedAccount && mappedAccounts != null) {
            updateProtectingAccounts(pendingFlag);
        } else {
            view.showLoading();
            if (SessionStorageKt.getSessionStorage().isNewOverdraftApiEnabled()) {
                // The new API looks accounts up by account identifier, while the old API uses the
                // account id.
                dataService.loadProtectionAccounts(selectedAccount.getAccountIdentifier(), accountsProtection -> onProtectionLoaded(pendingFlag, accountsProtection),
                        error -> onProtectionFailed(error));
            } else {
                dataService.loadProtectingAccounts(selectedAccount.getAccountId(), mapping -> onMappedAccountsLoaded(pendingFlag, mapping),
                        error -> onMappedAccountsFailed(error));
            }
        }
    }

    /**
     * Despite its name, this sends a coverage change for the selected account with the given
     * value, for example "OPT_IN". On success it updates local state through applyCoverageChange.
     */
    @Override
    public void showAccountError(@Nonnull final String value) {
        if (SessionStorageKt.getSessionStorage().isNewOverdraftApiEnabled()) {
            view.showLoading();
            final UpdateOverdraftCoverageOuterRequest coverageOuterRequest =
                    new UpdateOverdraftCoverageOuterRequest(value);
            subscription = overdraftService.updateCoverage(
                    selectedAccount.getSystemStatus(), selectedAccount.getAccountId(), coverageOuterRequest)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<SimpleResult>() {
                        @Override
                        public void onSuccess(@NonNull final SimpleResult simpleResult) {
                            // An Empty result counts as success. The accounts summary is reloaded
                            // first, and only its callback applies the coverage change, so the
                            // local list updates after the refresh.
                            if (simpleResult instanceof SimpleResult.Empty) {
                                final OverdraftApi service = OverdraftApiFacade.create(ApiClient.getInstance());
                                dataService.loadAccountsSummary(service, view, () -> retryCoverageUpdate(value));
                            } else if (simpleResult instanceof SimpleResult.Failure.IncorrectAccountType) {
                                view.clearAccountSelection();
                                view.showErrorMessage(((SimpleResult.Failure.IncorrectAccountType) simpleResult).component1());
                            } else {
                                view.clearAccountSelection();
                                view.showErrorMessage(((SimpleResult.Failure.OtherErrors) simpleResult).component1());
                            }
                        }

                        private void retryCoverageUpdate(final String value) {
                            view.clearAccountSelection();
                            // Runs after the accounts summary reload. Clearing the selection
                            // first, as the other callbacks do, is followed by updating the list
                            // entry.
                            applyCoverageChange(value);
                        }

                        @Override
                        public void onError(@NonNull final Throwable error) {
                            view.clearAccountSelection();
                            showError(error);
                        }
                    });
        } else {
            final OverdraftCoverageUpdateRequest coverageUpdateRequest =
                    OverdraftCoverageUpdateRequest.create(
                            selectedAccount.getAccountId(), value);
            view.showLoading();
            dataService.updateCoverage(coverageUpdateRequest,
                    () -> onCoverageUpdated(value), error -> onCoverageUpdateFailed(value, error));
        }
    }

    @Override public void submitChanges() {
        if (SessionStorageKt.getSessionStorage().isNewOverdraftApiEnabled()) {
            // The flag stays true once set, and it is also true when the selected account already
            // has a primary protector. The user's choice alone therefore cannot send false for
            // such an account.
            protectByPrimary =
                    protectByPrimary || selectedAccount.getOverdraftProtectByPrimary() != null;
            view.showLoading();
            final OverdraftProtectionOuterRequest overdraftProtectionOuterRequest =
                    new OverdraftProtectionOuterRequest(selectedAccount.getAccountId(),
                            primaryAccount != null ? primaryAccount.getAccountId() : "",
                            secondaryAccount != null ? secondaryAccount.getAccountId() : "",
                            protectByPrimary);

            String relationShipId = "";
            // For the "MPC" system status the relationship id comes from the primary account when
            // one is chosen. Every other case sends an empty id.
            if (Objects.equals(selectedAccount.getSystemStatus(), "MPC") && primaryAccount != null) {
                relationShipId = primaryAccount.getFlexTransferIdentifier();
            }

            final String systemStatus = selectedAccount.getSystemStatus();
            // Throws NullPointerException before any request is made when the selected account has
            // no system status.
            Objects.requireNonNull(systemStatus);
            subscription = overdraftService.enableProtection(systemStatus,
                    relationShipId, overdraftProtectionOuterRequest).observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new DisposableSingleObserver<SimpleResult>() {
                @Override
                public void onSuccess(@NonNull final SimpleResult simpleResult) {
                    if (simpleResult instanceof SimpleResult.Empty) {
                        final OverdraftApi service = OverdraftApiFacade.create(ApiClient.getInstance());
                        // As with coverage, success reloads the accounts summary and then applies
                        // the protection change through retryProtectionUpdate.
                        dataService.loadAccountsSummary(service, view, () -> retryProtectionUpdate());
                    } else if (simpleResult instanceof SimpleResult.Failure.IncorrectAccountType) {
                        view.clearAccountSelection();
                        view.showErrorMessage(
                                ((SimpleResult.Failure.IncorrectAccountType) simpleResult).component1());
                    } else {
                        view.clearAccountSelection();
                        view.showErrorMessage(
                                ((SimpleResult.Failure.OtherErrors) simpleResult).component1());
                    }
                }

                private void retryProtectionUpdate() {
                    OverdraftProtectionPresenter.this.view.clearAccountSelection();
                    OverdraftProtectionPresenter.this.applyProtectionChange();
                }

                @Override
                public void onError(@NonNull final Throwable e) {
                    view.clearAccountSelection();
                    showError(e);
                }
            });
        } else {
            // The old API path sends only the account ids, with no protect-by-primary flag and no
            // relationship id.
            final OverdraftProtectionUpdateRequest protectionUpdateRequest =
                    OverdraftProtectionUpdateRequest.create(selectedAccount.getAccountId(),
                            primaryAccount != null ? primaryAccount.getAccountId() : null,
                            secondaryAccount != null ? secondaryAccount.getAccountId() : null);
            view.showLoading();
            dataService.updateProtection(protectionUpdateRequest,
                    this::refreshAfterProtection, error -> onProtectionUpdateFailed(error));
        }
    }

    /**
     * Applies changes to reflect a successful Coverage change.
     *
     * @param coverage The String value for the new Coverage status.
     */
    public void applyCoverageChange(final String coverage) {
        // The updated account is put back at the same index, so the list order stays stable. The
        // copy made by copyField becomes both selectedAccount and savedAccount, so the next
        // onProtectionSwitchChanged call reuses the loaded mapping.
        if (protectedAccounts != null) {
            final int index = protectedAccounts.indexOf(selectedAccount);
            selectedAccount = selectedAccount.copyField(coverage);
            savedAccount = selectedAccount;
            protectedAccounts.remove(index);
            protectedAccounts.add(index, selectedAccount);
        }
        view.hideLoading();
        // Tracked even when protectedAccounts is null. trackEvent then reads the updated selected
        // account.
        trackEvent("BY_SUCCESSFUL_CHANGE_OF_SETTINGS");
    }

    /**
     * Applies changes to reflect a successful Account Protection change.
     */
    public void applyProtectionChange() {
        // Shows the enrollment info only when the primary or secondary choice is of type
        // CREDIT_CARD, VIRTUAL_WALLET_CREDIT or REVOLVING_CREDIT_ACCOUNT. Because && binds tighter
        // than ||, each account's null check guards only its own type checks.
        view.setEnrollInfoVisible(
                primaryAccount != null && ("CREDIT_CARD".equals(primaryAccount.getAccountType())
                        || "VIRTUAL_WALLET_CREDIT".equals(primaryAccount.getAccountType())
                        || "REVOLVING_CREDIT_ACCOUNT".equals(primaryAccount.getAccountType()))
                        || secondaryAccount != null
                        && ("CREDIT_CARD".equals(secondaryAccount.getAccountType())
                        || "VIRTUAL_WALLET_CREDIT".equals(secondaryAccount.getAccountType())
                        || "REVOLVING_CREDIT_ACCOUNT".equals(secondaryAccount.getAccountType())));
        // The accounts are reloaded, and then the selected account is found again by account id.
        // selectedAccount and savedAccount both point at the list instance, so the reference check
        // in onProtectionSwitchChanged keeps working.
        loadAccounts();
        for (int index = 0; index < protectedAccounts.size(); index++) {
            final OverdraftProtectionAccount account = protectedAccounts.get(index);
            if (selectedAccount.getAccountId().equals(account.getAccountId())) {
                selectedAccount = account;
                savedAccount = account;
                protectedAccounts.set(index, account);
                break;
            }
        }
        // The current choices become the new saved baseline, so isProtectionEnabled reports no
        // changes after a save. This needs mappedAccounts to be non-null, which holds once a
        // mapping has been loaded.
        mappedAccounts = OverdraftProtectingMappedAccounts.create(primaryAccount, secondaryAccount, mappedAccounts.getEligibleAccounts());
        view.hideErrors();
        trackEvent("BY_SUCCESSFUL_CHANGE_OF_SETTINGS");
    }

    @Nonnull @Override
    public List<OverdraftProtectingAccount> getProtectingAccounts() {
        // Returns a new list, so callers may change it freely. The chosen primary is removed, so
        // it cannot also be picked as secondary; with eligible [A, B, C] and primary B, the result
        // is [A, C].
        final List<OverdraftProtectingAccount> array = new ArrayList<>();
        if (protectingAccounts != null) {
            array.addAll(protectingAccounts);
        }
        if (primaryAccount != null) {
            array.remove(primaryAccount);
        }
        return array;
    }

    @Nullable @Override
    public OverdraftProtectingAccount getPrimaryProtectingAccount() {
        return primaryAccount;
    }

    @Nullable @Override
    public OverdraftProtectingAccount getSecondaryProtectingAccount() {
        return secondaryAccount;
    }

    @Nonnull @Override
    public List<OverdraftProtectingAccount> getAvailableProtectingAccounts() {
        // On the old API path, a virtual-wallet bundle with a chosen primary offers only that
        // primary. Every other case returns the live protectingAccounts list.
        if (!SessionStorageKt.getSessionStorage().isNewOverdraftApiEnabled() && selectedAccount != null
                && selectedAccount.isVwBundle() && primaryAccount != null) {
            final List<OverdraftProtectingAccount> array = new ArrayList<>();
            array.add(primaryAccount);
            return array;
        }
        if (protectingAccounts == null) {
            protectingAccounts = new ArrayList<>();
        }
        return protectingAccounts;
    }

    @Override
    public boolean isProtectionEnabled() {
        // Despite its name, this reports whether the protection choices differ from the saved
        // mapping.
        boolean changed = false;
        if (mappedAccounts != null && view.getOverdraftProtectionSwitchState()) {
            if (primaryAccount != null) {
                // The new API path compares masked account numbers instead of the objects, because
                // buildMappedAccounts creates new objects on every call. For example, a primary
                // masked the same as the saved primary and no secondary on either side gives
                // false.
                if (SessionStorageKt.getSessionStorage().isNewOverdraftApiEnabled() && primaryAccount.getMaskedAccountNumber() != null) {
                    if (primaryAccount.getMaskedAccountNumber().equals(mappedAccounts.getPrimaryProtectingAccount().getMaskedAccountNumber())) {
                        final OverdraftProtectingAccount savedSecondary = mappedAccounts.getSecondaryProtectingAccount();
                        changed = !Objects.equals(secondaryAccount != null ? secondaryAccount.getMaskedAccountNumber() : null,
                                savedSecondary != null ? savedSecondary.getMaskedAccountNumber() : null);
                    } else {
                        changed = true;
                    }
                } else if (primaryAccount.equals(mappedAccounts.getPrimaryProtectingAccount())) {
                    // The old path compares by equals: the same primary with a different
                    // secondary, or a different primary, counts as a change.
                    changed = !Objects.equals(secondaryAccount, mappedAccounts.getSecondaryProtectingAccount());
                } else {
                    changed = true;
                }
            }
        } else {
            // With the switch off, or before any mapping is loaded, a change exists only when a
            // saved primary has been cleared.
            if (mappedAccounts != null && mappedAccounts.getPrimaryProtectingAccount() != null && primaryAccount == null) {
                changed = true;
            }
        }
        return changed;
    }

    /**
     * Load an observable stream that will return the Account Relationships.
     */
    public final void loadRelationship() {
        view.showLoading();
        // The callbacks replace the relationship and the list on success, and on failure they
        // disable the protection switch.
        dataService.loadEnrollAccounts(relationship -> onRelationshipLoaded(relationship),
                throwable -> onRelationshipFailed(throwable));
    }

    public final void onRelationshipLoaded(final OverdraftEnrollAccountsRelationship relationship) {
        view.clearAccountSelection();
        this.enrollRelationship = relationship;

        // Unlike the old cached path, only the protected accounts are merged here, and other
        // accounts are not added.
        protectedAccounts = mergeAccounts(relationship.getOdProtectedAccounts());
        view.hideErrors();
    }

    public final void onRelationshipFailed(final Throwable error) {
        view.clearAccountSelection();
        // The failure callbacks disable the protection switch, because no valid relationship or
        // mapping is available to edit.
        view.setProtectionSwitchEnabled(false);
        view.hideErrors();
        showError(error);
    }

    public final void onMappedAccountsLoaded(final boolean pendingFlag,
            final OverdraftProtectingMappedAccounts mappedAccounts) {
        view.clearAccountSelection();
        // applyMappedAccounts records the mapping and fills the dropdowns before resetViews runs.
        applyMappedAccounts(pendingFlag, mappedAccounts);
        view.resetViews();
    }

    public final void onMappedAccountsFailed(final Throwable error) {
        view.clearAccountSelection();
        view.setProtectionSwitchEnabled(false);
        showError(error);
        view.resetViews();
    }

    public final void onProtectionLoaded(final boolean pendingFlag,
            final OverdraftSolutionsAccountsProtection protection) {
        view.clearAccountSelection();
        applyProtection(pendingFlag, protection);
        view.resetViews();
    }

    public final void onProtectionFailed(final Throwable error) {
        view.clearAccountSelection();
        view.setProtectionSwitchEnabled(false);
        showError(error);
        view.resetViews();
    }

    public final void onCoverageUpdated(final String value) {
        view.clearAccountSelection();
        applyCoverageChange(value);
    }

    public final void onCoverageUpdateFailed(final String value, final Throwable error) {
        view.clearAccountSelection();
        // Passes false after a failed OPT_IN attempt and true after any other failed value.
        view.setCoverageSwitchEnabled(!"OPT_IN".equals(value));
        showError(error);
    }

    public final void onProtectionUpdateFailed(final Throwable error) {
        view.clearAccountSelection();
        showError(error);
    }

    public final void refreshAfterProtection() {
        view.clearAccountSelection();
        applyProtectionChange();
    }

    /**
     * Shows information in the UI from the Accounts Map.
     *
     * @param mapping The Accounts Map to build the UI from.
     */
    @Marker2
    public void applyMappedAccounts(final boolean pendingFlag,
            final OverdraftProtectingMappedAccounts mapping) {
        // The mapping is tied to the account that was selected when it loaded, so later toggles
        // can reuse it.
        savedAccount = selectedAccount;
        mappedAccounts = mapping;
        updateProtectingAccounts(pendingFlag);
    }

    /**
     * Used to Show the Accounts Protection results.
     *
     * @param protection The Accounts Protection object.
     */
    public final void applyProtection(final boolean pendingFlag,
            final OverdraftSolutionsAccountsProtection protection) {
        savedAccount = selectedAccount;
        mappedAccounts = buildMappedAccounts(protection);
        updateProtectingAccounts(pendingFlag);
    }

    /**
     * Builds a Mapped Account object.
     *
     * @param protection The Protection object.
     * @return A Mapped Account.
     */
    public final OverdraftProtectingMappedAccounts buildMappedAccounts(final OverdraftSolutionsAccountsProtection protection) {
        // Each getter rebuilds its result from the response every time it is called, so repeated
        // calls return different objects. The primary and secondary getters always return an
        // object, even when the response has no identifier for it.
        return new OverdraftProtectingMappedAccounts() {
            @Nonnull
            @Override
            public List<OverdraftProtectingAccount> getEligibleAccounts() {
                final List<OverdraftProtectionAccountOuter> mappedAccounts = protection.getData().getEligibleAccounts();
                final List<OverdraftProtectingAccount> accounts = new ArrayList<>();
                for (final OverdraftProtectionAccountOuter protectionAccount : mappedAccounts) {
                    // Looks up a display name in the accounts cache. An empty string is used when
                    // no cached account matches.
                    final String description = findAccountDescription(protectionAccount);
                    // Every account built here carries the response's flex transfer identifier.
                    // submitChanges reads it from the primary to get the relationship id.
                    accounts.add(new OverdraftProtectingAccount(protectionAccount.getAccountIdentifier(),
                            protectionAccount.getMaskedAccNum(), description, protectionAccount.getBalance(), null, false,
                            null, protection.getData().getFlexTransferIdentifier()));
                }
                return accounts;
            }

            @Nullable
            @Override
            public OverdraftProtectingAccount getPrimaryProtectingAccount() {
                final String primary = protection.getData().getPrimaryProtectingAccountIdentifier();
                final String maskedAccNum = protection.getData().getPrimaryProtectingMaskedAccNum();
                final String productDesc = protection.getData().getPrimaryProtectingProductDesc();
                return new OverdraftProtectingAccount(primary, maskedAccNum, productDesc, null, null, false, null, protection.getData().getFlexTransferIdentifier());
            }

            @Nullable
            @Override
            public OverdraftProtectingAccount getSecondaryProtectingAccount() {
                final String secondary = protection.getData().getSecondaryProtectingAccountIdentifier();
                final String maskedAccNum = protection.getData().getSecondaryProtectingMaskedAccNum();
                final String productDesc = protection.getData().getSecondaryProtectingProductDesc();
                return new OverdraftProtectingAccount(secondary, maskedAccNum, productDesc, null, null, false, null, protection.getData().getFlexTransferIdentifier());
            }
        };
    }

    public final void updateProtectingAccounts(final boolean pendingFlag) {
        // Needs mappedAccounts to be set. The live view reuses this list object, so adding
        // accounts below also changes the list the view was given.
        primaryAccount = mappedAccounts.getPrimaryProtectingAccount();
        secondaryAccount = mappedAccounts.getSecondaryProtectingAccount();
        protectingAccounts = mappedAccounts.getEligibleAccounts();
        if (!SessionStorageKt.getSessionStorage().isNewOverdraftApiEnabled()) {
            // On the old API path, the saved primary and secondary are added when missing from the
            // eligible list, so they can still be shown as chosen.
            if (primaryAccount != null && !protectingAccounts.contains(primaryAccount)) {
                protectingAccounts.add(primaryAccount);
            }
            if (secondaryAccount != null && !protectingAccounts.contains(secondaryAccount)) {
                protectingAccounts.add(secondaryAccount);
            }
        }
        view.showProtectingAccounts(protectingAccounts, pendingFlag);
    }

    @Override
    public void trackEvent(final String trigger) {
        final Map<String, Object> payload = new ArrayMap<>();
        final StringBuilder propString = new StringBuilder();
        final OverdraftProtectionAccount account = selectedAccount;

        // Without a selected account nothing is tracked, not even the trigger's action.
        if (account == null) {
            return;
        }

        propString.append(VW_PREFIX)
                .append(account.getVwAcc() ? YES_FLAG : NO_FLAG)
                .append(SEPARATOR);
        // The odp flag is y when the account has a non-empty primary or secondary protector.
        final boolean hasCheckPrimaryFeature = !TextUtils.isEmpty(account.getOverdraftProtectByPrimary())
                || !TextUtils.isEmpty(account.getOverdraftProtectBySecondary());
        propString.append(ODP_PREFIX)
                .append(hasCheckPrimaryFeature ? YES_FLAG :
                        NO_FLAG)
                .append(SEPARATOR);
        // ODC opt-in status
        propString.append(ODC_PREFIX).append(("OPT_IN".equals(account.getCoverageOpt()) ? YES_FLAG : NO_FLAG)).append
                (SEPARATOR);
        payload.put("v12", propString.toString());
        // Trigger names are matched exactly. An unknown trigger builds the payload but sends
        // nothing.
        switch (trigger) {
            case "BY_SUCCESSFUL_CHANGE_OF_SETTINGS":
                AdobeAnalytics.trackAction(OverdraftAction.changesSaved(payload));
                break;
            case "BY_CHANGING_ACCOUNT_FROM_DROPDOWN":
                AdobeAnalytics.trackAction(OverdraftAction.accountSelected(payload));
                break;
            case "BY_NAVIGATING_FROM_LANDING_SCREEN":
                AdobeAnalytics.trackState(OverdraftRoute.enrollment(payload));
                break;
            default:
                // Do nothing.
        }
    }

    public final List<OverdraftProtectionAccount> mergeAccounts(
            final List<OverdraftProtectionAccount> relationshipList) {
        // A CopyOnWriteArrayList lets the loop remove and add entries while iterating, because the
        // iterator walks a snapshot of the list.
        final CopyOnWriteArrayList<OverdraftProtectionAccount> cache =
                new CopyOnWriteArrayList<>(relationshipList);
        boolean present = false;
        for (OverdraftProtectionAccount account : cache) {
            final OverdraftEnrollAccountsRelationship protectionAccountsCache =
                    OverdraftCacheFacade.getOverdraftCache().getRelationship();
            // Throws NullPointerException when the overdraft cache holds no relationship, but only
            // when the incoming list has at least one account.
            Objects.requireNonNull(protectionAccountsCache);
            for (OverdraftProtectionAccount protected1 : protectionAccountsCache.getOdProtectedAccounts()) {
                if (Objects.equals(protected1.getAccountIdentifier(), account.getAccountIdentifier())) {
                    // A cached account with a matching identifier replaces the loaded one and
                    // moves to the end. With [A, B] and B' in the cache, the list becomes [A, B'].
                    cache.remove(account);
                    cache.add(protected1);
                    if (getSelectedProtectionAccount() != null && Objects.equals(account.getAccountIdentifier(), getSelectedProtectionAccount().getAccountIdentifier())) {
                        present = true;
                    }
                }
            }
        }

        // The selected account is appended when its identifier matched no cached protected
        // account. With [A, B'] and selected C, the result is [A, B', C].
        if (!present && getSelectedProtectionAccount() != null) {
            cache.add(getSelectedProtectionAccount());
        }
        return cache;
    }

    public final String findAccountDescription(OverdraftProtectionAccountOuter account) {
        List<Account> accounts = AccountsCacheProvider.getAccountsCache().getAccounts();
        // Throws NullPointerException when the accounts cache has no account list.
        Objects.requireNonNull(accounts);

        for (Account accountItem : accounts) {
            // For a virtual wallet, the identifier is checked against the spend, reserve, growth
            // and credit sub-accounts in that order. The first match gives the wallet display name
            // for that sub-account type.
            if (accountItem.isVirtualWallet()) {
                VirtualWalletAccount spendAccount = accountItem.spend();
                VirtualWalletAccount reserveAccount = accountItem.reserve();
                VirtualWalletAccount growthAccount = accountItem.growth();
                VirtualWalletAccount creditAccount = accountItem.credit();

                String spendAccountNumber = spendAccount != null ? spendAccount.getAccountIdentifier() : null;
                String reserveAccountNumber = reserveAccount != null ? reserveAccount.getAccountIdentifier() : null;
                String growthAccountNumber = growthAccount != null ? growthAccount.getAccountIdentifier() : null;
                String creditAccountNumber = creditAccount != null ? creditAccount.getAccountIdentifier() : null;

                VirtualWalletAccount.Type accountType = null;
                if (spendAccountNumber != null && account.getAccountIdentifier().equals(spendAccountNumber)) {
                    accountType = VirtualWalletAccount.Type.SPEND;
                } else if (reserveAccountNumber != null && account.getAccountIdentifier().equals(reserveAccountNumber)) {
                    accountType = VirtualWalletAccount.Type.RESERVE;
                } else if (growthAccountNumber != null && account.getAccountIdentifier().equals(growthAccountNumber)) {
                    accountType = VirtualWalletAccount.Type.GROWTH;
                } else if (creditAccountNumber != null && account.getAccountIdentifier().equals(creditAccountNumber)) {
                    accountType = VirtualWalletAccount.Type.CREDIT;
                }

                if (accountType != null) {
                    return ModelViewUtil.getVirtualWalletDisplayName(accountType, accountItem);
                }
            } else {
                // Other accounts match on their own identifier. The first matching account in
                // cache order wins.
                if (account.getAccountIdentifier().equals(accountItem.getAccountIdentifier())) {
                    return ModelViewUtil.getAccountDisplayName(accountItem);
                }
            }
        }
        return "";
    }

    public final void showError(Throwable exception) {
        // The error is logged first, and then mapped to a PncError whose code chooses how the
        // failure is shown.
        UndeliverableErrorLogger.logUndeliverable(exception);
        PncError error = ErrorMapper.fromThrowableDefaultContext(exception);
        final OverdraftAction action;
        // Only the code UKN010000 shows the mapped message and the network-unavailable analytics
        // action. Every other code sets a fixed service-unavailable title instead.
        if ("UKN010000".equals(error.getCode())) {
            view.showErrorMessage(error.getMessage());
            action = OverdraftAction.networkUnavailable(null);
        } else {
            view.setTitleResource(R.string.overdraft_protection_service_unavailable_error_message);
            action = OverdraftAction.serviceUnavailable(null);
        }
        AdobeAnalytics.trackAction(action);
    }
}
