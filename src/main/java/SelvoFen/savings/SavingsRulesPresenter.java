/*
 * Manages the savings rules screen for a wallet account, from loading and listing rules to
 * pausing, unpausing and deleting them. refresh resolves the spend wallet for the cached user id
 * and asks the session provider for its rules; the rules observer rebuilds pageData and then
 * passes the response to onRulesLoaded. Rule rows are built from each response with an icon,
 * background, title, amount, destination, next-date subtitle and an action menu that leads to
 * edit, delete confirmation, pause or unpause. Pause, unpause and delete run as Completables whose
 * success records an analytics event, clears wallet caches and notifies the view. The shared
 * rulesObserver and completionObserver fields are replaced on each request and disposed by
 * disposeObservers, and several paths branch on the savings rules feature flag and the session's
 * patch flag.
 */
package SelvoFen.savings;

import SelvoFen.accountdetail.AccountUtils;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.vwallet.AccountState;
import SelvoFen.vwallet.UserIdCache;
import SelvoFen.usersession.UserSessionProvider;
import SelvoFen.repository.TransferFlowTracker;
import SelvoFen.rulesmenu.EBillPayAction;
import SelvoFen.analytics.SavingsRulesEvent;
import SelvoFen.auth3.CollectionUtils2;
import SelvoFen.cache.AccountsCacheProvider;
import SelvoFen.helpers.WalletUtils;
import SelvoFen.scheduledrules.ScheduledRuleItem;
import SelvoFen.session.SessionStorageKt;
import SelvoFen.virtualwallet.VirtualWalletCacheManager;

import androidx.annotation.NonNull;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.account.model.VirtualWalletAccount;
import com.sytarix.mbl.android.module.models.account.model.vw.VWBaseResponse;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWPayday;
import com.sytarix.mbl.functionality.model.ModelViewUtil;
import com.sytarix.mbl.functionality.model.configfeatures.Feature;
import com.sytarix.mbl.vwallet.dao.client.VWBaseSubscriber;
import com.sytarix.mbl.vwallet.dao.client.dto.VWSavingsRule;
import com.sytarix.mbl.vwallet.dao.client.dto.VWSavingsRuleRequest;
import com.sytarix.mbl.vwallet.dao.client.dto.VWSavingsRuleResponse;
import com.sytarix.mbl.vwallet.dao.client.dto.VWSavingsRulesResponse;
import com.sytarix.mbl.vwallet.dao.interactor.VWSavingsRulesNetworkInteractor;
import com.sytarix.mbl.vwallet.model.VWCacheEvictRequest;
import com.sytarix.mbl.vwallet.model.widget.SavingsRulesPageData;
import com.sytarix.mbl.vwallet.model.widget.VWCreateSavingsRulesPageData;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.observers.DisposableCompletableObserver;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;

import java.time.Instant;
import java.time.format.DateTimeFormatter;
import java.util.Objects;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Subclasses supply onRulesLoaded, which receives each successfully loaded rules response after
 * pageData has been rebuilt from it.
 */
public abstract class SavingsRulesPresenter implements SavingsRulesContract.Presenter {

    public final SavingsRulesContract.View2 view;

    public final UserSessionProvider loader;

    /**
     * Set only by createPageData after a successful load, so openEditScreen needs a load to have
     * finished first.
     */
    public SavingsRulesPageData pageData;

    /**
     * Holds the observer for the latest rules request; each refresh replaces it.
     */
    public DisposableSingleObserver<VWBaseResponse<VWSavingsRulesResponse>> rulesObserver;

    /**
     * Holds the observer for the latest pause, unpause or delete request; each such call replaces
     * it.
     */
    public DisposableCompletableObserver completionObserver;

    /**
     * Receives the transferFlowTracker passed to the constructor and sends rule updates for pause,
     * unpause and patch-based delete.
     */
    public TransferFlowTracker ruleService;

    public SavingsRulesPresenter(SavingsRulesContract.View2 view, UserSessionProvider loader, TransferFlowTracker transferFlowTracker) {
        this.view = view;
        this.loader = loader;
        this.ruleService = transferFlowTracker;
        disposeObservers();
    }

    /**
     * Returns true only when the id is non-null, the savings rules feature is enabled and
     * AccountUtils reports a spend wallet. The null check comes first, so a null id never reaches
     * the later checks.
     */
    public boolean isRuleSupported(String accountId) {
        return accountId != null &&
                Feature.VIRTUAL_WALLET_SAVINGS_RULES.isEnabled() &&
                AccountUtils.isSpendWallet(accountId);
    }

    @Override
    public void loadSavingsRules() {
        // Cancels pending observers only; it does not start a request itself.
        disposeObservers();
    }

    @Override
    public void selectRule(String ruleAccountId) {
        // The id goes into the UserIdCache singleton, which refresh, onRuleSaved,
        // updateRuleEnabled and createPageData all read back, so it must be set before those run.
        UserIdCache.getInstance().setUserId(ruleAccountId);
    }

    @Override
    public void refresh() {
        // With the feature off the view shows an error and no request is made.
        if (Feature.VIRTUAL_WALLET_SAVINGS_RULES.isEnabled()) {
            String accountId = UserIdCache.getInstance().getUserId();
            // Maps the cached user id to its account and then to that account's spend wallet
            // identifier, which is the id the rules are requested for.
            String spendWalletId = AccountsCacheProvider.getAccountsCache()
                    .getAccountWithId(accountId)
                    .spend()
                    .getAccountIdentifier();
            // The spinner appears only when the cache manager reports rules enabled for this
            // wallet, but the request below is sent either way and the observer hides loading in
            // both outcomes.
            if (VirtualWalletCacheManager.isSavingsRulesEnabled(spendWalletId)) {
                view.showLoading();
            }
            // A fresh observer per refresh means disposeObservers can cancel only the most recent
            // request.
            rulesObserver = createRulesObserver();
            loader.getSavingsRules(spendWalletId, rulesObserver);
        } else {
            view.showError();
        }
    }

    @Override
    public void onRuleSaved(VWSavingsRuleResponse deletedRule) {
        view.showLoading();
        String accountId = UserIdCache.getInstance().getUserId();
        completionObserver = new DisposableCompletableObserver() {
            @Override
            public void onComplete() {
                AdobeAnalytics.trackAction(SavingsRulesEvent.deleteRuleSaved());
                // Passing true makes the view also receive onRuleDeleted after the rules update.
                clearCachesAndRefresh(accountId, true);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                view.hideLoading();
                view.showError();
            }
        };
        Completable completeCall;
        // With the patch API enabled the rule is removed through an update request instead of a delete call
        if(SessionStorageKt.getSessionStorage().isSavingsRulesPatchEnabled()){
            VWSavingsRuleRequest request = new VWSavingsRuleRequest(deletedRule);
            // The start date is sent as a zero-padded year-month-day string; a rule with no start
            // date sends null.
            request.setIntervalStartDate(deletedRule.getIntervalStartDate() != null ? deletedRule.getIntervalStartDate().format(DateTimeFormatter.ofPattern("yyyy-MM-dd")) : null);
            request.setOperationName("REMOVE");
            completeCall=ruleService.updateSavingsRule(
                    AccountState.getInstance().getSpendAccountIdentifier(), request)
                    .observeOn(AndroidSchedulers.mainThread());
        } else {
            completeCall = VWSavingsRulesNetworkInteractor.getInstance()
                    .deleteSavingsRule(AccountsCacheProvider.getAccountsCache().getAccountWithId(accountId).spend().getAccountIdentifier(), deletedRule.getId());
        }
        // Nothing is sent until this subscribe.
        completeCall.subscribe(completionObserver);
    }

    public final void editRule(VWSavingsRuleResponse rule) {
        openEditScreen(rule);
    }

    public final void confirmDelete(VWSavingsRuleResponse rule) {
        showDeleteDialog(rule);
    }

    public final void pauseRule(VWSavingsRuleResponse rule) {
        applyPause(rule);
    }

    public final void unpauseRule(VWSavingsRuleResponse rule) {
        applyUnpause(rule);
    }

    public final void deleteRule(VWSavingsRuleResponse rule) {
        showDeleteDialog(rule);
    }

    /**
     * pause is true to disable the rule and false to enable it, because the request's enabled flag
     * is set to its inverse. Success records the pause or unpause event and refreshes caches
     * without the deleted callback.
     */
    public final void updateRuleEnabled(VWSavingsRuleResponse rule, boolean pause) {
        view.showLoading();
        String accountId = UserIdCache.getInstance().getUserId();
        completionObserver = new DisposableCompletableObserver() {
            @Override
            public void onComplete() {
                AdobeAnalytics.trackAction(pause ?
                        SavingsRulesEvent.pauseRuleSaved() : SavingsRulesEvent.pauseRuleUnpaused());
                clearCachesAndRefresh(accountId, false);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                view.hideLoading();
                view.showError();
            }
        };
        VWSavingsRuleRequest pauseRequest = new VWSavingsRuleRequest(rule);
        pauseRequest.setIntervalStartDate(
                rule.getIntervalStartDate() != null ? rule.getIntervalStartDate().format(DateTimeFormatter.ofPattern("yyyy-MM-dd")) : null);
        pauseRequest.setEnabled(!pause);
        String accountIdentifier = AccountState.getInstance().getSpendAccountIdentifier();
        if(SessionStorageKt.getSessionStorage().isSavingsRulesPatchEnabled()){
            // The REPLACE operation name is set only when the patch flag is on; otherwise the
            // request goes out with whatever operation name its constructor gave it.
            pauseRequest.setOperationName("REPLACE");
        }
        ruleService.updateSavingsRule(
                        accountIdentifier, pauseRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(completionObserver);
    }

    public final void showDeleteDialog(VWSavingsRuleResponse rule) {
        view.showDeleteConfirmation(rule);
    }

    public final void openEditScreen(VWSavingsRuleResponse rule) {
        VWCreateSavingsRulesPageData createPageData = pageData.vwCreateSavingsRulesPageData();

        // A payday rule cannot be edited while the create page data reports a payday error; the
        // view shows that error instead.
        if (rule.isPaydayRule() && pageData.vwCreateSavingsRulesPageData().isPaydayError()) {
            view.showPaydayError();
        } else {
            // Edit data is built for the spend wallet of the account stored in pageData.
            String accountId = VirtualWalletAccount
                    .getVirtualWalletAccount(VirtualWalletAccount.Type.SPEND, pageData.accountId())
                    .getAccountIdentifier();
            view.showEditRule(createPageData.createEditData(accountId, rule));
        }
    }

    public final void applyPause(VWSavingsRuleResponse rule) {
        updateRuleEnabled(rule, true);
    }

    public final void applyUnpause(VWSavingsRuleResponse rule) {
        updateRuleEnabled(rule, false);
    }

    /**
     * Marks rules as enabled for the account, so the next refresh shows the loading indicator, and
     * clears the account's free balance and money bar caches plus the shared calendar and money
     * bar caches.
     */
    public final void clearCachesAndRefresh(String accountId, boolean ruleDeleted) {
        VirtualWalletCacheManager.setSavingsRulesEnabled(accountId, true);
        VirtualWalletCacheManager.cleanFreeBalanceForAccount(accountId);
        VirtualWalletCacheManager.cleanMoneyBarForAccount(accountId);
        VirtualWalletCacheManager.cleanCalendar();
        VirtualWalletCacheManager.cleanMoneyBar();
        // With the patch flag on, the view is told at once and no server-side eviction is
        // requested.
        if(SessionStorageKt.getSessionStorage().isSavingsRulesPatchEnabled()){
            view.onRulesUpdated();
            if (ruleDeleted) {
                view.onRuleDeleted();
            }
            return;
        }

        // Asks for the internal transfer cache to be evicted. Both callbacks notify the view the
        // same way, so the screen updates even when eviction fails.
        VirtualWalletCacheManager.evictCacheForAccountWithCallback(
                accountId,
                VWCacheEvictRequest.Builder().evictInternalTransfer().build(),
                new VWBaseSubscriber<VWBaseResponse<Boolean>>() {
                    @Override
                    public void onError(Throwable e) {
                        view.onRulesUpdated();
                        if (ruleDeleted) {
                            view.onRuleDeleted();
                        }
                    }

                    @Override
                    public void onSuccess(@NonNull VWBaseResponse<Boolean> response) {
                        view.onRulesUpdated();
                        if (ruleDeleted) {
                            view.onRuleDeleted();
                        }
                    }
                });
    }

    public final void disposeObservers() {
        // Each observer is disposed only if it exists and is not already disposed, so repeated
        // calls are harmless.
        if (rulesObserver != null && !rulesObserver.isDisposed()) {
            rulesObserver.dispose();
        }
        if (completionObserver != null && !completionObserver.isDisposed()) {
            completionObserver.dispose();
        }
    }

    public final DisposableSingleObserver<VWBaseResponse<VWSavingsRulesResponse>> createRulesObserver() {
        // On error, loading is hidden and onLoadFailed decides what to show. On success, pageData
        // is rebuilt before onRulesLoaded runs, so that method sees the new data.
        return new VWBaseSubscriber<VWBaseResponse<VWSavingsRulesResponse>>() {
            @Override
            public void onError(Throwable e) {
                view.hideLoading();
                onLoadFailed();
            }

            @Override
            public void onSuccess(@NonNull VWBaseResponse<VWSavingsRulesResponse> response) {
                view.hideLoading();
                view.hideProgress();
                createPageData(response);
                onRulesLoaded(response);
            }
        };
    }

    public void createPageData(VWBaseResponse<VWSavingsRulesResponse> response) {
        // Both page data objects are keyed by the cached user id, not by the spend wallet id used
        // for the request.
        VWCreateSavingsRulesPageData vWCreateSavingsRulesPageData =
                VWCreateSavingsRulesPageData.create(UserIdCache.getInstance().getUserId(), response);
        pageData = SavingsRulesPageData.create(UserIdCache.getInstance().getUserId(), vWCreateSavingsRulesPageData);
    }

    /**
     * Default reaction to a failed rules load; the error observer calls it after hiding loading.
     */
    public void onLoadFailed() {
        view.showError();
    }

    public void sortRules(List<VWSavingsRuleResponse> rules, List<VWPayday> paydays) {
        // Sorts the list in place using a composite of the next-date comparator first and the
        // payday-aware title comparator second.
        Comparator<VWSavingsRule> firstComparator = new VWSavingsRule.RuleNextDateComparator();
        Comparator<VWSavingsRule> compositeComparator =
                new WalletUtils.CompositeComparator<>(firstComparator, new VWSavingsRule.RuleTitleComparator(paydays));
        Collections.sort(rules, compositeComparator);
    }

    public Collection<VWSavingsRuleResponse> filterByAccount(@NonNull final String accountId,
                                                             @NonNull List<VWSavingsRuleResponse> responses) {
        Objects.requireNonNull(responses);
        // A null list throws NullPointerException. Otherwise only responses whose destination
        // matches accountId, ignoring case, are kept.
        return CollectionUtils2.filter(responses, input -> isSameAccount(accountId, input));
    }

    public static boolean isSameAccount(String accountId, VWSavingsRuleResponse input) {
        // Null responses and null destinations never match; for example "abc" matches a
        // destination of "ABC". accountId itself must be non-null.
        return input != null && input.getToAccountId() != null &&
                accountId.equalsIgnoreCase(input.getToAccountId());
    }

    /**
     * Disabled wins over in-process, which wins over a date. Bill pay rules and rules without a
     * next date get no date, and the method returns null. Any chosen text is then wrapped in the
     * next-on description.
     */
    public String nextDateDescription(boolean inProcess, boolean enabled, String ruleType, Instant nextScheduledDate) {
        String nextDate = null;
        if (!enabled) {
            // The inactive and in-process strings are formatted with a single null argument.
            nextDate = WalletUtils.getFormattedString(R.string.vw_sr_rule_inactive, new String[]{null});
        } else if (inProcess) {
            nextDate = WalletUtils.getFormattedString(R.string.vw_sr_rule_inprocess, new String[]{null});
        } else if (!"BILLPAY".equalsIgnoreCase(ruleType) && nextScheduledDate != null) {
            // The instant's ISO text is reformatted with the pattern held in the date format
            // resource.
            nextDate = WalletUtils.reformatDate(nextScheduledDate.toString(), WalletUtils.getFormattedString(R.string.vw_sr_date_format));
        }
        if (nextDate != null) {
            nextDate = WalletUtils.getFormattedString(R.string.vw_next_on_date_description, nextDate);
        }
        return nextDate;
    }

    /**
     * Called with the rule's enabled state. An enabled rule gets Edit, Delete and Pause; a paused
     * rule gets Unpause and Delete. Both delete entries open the same confirmation dialog.
     */
    public Map<String, EBillPayAction> getActions(boolean pause, VWSavingsRuleResponse rule) {
        EBillPayAction action;
        // Insertion order is kept so the menu shows actions in the order added; keys are localized
        // labels, so two equal labels would keep only the later action.
        Map<String, EBillPayAction> actions = new LinkedHashMap<>();
        if (pause) {
            actions.put(WalletUtils.getFormattedString(R.string.vw_sr_edit), () -> editRule(rule));
            actions.put(WalletUtils.getFormattedString(R.string.vw_sr_delete), () -> confirmDelete(rule));
            action = () -> pauseRule(rule);
            actions.put(WalletUtils.getFormattedString(R.string.vw_sr_pause), action);
        } else {
            actions.put(WalletUtils.getFormattedString(R.string.vw_sr_unpause), () -> unpauseRule(rule));
            action = () -> deleteRule(rule);
            actions.put(WalletUtils.getFormattedString(R.string.vw_sr_delete), action);
        }
        return actions;
    }

    /**
     * Reserve wallets are blue and growth wallets green, each with a paused variant; any other
     * account gets grey whatever its state.
     */
    public int getBackground(String accountId, boolean enabled) {
        if (AccountUtils.isReserveWallet(accountId)) {
            return enabled ? R.drawable.ic_sr_blue_bg : R.drawable.ic_sr_blue_bg_paused;
        } else if (AccountUtils.isGrowthWallet(accountId)) {
            return enabled ? R.drawable.ic_sr_green_bg : R.drawable.ic_sr_green_bg_paused;
        } else {
            return R.drawable.ic_sr_grey_bg;
        }
    }

    /**
     * For a reserve account, the reserve title is upper-cased and placed into the rules name
     * string.
     */
    public String getRulesName(@NonNull String accountId) {
        return WalletUtils.getFormattedString(
                R.string.sr_rules_name, getAccountTypeTitle(accountId).toUpperCase()
        );
    }

    @NonNull
    public List<ScheduledRuleItem> buildRuleItems(
            List<VWPayday> vwPayday, List<VWSavingsRuleResponse> vwSavingsRuleResponses) {
        // A null response list yields an empty list, never null.
        final List<ScheduledRuleItem> ruleItems = new ArrayList<>();
        if (vwSavingsRuleResponses != null) {
            for (VWSavingsRuleResponse response : vwSavingsRuleResponses) {
                ruleItems.add(buildRuleItem(vwPayday, response));
            }
        }
        return ruleItems;
    }

    public ScheduledRuleItem buildRuleItem(
            List<VWPayday> vwPaydays, VWSavingsRuleResponse response) {
        ScheduledRuleItem item = new ScheduledRuleItem();
        item.setIconResId(getRuleIcon(response.getRuleType(), response.getPayDayId()));
        // The background drawable from getBackground is stored through setTitleResId.
        item.setTitleResId(getBackground(response.getToAccountId(), response.isEnabled()));
        item.setTitle(response.getRuleTitle(vwPaydays));
        item.setFrequency(ModelViewUtil.formatBalanceCurrency(response.getAmount()));
        item.setStatusText(getTransferAccountDetails(response.getToAccountId()));
        item.setSubtitle(
                nextDateDescription(
                        response.isTransferInProcess(),
                        response.isEnabled(),
                        response.getRuleType(),
                        response.getNextScheduledDate()
                )
        );
        // Paused is the inverse of the rule's enabled flag.
        item.setPaused(!response.isEnabled());
        item.setEnabled(response.isTransferInProcess());
        // The enabled flag picks the action set in getActions.
        item.setFields(getActions(response.isEnabled(), response));
        return item;
    }

    public String getTransferAccountDetails(@NonNull String accountId) {
        return WalletUtils.getFormattedString(
                R.string.vw_sr_transfer_account_details,
                getAccountTypeTitle(accountId)
        );
    }

    public final String getAccountTypeTitle(@NonNull String accountId) {
        final String title;
        if (AccountUtils.isReserveWallet(accountId)) {
            title = WalletUtils.getFormattedString(R.string.vw_reserve);
        } else if (AccountUtils.isGrowthWallet(accountId)) {
            title = WalletUtils.getFormattedString(R.string.vw_growth);
        } else {
            // Accounts that are neither reserve nor growth get the literal "Unknown".
            title = "Unknown";
        }
        return title;
    }

    public int getRuleIcon(String ruleTypeCode, String payDayId) {
        int icon = 0;
        // Switching on a null rule type throws NullPointerException. PUNCHTHEPIG and any unlisted
        // type return 0, and an INTERVALS rule with a payday id gets the payday icon.
        switch (ruleTypeCode) {
            case "PUNCHTHEPIG":
                break;
            case "INTERVALS":
                icon = payDayId != null ? R.drawable.ic_sr_paydayrule : R.drawable.ic_sr_interval;
                break;
            case "BILLPAY":
                icon = R.drawable.ic_sr_billpay;
                break;
        }
        return icon;
    }
}
