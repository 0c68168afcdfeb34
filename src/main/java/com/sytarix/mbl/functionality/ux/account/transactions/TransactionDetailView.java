/*
 * Shows the details of one account transaction inside a scroll view and sends the user's actions
 * to a presenter. initView inflates the layout and binds the fields, and populate then fills them
 * from the account, an account description and the transaction. It uses case, account type and
 * transaction status to choose which rows are visible and whether the Zelle split button is shown.
 * Clicks on the deposit slip and on the Zelle button go to the presenter. Error and message
 * dialogs are created and then forgotten, while the loading dialog is kept so that dismissDialog
 * can close it.
 */
package com.sytarix.mbl.functionality.ux.account.transactions;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytarix.analytics.AnalyticsTracker;
import com.sytarix.analytics.events.PageEventFactory;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.utils.DateFormats;
import com.sytarix.mbl.framework.utils.KeyboardUtils;
import com.sytarix.mbl.framework.ux.components.Dialog2;
import com.sytarix.mbl.framework.ux.components.RippleButton;
import com.sytarix.mbl.functionality.common.CurrencyFormatter;
import com.sytarix.mbl.functionality.common.ServiceError;
import com.sytarix.mbl.functionality.common.account.AccountDetail;
import com.sytarix.mbl.functionality.common.account.Transaction;
import com.sytarix.mbl.functionality.common.errors.ErrorDialogs;

public class TransactionDetailView extends ScrollView implements TransactionDetailContract.View2 {

    /**
     * Rendered as HTML on the Zelle split button in populate.
     */
    @BindString(R.string.zelle_split_transaction) String zelleSplitTransaction;
    @BindString(R.string.zelle_split_transaction_superscript) String zelleSplitTransactionSuperscript;
    @BindView(R.id.account_transaction_account)    TextView accountView;
    @BindView(R.id.account_transaction_amount)    TextView amountView;
    @BindView(R.id.account_transaction_container)    ViewGroup containerView;
    @BindView(R.id.account_transaction_date)    TextView dateView;
    @BindView(R.id.deposit_check_image_label)    TextView depositCheckImageLabel;
    @BindView(R.id.deposit_slip_container)    ViewGroup depositSlipContainer;
    @BindView(R.id.account_transaction_description1)    TextView description1View;
    @BindView(R.id.account_transaction_description2)    TextView description2View;
    @BindView(R.id.account_transaction_info)    TextView infoView;
    @BindView(R.id.account_transaction_running_balance)    TextView runningBalance;
    @BindView(R.id.account_transaction_status)    TextView statusView;
    @BindView(R.id.account_transaction_title)    TextView titleView;
    @BindView(R.id.zelle_split_button)    RippleButton zelleSplitButton;
    /**
     * Holds only the dialog created by showLoadingDialog; dismissDialog closes this one and no
     * other.
     */
    private Dialog2 dialog;
    /**
     * Used without a null check by both click handlers, so setPresenter must run before the user
     * can click.
     */
    private TransactionDetailContract.Presenter presenter;

    public TransactionDetailView(Context context) {
        super(context);
        initView();
    }

    /**
     * The presenter is told first, then an analytics event is recorded.
     */
    private void onZelleSplitClick(View v) {
        presenter.onZelleSplitClicked();
        launchZelle();
    }

    private void launchZelle() {
        AnalyticsTracker.track(PageEventFactory.zelleSplitEvent(null));
    }

    /**
     * Replaces the field, so a later dismissDialog closes only the most recently shown loading
     * dialog.
     */
    @Override public void showLoadingDialog() {
        dialog = new Dialog2.DialogBuilder(getContext())
                .asLoading()
                .setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .build();
    }

    @Override
    public void showErrorDialog(int titleId, int messageId) {
        new Dialog2.DialogBuilder(getContext())
                .setTitle(titleId)
                .setMessageAlignment(1)
                .setMessage(messageId)
                .setPrimaryButton(R.string.ok, (Dialog2.DialogButtonListener) null)
                .setButtonLayout(1)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .build();
    }

    @Override
    public void showDialogWithResId(int resId, Dialog2.DialogButtonListener positiveListener) {
        // Resolves the resource in this view's context and reuses showMessageDialog's
        // non-cancelable layout.
        showMessageDialog(getContext().getString(resId), positiveListener);
    }

    @Override
    public void populate(AccountDetail account, CharSequence accountDesc, Transaction transaction) {
        String description1 = transaction.getDescription1();
        String description2 = transaction.getDescription2();
        // Description 2 is hidden when it is null or empty, but description 1 is always set and
        // shown, even if it is null.
        boolean isDescription2Display = description2 != null && !description2.isEmpty();
        description1View.setText(description1);
        description2View.setText(description2);
        description2View.setVisibility(isDescription2Display ? VISIBLE : GONE);

        // Amount
        if (null == transaction.getAmount()) {
            amountView.setVisibility(View.GONE);
        } else {
            amountView.setVisibility(View.VISIBLE);
            amountView.setText(CurrencyFormatter.format(transaction.getAmount()));
        }

        // Running balance
        boolean isPosted = "POSTED".equals(transaction.getStatus());
        boolean displayBalance = isPosted && transaction.getRunningBalance() != null;
        if (displayBalance) {
            runningBalance.setText(getContext().getString(R.string.account_transaction_balance_title,
                            CurrencyFormatter.format(transaction.getRunningBalance())));
            runningBalance.setVisibility(VISIBLE);
        } else {
            runningBalance.setVisibility(GONE);
        }

        // Mortgage info
        switch (account.getType()) {
            case "MORTGAGE": {
                String principalStr = CurrencyFormatter.format(transaction.getPrincipal());
                String interestStr = CurrencyFormatter.format(transaction.getInterest());
                String escrowStr = CurrencyFormatter.format(transaction.getEscrow());
                String insuranceStr = CurrencyFormatter.format(transaction.getInsurance());
                String info = getContext().getString(R.string.account_transaction_info_mortgage, principalStr, interestStr, escrowStr, insuranceStr);
                infoView.setText(info);
                infoView.setVisibility(VISIBLE);
                break;
            }

            default: {
                infoView.setText(null);
                infoView.setVisibility(GONE);
            }
        }

        // Status
        String statusKey = transaction.getStatus();
        // The status key is mapped to a string resource that is wrapped in the status label.
        int statusResId = CurrencyFormatter.getStatusResId(statusKey);
        String status = getContext().getString(statusResId);
        statusView.setText(getContext().getString(R.string.account_transaction_status, status));

        // Date
        dateView.setText(transaction.getDate().format(DateFormats.transactionDateFormat()));

        // Account
        String accountName = accountDesc.toString().toUpperCase();
        accountView.setText(KeyboardUtils.fromHtml(getContext().getString(R.string.account_transaction_account, accountName)));

        // Boolean.TRUE.equals treats a null hasDepositSlip() as false, which hides the container.
        if (Boolean.TRUE.equals(transaction.hasDepositSlip())) {
            depositSlipContainer.setVisibility(VISIBLE);
        } else {
            depositSlipContainer.setVisibility(GONE);
        }

        // Requires a credit-card account (any case) with a pending or posted status. INVISIBLE
        // keeps the button's space in the layout, unlike GONE used elsewhere.
        if ("CREDIT_CARD".equalsIgnoreCase(account.getType()) &&
            (transaction.getStatus().equalsIgnoreCase("PENDING") ||
            transaction.getStatus().equalsIgnoreCase("POSTED"))) {
            zelleSplitButton.setVisibility(VISIBLE);
            zelleSplitButton.setAllCaps(false);
            zelleSplitButton.setText(KeyboardUtils.fromHtml(zelleSplitTransaction));
            // Set again on every populate, replacing the earlier listener; the binding attaches no
            // click handler to this button.
            zelleSplitButton.setOnClickListener(this::onZelleSplitClick);
        } else {
            zelleSplitButton.setVisibility(INVISIBLE);
        }
    }

    @Override
    public void showDocument(ServiceError serviceError) {
        // Passes null for both remaining arguments of ErrorDialogs.show.
        ErrorDialogs.show(getContext(), serviceError, null, null);
    }

    @Override
    public void showMessageDialog(String message, Dialog2.DialogButtonListener positiveListener) {
        new Dialog2.DialogBuilder(getContext())
                .setMessage(message)
                .setPrimaryButton(R.string.ok, positiveListener)
                .setButtonLayout(1)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .build();
    }

    @Override
    public void dismissDialog() {
        // Nulling the field makes repeated calls do nothing until a new loading dialog is shown.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    protected void initView() {
        // Inflates directly into this ScrollView; the bind call must follow so every view field is
        // set before populate runs.
        LayoutInflater.from(getContext()).inflate(R.layout.account_transaction, this);
        ButterKnife.bind(this);

        titleView.setAllCaps(true);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setText(R.string.account_transaction_title);

        depositCheckImageLabel.setText(R.string.deposits_slip_tile_text);
    }

    public ViewGroup getContainerView() { return containerView; }

    /**
     * Tapping the container or the card view triggers the same presenter call.
     */
    @OnClick({R.id.deposit_slip_container, R.id.deposit_slip_card_view})    void onDepositSlipClick() { presenter.onDepositSlipClicked(); }

    @Override
    public void setPresenter(TransactionDetailContract.Presenter presenter) {
        this.presenter = presenter;
    }
}
