/*
 * Updates one account row in the wire account list with the result of a virtual wallet balance
 * lookup. The presenter creates one instance for each spend-wallet row and subscribes it. Both
 * outcomes first clear the row's loading state, so the spinner shown before subscribing does not
 * stay on.
 */
package SelvoFen.wire.accountselection;

import SelvoFen.AccountData.VirtualWalletBalanceObserver;
import SelvoFen.Helpers.DateUtils2;
import SelvoFen.Helpers.TextFormatter;
import SelvoFen.accordion2.SelectableAccordionItem;
import SelvoFen.rxerrors.UndeliverableErrorLogger;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.account.model.vw.VirtualWalletBalance;
import com.sytarix.mbl.functionality.model.ModelViewUtil;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireTransferEligibleAccount;

public final class VirtualWalletItemCallback extends VirtualWalletBalanceObserver {
    public final SelectableAccordionItem<WireTransferEligibleAccount> item;
    public final WireAccountSelectionPagePresenter presenter;

    public VirtualWalletItemCallback(SelectableAccordionItem<WireTransferEligibleAccount> item, WireAccountSelectionPagePresenter presenter) {
        this.item = item;
        this.presenter = presenter;
    }

    @Override
    public void onBalanceFailure(Throwable throwable) {
        this.item.hideLoading();
        // A failure is only logged after loading is hidden, so the row keeps the detail text it
        // was built with (label and balance).
        UndeliverableErrorLogger.logUndeliverable(throwable);
    }

    @Override
    public void onBalanceSuccess(VirtualWalletBalance balance) {
        this.item.hideLoading();
        // Swaps the row detail for the free-balance line. The localized template takes the
        // free-balance date formatted as month and day, then the currency-formatted free amount.
        // It is parsed as HTML and flattened to a plain String.
        this.item.bindDetailText(TextFormatter.fromHtml(this.presenter.getView()
                .getString(R.string.wires_free_balance_text, DateUtils2.getMonthDayFormatter().format(balance.toFreeBalanceDate()),
                ModelViewUtil.formatBalanceCurrency(balance.freeBalance()))).toString());
    }
}
