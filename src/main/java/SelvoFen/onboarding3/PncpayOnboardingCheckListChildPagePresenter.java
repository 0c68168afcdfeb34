/*
 * Runs one section of an onboarding checklist and turns its tasks into requests and page changes.
 * It counts finished and pending tasks, and it posts the event type on the default EventBus once
 * every task is done. It also turns a tapped task into an OPT_OUT status update sent through
 * OnboardingRepository, and posts the event type again when that update succeeds. Other entry
 * points take the user to an account detail page, a free-balance modal, a virtual-wallet balance
 * page or the card activation flow. Every async path calls showLoading on the shared view first
 * and then clears it in its success or error callback.
 */
package SelvoFen.onboarding3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.SourceDebugExtension;
import SelvoFen.AccountData.VirtualWalletBalanceCache;
import SelvoFen.AccountData.VirtualWalletBalanceObserver;
import SelvoFen.vwallet.AccountState;
import SelvoFen.Helpers.DateUtils2;
import SelvoFen.PageBase.BasePage;
import SelvoFen.Plugins.PluginRegistry;
import org.greenrobot.eventbus.EventBus;
import SelvoFen.accountdetail.AccountDetailFragment;
import SelvoFen.accountdetail.AccountUtils;
import SelvoFen.cardactivation2.CardActivationBeginPage;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import SelvoFen.gs.FlowInitiators;
import SelvoFen.gs.NavigationEngine;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import SelvoFen.pncpay.checklist.OnboardingRepository;
import SelvoFen.pncpay12.PncpayFlowNavigator;
import SelvoFen.pncpaycard.PncpayCardFetcher;
import SelvoFen.preferences4.AppSessionState;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import SelvoFen.session.SessionStorage;
import androidx.core.util.Consumer;
import SelvoFen.virtualwallet.bbva.freebalance.AccountIdentifierModalPageData;
import SelvoFen.virtualwallet.bbva.freebalance.FreeBalanceModalFragment;
import SelvoFen.virtualwallet.bbva.freebalance.ModalPageData;
import SelvoFen.virtualwallet.bbva.freebalance.VirtualWalletBalanceFragment;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.module.accounts.model.AccountDetailTxnAclsEligible;
import com.sytarix.mbl.android.module.models.account.cache.AccountsCache;
import com.sytarix.mbl.android.module.models.account.model.Account;
import com.sytarix.mbl.android.module.models.account.model.AccountDetail;
import com.sytarix.mbl.android.module.models.account.model.AccountTransaction;
import com.sytarix.mbl.android.module.models.account.model.VirtualWalletAccount;
import com.sytarix.mbl.android.module.models.account.model.vw.VirtualWalletBalance;
import com.sytarix.mbl.android.module.pncpay.model.PncpayPaymentCard;
import com.sytarix.mbl.functionality.model.ModelViewUtil;
import com.sytarix.mbl.functionality.model.account.AccountDetailPageData;
import com.sytarix.mbl.functionality.model.account.messages.CustomAccountMessageData;
import com.sytarix.mbl.functionality.model.bbva.OnboardingItemInfo;
import com.sytarix.mbl.functionality.model.bbva.OnboardingItemStatusUpdateRequest;
import com.sytarix.mbl.functionality.model.bbva.PncpayOnboardingCheckListChildData;
import com.sytarix.mbl.functionality.model.bbva.PncpayOnboardingSectionData;
import com.sytarix.mbl.pncpay.dao.client.PncpayBaseSubscriber;
import com.sytarix.mbl.pncpay.dao.client.PncpayHttpClient;
import com.sytarix.mbl.pncpay.model.PncpayPaymentDetails;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

@SourceDebugExtension({"SMAP\nPncpayOnboardingCheckListChildPagePresenter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PncpayOnboardingCheckListChildPagePresenter.kt\ncom/pnc/mbl/pncpay/ui/bbva/presenter/PncpayOnboardingCheckListChildPagePresenter\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,261:1\n1855#2,2:262\n1855#2,2:264\n*S KotlinDebug\n*F\n+ 1 PncpayOnboardingCheckListChildPagePresenter.kt\ncom/pnc/mbl/pncpay/ui/bbva/presenter/PncpayOnboardingCheckListChildPagePresenter\n*L\n57#1:262,2\n141#1:264,2\n*E\n"})
public final class PncpayOnboardingCheckListChildPagePresenter implements ChecklistContract.ChecklistPresenter {

    // Callbacks read this field when they run, not when the request starts. A view swapped in
    // through setView while a request is pending therefore gets the loading, error and result
    // calls.
    @Nonnull
    public ChecklistContract.View2 view;

    public PncpayOnboardingCheckListChildPagePresenter(@Nonnull ChecklistContract.View2 view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
    }

    // The argument must be non-null. It replaces the view used by all later calls and by pending
    // callbacks.
    public final void setView(@Nonnull ChecklistContract.View2 checklistView) {
        Intrinsics.checkNotNullParameter(checklistView, "<set-?>");
        this.view = checklistView;
    }

    // A null list reports 0 completed and 0 pending and posts nothing. For example, 3 items with 2
    // complete gives header counts (2, 1) and no event, while 3 complete gives (3, 0) and posts
    // eventType.
    @Override
    public void updateCheckListCounts(@Nullable ArrayList<PncpayOnboardingCheckListChildData> checkListItems, @Nullable final String eventType) {
        Iterator<PncpayOnboardingCheckListChildData> current;
        int completedCount = 0;
        int pendingCount = 0;
        if (checkListItems != null) {
            int i = 0;
            // The loop only reassigns the same iterator to itself, so it walks the list once in
            // order.
            for (Iterator<PncpayOnboardingCheckListChildData> iterator = checkListItems.iterator(); iterator.hasNext(); iterator = current) {
                if (iterator.next().getComplete()) {
                    i++;
                    current = iterator;
                } else {
                    current = iterator;
                    pendingCount++;
                }
            }
            completedCount = i;
            // An empty list also matches here (size 0 equals 0 complete), so it posts the event
            // with counts (0, 0).
            if (checkListItems.size() == i) {
                EventBus.getDefault().post(eventType);
            }
        }
        this.view.setHeaderCounts(completedCount, pendingCount);
    }

    // A null task, a null item code or a null account identifier each becomes "", so the result
    // always holds exactly one OnboardingItemInfo. For example, a task with code "X" and a null
    // identifier yields one item ("X", "OPT_OUT", "").
    @Override
    @Nonnull
    public OnboardingItemStatusUpdateRequest buildOptOutRequest(@Nullable PncpayOnboardingCheckListChildData taskItem, @Nullable String accountIdentifier) {
        String itemCode;
        String str = "";
        if (taskItem != null) {
            itemCode = taskItem.getItemCode();
        } else {
            itemCode = null;
        }
        if (itemCode == null) {
            itemCode = str;
        }
        if (accountIdentifier != null) {
            str = accountIdentifier;
        }
        List items = CollectionsKt.listOf(new OnboardingItemInfo(itemCode, "OPT_OUT", str));
        return new OnboardingItemStatusUpdateRequest(items);

    }

    // Only the request is checked for null. Either callback may be null and goes to
    // OnboardingRepository unchanged.
    @Override
    public void submitStatusUpdate(@Nonnull OnboardingItemStatusUpdateRequest request, @Nullable Consumer<ResponseDto<Void>> successCallback, @Nullable Consumer<Throwable> errorCallback) {
        Intrinsics.checkNotNullParameter(request, "request");
        OnboardingRepository.INSTANCE.updateOnboardingItemStatus(request, successCallback, errorCallback);
    }

    // A null cardToken returns at once, with no loading indicator and no error shown. When the
    // token is present, the lambda lets the fetcher read the session's eligibility flag through
    // isPncpayEligible.
    @Override
    public void fetchPaymentCard(@Nullable final String accountId, @Nullable String cardToken) {
        if (cardToken != null) {
            this.view.showLoading();
            PncpayHttpClient client = PncpayHttpClient.getHttpClientInstance();
            Intrinsics.checkNotNullExpressionValue(client, "getHttpClientInstance(...)");
            PncpayCardFetcher.fetchPaymentCard(client, () ->
            {
                return isPncpayEligible();
            }, cardToken)
                    .subscribe(new PncpayBaseSubscriber<PncpayPaymentCard>() {
                        @Override
                        public void onSuccess(@Nonnull PncpayPaymentCard paymentCard) {
                            Intrinsics.checkNotNullParameter(paymentCard, "paymentCard");
                            PncpayOnboardingCheckListChildPagePresenter.this.getView().hideLoading();
                            // On success the card and the accountId, which may be null, are packed
                            // into PncpayPaymentDetails and handed to the card activation flow.
                            PncpayPaymentDetails paymentDetails = new PncpayPaymentDetails();
                            paymentDetails.setSelectedPaymentCard(paymentCard);
                            paymentDetails.setAccountId(accountId);
                            PncpayOnboardingCheckListChildPagePresenter.forwardPaymentDetails(PncpayOnboardingCheckListChildPagePresenter.this, paymentDetails);
                        }

                        @Override
                        public void onError(@Nonnull Throwable t) {
                            Intrinsics.checkNotNullParameter(t, "t");
                            PncpayOnboardingCheckListChildPagePresenter.this.getView().hideLoading();
                            PncpayOnboardingCheckListChildPagePresenter.this.getView().showServiceError();
                        }
                    });
        }
    }

    // Loading is shown before the cache lookup, so both the not-found path and the repository
    // callbacks must hide it. The account sits in an ObjectRef so the success lambda can read the
    // account chosen here.
    @Override
    public void checkAccountEligibility(@Nullable final String eventType, @Nullable final String accountId) {
        this.view.showLoading();
        List<Account> allAccounts = AccountsCache.Companion.getInstance().getAccounts();
        Ref.ObjectRef<Account> selectedAccount = new Ref.ObjectRef<>();

        // The loop has no break, so if several cached accounts share the id, the last one wins.
        for (Account account : allAccounts) {
            if (Intrinsics.areEqual(account.id(), accountId)) {
                selectedAccount.element = account;
            }
        }

        Account account = selectedAccount.element;
        Unit ignore;
        if (account != null) {
            final PncpayOnboardingCheckListChildPagePresenter presenter = this;
            // The repository looks the detail up by accountId together with the account's
            // contractId and route.
            OnboardingRepository.INSTANCE.fetchAccountDetail(accountId, result -> {
                        PncpayOnboardingCheckListChildPagePresenter.onAccountEligibilityLoaded(presenter, eventType, accountId, selectedAccount, result);
                    },
                    error -> {
                        PncpayOnboardingCheckListChildPagePresenter.onAccountEligibilityError(presenter, error);
                    },
                    account.contractId(),
                    account.route());
            ignore = Unit.INSTANCE;
        } else {
            ignore = null;
        }

        // A null marker here means no cached account matched. handleError then shows the service
        // error and hides the loading shown above.
        if (ignore == null) {
            handleError();
        }

    }

    // Unlike the other entry points, this one never shows loading. A null accountId or an id
    // missing from the cache ends in showServiceError.
    @Override
    public void openAccountDetail(@Nullable String eventType, @Nullable String accountId) {
        if (accountId != null) {
            Account account = AccountsCache.Companion.getInstance().getAccountWithId(accountId);
            // The modal is fetched and given its flow data before the account check, so this also
            // happens on the error path.
            BasePage modalFragment = (FreeBalanceModalFragment) PluginRegistry.getPlugin(FreeBalanceModalFragment.class);
            modalFragment.setFlowData(AccountIdentifierModalPageData.create(eventType));
            if (account != null) {
                // The account is stored in AccountState and the onboarding flag is set before
                // navigating. The modal then opens at the hub root with the pages above it
                // cleared.
                AccountState.getInstance().setAccount(account);
                AppSessionState.getInstance().setPncpayOnboarding(true);
                NavigationEngine.newAction().hubRoot().clearTop().target(modalFragment).execute();
                return;
            }
        }
        this.view.showServiceError();
    }

    // A missing wallet or one with a null id shows the error at once, without showing loading
    // first.
    @Override
    public void fetchVirtualWalletBalance(@Nullable final String eventType, @Nullable String accountId) {
        VirtualWalletAccount virtualWalletAccount = AccountUtils.findVirtualWalletByAccountId(accountId);
        if ((virtualWalletAccount != null ? virtualWalletAccount.id() : null) == null) {
            this.view.showServiceError();
            return;
        }
        this.view.showLoading();
        String identifier = virtualWalletAccount.getAccountIdentifier();
        // The wallet's account identifier must be non-null here, or the check throws after loading
        // is already shown.
        Intrinsics.checkNotNull(identifier);
        VirtualWalletBalanceCache.subscribeBalance(identifier, new VirtualWalletBalanceObserver() {
            @Override
            public void onBalanceSuccess(@Nonnull VirtualWalletBalance freeBalance) {
                Intrinsics.checkNotNullParameter(freeBalance, "freeBalance");
                PncpayOnboardingCheckListChildPagePresenter.this.getView().hideLoading();
                PncpayOnboardingCheckListChildPagePresenter.forwardWalletBalance(PncpayOnboardingCheckListChildPagePresenter.this, eventType, freeBalance, virtualWalletAccount);
            }

            @Override
            public void onBalanceFailure(@Nonnull Throwable throwable) {
                Intrinsics.checkNotNullParameter(throwable, "throwable");
                PncpayOnboardingCheckListChildPagePresenter.this.getView().hideLoading();
                // Failures are passed to UndeliverableErrorLogger before the error is shown, so
                // they are recorded as well as displayed.
                UndeliverableErrorLogger.logUndeliverable(throwable);
                PncpayOnboardingCheckListChildPagePresenter.this.getView().showServiceError();
            }
        });
    }

    // taskItemIndex must be a valid index into the section's item list, or get throws. A null
    // section or a null item list leaves the task null, which still sends an OPT_OUT request with
    // an empty item code.
    @Override
    public void onCheckListItemSelected(int taskItemIndex, @Nullable final String eventType, @Nullable PncpayOnboardingSectionData sectionData) {
        this.view.showLoading();
        ArrayList<PncpayOnboardingCheckListChildData> itemsValue;
        PncpayOnboardingCheckListChildData taskItem = null;
        if (sectionData != null && (itemsValue = sectionData.getItemsValue()) != null) {
            taskItem = itemsValue.get(taskItemIndex);
        }

        PncpayOnboardingCheckListChildData taskToUpdate = taskItem;
        String accountId = sectionData != null ? sectionData.getAccountIdentifier() : null;
        final PncpayOnboardingCheckListChildPagePresenter presenter = this;
        submitStatusUpdate(buildOptOutRequest(taskToUpdate, accountId), response -> {
                    PncpayOnboardingCheckListChildPagePresenter.onStatusUpdateSuccess(presenter, eventType, response);
                },
                error -> {
                    PncpayOnboardingCheckListChildPagePresenter.onStatusUpdateError(presenter, error);
                });
    }

    @Nonnull
    public final ChecklistContract.View2 getView() {
        return this.view;
    }

    // The response body is ignored. Success means hiding loading and passing eventType to EventBus
    // subscribers.
    public static final void onStatusUpdateSuccess(PncpayOnboardingCheckListChildPagePresenter this$0, String eventType, ResponseDto it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.view.hideLoading();
        EventBus.getDefault().post(eventType);
    }

    public static final void onStatusUpdateError(PncpayOnboardingCheckListChildPagePresenter this$0, Throwable it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.view.hideLoading();
        this$0.view.showServiceError();
    }

    // The result, the accountId and the captured account must all be non-null, or the checks
    // throw. Navigation happens before loading is hidden.
    public static final void onAccountEligibilityLoaded(PncpayOnboardingCheckListChildPagePresenter this$0, String eventType, String accountId, Ref.ObjectRef account, AccountDetailTxnAclsEligible result) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(account, "$account");
        Intrinsics.checkNotNull(result);
        Intrinsics.checkNotNull(accountId);
        Object object = account.element;
        Intrinsics.checkNotNull(object);
        this$0.openAccountDetailPage(result, eventType, accountId, (Account) object);
        this$0.view.hideLoading();
    }

    public static final void onAccountEligibilityError(PncpayOnboardingCheckListChildPagePresenter this$0, Throwable it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.handleError();
    }

    // The value is read from the current session on every call, so a session change shows up in
    // the next fetch.
    public static final Boolean isPncpayEligible() {
        return SessionStorage.SHARED.getSession().isEligibleForPncpay();
    }

    // A message is returned only when the id has an entry whose component type is
    // "GRANDFATHERED_ACCOUNTS_PHASE3" and whose conversion date is set and not on or before today.
    // For example, a date of tomorrow returns the message, while today or any past date returns
    // null. An id mapped to a null value fails the non-null check and throws.
    public final CustomAccountMessageData findGrandfatheredMessage(Map<String, ? extends CustomAccountMessageData> accountMessages, String accountId) {
        if (accountId != null && accountMessages != null && accountMessages.containsKey(accountId)) {
            CustomAccountMessageData customMessage = accountMessages.get(accountId);
            Intrinsics.checkNotNull(customMessage);
            if (Intrinsics.areEqual("GRANDFATHERED_ACCOUNTS_PHASE3", customMessage.getComponentType()) && customMessage.getConversionDateTo() != null && Intrinsics.areEqual(DateUtils2.isOnOrBeforeToday(customMessage.getConversionDateTo()), false)) {
                return customMessage;
            }
        }

        return null;
    }

    // It shows the error before hiding loading. Both error paths in checkAccountEligibility end
    // here.
    public final void handleError() {
        this.view.showServiceError();
        this.view.hideLoading();
    }

    // The conversion date, target account and campaign id stay null unless a matching
    // grandfathered message exists. The page is built as a virtual-wallet detail using the
    // account's display label. Navigation targets the hub root without clearTop, unlike the modal
    // paths.
    public final void openAccountDetailPage(AccountDetailTxnAclsEligible result, String eventType, String accountId, Account account) {
        AccountDetailFragment accountDetailFragment = PluginRegistry.getPlugin(AccountDetailFragment.class);
        AccountDetail accountDetail = result.getAccountDetail();
        List<AccountTransaction> transactions = result.getAccountTransactions();
        boolean isPayAclsEnabled = result.getPayAclsEligible();
        String conversionDateTo = null;
        String accountTo = null;
        String campaignId = null;
        CustomAccountMessageData grandfatheredAccountMessage = findGrandfatheredMessage(AppSessionState.getInstance().getAccountMessages(), accountId);
        if (grandfatheredAccountMessage != null) {
            conversionDateTo = grandfatheredAccountMessage.getConversionDateTo();
            accountTo = grandfatheredAccountMessage.getAccountTo();
            campaignId = grandfatheredAccountMessage.getCampaignId();
        }
        AccountDetailPageData accountDetailPageData = AccountDetailPageData.createVirtualWallet(account, accountDetail, transactions, ModelViewUtil.getAccountDisplayLabel(account), null, conversionDateTo, accountTo, campaignId, eventType, isPayAclsEnabled);
        Intrinsics.checkNotNullExpressionValue(accountDetailPageData, "createVirtualWallet(...)");
        NavigationEngine.newAction().hubRoot().withData(accountDetailPageData).target(accountDetailFragment).execute();
    }

    // Static bridge that lets the card subscriber reach the instance method.
    public static final void forwardPaymentDetails(PncpayOnboardingCheckListChildPagePresenter this$0, PncpayPaymentDetails paymentDetails) {
        this$0.postPaymentDetails(paymentDetails);
    }

    // Starts a new PncpayFlowNavigator flow whose first page is CardActivationBeginPage, carrying
    // the card and account id.
    public final void postPaymentDetails(PncpayPaymentDetails paymentDetails) {
        PncpayFlowNavigator.getInstance().newFlowBuilder().toPage(CardActivationBeginPage.class).withData(paymentDetails).start();
    }

    // Static bridge that lets the balance observer reach the instance method.
    public static final void forwardWalletBalance(PncpayOnboardingCheckListChildPagePresenter this$0, String eventType, VirtualWalletBalance freeBalance, VirtualWalletAccount virtualWalletAccount) {
        this$0.navigateToVirtualWalletSetup(eventType, freeBalance, virtualWalletAccount);
    }

    // The onboarding flag is set before anything else, so it stays set even if a later step fails.
    public final void navigateToVirtualWalletSetup(String eventType, VirtualWalletBalance freeBalance, VirtualWalletAccount virtualWalletAccount) {
        AppSessionState.getInstance().setPncpayOnboarding(true);
        String defaultNickname = virtualWalletAccount.displayName();
        if (defaultNickname != null) {
            Locale locale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
            // Upper-casing uses the device's default locale, so the result depends on that locale.
            // A Turkish locale, for example, turns "i" into a dotted capital "İ". A null display
            // name skips this step and goes to joinNameAndMask as null.
            defaultNickname = defaultNickname.toUpperCase(locale);
            Intrinsics.checkNotNullExpressionValue(defaultNickname, "toUpperCase(...)");
        }

        String joinNameAndMask = ModelViewUtil.joinNameAndMask(defaultNickname, virtualWalletAccount.maskedAccountNumber());
        // The modal data joins the free balance, the account's own balance, the name-and-mask
        // label, the CHECKLIST_SETUP_ACCOUNTS origin and eventType.
        ModalPageData modalData = ModalPageData.create(freeBalance, virtualWalletAccount.balance(), joinNameAndMask, FlowInitiators.FlowOrigin.CHECKLIST_SETUP_ACCOUNTS, null, eventType);
        VirtualWalletBalanceFragment virtualWalletBalanceFragment = PluginRegistry.getPlugin(VirtualWalletBalanceFragment.class);
        virtualWalletBalanceFragment.setListener(modalData);
        // The fragment opens at the hub root with the pages above it cleared, the same way as the
        // free-balance modal.
        NavigationEngine.newAction().hubRoot().clearTop().target(virtualWalletBalanceFragment).execute();
    }
}
