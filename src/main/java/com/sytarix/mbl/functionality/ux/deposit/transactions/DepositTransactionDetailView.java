/*
 * Shows the details of one deposit transaction in a scroll view whose content is inflated from a
 * layout. The constructor calls initViews, which binds the child views through ButterKnife, so the
 * bound fields are usable only after that call. A caller gives the view a presenter through
 * setPresenter and data through showTransaction. Tapping the right-hand drawable of the date view
 * or the learn-about view opens a non-cancelable dialog through showTooltipDialog. That dialog is
 * kept in a field so a second one never opens while the first is showing. Taps on either
 * deposit-slip view are forwarded to the presenter.
 */
package com.sytarix.mbl.functionality.ux.deposit.transactions;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.util.DateFormats;
import com.sytarix.mbl.framework.ux.components.Dialog2;
import com.sytarix.mbl.framework.ux.components.TooltipTextView;
import com.sytarix.mbl.functionality.data.CurrencyFormatter;
import com.sytarix.mbl.functionality.data.deposit.DepositTransaction;

public class DepositTransactionDetailView extends ScrollView implements ContextColorCompat.View2 {
    @BindView(R.id.deposit_transaction_container)
    ViewGroup containerView;
    @BindView(R.id.deposit_transaction_account_number)
    TextView accountNumber;
    @BindView(R.id.deposit_transaction_amount)
    TextView amountView;
    @BindView(R.id.deposit_transaction_date)
    TooltipTextView dateView;
    @BindView(R.id.deposit_check_image_label)
    TextView depositCheckImageLabel;
    @BindView(R.id.deposit_transaction_title)
    TextView titleView;
    @BindView(R.id.learn_about_pnc_mobile_deposit_details_tooltip)
    TooltipTextView learnAboutPncMobileDepositToolTip;

    /**
     * Null until setPresenter runs, and onDepositSlipClick dereferences it, so setPresenter must
     * be called before the user can tap a deposit slip.
     */
    private ContextColorCompat.Presenter presenter;

    /**
     * Null until the first tooltip is requested; afterwards it holds the most recently built
     * dialog, whether or not it is still showing.
     */
    private Dialog2 dialog;


    public DepositTransactionDetailView(Context context) {
        super(context);
        this.initViews();
    }

    /**
     * Used as the positive-button action, which can only fire after show() has returned and the
     * dialog has been assigned, so the field is non-null here.
     */
    private void dismissDialog() {
        dialog.dismiss();
    }

    private void showLearnAboutTooltip() {
        int title = R.string.submitted_date;
        int message = R.string.deposit_date_transaction_tooltip;
        int buttonTitle = R.string.close;
        showTooltipDialog(title, message, buttonTitle);
    }

    private void showDateTooltip() {
        int title = R.string.submitted_date;
        int message = R.string.deposit_date_transaction_tooltip;
        int buttonTitle = R.string.close;
        showTooltipDialog(title, message, buttonTitle);
    }

    /**
     * Inflating with this view as root attaches the layout directly. Binding must follow the
     * inflate because the bound ids exist only once the layout is in the hierarchy.
     */
    protected void initViews() {
        LayoutInflater.from(getContext()).inflate(
            R.layout.deposit_transaction_details, this);
        ButterKnife.bind(this);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setText(R.string.transaction_details);
        titleView.setTextColor(Color.BLACK);
        depositCheckImageLabel.setText(R.string.view_check_image);
        this.dateView.setDrawableRightClickListener(this::showDateTooltip);
        this.learnAboutPncMobileDepositToolTip.setDrawableRightClickListener(this::showLearnAboutTooltip);
    }


    /**
     * All three arguments are string resource ids, not literal text.
     */
    public void showTooltipDialog(int title, int message, int buttonTitle) {
        // Only one tooltip dialog is shown at a time
        if (dialog == null || !dialog.isShowing()) {
            // Cancel and touch-outside are both turned off, so the positive button is the only way
            // to close the dialog.
            dialog = new Dialog2.DialogBuilder(getContext())
                .setTitle(title).setMessage(message).setPositiveButton(buttonTitle, this::dismissDialog)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .show();
        }
    }

    @Override
    public void showTransaction(DepositTransaction transaction) {
        accountNumber.setText(transaction.getAccountNumber());
        amountView.setText(CurrencyFormatter.formatAmount(transaction.getAmount()));

        // The date is formatted with the shared display pattern, then inserted into the
        // format-string resource as its single argument.
        String date = transaction.getDate().format(DateFormats.getDisplayDateFormat());
        dateView.setText(getContext().getString(R.string.deposit_date_transaction, date));

    }


    /**
     * Returns the bound container; it is null after the binding has been unbound.
     */
    public ViewGroup getContainerView() {
        return containerView;
    }

    /**
     * Both deposit-slip ids route to this one handler, so either view triggers the same presenter
     * call.
     */
    @OnClick({R.id.deposit_slip_container, R.id.deposit_slip_card_view})
    void onDepositSlipClick() {
        presenter.onDepositSlipClicked();
    }

    @Override
    public void setPresenter(ContextColorCompat.Presenter presenter) {
        this.presenter = presenter;
    }
}
