/*
 * Binds one account transaction into a detail card row: a description with an optional second
 * line, a check icon when an image is flagged, balance and amount text through ViewFactory, and a
 * numeric date. The showAmount flag is fixed per holder and is passed to the balance binding on
 * every bind.
 */
package SelvoFen.viewholder2;

import SelvoFen.Helpers.DateUtils;
import androidx.annotation.NonNull;
import SelvoFen.adapter.BaseViewHolder;
import SelvoFen.binding3.AccountDetailTransactionBinding;
import SelvoFen.binding3.AccountDetailTransactionCardBinding;
import SelvoFen.viewbuilder.TextViewBuilder;
import SelvoFen.widgets.ViewFactory;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.account.model.AccountTransaction;

public class AccountTransactionViewHolder extends BaseViewHolder<AccountTransaction> {

    public AppCompatTextView descriptionView;
    public AppCompatTextView dateView;
    public AppCompatTextView amountView;
    public AppCompatTextView statusView;
    public boolean showAmount;

    public AccountTransactionViewHolder(@NonNull View itemView, boolean showAmount) {
        super(itemView);
        this.showAmount = showAmount;
        // The text slots map out of order: the first text is the status, the second the date, the
        // third the description and the fourth the amount.
        AccountDetailTransactionBinding binding = AccountDetailTransactionCardBinding.bind(itemView).cardContent;
        descriptionView = binding.thirdText;
        amountView = binding.fourthText;
        statusView = binding.firstText;
        dateView = binding.secondText;
    }

    @Override
    public void bind(@NonNull AccountTransaction transaction) {
        String description = transaction.descriptionLine1();
        String suffix = transaction.descriptionLine2();
        // The second line is joined with one space, so "Deposit" and "ATM" give "Deposit ATM"; a
        // null second line leaves the first line as it is.
        if(suffix != null) {
            description += " " + suffix;
        }
        String date = transaction.date().format(DateUtils.getNumericDateFormatter());

        descriptionView.setText(description);
        new TextViewBuilder<>(itemView, descriptionView, itemView.getContext()).setDrawableLeftRes(Boolean.TRUE.equals(transaction.isImageAvailable()) ? R.drawable.deposit_check : 0);
        ViewFactory.bindTransactionBalance(amountView, transaction, showAmount);
        ViewFactory.bindTransactionAmount(transaction, statusView);
        dateView.setText(date);

        // Boolean.TRUE.equals treats a null flag as false; the description reads the amount text
        // back, so it must come after the ViewFactory binding above.
        if(Boolean.TRUE.equals(transaction.isImageAvailable())){
            amountView.setContentDescription(String.format("%s, %s", amountView.getText(), descriptionView.getContext().getString(R.string.transaction_check_accessibility)));
        }
    }
}
