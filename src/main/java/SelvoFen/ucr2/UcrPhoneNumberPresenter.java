/*
 * Drives the account-selection step of the call flow. It builds account models from the accounts
 * cache and splits each virtual wallet into its sub-accounts. It looks up phone numbers in the
 * phone details handed in by showPhoneDetails. It asks the help-center repository for reasons or
 * an estimated wait time and routes the user to the reasons screen, the wait-time page, a
 * closed-queue flow or a call dialog. Each request replaces the previous one through dispose, and
 * callbacks are observed on the main thread. onAccountRefresh must set selectedAccount before a
 * successful wait-time result arrives.
 */
package SelvoFen.ucr2;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.Helpers.SupportPhone;
import androidx.annotation.Nullable;
import SelvoFen.cache.AccountsCacheProvider;
import SelvoFen.helpcenter2.HelpCenterRepositoryImpl;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.routes.UcrRoute;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import SelvoFen.session.SessionStorageKt;
import SelvoFen.ucr3.UcrUtils;
import SelvoFen.ucrcall.CallStartPage;
import SelvoFen.ucrcall.WaitTimePage;
import SelvoFen.ucrhelp.UcrAccountContract;
import SelvoFen.api2.ApiClient;

import android.content.Context;

import com.sytarix.mbl.android.module.helpcenter.ucr.data.model.UcrEstimatedWaitTime;
import com.sytarix.mbl.android.module.helpcenter.ucr.data.model.UcrEstimatedWaitTimeRequest;
import com.sytarix.mbl.android.module.helpcenter.ucr.data.model.UcrReasons;
import com.sytarix.mbl.android.module.helpcenter.ucr.data.model.UcrReasonsRequest;
import com.sytarix.mbl.android.module.helpcenter.ucr.data.pagedata.UcrPhoneDetail;
import com.sytarix.mbl.android.module.helpcenter.ucr.data.state.UcrEstimatedWaitTimeState;
import com.sytarix.mbl.android.module.helpcenter.ucr.data.state.UcrReasonState;
import com.sytarix.mbl.android.module.helpcenter.util.UcrCallResultState;
import com.sytarix.mbl.android.module.models.account.model.Account;
import com.sytarix.mbl.android.module.models.account.model.VirtualWalletAccount;
import com.sytarix.mbl.android.module.models.navigation.FlowModel;
import com.sytarix.mbl.functionality.model.ModelViewUtil;
import com.sytarix.mbl.functionality.model.configfeatures.Feature;
import com.sytarix.mbl.functionality.model.ucr.UcrAccountModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Objects;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class UcrPhoneNumberPresenter implements UcrAccountContract.Presenter {
    public static final String DISABLED_STATUS = "Disabled";
    /**
     * Rebuilt from the accounts cache each time onDestroy runs.
     */
    public List<UcrAccountModel> accountModels;
    public final Context context;
    public Disposable disposable;
    /**
     * Supplied through showPhoneDetails and read by every number lookup; null or empty makes
     * findPhoneNumber return null and formatPhoneNumber return the generic number.
     */
    public List<UcrPhoneDetail> phoneDetails;
    /**
     * Set only by onAccountRefresh; handleEstimatedWaitTime writes the wait time into it, so it
     * must be set before that callback succeeds.
     */
    public UcrAccountModel selectedAccount;
    public final UcrAccountContract.View view;

    public UcrPhoneNumberPresenter(Context context, UcrAccountContract.View view) {
        this.context = context;
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public String getAccountTitle(UcrAccountModel ucrAccountModel) {
        // Uses the mode with the "RI" identifier, in which only details that have a reason are
        // considered.
        return findPhoneNumber(ucrAccountModel, false);
    }

    @Override
    public void showPhoneDetails(List<UcrPhoneDetail> list) {
        this.phoneDetails = list;
    }

    @Override
    public void onDestroy() {
        // A fresh list is built on every call, so repeated calls do not duplicate entries; an
        // empty cache shows an empty list.
        this.accountModels = new ArrayList<>();
        List<Account> accounts = AccountsCacheProvider.getAccountsCache().getAccounts();
        if (!accounts.isEmpty()) {
            for (Account account : accounts) {
                if (account.isVirtualWallet()) {
                    // One virtual wallet can give up to four models, one per sub-account that
                    // exists and has a masked number.
                    addVirtualWalletModel(this.accountModels, account, account.spend(), VirtualWalletAccount.Type.SPEND.getValue());
                    addVirtualWalletModel(this.accountModels, account, account.reserve(), VirtualWalletAccount.Type.RESERVE.getValue());
                    addVirtualWalletModel(this.accountModels, account, account.growth(), VirtualWalletAccount.Type.GROWTH.getValue());
                    addVirtualWalletModel(this.accountModels, account, account.credit(), VirtualWalletAccount.Type.CREDIT.getValue());
                } else {
                    UcrAccountModel ucrAccountModel = new UcrAccountModel(account);
                    ucrAccountModel.setAccountDisplayName(ModelViewUtil.getAccountNameAndLabel(account));
                    this.accountModels.add(ucrAccountModel);
                }
            }
        }
        this.view.showAccounts(this.accountModels);
    }

    @Override
    public void onAccountUpdate(UcrAccountModel ucrAccountModel) {
        String reasonPhoneNumber = getReasonPhoneNumber(ucrAccountModel);
        // A number found directly for the account wins over the network: the button is enabled and
        // the number shown, with no reason request made.
        if (reasonPhoneNumber != null) {
            this.view.setButtonEnabled(true);
            this.view.showMessage(reasonPhoneNumber, true, false);
            return;
        }
        String accountIdentifier = ucrAccountModel.getAccount().getAccountIdentifier();
        if (accountIdentifier != null) {
            this.view.showError();
            // When account type codes are off, this expects the identifier to have at least two
            // comma-separated parts; split(",")[1] throws otherwise.
            String accountTypeCode = SessionStorageKt.getSessionStorage().isAccountTypeCodeEnabled() ? ucrAccountModel.getAccount().accountTypeCode() : accountIdentifier.split(",")[1];
            // Any earlier request is cancelled so that only the latest account's reasons reach
            // handleReasonState.
            dispose();
            this.disposable = new HelpCenterRepositoryImpl(ApiClient.getInstance(), Feature.REQUEST_CALLBACK.isEnabled()).getUcrReasons(new UcrReasonsRequest(accountIdentifier, ucrAccountModel.getUserType().getValue(), accountTypeCode)).observeOn(AndroidSchedulers.mainThread()).doOnSuccess(state -> handleReasonState(ucrAccountModel, accountTypeCode, state)).subscribe();
        }
    }

    @Override
    public UcrAccountModel getAccount() {
        return this.selectedAccount;
    }

    public final String getReasonPhoneNumber(UcrAccountModel ucrAccountModel) {
        return findPhoneNumber(ucrAccountModel, true);
    }

    @Nullable
    public String findPhoneNumber(UcrAccountModel ucrAccountModel, boolean withoutReason) {
        if (!hasPhoneDetails()) {
            return null;
        }
        String accountTypeCode = "";
        String identifier;
        if (withoutReason) {
            identifier = "";
        } else {
            identifier = "RI";
        }
        String defaultNumber = null;
        String partialMatchNumber = null;
        try {
            String accountIdentifier = ucrAccountModel.getAccount().getAccountIdentifier();
            if (accountIdentifier == null) {
                return null;
            }
            if (SessionStorageKt.getSessionStorage().isAccountTypeCodeEnabled()) {
                accountTypeCode = ucrAccountModel.getAccount().accountTypeCode();
            } else if (accountIdentifier.split(",").length > 1) {
                accountTypeCode = accountIdentifier.split(",")[1];
            }
            // Lookup key: account type code + identifier + product
            StringBuilder sb = new StringBuilder();
            sb.append(accountTypeCode);
            sb.append(identifier);
            if (ucrAccountModel.getAccount().accountProduct() != null) {
                sb.append(ucrAccountModel.getAccount().accountProduct());
            }
            Iterator<UcrPhoneDetail> it = this.phoneDetails.iterator();
            while (it.hasNext()) {
                UcrPhoneDetail next = it.next();
                // Only details whose reason presence fits the lookup mode are considered
                if ((withoutReason && next.getReason() != null) || (!withoutReason && next.getReason() == null)) {
                    continue;
                }
                // A detail taken as the default is not also compared as a key; only the first such
                // detail becomes the default.
                if (defaultNumber == null && next.getIdentifier() != null && identifier.equalsIgnoreCase(next.getIdentifier())) {
                    defaultNumber = next.getPhoneNumber();
                    continue;
                }
                StringBuilder sb2 = new StringBuilder();
                if (next.getAccount() != null) {
                    sb2.append(next.getAccount());
                }
                if (next.getReason() != null) {
                    sb2.append(next.getReason());
                }
                if (next.getProduct() != null) {
                    sb2.append(next.getProduct());
                }
                if (sb.toString().equalsIgnoreCase(sb2.toString())) {
                    return next.getPhoneNumber();
                }
                // Match on the key without the product
                if (ucrAccountModel.getAccount().accountProduct() != null && sb.substring(0, sb.lastIndexOf(ucrAccountModel.getAccount().accountProduct())).equalsIgnoreCase(sb2.toString())) {
                    partialMatchNumber = next.getPhoneNumber();
                }
            }
        } catch (Exception e) {
            // Any exception ends the scan, but the numbers collected so far still go through the
            // return rules below.
            UndeliverableErrorLogger.logUndeliverable(e);
        }
        // In withoutReason mode a default number is never returned, even when one was found.
        if (withoutReason && partialMatchNumber == null) {
            return null;
        }
        if (!withoutReason && partialMatchNumber == null) {
            return defaultNumber;
        }
        return partialMatchNumber;
    }

    public final boolean hasPhoneDetails() {
        List<UcrPhoneDetail> list = this.phoneDetails;
        return list != null && !list.isEmpty();
    }

    public final void handleReasonState(UcrAccountModel ucrAccountModel, String accountTypeCode, UcrReasonState ucrReasonState) throws Throwable {
        // A success with a non-empty reason list leads to the reasons screen. A success with no
        // reasons shows the fallback number as a message. Any other state disables the button and
        // offers a call to that number.
        if (ucrReasonState instanceof UcrReasonState.OnSuccess) {
            UcrReasons ucrReasons = ((UcrReasonState.OnSuccess) ucrReasonState).getUcrReasons();
            if (ucrReasons != null && ucrReasons.getReasonList() != null && !ucrReasons.getReasonList().isEmpty()) {
                this.view.showPhoneNumbers(ucrReasons.getReasonList());
                showReasonsScreen();
            } else {
                this.view.setButtonEnabled(true);
                this.view.setLoading(true);
                this.view.showMessage(UcrUtils.getPhoneNumberFor(this.phoneDetails, ucrAccountModel.getUserType(), accountTypeCode), false, true);
            }
        } else {
            this.view.setButtonEnabled(false);
            dialPhoneNumber(UcrUtils.getPhoneNumberFor(this.phoneDetails, ucrAccountModel.getUserType(), accountTypeCode));
        }
    }

    public final void showReasonsScreen() {
        AdobeAnalytics.trackState(UcrRoute.reasonSelectionRoute(null));
    }

    public final void addVirtualWalletModel(List<UcrAccountModel> list, Account account, VirtualWalletAccount virtualWalletAccount, int type) {
        // Sub-accounts without a masked number are skipped, so the list only holds wallets that
        // can be shown.
        if (virtualWalletAccount != null && virtualWalletAccount.maskedAccountNumber() != null) {
            String buildWalletAccountLabel = UcrUtils.buildWalletAccountLabel(this.context, account, virtualWalletAccount, type);
            // The synthetic account mixes sub-account fields (identifier, type, masked number,
            // balance, type code) with parent fields (name, product, nickname); a null display
            // order becomes 0.
            UcrAccountModel ucrAccountModel = new UcrAccountModel(Account.create(virtualWalletAccount.getAccountIdentifier(), "VIRTUAL_WALLET", account.virtualWalletId(), virtualWalletAccount.accountType(), account.displayName(), virtualWalletAccount.maskedAccountNumber(), account.productDescription(), Integer.valueOf(virtualWalletAccount.displayOrder() == null ? 0 : virtualWalletAccount.displayOrder().intValue()), account.businessAccount(), account.accountProduct(), account.currentInterestRate(), virtualWalletAccount.balance(), account.nickname(), account.cfoEnrolled(), false, null, null, null, null, null, null, null, null, account.suppressionValue(), virtualWalletAccount.accountTypeCode()));
            ucrAccountModel.setAccountDisplayName(buildWalletAccountLabel);
            list.add(ucrAccountModel);
        }
    }

    /**
     * Returns to CallStartPage before showing the call dialog for the number.
     */
    public final void dialPhoneNumber(String phoneNumber) {
        if (!(NavigationEngine.getInstance().getCurrentPageController() instanceof CallStartPage)) {
            NavigationEngine.newAction().popBackTo(CallStartPage.class).navigate();
        }
        UcrUtils.showCallErrorDialog(this.context, phoneNumber);
    }

    @Override
    public void onAccountSelected(UcrAccountModel ucrAccountModel) {
        // When account type codes are off, id must be non-null and have a second comma part;
        // requireNonNull throws a NullPointerException first if it is null.
        this.view.hideContent();
        String accountTypeCode;
        if (SessionStorageKt.getSessionStorage().isAccountTypeCodeEnabled()) {
            accountTypeCode = ucrAccountModel.getAccount().accountTypeCode();
        } else {
            String id = ucrAccountModel.getAccount().id();
            Objects.requireNonNull(id);
            accountTypeCode = id.split(",")[1];
        }
        dispose();
        this.disposable = new HelpCenterRepositoryImpl(ApiClient.getInstance(), Feature.REQUEST_CALLBACK.isEnabled()).getEstimatedWaitTime(new UcrEstimatedWaitTimeRequest(ucrAccountModel.getAccount().getAccountIdentifier(), ucrAccountModel.getUserType().getValue(), ucrAccountModel.getReason(), accountTypeCode)).observeOn(AndroidSchedulers.mainThread()).doOnSuccess(state -> handleEstimatedWaitTime(ucrAccountModel, state)).subscribe();
    }

    public final void handleEstimatedWaitTime(UcrAccountModel ucrAccountModel, UcrEstimatedWaitTimeState ucrEstimatedWaitTimeState) throws Throwable {
        // The call number is stored before branching, so every outcome below can use it.
        ucrAccountModel.setCallPncPhoneNumber(UcrUtils.getPhoneNumberFor(this.phoneDetails, ucrAccountModel.getUserType(), ucrAccountModel.getAccount().accountType()));
        if (ucrEstimatedWaitTimeState instanceof UcrEstimatedWaitTimeState.OnSuccess) {
            UcrEstimatedWaitTime ucrEstimatedWaitTime = ((UcrEstimatedWaitTimeState.OnSuccess) ucrEstimatedWaitTimeState).getEstimatedWaitTime();
            if (ucrEstimatedWaitTime != null) {
                // The status compare ignores case, so "disabled" also routes to the closed-queue
                // flow instead of the wait-time page.
                if (ucrEstimatedWaitTime.getStatus() != null && ucrEstimatedWaitTime.getStatus().equalsIgnoreCase("Disabled")) {
                    this.view.setLoading(true);
                    UcrUtils.startCallFlow(UcrCallResultState.QUEUE_CLOSED, ucrAccountModel.getCallPncPhoneNumber());
                    return;
                }
                this.view.setLoading(true);
                this.selectedAccount.setEstimatedWaitTime(ucrEstimatedWaitTime);
                NavigationEngine.newAction().forward().page(WaitTimePage.class).animate(true).start();
                return;
            }
        }
        // A failed state, or a success without a wait-time body, clears loading and offers a
        // direct call.
        this.view.setLoading(false);
        dialPhoneNumber(ucrAccountModel.getCallPncPhoneNumber());
    }

    @Override
    public void onAccountRefresh(UcrAccountModel ucrAccountModel) {
        this.selectedAccount = ucrAccountModel;
        // The later pages of the call flow read the chosen account as the flow model; it takes over
        // the initiator of the model the flow was started with.
        FlowModel flowModel = NavigationEngine.getInstance().getFlowModel();
        if (flowModel instanceof UcrAccountModel && flowModel != ucrAccountModel) {
            ucrAccountModel.setFlowInitiator(((UcrAccountModel) flowModel).getFlowInitiator());
        }
        NavigationEngine.getInstance().setFlowModel(ucrAccountModel);
    }

    @Override
    public void dispose() {
        Disposable disposable2 = this.disposable;
        if (disposable2 != null) {
            disposable2.dispose();
            this.disposable = null;
        }
    }

    @Override
    public String formatPhoneNumber(String phoneNumber) {
        // Returns the number of the first detail whose identifier is "NO" (case ignored), else the
        // generic support number.
        if (hasPhoneDetails()) {
            for (UcrPhoneDetail ucrPhoneDetail : this.phoneDetails) {
                if (ucrPhoneDetail.getIdentifier() != null && "NO".equalsIgnoreCase(ucrPhoneDetail.getIdentifier())) {
                    return ucrPhoneDetail.getPhoneNumber();
                }
            }
        }
        return SupportPhone.GENERIC.getNumber();
    }
}
