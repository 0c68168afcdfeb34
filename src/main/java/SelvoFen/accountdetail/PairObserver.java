/*
 * Reports a single pair of strings to the presenter's view. Success calls showFundResult with true
 * and the pair's first and second values, and any error calls showFailure instead.
 */
package SelvoFen.accountdetail;

import SelvoFen.tuple.Pair2;
import SelvoFen.rxobserver.LoggingSingleObserver;

public class PairObserver extends LoggingSingleObserver<Pair2<String, String>> {
    private final AccountSummaryPresenterImpl presenter;

    public PairObserver(AccountSummaryPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Pair2<String, String> freeCreditData) {
        presenter.view.showFundResult(true, freeCreditData.first, freeCreditData.second);
    }

    @Override
    public void onError(Throwable e) {
        presenter.view.showFailure();
    }
}
