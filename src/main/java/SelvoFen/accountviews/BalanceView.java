/*
 * An Android row that draws one of three balance layouts into views inflated once in initViews.
 * Each BalanceListener method hides the unavailableMessageRow binding and shows the label. It then
 * chooses between the amount text and the inline loading indicator and toggles the due-details
 * block, so whichever method runs last decides what is on screen. Amounts pass through
 * ModelViewUtil.formatBalanceCurrency before display.
 */
package SelvoFen.accountviews;

import androidx.annotation.Nullable;
import SelvoFen.binding3.AccountBalanceBinding;
import SelvoFen.helpers.WalletUtils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.loading.InlineLoadingIndicator;
import com.sytarix.mbl.functionality.model.ModelViewUtil;

import java.math.BigDecimal;

/**
 * Class to Balances information.
 *
 */
public class BalanceView extends LinearLayout implements BalanceContract.BalanceListener {
    public TextView availableLabel;
    public TextView paymentDueText;
    public TextView minimumDueText;
    public LinearLayout dueDetailsLayout;
    public LinearLayout balanceLayout;

    public InlineLoadingIndicator loadingIndicator;
    public TextView amountText;

    /**
     * Joins two strings with one space. showAvailableOnly uses it, so a label L and an amount A
     * read "L A".
     */
    public static final String labelValueFormat = "%s %s";
    /**
     * The pattern passed to WalletUtils.reformatDate together with the due date string.
     */
    public static final String dateFormat = "MM/dd/yyyy";

    public BalanceView(final Context context) {
        super(context);
        initViews();
    }

    public BalanceView(final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    /**
     * Set default view.
     */
    public final void initViews() {
        // final keeps subclasses from overriding a method that both constructors call before
        // subclass fields are initialized. Passing true attaches the inflated layout to this view.
        AccountBalanceBinding binding = AccountBalanceBinding.inflateAndAttach(LayoutInflater.from(getContext()), this, true);
        availableLabel = binding.firstItem;
        amountText = binding.secondItem;
        loadingIndicator = binding.secondItemLoader;
        paymentDueText = binding.thirdItem;
        minimumDueText = binding.fourthItem;
        dueDetailsLayout = binding.bottomInfo;
        balanceLayout = binding.unavailableMessageRow;
    }

    @Override
    public void showAvailableBalance(final BigDecimal availableAmount) {
        // The amount replaces the loader and the due-details block is hidden, so only the label
        // and the amount remain.
        balanceLayout.setVisibility(GONE);
        availableLabel.setVisibility(VISIBLE);
        availableLabel.setText(getContext().getString(R.string.vw_account_activity_available_balance));
        loadingIndicator.setVisibility(GONE);
        amountText.setVisibility(VISIBLE);
        amountText.setText(ModelViewUtil.formatBalanceCurrency(availableAmount));
        dueDetailsLayout.setVisibility(GONE);
    }

    @Override
    public void showCurrentBalance(final BigDecimal currentBalanceAmount,
                                   final BigDecimal minimumDue,
                                   final String paymentDueDate) {
        balanceLayout.setVisibility(GONE);
        availableLabel.setVisibility(VISIBLE);
        availableLabel.setText(getContext().getString(R.string.vw_account_activity_current_balance));
        loadingIndicator.setVisibility(GONE);
        amountText.setVisibility(VISIBLE);
        amountText.setText(ModelViewUtil.formatBalanceCurrency(currentBalanceAmount));
        // Unlike the available case, the due-details block and both due lines are shown. Each
        // resource string acts as a format pattern for its value, so a value appears only where
        // the string has a placeholder.
        dueDetailsLayout.setVisibility(VISIBLE);
        paymentDueText.setVisibility(VISIBLE);
        paymentDueText.setText(String.format(getContext().getString(R.string.vw_account_activity_payment_due),
                WalletUtils.reformatDate(paymentDueDate, dateFormat)));
        minimumDueText.setVisibility(VISIBLE);
        minimumDueText.setText(String.format(getContext().getString(R.string.vw_account_activity_minimum_due),
                ModelViewUtil.formatBalanceCurrency(minimumDue)));
    }

    @Override
    public void showAvailableOnly(final BigDecimal availableBalance) {
        balanceLayout.setVisibility(GONE);
        availableLabel.setVisibility(VISIBLE);
        // The loader stays visible in place of the amount text. The available amount moves into
        // the payment-due line, and the minimum-due line is hidden.
        loadingIndicator.setVisibility(VISIBLE);
        amountText.setVisibility(GONE);
        dueDetailsLayout.setVisibility(VISIBLE);
        paymentDueText.setVisibility(VISIBLE);
        paymentDueText.setText(String.format(labelValueFormat, getContext().getString(R.string.vw_account_activity_available_balance),
                ModelViewUtil.formatBalanceCurrency(availableBalance)));
        minimumDueText.setVisibility(GONE);
    }
}
