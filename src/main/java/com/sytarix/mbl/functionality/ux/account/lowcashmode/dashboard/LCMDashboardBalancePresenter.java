/*
 * Loads a contract's overdraft fee transactions and feeds them to the balance view. subscribe
 * starts the request through LcmServiceHandler, passing this presenter's onFeesLoaded and
 * onFeesError as callbacks. The returned subscription is kept in disposables until unsubscribe. On
 * success the view receives the count and formatted sum, then the fee list, and finally the
 * loading flag.
 */
package com.sytarix.mbl.functionality.ux.account.lowcashmode.dashboard;

import androidx.annotation.NonNull;
import SelvoFen.lowcashmode.LcmServiceHandler;

import com.sytarix.mbl.android.module.models.app.model.lowcashmode.LCMDashboardOverdraftFeeTransactions;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.math.BigDecimal;
import java.util.Locale;

public class LCMDashboardBalancePresenter implements LCMDashboardBalanceContract.Presenter {
    public static final String TAG = "b";

    public LcmServiceHandler feeService;
    public @NonNull CompositeDisposable disposables = new CompositeDisposable();

    public LCMDashboardBalanceContract.View balanceView;

    public String contractId;
    public String negativeBalanceDateTime;

    public LCMDashboardBalancePresenter(LCMDashboardBalanceView balanceView, String contractId, String negativeBalanceDateTime) {
        this.balanceView = balanceView;
        this.contractId = contractId;
        // A null start time becomes an empty string, so the fee request never receives null for
        // it.
        this.negativeBalanceDateTime = negativeBalanceDateTime == null ? "" : negativeBalanceDateTime;
        this.feeService = new LcmServiceHandler();
    }

    @Override
    public void subscribe() {
        disposables.add(feeService.subscribeOverdraftFeeTransactions(
                contractId,
                negativeBalanceDateTime,
                this::onFeesLoaded,
                this::onFeesError
        ));
    }

    @Override
    public void unsubscribe() {
        // clear() disposes every held subscription but leaves the container usable, so subscribe
        // can be called again afterwards.
        disposables.clear();
    }

    /**
     * Show the number and total sum of the overdraft fees.
     *
     * @param overdraftFees Overdraft fees
     */
    public void sumFees(LCMDashboardOverdraftFeeTransactions overdraftFees) {
        BigDecimal sum = BigDecimal.ZERO;
        int count = 0;

        // Only non-null amounts are added and counted. For example, amounts 12.50, null and 3.00
        // give a count of 2 and a sum of 15.50.
        for (int i = 0; i < overdraftFees.transactionDetails().size(); i++) {
            BigDecimal bigDecimal = overdraftFees.transactionDetails().get(i).transactionAmount();
            if (bigDecimal != null) {
                sum = sum.add(bigDecimal);
                count += 1;
            }

        }
        // Locale.ENGLISH keeps a dot as the decimal separator whatever the device locale, and the
        // pattern gives two decimal places, for example "15.50".
        balanceView.showFeeCount(count, String.format(
                Locale.ENGLISH,
                "%.02f", sum));
    }

    public final void onFeesLoaded(LCMDashboardOverdraftFeeTransactions fees) {
        sumFees(fees);
        balanceView.showOverdraftFees(fees.transactionDetails());
        // The summary tile is revealed only after the count and the rows are filled, so it never
        // shows stale values.
        balanceView.setLoadingVisible(true);
    }

    public final void onFeesError(Throwable throwable) {
        // On failure only the flag is passed; the error itself is not shown or logged here.
        balanceView.setLoadingVisible(false);
    }
}
