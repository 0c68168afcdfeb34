/*
 * Renders one transaction row with merchant, amount and date, inflating its own layout and binding
 * its three text views at construction. bind fills the row and stores the transaction id, which
 * the group view reads to open a receipt.
 */
package com.sytarix.mbl.pncpay.ui.transactions;

import androidx.annotation.NonNull;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.pncpay.model.PncpayTransactionInfo;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class PncpayTransactionView extends FrameLayout {

    @BindView(R.id.pncpay_transaction_merchant)
    TextView merchant;

    @BindView(R.id.pncpay_transaction_amount)
    TextView amount;

    @BindView(R.id.pncpay_transaction_date)
    TextView date;

    public String txnId;

    /**
     * Shared by every row. The pattern comes from the string resource of the first context that
     * asks, formatted in the US locale.
     */
    public static DateFormat dateFormat;

    public static DateFormat getDateFormat(@NonNull Context context) {
        if (dateFormat == null) {
            dateFormat = new SimpleDateFormat(context.getString(R.string.pncpay_default_date_format), Locale.US);
        }
        return dateFormat;
    }

    public PncpayTransactionView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public PncpayTransactionView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PncpayTransactionView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public final void init(@NonNull Context context) {
        View.inflate(context, R.layout.pncpay_transactions_view, this);
        ButterKnife.bind(this);
    }

    public PncpayTransactionView bind(@NonNull PncpayTransactionInfo transactionData) {
        this.txnId = transactionData.transactionId;
        // The id is also stored as the view tag, so the row can be located by transaction id.
        this.setTag(this.txnId);

        // Gives "Name, City", or just "Name" when the city is null or empty; for example, merchant
        // "Corner Cafe" with no city shows "Corner Cafe".
        merchant.setText(String.format("%s%s", transactionData.merchantName, TextUtils.isEmpty(transactionData.merchantCity) ? "" : ", " + transactionData.merchantCity));
        amount.setText(transactionData.amount);

        // date must hold a decimal count of epoch milliseconds, which DateFormat formats as a
        // time; Long.valueOf throws NumberFormatException otherwise.
        date.setText(getDateFormat(getContext()).format(Long.valueOf(transactionData.date)));

        return this;
    }

    public String getTxnId() {
        return this.txnId;
    }
}
