/*
 * Resolves the account behind a virtual wallet spend or transaction entry and asks the view to
 * show that account's transactions. It also passes balance updates to the danger-days view when
 * the balance has danger days. handleSpend picks an account id and tries the detail held in
 * AccountState; otherwise it fetches the detail through loadAccountDetail. Either path ends in a
 * SpendAccountCallback, which builds both titles and calls showAccountTransactions. Every view
 * call goes to the VirtualWalletView given to the constructor.
 */
package SelvoFen.virtualwallet.presenter;

import androidx.annotation.NonNull;
import SelvoFen.accordion3.AccountViewUtil;
import SelvoFen.accountdetail.AccountUtils;
import SelvoFen.vwallet.AccountState;
import SelvoFen.api2.ApiClient;
import SelvoFen.cache.AccountsCacheProvider;
import SelvoFen.rxobserver.LoggingSingleObserver;
import SelvoFen.virtualwallet.presenter.VirtualWalletContract.BalanceActions;
import SelvoFen.virtualwallet.presenter.VirtualWalletContract.VirtualWalletView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.accounts.data.repository.AccountDetailRepositoryImpl;
import com.sytarix.mbl.android.module.models.account.model.AccountDetail;
import com.sytarix.mbl.android.module.models.account.model.AccountTransaction;
import com.sytarix.mbl.android.module.models.account.model.VirtualWalletAccount;
import com.sytarix.mbl.android.module.models.account.model.vw.VWBaseResponse;
import com.sytarix.mbl.android.module.models.account.model.vw.VirtualWalletBalance;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWCalendarEventsResponse;
import com.sytarix.mbl.framework.android.PNCApplication;
import com.sytarix.mbl.functionality.model.ModelViewUtil;
import com.sytarix.mbl.vwallet.dao.client.VWBaseSubscriber;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.List;

public class BalancePresenter implements BalanceActions {
    /**
     * Inner callback classes reach this field through the enclosing instance, so they can only be
     * created from a BalancePresenter.
     */
    public final VirtualWalletView view;

    public VWBaseSubscriber<List<VWBaseResponse<VWCalendarEventsResponse>>> eventsSubscriber;

    public BalancePresenter(VirtualWalletView view) {
        this.view = view;
    }

    /**
     * transactionId is compared case-insensitively and must not be null. When neither a stored
     * detail nor an account id is found, the method returns without any view call. When only the
     * id is known, the detail is fetched and the callback runs later on the main thread.
     */
    @Override
    public void handleSpend(final String maskedLabel,
                            final AccountTransaction transaction,
                            final String transactionId) {
        AccountDetail accountDetail = null;
        String accountId = null;
        // The spend account is used directly; other types resolve the virtual wallet account linked to it.
        if (transactionId.equalsIgnoreCase("VIRTUAL_WALLET_SPEND")) {
            accountId = AccountState.getInstance().getSpendAccountIdentifier();
            accountDetail = AccountState.getInstance().getAccountDetail(accountId);
        } else {
            final String spendAccountId = AccountState.getInstance().getSpendAccountIdentifier();
            accountId = AccountsCacheProvider.getAccountsCache().getVirtualWalletAccountIdAssociatedWithSpend(spendAccountId, transactionId);
            accountDetail = AccountState.getInstance().getAccountDetail(accountId);
        }

        // Building the callback before the lookup result is known lets both the stored-detail path
        // and the fetch path end in the same onAccountLoaded.
        AccountDetailCallback callback = new SpendAccountCallback(maskedLabel, transactionId, transaction);
        if (accountDetail != null) {
            callback.onAccountLoaded(accountDetail);
        } else if (accountId != null) {
            // The route and contractId of the matching virtual wallet account become the route and
            // token arguments of the fetch.
            final VirtualWalletAccount vwAccount = AccountUtils.findVirtualWalletByAccountId(accountId);
            loadAccountDetail(callback, accountId, vwAccount.route(), vwAccount.contractId());
        }
    }

    /**
     * Loading is hidden in both the success and error branches, and results are observed on the
     * Android main thread, so callbacks may touch the view. On success the detail is put into
     * AccountState before the callback runs, so a later handleSpend for the same id can find it
     * without a fetch.
     */
    public final void loadAccountDetail(AccountDetailCallback callback, String accountId, String route, String token) {
        view.showLoading();
        new AccountDetailRepositoryImpl(ApiClient.getInstance())
                .fetchAccountDetail(route, token, accountId).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoggingSingleObserver<AccountDetail>() {
                    @Override
                    public void onSuccess(@NonNull AccountDetail o) {
                        view.hideLoading();
                        AccountState.getInstance().putAccountDetail(accountId, o);
                        callback.onAccountLoaded(o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        callback.showError(e);
                    }
                });
    }

    /**
     * Subclasses supply onAccountLoaded; the default showError shows the generic service error
     * string for any failure.
     */
    public abstract class AccountDetailCallback {
        public abstract void onAccountLoaded(final AccountDetail accountDetail);

        public void showError(Throwable throwable) {
            final String message = PNCApplication.getInstance().getString(R.string.vw_generic_service_error_text);
            view.showMessage(message);
        }
    }

    /**
     * Balances without danger days produce no view call.
     */
    @Override
    public void handleBalance(final VirtualWalletBalance balance) {
        if (balance.hasDangerDays()) {
            view.showDangerDays(balance, AccountState.getInstance().getSpendAccountIdentifier());
        }
    }

    public final CharSequence maskedTitle(final String maskedLabel, final AccountDetail accountDetail) {
        return ModelViewUtil.joinNameAndMaskLegacy(maskedLabel, accountDetail.maskedAccountNumber());
    }

    /**
     * Only a case-insensitive match of VIRTUAL_WALLET_CREDIT, such as virtual_wallet_credit, uses
     * the detail's own label. Every other type, including VIRTUAL_WALLET_SPEND, takes the display
     * title of the current AccountState account rather than the passed detail.
     */
    public final CharSequence accountTitle(final AccountDetail accountDetail, final String transaction) {
        if (transaction.equalsIgnoreCase("VIRTUAL_WALLET_CREDIT")) {
            return ModelViewUtil.getDetailLabel(accountDetail);
        }

        return AccountViewUtil.getDisplayTitle(
                PNCApplication.getInstance().getApplicationContext(), AccountState.getInstance().getAccount());
    }

    /**
     * Holds the handleSpend arguments until the detail is available, then passes transactionId on
     * as the view's type argument.
     */
    public class SpendAccountCallback extends AccountDetailCallback {
        public final String maskedLabel;
        public final String transactionId;
        public final AccountTransaction accountTransaction;

        public SpendAccountCallback(final String maskedLabel,
                                    final String transactionId,
                                    final AccountTransaction accountTransaction) {
            this.maskedLabel = maskedLabel;
            this.transactionId = transactionId;
            this.accountTransaction = accountTransaction;
        }

        @Override
        public void onAccountLoaded(final AccountDetail accountDetail) {
            view.showAccountTransactions(maskedTitle(maskedLabel, accountDetail),
                    accountTitle(accountDetail, transactionId),
                    accountDetail,
                    accountTransaction,
                    transactionId);
        }
    }
}
