/*
 * Holds the fee waiver shown by the detail screen and handles dismissing it. onFeeWaiverLoaded
 * stores the waiver and gives the view a summary of its accounts, with labels found through the
 * accounts cache. onDismissClicked shows loading and asks the to-do notifications interactor to
 * dismiss the fee waiver notification for the waiver's account ids. Success clears the virtual
 * wallet's cached to-do notifications. Either way, and also when there is nothing to send, the
 * view hides loading and navigates back.
 */
package SelvoFen.feewaiver;

import androidx.annotation.NonNull;
import SelvoFen.accordion3.AccountViewUtil;
import SelvoFen.cache.AccountsCacheProvider;
import SelvoFen.enums.WalletMessageFlag;
import SelvoFen.todonotifications.ToDoNotificationsApi;
import SelvoFen.virtualwallet.VirtualWalletCacheManager;

import com.sytarix.mbl.android.module.models.account.model.Account;
import com.sytarix.mbl.android.module.todonotifications.model.TodoNotificationsDismissRequest;
import com.sytarix.mbl.android.module.todonotifications.model.VWFeeWaiver;
import com.sytarix.mbl.android.module.todonotifications.model.VWFeeWaiverAccount;
import com.sytarix.mbl.functionality.model.ModelViewUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.observers.DisposableCompletableObserver;

import java.util.ArrayList;
import java.util.List;

public class FeeWaiverPresenter implements FeeWaiverContract.FeeWaiverListener {

    public final FeeWaiverContract.FeeWaiverView view;
    public ToDoNotificationsApi interactor;
    /**
     * Stays null until onFeeWaiverLoaded; buildAccountSummary needs it set, and
     * dismissNotifications treats null as nothing to dismiss.
     */
    public VWFeeWaiver feeWaiver;

    public FeeWaiverPresenter(FeeWaiverContract.FeeWaiverView view, ToDoNotificationsApi interactor) {
        this.view = view;
        this.interactor = interactor;
    }

    /**
     * Lets the inner DismissObserver report the result by passing in the presenter it belongs to.
     */
    public static void notifyResult(FeeWaiverPresenter feeWaiverPresenter, boolean outcome) {
        feeWaiverPresenter.onDismissComplete(outcome);
    }

    @Override
    public void onDismissClicked() {
        FeeWaiverContract.FeeWaiverView view = this.view;
        if (view != null) {
            view.showLoading();
        }
        dismissNotifications();
    }

    @Override
    public void onFeeWaiverLoaded(@NonNull VWFeeWaiver feeWaiver) {
        this.feeWaiver = feeWaiver;
        FeeWaiverContract.FeeWaiverView view = this.view;
        if (view != null) {
            view.showAccountSummary(buildAccountSummary());
        }
    }

    public final void onDismissComplete(boolean status) {
        if (status) {
            // The cached to-do notifications are cleared only after a confirmed dismissal; on
            // failure the cache is left unchanged.
            VirtualWalletCacheManager.cleanTodoNotifications();
        }
        FeeWaiverContract.FeeWaiverView view = this.view;
        if (view != null) {
            view.hideLoading();
            this.view.navigateBack();
        }
    }

    @NonNull
    public final String buildAccountSummary() {
        // Accounts with a null entry, a null id or no match in the accounts cache add no label.
        List<VWFeeWaiverAccount> accounts = feeWaiver.getAccounts();
        StringBuilder sb = new StringBuilder();
        if (accounts == null || accounts.isEmpty()) {
            sb.append("");
        } else {
            for (VWFeeWaiverAccount fwAccount : accounts) {
                if (fwAccount != null && fwAccount.getWbbAccountId() != null) {
                    Account account = AccountsCacheProvider.getAccountsCache().getAccountWithId(fwAccount.getWbbAccountId());
                    if (account != null) {
                        // Virtual wallet accounts use the upper-case title; other accounts use
                        // ModelViewUtil.getAccountDisplayLabel.
                        sb.append("VIRTUAL_WALLET".equals(account.accountType()) ? AccountViewUtil.getUpperCaseTitle(account) : ModelViewUtil.getAccountDisplayLabel(account));
                        // The separator is skipped by comparing identity with the list's last
                        // element, so three cached accounts A, B and C give "A\nB\nC".
                        if (fwAccount != accounts.get(accounts.size() - 1)) {
                            sb.append("\n");
                        }
                    }
                }
            }
        }
        return sb.toString();
    }

    public final void dismissNotifications() {
        VWFeeWaiver vWFeeWaiver = this.feeWaiver;
        // With no waiver or no account list, nothing is sent and onDismissComplete runs with false.
        if (vWFeeWaiver != null && vWFeeWaiver.getAccounts() != null) {
            ArrayList<String> arrayList = new ArrayList<>();
            // Null entries are skipped, while a non-null entry's id is added as it is, even when
            // it is null.
            for (VWFeeWaiverAccount feeWaiverAccount : this.feeWaiver.getAccounts()) {
                if (feeWaiverAccount != null) {
                    arrayList.add(feeWaiverAccount.getWbbAccountId());
                }
            }
            // Results come back on the main thread so the observer can touch the view directly.
            interactor.dismissNotification(new TodoNotificationsDismissRequest(arrayList, WalletMessageFlag.FEE_WAIVER.getValue()))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DismissObserver());
        } else {
            onDismissComplete(false);
        }
    }

    /**
     * Converts the completable's outcome into true on completion and false on any error.
     */
    public class DismissObserver extends DisposableCompletableObserver {

        public DismissObserver() {
        }

        @Override
        public void onComplete() {
            notifyResult(FeeWaiverPresenter.this, true);
        }

        @Override
        public void onError(Throwable e) {
            notifyResult(FeeWaiverPresenter.this, false);
        }
    }
}
