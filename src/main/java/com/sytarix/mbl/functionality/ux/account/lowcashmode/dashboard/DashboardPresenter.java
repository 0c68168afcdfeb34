/*
 * Drives the low-cash-mode dashboard. It uses the summary's MDM contract identifier to request
 * incoming deposits, payment-control data and spend-account preferences through LcmServiceHandler.
 * Each result becomes either navigation to a detail screen or a dialog on the view. A request
 * usually runs in this order: a setXLoading(true) call swaps that tile's chevron for a spinner and
 * disables the tile, the subscription is added to the shared CompositeDisposable, and the success
 * or error callback calls setXLoading(false) before acting. setSummary must run before the methods
 * that read the contract identifier. Tutorial-viewed answers from TutorialViewedManager decide
 * whether the payment-control tutorial or the extra-time learn-more dialog opens.
 */
package com.sytarix.mbl.functionality.ux.account.lowcashmode.dashboard;

import SelvoFen.accountdetail.AccountUtils;
import SelvoFen.api2.ErrorMapper;
import SelvoFen.customtabs.CustomBrowserTabs;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.helpcenter.HelpCenterFragment;
import SelvoFen.incomingdeposits.IncomingDepositsFragment;
import SelvoFen.lcm.LcmAccountSettingsFragment;
import SelvoFen.lowcashmode.LcmServiceHandler;
import SelvoFen.lowcashmode.TutorialViewedManager;
import SelvoFen.lowcashmode3.LowCashModeAlert;
import SelvoFen.lowcashmode4.LCMPaymentControlFragment;
import SelvoFen.overdraft.OverdraftCacheFacade;
import SelvoFen.preferences4.AppSessionState;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import androidx.annotation.NonNull;

import android.content.Context;

import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.models.account.model.Account;
import com.sytarix.mbl.android.module.models.account.model.VirtualWalletAccount;
import com.sytarix.mbl.android.module.models.app.model.lowcashmode.LCMDashboardSummary;
import com.sytarix.mbl.android.module.models.app.model.lowcashmode.LCMExtraTimeTutorialFTU;
import com.sytarix.mbl.android.module.models.app.model.lowcashmode.LCMIncomingDeposits;
import com.sytarix.mbl.android.module.models.app.model.lowcashmode.LCMPaymentControlSummary;
import com.sytarix.mbl.android.module.models.app.model.lowcashmode.preferences.CustomerPreferenceAlertCondition;
import com.sytarix.mbl.android.module.models.app.model.lowcashmode.preferences.CustomerPreferences;
import com.sytarix.mbl.android.module.models.app.model.lowcashmode.preferences.PreferencesResponse;
import com.sytarix.mbl.android.module.overdraftsolutions.model.OverdraftEnrollAccountsRelationship;
import com.sytarix.mbl.android.module.overdraftsolutions.model.OverdraftProtectionAccount;
import com.sytarix.mbl.functionality.model.ModelViewUtil;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.Objects;

import java.math.BigDecimal;
import java.util.List;
import java.util.Optional;

public class DashboardPresenter implements LCMDashboardContract.Presenter
{
    public static final String TAG = "e";
    /**
     * Issues the network subscriptions. Each returned Disposable is added to disposables so reset
     * can cancel it.
     */
    public LcmServiceHandler dataHelper;
    /**
     * Shared by the service subscriptions and the TutorialViewedManager calls. clear() in reset
     * disposes them but leaves the container usable for later adds.
     */
    @NonNull
    public CompositeDisposable disposables = new CompositeDisposable();
    public AppSessionState accountManager;
    /**
     * Set by setSummary. Its MDM contract identifier keys the service requests and account lookups
     * here.
     */
    public LCMDashboardSummary summary;
    public LCMDashboardContract.View view;
    /**
     * Holds the TutorialViewedManager singleton, used to fetch and mark viewed tutorials for the
     * session's preferred name.
     */
    public TutorialViewedManager tutorialType;

    /**
     * True shows the deposits spinner and disables the tile, and the view then raises its
     * interaction mask; false reverses all three.
     */
    public final void setIncomingDepositsLoading(final boolean isLoading)
    {
        final boolean shouldAllowInteraction = !isLoading;
        view.setIncomingDepositsVisible(isLoading);
        view.setIncomingDepositsTileClickability(shouldAllowInteraction);
    }

    /**
     * Same pattern for the payment-control tile, which also toggles the view's interaction mask.
     */
    public final void setPaymentControlLoading(final boolean isLoading)
    {
        final boolean shouldAllowInteraction = !isLoading;
        view.setPaymentControlsVisible(isLoading);
        view.setPaymentControlTileClickability(shouldAllowInteraction);
    }

    /**
     * Same pattern for the manage-settings tile; no mask is involved.
     */
    public final void setSettingsLoading(final boolean isLoading)
    {
        final boolean shouldAllowInteraction = !isLoading;
        view.setOverdraftVisible(isLoading);
        view.setSettingsTileClickability(shouldAllowInteraction);
    }

    /**
     * Same pattern for the help-center tile; no mask is involved.
     */
    public final void setHelpCenterLoading(final boolean isLoading)
    {
        final boolean shouldAllowInteraction = !isLoading;
        view.setScheduledReturnVisible(isLoading);
        view.setHelpCenterTileClickability(shouldAllowInteraction);
    }

    /**
     * Checks if the current account is overdraft protected or not
     *
     * @return True if the account is overdraft protected, false if not.
     */
    public final boolean isOverdraftProtected()
    {
        final OverdraftEnrollAccountsRelationship accounts = OverdraftCacheFacade.getOverdraftCache()
                                                                                 .getEnrollAccountsRelationship();
        final Account dashboardAccount = AccountUtils.findAccountByMdmContract(summary.getMdmContractIdentifier());

        // The overdraft cache may not hold enrollment data yet. With no relationship or no
        // matching account, the check answers false instead of failing.
        if (accounts == null || dashboardAccount == null)
        {
            return false;
        }

        // Virtual wallet accounts are compared by their spend sub-account id, other accounts by
        // their own id. A wallet without a spend account yields a null id.
        final String accountId = dashboardAccount.isVirtualWallet()
                                 ? Optional.ofNullable(dashboardAccount.spend())
                                           .map(VirtualWalletAccount::id)
                                           .orElse(null)
                                 : dashboardAccount.id();

        // Example: spend id "S1" checked against protected ids ["A1", "S1"] returns true; an empty
        // protected list returns false.
        return accounts.getOdProtectedAccounts()
                       .stream()
                       .map(OverdraftProtectionAccount::getAccountId)
                       .anyMatch(odAccountId -> Objects.equals(accountId, odAccountId));
    }

    /**
     * Callback for the payment-control tutorial-viewed query. True keeps the loader and loads the
     * summary, which navigates on success. False clears the loader and shows the payment-control
     * tutorial dialog instead.
     */
    public final void handlePaymentControlCheck(final Boolean shouldPaymentControlBeViewed)
    {
        if (shouldPaymentControlBeViewed)
        {
            loadPaymentControlSummary();
        }
        else
        {
            setPaymentControlLoading(false);
            view.showEmptyState();
        }
    }

    /**
     * Clears the deposits loader first, then wraps the raw list with LCMIncomingDeposits.create as
     * the navigation model.
     */
    public final void onIncomingDepositsLoaded(final List propertyIncomingDeposits)
    {
        setIncomingDepositsLoading(false);
        navigateToIncomingDeposits(LCMIncomingDeposits.create(propertyIncomingDeposits));
    }

    public final void onIncomingDepositsError(final Throwable throwable)
    {
        setIncomingDepositsLoading(false);
        view.showError();
    }

    /**
     * Shows the learn-more dialog only when the extra-time tutorial has not been viewed and the
     * caller's flag is set. view.hideLoading routes back to loadSummary. Example: (true, false)
     * opens it, while (true, true) or (false, false) does nothing.
     */
    public final void onExtraTimeAlertResult(final boolean isExtraTimeEnabled, final Boolean shouldShowExtraTime)
    {
        if (!shouldShowExtraTime && isExtraTimeEnabled)
        {
            view.hideLoading();
        }
    }

    public final void onPaymentControlLoaded(final LCMPaymentControlSummary paymentControlSummary)
    {
        // Copies the dashboard's contract id onto the loaded summary so the payment-control screen
        // receives it with its model.
        paymentControlSummary.setMdmContractId(summary.getMdmContractIdentifier());
        setPaymentControlLoading(false);
        navigateToPaymentControl(paymentControlSummary);
    }

    public final void onPaymentControlError(final Throwable throwable)
    {
        setPaymentControlLoading(false);
        view.showError();
    }

    /**
     * Logs the throwable, maps it to a PncError and shows its message in an untitled dialog;
     * nothing navigates.
     */
    public final void onVirtualWalletError(final Throwable throwable)
    {
        setSettingsLoading(false);
        UndeliverableErrorLogger.logUndeliverable(throwable);
        final PncError error = ErrorMapper.fromThrowableDefaultContext(throwable);
        view.showContractMessage(null, error.getMessage());
    }

    /**
     * Builds the spend-account alert model, fills it from the returned preferences and opens the
     * settings screen with it.
     */
    public final void onVirtualWalletPreferences(final PreferencesResponse preferencesResponse)
    {
        setSettingsLoading(false);
        final LowCashModeAlert spendAccountInfo = buildSpendAccountInfo();
        applyCustomerPreferences(preferencesResponse.preferences(), spendAccountInfo);
        navigateToLowCashModeSettings(spendAccountInfo);
    }

    /**
     * On success the result goes to onPaymentControlLoaded, on failure to onPaymentControlError.
     * Both clear the payment-control loader.
     */
    public final void loadPaymentControlSummary()
    {
        disposables.add(dataHelper.subscribePaymentControlSummary(summary.getMdmContractIdentifier(),"",
                                                                  this::onPaymentControlLoaded,
                                                                  this::onPaymentControlError));
    }

    /**
     * Stores the whole list on the alert, then copies single settings by alert type. If a type
     * appears twice, the later entry overwrites the earlier one, and unknown types are skipped.
     */
    public final void applyCustomerPreferences(final List<CustomerPreferences> customerPreferencesList, final LowCashModeAlert alert)
    {
        alert.setCustomerPreferences(customerPreferencesList);
        for (final CustomerPreferences customerPreferences : customerPreferencesList)
        {
            final String alertType = customerPreferences.alert().alertType();
            // alertType must be non-null, because switching on a null String throws
            // NullPointerException.
            switch (alertType)
            {
                case "ExtraTime24HoursRemainingAlert":
                    // The 24-hour alert's subscription drives the opted-in text flag; the 12-hour
                    // alert below drives the opted-in email flag.
                    alert.setOptedInText(customerPreferences.subscribed());
                    break;
                case "LowCashModeThreshold":
                    // Assumes at least one condition whose runtime type is
                    // CustomerPreferenceAlertCondition. Only the first is read, and the threshold
                    // is set only when it names an LCM threshold.
                    if (((CustomerPreferenceAlertCondition) customerPreferences.alert().conditions().get(0)).isLcmThresholdName())
                    {
                        alert.setThreshold(((CustomerPreferenceAlertCondition) customerPreferences.alert().conditions().get(0)).lcmThresholdToBigDecimal());
                    }

                    break;
                case "ExtraTime12HoursRemainingAlert":
                    alert.setOptedInEmail(customerPreferences.subscribed());
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Marks the extra-time tutorial as viewed for the session's preferred name, with the request
     * tracked in disposables. It is reached when the learn-more dialog is dismissed.
     */
    public final void showExtraTimeTutorial()
    {
        final String userId = AppSessionState.getInstance()
                                             .getPreferredName();
        LCMExtraTimeTutorialFTU.create(userId, true, "MBL");
        this.tutorialType.markTutorialViewed(disposables, userId, TutorialViewedManager.TutorialType.EXTRA_TIME);
    }

    public final void navigateToExtraTimeLearnMore()
    {
        NavigationEngine.newAction().forward().animated(true).target(HelpCenterFragment.class).start();
    }

    public final void navigateToIncomingDeposits(final LCMIncomingDeposits incomingDeposits)
    {
        NavigationEngine.newAction().forward().animated(true).withModel(incomingDeposits).target(IncomingDepositsFragment.class).start();
    }

    public final void navigateToPaymentControl(final LCMPaymentControlSummary paymentControlSummary)
    {
        NavigationEngine.newAction().forward().animated(true).withModel(paymentControlSummary).target(LCMPaymentControlFragment.class).start();
    }

    public final void navigateToLowCashModeSettings(final LowCashModeAlert alert)
    {
        NavigationEngine.newAction().forward().animated(true).withModel(alert).target(LcmAccountSettingsFragment.class).start();
    }

    public final LowCashModeAlert buildSpendAccountInfo()
    {
        // Both lookups must succeed: a missing account or spend sub-account throws
        // NullPointerException on the spend() calls below.
        final Account account = AccountUtils.findAccountByMdmContract(summary.getMdmContractIdentifier());
        // The alert gets the wallet title, "SPEND" joined with the masked number, the spend
        // contract id and the spend id.
        return new LowCashModeAlert(ModelViewUtil.getVirtualWalletTitle(VirtualWalletAccount.Type.SPEND, account),
                                    ModelViewUtil.joinNameAndMask("SPEND",
                                                                  account.spend()
                                                                         .maskedAccountNumber()),
                                    account.spend()
                                           .getMdmContractIdentifier(),
                                    account.spend()
                                           .id());
    }

    /**
     * Requests preferences keyed by the spend account's identifier. Results arrive in
     * onVirtualWalletPreferences or onVirtualWalletError, which both clear the settings loader.
     */
    public final void loadVirtualWalletPreferences()
    {
        final VirtualWalletAccount spendAccount = AccountUtils.findSpendAccountByMdmContract(summary.getMdmContractIdentifier());
        // Without a spend account or its identifier, no request is made and the settings loader is
        // cleared here.
        if (spendAccount != null && spendAccount.getAccountIdentifier() != null)
        {
            disposables.add(dataHelper.subscribePreferences(spendAccount.getAccountIdentifier(),
                                                            this::onVirtualWalletPreferences,
                                                            this::onVirtualWalletError));
        }
        else
        {
            setSettingsLoading(false);
        }
    }

    /**
     * Passes the viewed answer for the payment-control tutorial to handlePaymentControlCheck.
     * Callers show the payment-control loader first.
     */
    public final void checkPaymentControlAlert()
    {
        tutorialType.fetchViewedTutorials(disposables,
                                          AppSessionState.getInstance()
                                                         .getPreferredName(),
                                          TutorialViewedManager.TutorialType.PAYMENT_CONTROL,
                                          this::handlePaymentControlCheck);
    }

    /**
     * Shows the help-center loader, starts navigation to HelpCenterFragment, then clears the
     * loader right away; nothing waits for a result.
     */
    @Override
    public void onStart()
    {
        setHelpCenterLoading(true);
        navigateToExtraTimeLearnMore();
        setHelpCenterLoading(false);
    }

    /**
     * Cancels pending requests, so their callbacks, including the ones that clear tile loaders, no
     * longer run.
     */
    @Override
    public void reset()
    {
        disposables.clear();
    }

    @Override
    public void onPause()
    {
        // The loader is set before subscribing, so a callback that arrives immediately still
        // leaves it cleared rather than re-shown.
        setIncomingDepositsLoading(true);
        disposables.add(dataHelper.subscribeIncomingDeposits(summary.getMdmContractIdentifier(),
                                                             this::onIncomingDepositsLoaded,
                                                             this::onIncomingDepositsError));
    }

    @Override
    public void setSummary(final LCMDashboardSummary summary)
    {
        this.summary = summary;

    }

    /**
     * Opens the extra-time learn-more dialog through the view; reached from the view's
     * hideLoading.
     */
    @Override
    public void loadSummary()
    {
        view.showContent();
    }

    @Override
    public void refreshTiles()
    {
        view.setupScheduledReturnTile(summary.showScheduledReturnTile());
    }

    /**
     * Navigates back from the dashboard; the view calls this for its close button.
     */
    @Override
    public void onResume()
    {
        NavigationEngine.newAction().back().start();
    }

    /**
     * && short-circuits, so the overdraft cache and account lookup run only for a negative
     * balance; the protection tile shows only when both checks hold.
     */
    @Override
    public void updateFeeDetails()
    {
        view.setUpOverdraftProtectionTile(isNegativeBalance() && isOverdraftProtected());
    }

    /**
     * Shows the settings loader, then loads spend-account preferences; the view calls this from
     * the manage-settings tile.
     */
    @Override
    public void onRetry()
    {
        setSettingsLoading(true);
        loadVirtualWalletPreferences();
    }

    @Override
    public boolean isNegativeBalance()
    {
        // compareTo ignores scale, so 0.00 counts as not negative while -0.01 is negative; a
        // missing summary or balance yields false.
        return summary != null && summary.availableBalance() != null &&
               summary.availableBalance().compareTo(BigDecimal.ZERO) < 0;
    }

    @Override
    public void onTileClicked()
    {
        showExtraTimeTutorial();
    }

    /**
     * Shows the payment-control loader and loads the summary directly, with no tutorial check. The
     * view calls this when the payment-control tutorial dialog is cancelled.
     */
    @Override
    public void onSettingsClicked()
    {
        setPaymentControlLoading(true);
        loadPaymentControlSummary();
    }

    @Override
    public void onHelpCenterClicked(final Context context)
    {
        // Opens the fixed low-cash-mode service page in a custom browser tab from the given
        // context.
        CustomBrowserTabs.openUrl(context, "https://www.bank.example/lcm-service?lnksrc=moba");
    }

    @Override
    public void updateOverdraftState(final boolean isShowingAccountInformation)
    {
        // The flag is captured by the lambda and paired with the tutorial answer in
        // onExtraTimeAlertResult. This call takes the name from accountManager, which the
        // constructor sets to the same AppSessionState instance the other calls read directly.
        tutorialType.fetchViewedTutorials(disposables, accountManager.getPreferredName(),
                                          TutorialViewedManager.TutorialType.EXTRA_TIME,
                                          response -> onExtraTimeAlertResult(isShowingAccountInformation, response));
    }

    @Override
    public void onDestroy()
    {
        // Shows the payment-control loader, then checks whether its tutorial was viewed; the view
        // calls this when the payment-control tile is tapped.
        setPaymentControlLoading(true);
        checkPaymentControlAlert();
    }

    /**
     * Takes the concrete view, the session and tutorial singletons, and a new service handler.
     * setSummary must still run before any request.
     */
    public DashboardPresenter(final DashboardView view)
    {
        this.view = view;
        accountManager = AppSessionState.getInstance();
        dataHelper = new LcmServiceHandler();
        this.tutorialType = TutorialViewedManager.INSTANCE;
    }
}
