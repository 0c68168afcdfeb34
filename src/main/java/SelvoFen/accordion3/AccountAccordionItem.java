/*
 * Represents one wallet account row in the accordion, showing its title, balance and an optional
 * free-balance line, and restyling itself when selected. The constructor pairs the row with a
 * BalanceFetcher that reports back through this object's BalanceListener methods, so the loading
 * indicator and the free-balance row are driven by that fetcher. Views are inflated once in
 * createItemView and cached in fields. bindViews, setSelected and the listener callbacks all write
 * to those fields, so they require the view to exist.
 */
package SelvoFen.accordion3;

import SelvoFen.binding3.AccountAccordionComponentBinding;
import androidx.core.content.ContextCompat;
import SelvoFen.Helpers.DateUtils;
import SelvoFen.Helpers.TextFormatter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.account.model.Account;
import com.sytarix.mbl.android.module.models.account.model.VirtualWalletAccount;
import com.sytarix.mbl.android.module.models.account.model.vw.VirtualWalletBalance;
import com.sytarix.mbl.android.module.uicomponents.loading.InlineLoadingIndicator;
import com.sytarix.mbl.framework.android.PNCApplication;
import com.sytarix.mbl.functionality.model.ModelViewUtil;
import com.sytarix.mbl.vwallet.ui.view.accordion.AccordionProvider;

import java.util.Objects;

public class AccountAccordionItem implements AccordionProvider.AccordionItem<VirtualWalletAccount>, AccordionCallbacks.BalanceListener {
    public final AccordionCallbacks.AccountCallback fetcher;
    public boolean selected;
    public Account account;
    public View rootView;
    public TextView freeBalanceView;
    public LinearLayout freeBalanceRow;
    public TextView balanceLabelView;
    public TextView titleView;
    public TextView balanceView;
    public InlineLoadingIndicator loadingIndicator;

    public AccountAccordionItem(Account account, boolean selected) {
        setAccount(account);
        this.selected = selected;
        // Passing this as the listener lets balance results update this row's own views.
        fetcher = new BalanceFetcher(this);
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        applySelectionStyle(selected);
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    @Override
    public void showLoading() {
        loadingIndicator.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        loadingIndicator.setVisibility(View.GONE);
    }

    @Override
    public void onBalanceLoaded(VirtualWalletBalance balance) {
        hideLoading();
        freeBalanceRow.setVisibility(View.VISIBLE);
        freeBalanceView.setText(TextFormatter.fromHtml(
                PNCApplication.getInstance().getString(
                        R.string.free_balance_text,
                        DateUtils.getMonthDayFormatter().format(balance.toFreeBalanceDate()),
                        ModelViewUtil.formatBalanceCurrency(balance.freeBalance())
                )
        ));
    }

    @Override
    public void onBalanceError(Throwable error) {
        // On failure the whole free-balance row is hidden, so no empty or old free-balance text
        // stays visible.
        hideLoading();
        freeBalanceRow.setVisibility(View.GONE);
    }

    @Override
    public View createItemView(Context context, ViewGroup parent) {
        // The null check limits inflation to the first call; later calls return the cached view.
        if (rootView == null) {
            AccountAccordionComponentBinding b = AccountAccordionComponentBinding.inflate(LayoutInflater.from(context), parent, false);
            rootView = b.getRoot();

            titleView = b.name;
            balanceLabelView = b.balanceLabel;
            balanceView = b.balanceValue;
            freeBalanceView = b.freeBalance;
            freeBalanceRow = b.freeBalanceRow;
            loadingIndicator = b.loadingIndicator;
            bindViews();
        }
        return rootView;
    }

    public Account getAccount() {
        return account;
    }

    @Override
    public VirtualWalletAccount getData() {
        return account.spend();
    }

    public void setAccount(Account account) {
        this.account = account;
    }

    /**
     * The balance fetch starts first so loading is shown while the static text is filled in. The
     * background set here is the unselected colour, and the final applySelectionStyle call
     * replaces it when the row is selected.
     */
    public final void bindViews() {
        fetcher.fetchBalance(account);
        rootView.setBackgroundColor(ContextCompat.getColor(rootView.getContext(), R.color.pnc_orange_medium_light));
        titleView.setText(AccountViewUtil.getDisplayTitle(titleView.getContext(), account));
        // requireNonNull makes a missing spend sub-account fail here with NullPointerException.
        // The label resource is chosen from the spend account type and gets a trailing colon, so a
        // label "Balance" becomes "Balance: ".
        balanceLabelView.setText(titleView.getContext().getString(account.balanceLabel(Objects.requireNonNull(account.spend()).accountType())) + ": ");
        balanceView.setText(AccountViewUtil.getBalanceText(account.spend()));
        applySelectionStyle(selected);
    }

    /**
     * Selected rows get a white background, bold text, and an accessibility description built from
     * the title, free balance, label and balance texts in that order. Unselected rows go back to
     * the orange background and normal weight.
     */
    public final void applySelectionStyle(boolean isSelected) {
        if (isSelected) {
            rootView.setBackgroundColor(ContextCompat.getColor(rootView.getContext(), R.color.pnc_white));
            titleView.setTypeface(null, Typeface.BOLD);
            freeBalanceView.setTypeface(null, Typeface.BOLD);
            balanceLabelView.setTypeface(null, Typeface.BOLD);
            rootView.setContentDescription(String.format(rootView.getContext().getString(R.string.vw_calendar_selected_account_accessibility), titleView.getText(), freeBalanceView.getText(), balanceLabelView.getText(), balanceView.getText()));
        } else {
            rootView.setBackgroundColor(ContextCompat.getColor(rootView.getContext(), R.color.pnc_orange_medium_light));
            titleView.setTypeface(null, Typeface.NORMAL);
            freeBalanceView.setTypeface(null, Typeface.NORMAL);
            balanceLabelView.setTypeface(null, Typeface.NORMAL);
        }
    }
}
