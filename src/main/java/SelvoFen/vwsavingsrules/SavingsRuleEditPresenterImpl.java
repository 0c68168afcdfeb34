/*
 * Drives the savings-rule edit screen. onPageDataLoaded keeps the rule from the page data and
 * pushes its type, amount, schedule, account choices and enabled state to the view. removeRule and
 * replaceRule later combine that stored rule with form values into a request, submit it, and
 * report success or failure to the view. Both submit paths share one observer field, which detach
 * disposes. onPageDataLoaded must have stored a rule before either submit call, since both
 * dereference it.
 */
package SelvoFen.vwsavingsrules;

import SelvoFen.Helpers.LocaleUtils;
import SelvoFen.Helpers.TextFormatter;
import androidx.core.util.Pair;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.analytics.SavingsRulesEvent;
import SelvoFen.helpers.WalletUtils;
import SelvoFen.navigation.PageData;
import SelvoFen.repository.TransferFlowTracker;
import SelvoFen.savingsrules2.SavingsRulesContract;
import SelvoFen.savingsrules2.SavingsRulesPresenter;
import SelvoFen.session.SessionStorage;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.vwallet.AccountState;
import SelvoFen.vwallet.UserIdCache;

import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWPayday;
import com.sytarix.mbl.vwallet.dao.client.dto.VWSavingsRuleRequest;
import com.sytarix.mbl.vwallet.dao.client.dto.VWSavingsRuleResponse;
import com.sytarix.mbl.vwallet.dao.interactor.VWSavingsRulesNetworkInteractor;
import com.sytarix.mbl.vwallet.model.widget.VWCreateSavingsRulesPageData;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.observers.DisposableCompletableObserver;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class SavingsRuleEditPresenterImpl extends SavingsRulesPresenter implements SavingsRuleEditContract.SavingsRuleEditPresenter {
    /**
     * The edit-specific view; SavingsRuleFragmentBase passes the same fragment as baseView too,
     * typed only as the base view.
     */
    public final SavingsRuleEditContract.SavingsRuleEditView view;
    /**
     * Holds the observer of the latest submission so detach can dispose it; each submit call
     * overwrites it.
     */
    public DisposableCompletableObserver completionObserver;
    /**
     * Set by onPageDataLoaded and read by both submit methods without a null check.
     */
    public VWSavingsRuleResponse savingsRule;
    /**
     * Pattern handed to WalletUtils.reformatDate; it stays null until setDateFormat is called.
     */
    public String dateFormat;

    public SavingsRuleEditPresenterImpl(SavingsRuleEditContract.SavingsRuleEditView savingsRuleDetailView, SavingsRulesContract.SavingsRulesView baseView, TransferFlowTracker transferFlowTracker) {
        super(baseView, transferFlowTracker);
        this.view = savingsRuleDetailView;
    }

    @Override
    public void detach() {
        super.detach();
        // Disposing keeps the success and failure callbacks from reaching the view after detach.
        if (this.completionObserver != null && !this.completionObserver.isDisposed()) {
            this.completionObserver.dispose();
        }
    }

    @Override
    public void setDateFormat(String dateFormat) {
        this.dateFormat = dateFormat;
    }

    @Nullable
    public final VWPayday findPayday(String paydayId, List<VWPayday> paydays) {
        // A blank id or missing list yields null, which showAccounts then passes to
        // buildAccountOptions.
        if (TextFormatter.isBlank(paydayId) || paydays == null) {
            return null;
        }
        for (VWPayday payday : paydays) {
            // Case-insensitive match, and the first matching payday in list order is returned.
            if (paydayId.equalsIgnoreCase(payday.id())) {
                return payday;
            }
        }
        return null;
    }

    public final void updateScheduleView(VWSavingsRuleResponse savingsRule) {
        // Scheduled rules get the date picker; every other rule gets the empty state plus the next
        // scheduled date when one exists.
        if (isScheduledRule(savingsRule)) {
            this.baseView.showDatePicker();
            return;
        }
        this.baseView.showEmptyState();
        if (savingsRule.getNextScheduledDate() != null) {
            // The stored date's string form is reformatted with dateFormat before display.
            this.view.showNextOnDate(WalletUtils.reformatDate(savingsRule.getNextScheduledDate().toString(), this.dateFormat));
        }
    }

    public final void showAccounts(VWSavingsRuleResponse savingsRule, VWPayday payday, Map<String, String> eligibleAccounts) {
        List buildAccountOptions = buildAccountOptions(payday, eligibleAccounts);
        Pair<String, String> pair = null;
        String toAccountId = savingsRule.getToAccountId();
        // Every key is checked with no early exit, so a blank or unmatched toAccountId leaves pair
        // null, and among keys differing only in case the last one iterated wins.
        for (String str : eligibleAccounts.keySet()) {
            if (!TextFormatter.isBlank(toAccountId) && toAccountId.equalsIgnoreCase(str)) {
                pair = new Pair<>(str, eligibleAccounts.get(str));
            }
        }
        this.view.showAccountOptions(buildAccountOptions, pair);
        // An empty option list reports accounts as unavailable, which the fragment uses to enable
        // or disable account selection when the remote API is off.
        this.view.setAccountsAvailable(buildAccountOptions.size() != 0);
    }

    @Override
    public void onPageDataLoaded(PageData data) {
        // Null or other page data types are ignored, leaving savingsRule unchanged.
        if (!(data instanceof VWCreateSavingsRulesPageData)) {
            return;
        }
        VWCreateSavingsRulesPageData createSavingsRulesPageData = (VWCreateSavingsRulesPageData) data;
        this.savingsRule = createSavingsRulesPageData.savingsRule();
        // Page data without a rule still overwrites savingsRule with null, then skips all view
        // updates.
        if (this.savingsRule == null) {
            return;
        }
        this.view.showRuleType(this.savingsRule.getRuleTitle(createSavingsRulesPageData.paydays()));
        this.view.showAmount(this.savingsRule.getAmount());
        updateScheduleView(this.savingsRule);
        VWSavingsRuleResponse rule = this.savingsRule;
        showAccounts(rule, findPayday(rule.getPayDayId(), createSavingsRulesPageData.paydays()), createSavingsRulesPageData.eligibleAccounts());
        this.view.setRuleActive(this.savingsRule.isEnabled());
    }

    public final boolean isScheduledRule(VWSavingsRuleResponse savingsRule) {
        // Example: rule type "billpay" counts as scheduled; "INTERVALS" with payday id "p1"
        // counts; "INTERVALS" with a blank payday id, or any other type, does not.
        return "BILLPAY".equalsIgnoreCase(savingsRule.getRuleType()) || ("INTERVALS".equalsIgnoreCase(savingsRule.getRuleType()) && !TextFormatter.isBlank(savingsRule.getPayDayId()));
    }

    @Override
    public void removeRule(BigDecimal amount, Date nextOnDate, String toAccountId, boolean enabled) {
        // Loading shows before the request, and both callbacks hide it.
        this.view.showLoading();
        this.completionObserver = new DisposableCompletableObserver() {
            @Override
            public void onComplete() {
                AdobeAnalytics.trackAction(SavingsRulesEvent.deleteRuleSaved());
                SavingsRuleEditPresenterImpl.this.view.hideLoading();
                // On success, caches for the user id from UserIdCache are cleared before the
                // success dialog appears.
                SavingsRuleEditPresenterImpl.this.clearCaches(UserIdCache.getInstance().getUserId());
                SavingsRuleEditPresenterImpl.this.view.showDeleteSuccess();
            }

            @Override
            public void onError(Throwable th) {
                SavingsRuleEditPresenterImpl.this.view.hideLoading();
                SavingsRuleEditPresenterImpl.this.view.showDeleteFailure();
            }
        };

        Completable completable;
        if (!SessionStorage.getInstance().isRemoteApiEnabled()) {
            // With the remote API off, only the user id and the stored rule's id are sent, and the
            // form values are ignored.
            completable = VWSavingsRulesNetworkInteractor.getInstance().deleteSavingsRule(AccountState.getInstance().getUserId(), this.savingsRule.getId());
        } else {
            // A blank form account falls back to the rule's stored account.
            if (TextFormatter.isBlank(toAccountId)) {
                toAccountId = this.savingsRule.getToAccountId();
            }
            VWSavingsRuleRequest savingsRuleRequest = new VWSavingsRuleRequest(this.savingsRule);
            savingsRuleRequest.setAmount(amount);
            // The date is sent as yyyy-MM-dd in the default locale, or null when none is chosen.
            savingsRuleRequest.setIntervalStartDate(nextOnDate != null ? new SimpleDateFormat("yyyy-MM-dd", LocaleUtils.getDefaultLocale()).format(nextOnDate) : null);
            savingsRuleRequest.setToAccountId(toAccountId);
            savingsRuleRequest.setEnabled(enabled);
            // REMOVE marks this submission as a deletion although it goes through the same
            // submitSavingsRule call as an edit.
            savingsRuleRequest.setOperationName("REMOVE");
            String userId = AccountState.getInstance().getUserId();
            completable = this.repository.submitSavingsRule(userId, savingsRuleRequest)
                    .observeOn(AndroidSchedulers.mainThread());
        }
        // Subscribing starts the request, and the stored observer receives its outcome.
        completable.subscribe(this.completionObserver);
    }

    @Override
    public void replaceRule(BigDecimal amount, Date nextOnDate, String toAccountId, boolean enabled) {
        // A blank form account falls back to the rule's stored account before the request is
        // built.
        if (TextFormatter.isBlank(toAccountId)) {
            toAccountId = this.savingsRule.getToAccountId();
        }
        this.view.showLoading();
        VWSavingsRuleRequest savingsRuleRequest = new VWSavingsRuleRequest(this.savingsRule);
        savingsRuleRequest.setAmount(amount);
        savingsRuleRequest.setIntervalStartDate(nextOnDate != null ? new SimpleDateFormat("yyyy-MM-dd", LocaleUtils.getDefaultLocale()).format(nextOnDate) : null);
        savingsRuleRequest.setToAccountId(toAccountId);
        savingsRuleRequest.setEnabled(enabled);
        // The operation name is set only with the remote API on; otherwise the request goes out
        // without one.
        if (SessionStorage.getInstance().isRemoteApiEnabled()) {
            savingsRuleRequest.setOperationName("REPLACE");
        }
        this.completionObserver = new DisposableCompletableObserver() {
            @Override
            public void onComplete() {
                AdobeAnalytics.trackAction(SavingsRulesEvent.editRuleSaved());
                SavingsRuleEditPresenterImpl.this.view.hideLoading();
                SavingsRuleEditPresenterImpl.this.clearCaches(UserIdCache.getInstance().getUserId());
                SavingsRuleEditPresenterImpl.this.view.showUpdateSuccess();
            }
            @Override
            public void onError(@NonNull Throwable th) {
                SavingsRuleEditPresenterImpl.this.view.hideLoading();
                SavingsRuleEditPresenterImpl.this.view.showUpdateFailure();
            }
        };
        // Both modes submit through repository.submitSavingsRule here, unlike removeRule's local
        // path, and results are observed on the main thread.
        String userId = AccountState.getInstance().getUserId();
        this.repository.submitSavingsRule(userId, savingsRuleRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this.completionObserver);
    }
}
