/*
 * A vertical LinearLayout that inflates its own account_selector layout and serves as the view
 * side of the account-selection contract. The presenter, supplied through setPresenter, adds rows
 * with addAccountRow. A tap on a row moves the selection to that row and forwards the pair and its
 * display name to presenter.selectAccount. selectedRow is the state shared by the tap handler,
 * highlightSelectedRow and clearSelection. Errors and messages appear as dialogs with a single OK
 * button that back and outside taps can't dismiss.
 */
package com.sytarix.mbl.functionality.ux.settings.accountselection;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import SelvoFen.viewhelpers.ViewHelper;
import SelvoFen.widgets.GenericDialog;
import SelvoFen.widgets.ViewFactory;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.account.model.EligibleAccountPair;
import com.sytarix.mbl.framework.ux.components.AccountSelectionRow;
import com.sytarix.mbl.functionality.model.ModelViewUtil;
import com.sytarix.mbl.functionality.ux.account.AccountsHiddenDisclaimerView;

public class AccountSelectorView extends LinearLayout implements AccountSelectionContract.AccountSelectionView {

    @BindView(R.id.eligible_accounts_container)
    LinearLayout container;

    @BindView(R.id.accounts_hidden_disclaimer)
    AccountsHiddenDisclaimerView accountsHiddenDisclaimerView;

    /**
     * A format string whose placeholder showUnavailableMessage fills with the account name.
     */
    @BindString(R.string.statements_unavailable_message_with_account_name)
    String statementsUnavailableMessageWithAccountAame;

    /**
     * Must be set through setPresenter before any row is tapped, because onRowSelected calls it
     * without a check.
     */
    public AccountSelectionContract.AccountSelectionPresenter presenter;
    /**
     * The last tapped row, null until the first tap; clearSelection hides its loader but keeps the
     * reference.
     */
    public AccountSelectionRow selectedRow;

    public AccountSelectorView(Context context) {
        super(context);
        initView(context);
    }

    public AccountSelectorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public AccountSelectorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public AccountSelectorView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    /**
     * All four constructors end here, so whichever constructor the inflater uses, the layout is
     * inflated as children of this view and the fields are bound.
     */
    private void initView(Context context) {
        setOrientation(VERTICAL);

        LayoutInflater.from(context)
                .inflate(R.layout.account_selector, this);
        ButterKnife.bind(this);
    }

    @Override
    public ViewGroup getView() {
        return this;
    }

    @Override
    public void showGenericError() {
        showErrorMessage(R.string.statements_documents_generic_error);
    }

    @Override
    public String getString(int resId, Object... args) {
        return ViewHelper.getString(this, resId, args);
    }

    @Override
    public void showTitledErrorDialog(@StringRes int titleRes, @NonNull String message) {
        new GenericDialog.Builder(getContext())
                .setTitleRes(titleRes)
                .setMessage(message)
                .setPositiveButton(com.qualevik.fidosdklib.R.string.ok, GenericDialog::dismiss)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .show();
    }

    @Override
    public void clearAccountRows() {
        // Removes rows and dividers together, because both live in container.
        container.removeAllViews();
    }

    @Override
    public void showUnavailableMessage(@NonNull String name) {
        // The bound format string gets name as its argument, and the result becomes the message
        // under the unavailable title.
        showTitledErrorDialog(R.string.statements_unavailable, String.format(
                statementsUnavailableMessageWithAccountAame, name));
    }

    @Override
    public void showMessage(@NonNull String string) {
        new GenericDialog.Builder(getContext())
                .setMessage(string)
                .setPositiveButton(com.qualevik.fidosdklib.R.string.ok, null)
                .setButtonMode(1)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .show();
    }

    @Override
    public void highlightSelectedRow() {
        // Does nothing until a row has been tapped.
        if (selectedRow != null) {
            selectedRow.showLoader();
        }
    }

    @Override
    public void addAccountRow(@NonNull EligibleAccountPair eligibleAccountPair) {
        AccountSelectionRow row = new AccountSelectionRow(getContext());
        String name = getAccountName(eligibleAccountPair);
        row.setAccountName(name);
        container.addView(row);
        // Each row is followed by a divider, so the container holds two children per account.
        container.addView(ViewFactory.createPaddedDivider(getContext()));
        // The name is computed once and reused for the click, so the presenter receives the same
        // text the row shows.
        row.setOnClickListener(v -> onRowSelected(row, eligibleAccountPair, name, v));
    }

    public final void onRowSelected(AccountSelectionRow row, EligibleAccountPair pair, String accountName, View v) {
        // Stops the loader on the previous row. The new row's loader is not shown here; the
        // presenter triggers it through highlightSelectedRow.
        if (selectedRow != null) {
            selectedRow.hideLoader();
        }

        selectedRow = row;

        presenter.selectAccount(pair, accountName);
    }

    @Override
    public void clearSelection() {
        if (selectedRow != null) {
            selectedRow.hideLoader();
        }
    }

    @Override
    public void setDisclaimerVisible(boolean visible) {
        accountsHiddenDisclaimerView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setLoading(boolean loading) {
        ViewHelper.setViewLoading(this, loading);
    }

    @Override
    public void setPresenter(@NonNull AccountSelectionContract.AccountSelectionPresenter presenter) {
        this.presenter = presenter;
    }

    public final String getAccountName(@NonNull EligibleAccountPair pair) {
        // Pairs with a virtual wallet account get a wallet title built from its type and the main
        // account; the others show the account name with its secondary text.
        return pair.vwAccount() != null ?
                ModelViewUtil.getVirtualWalletTitle(pair.vwAccountType(), pair.account()) :
                ModelViewUtil.getAccountNameAndSecondary(pair.account());
    }

    @Override
    public void showErrorMessage(int messageRes) {
        new GenericDialog.Builder(getContext()).setMessageRes(messageRes)
                .setPositiveButton(com.qualevik.fidosdklib.R.string.ok, null)
                .setButtonMode(1).setCancelable(false)
                .setCanceledOnTouchOutside(false).show();
    }
}
