/*
 * Renders one account row in an accordion: the name, a balance label and value, and a free-balance
 * line loaded asynchronously. getView inflates the layout once, binds it, and bindAccountData
 * starts the presenter's free-balance load before filling in the static fields. The presenter
 * answers through onFreeBalanceLoaded or onFreeBalanceError, which hide the loading dots and show
 * or hide the free-balance row. setSelected restyles the row as the accordion selection changes,
 * and the header reads getAccount when this entry is chosen.
 */
package com.sytarix.mbl.vwallet.ui.widget.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.android.PNCApplication;
import com.sytarix.mbl.framework.util.DateFormats;
import com.sytarix.mbl.framework.utils.KeyboardUtils;
import com.sytarix.mbl.framework.ux.components.InlineLoadingIndicator;
import com.sytarix.mbl.functionality.core.CurrencyFormatter;
import com.sytarix.mbl.android.module.models.account.model.Account;
import SelvoFen.accordion3.AccountAccordionItem;
import com.sytarix.mbl.functionality.core.model.summary.AccountSummary;
import com.sytarix.mbl.vwallet.ui.view.accordion.AccordionTile;

/**
 * Account Accordion component for rendering the account list item
 */
public class VWAccountAccordionComponent implements  AccordionTile.AccordionEntry<AccountAccordionItem>, AccordionContract.AccordionComponentView {

    @BindView(R.id.vw_account_accordion_component_name) public TextView accountName;
    @BindView(R.id.vw_account_accordion_component_balance_label) public TextView accountBalanceLabel;
    @BindView(R.id.vw_account_accordion_component_balance_value) public TextView accountBalance;
    @BindView(R.id.vw_account_accordion_component_free_balance) public TextView accountFreeBalance;
    @BindView(R.id.vw_account_accordion_free_balance_row) public LinearLayout accountFreeBalanceRow;
    @BindView(R.id.free_balance_dot_loading) public InlineLoadingIndicator freeBalanceDotLoading;

    /**
     * Set by the constructor or setAccount; changing it after the view is built does not refresh
     * the displayed text.
     */
    private Account account;
    private AccordionContract.AccordionPresenter presenter;
    private View rootView;
    /**
     * Sets only the initial selected style; later changes arrive through setSelected and do not
     * update this field.
     */
    private boolean expanded;

    public VWAccountAccordionComponent(Account account, boolean expanded) {
        setAccount(account);
        this.expanded = expanded;
        // The presenter is created here, but nothing loads until the first getView.
        presenter = new AccordionPresenterImpl(this);
    }

    /**
     * The load is started before the text is filled in; the presenter's callbacks use views that
     * are already bound at this point. The background set here is then replaced by
     * applySelectedStyle.
     */
    private void bindAccountData() {
        presenter.loadFreeBalance(account);
        Resources res = rootView.getContext().getResources();
        rootView.setBackgroundColor(res.getColor(R.color.pnc_orange_medium_light));
        accountName.setText(AccountFormatter.getAccountName(accountName.getContext(), account));
        accountBalanceLabel.setText(AccountFormatter.getBalanceLabel(accountBalanceLabel.getContext(), account.getBalance()));
        accountBalance.setText(AccountFormatter.formatBalance(account.getBalance()));
        applySelectedStyle(expanded);
    }

    /**
     * Expanded rows get a white background and bold text; collapsed rows get the orange background
     * and normal weight. The balance value itself is never restyled.
     */
    private void applySelectedStyle(boolean expanded) {
        Resources res = rootView.getContext().getResources();
        int type;
        if (expanded) {
            rootView.setBackgroundColor(res.getColor(R.color.pnc_white));
            type = Typeface.BOLD;
        } else {
            rootView.setBackgroundColor(res.getColor(R.color.pnc_orange_medium_light));
            type = Typeface.NORMAL;
        }
        accountName.setTypeface(null, type);
        accountBalanceLabel.setTypeface(null, type);
        accountFreeBalance.setTypeface(null, type);
    }

    @Override
    public View getView(Context context, ViewGroup container) {
        // Only the first call inflates, binds and starts the free-balance load. Later calls return
        // the same view, ignoring the new context and container.
        if (rootView == null) {
            rootView = LayoutInflater.from(context).inflate(R.layout.vw_account_accordion_component, container, false);
            ButterKnife.bind(this, rootView);
            bindAccountData();
        }
        return rootView;
    }

    public Account getAccount() {
        return account;
    }

    @Override
    public void onFreeBalanceLoaded(AccountSummary accountSummary) {
        hideLoading();
        accountFreeBalanceRow.setVisibility(View.VISIBLE);
        // The free_balance_text template receives the free-balance date in the default date format
        // and the amount through CurrencyFormatter; KeyboardUtils.format then turns that string
        // into the displayed CharSequence.
        String balanceTemplate = PNCApplication.getInstance().getString(R.string.free_balance_text, DateFormats.getDefault().format(accountSummary.getFreeBalanceDate()), CurrencyFormatter.format(accountSummary.getFreeBalance()));
        CharSequence accountBalanceContent = KeyboardUtils.format(balanceTemplate);
        accountFreeBalance.setText(accountBalanceContent);
    }

    public void setAccount(Account account) {
        this.account = account;
    }

    /**
     * On failure the whole free-balance row is hidden rather than showing an empty value.
     */
    @Override
    public void onFreeBalanceError(Throwable e) {
        hideLoading();
        accountFreeBalanceRow.setVisibility(View.GONE);
    }

    @Override
    public void setSelected(boolean selected) {
        applySelectedStyle(selected);
    }


    @Override
    public void hideLoading() {
        freeBalanceDotLoading.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        freeBalanceDotLoading.setVisibility(View.VISIBLE);
    }
}
