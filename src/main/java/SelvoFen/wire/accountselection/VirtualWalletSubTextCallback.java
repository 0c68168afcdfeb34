/*
 * Handles the same virtual wallet balance result as the per-row callback, but for the accordion
 * view of the currently selected account. It fills that view's second subtext with the free
 * balance once the lookup started in onAccountSelected finishes, and hides the view's loading
 * indicator in either outcome.
 */
package SelvoFen.wire.accountselection;

import SelvoFen.AccountData.VirtualWalletBalanceObserver;
import SelvoFen.Helpers.DateUtils2;
import SelvoFen.Helpers.TextFormatter;
import SelvoFen.rxerrors.UndeliverableErrorLogger;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.account.model.vw.VirtualWalletBalance;
import com.sytarix.mbl.android.module.uicomponents.accordion.PncAccordionDefaultSelectionView;
import com.sytarix.mbl.functionality.model.ModelViewUtil;

public final class VirtualWalletSubTextCallback extends VirtualWalletBalanceObserver {
    public final PncAccordionDefaultSelectionView<?> selectionView;
    public final WireAccountSelectionPagePresenter presenter;

    public VirtualWalletSubTextCallback(PncAccordionDefaultSelectionView<?> selectionView, WireAccountSelectionPagePresenter presenter) {
        this.selectionView = selectionView;
        this.presenter = presenter;
    }

    @Override
    public void onBalanceFailure(Throwable throwable) {
        this.selectionView.hideLoadingIndicator();
        // The second subtext stays empty on failure, and onAccountSelected treats an empty subtext
        // as the trigger for a new lookup, so selecting the account again retries.
        UndeliverableErrorLogger.logUndeliverable(throwable);
    }

    @Override
    public void onBalanceSuccess(VirtualWalletBalance balance) {
        this.selectionView.hideLoadingIndicator();
        // The HTML template is rendered and turned into a String. Once this text is non-empty,
        // later selections of the same view skip the balance lookup.
        this.selectionView.setSubText2(TextFormatter.fromHtml(this.presenter.getView()
                .getString(R.string.wires_free_balance_text, DateUtils2.getMonthDayFormatter().format(balance.toFreeBalanceDate()),
                ModelViewUtil.formatBalanceCurrency(balance.freeBalance()))).toString());
    }
}
