/*
 * Builds one inflated row view for a deposit-history entry, filling the account nickname,
 * formatted amount and submitted date while hiding the status field.
 */
package SelvoFen.deposits;

import SelvoFen.Helpers.DateUtils2;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.app.model.deposit.DepositHistoryData;
import com.sytarix.mbl.android.module.uicomponents.textview.EllipsizeTextView;
import com.sytarix.mbl.functionality.model.ModelViewUtil;

public class DepositRowViewFactory {
    public static final String TAG = "a";

    /* Helper method to create the ui row to be used in the mobile deposits transactions
    * */
    @NonNull
    public static View createRow(@NonNull final ViewGroup parent, @NonNull final DepositHistoryData deposit) {
        // attachToRoot is false, so the parent only supplies layout parameters and the caller
        // still has to add the returned view itself.
        final View depositTransactionRow = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.deposits_transaction_row, parent, false);

        final EllipsizeTextView accountNameTV = depositTransactionRow.findViewById(R.id.deposits_transaction_row_nickname);

        final TextView depositStatusTV = depositTransactionRow.findViewById(R.id.deposits_transaction_row_status);
        // The status text is hidden for every row built here, whatever the deposit holds.
        depositStatusTV.setVisibility(View.GONE);
        final TextView amountTV = depositTransactionRow.findViewById(R.id.deposits_transaction_row_amount);
        final TextView dateTV = depositTransactionRow.findViewById(R.id.deposits_transaction_row_date);

        accountNameTV.setText(deposit.accountNickName());
        accountNameTV.setShouldEllipsizeAccountNumber(true);

        amountTV.setText(ModelViewUtil.formatAmount(deposit.amount()));

        // The localized submitted string is joined to the date with no separator added here, so
        // any spacing must come from the string resource; the date uses the shared numeric
        // formatter.
        dateTV.setText(parent.getContext().getString(R.string.submitted) + deposit.originalDate().format(DateUtils2.getNumericDateFormatter()));

        return depositTransactionRow;
    }
}
