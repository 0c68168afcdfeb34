/*
 * Lists bill payments in a RecyclerView, using one layout and one holder class for every row. The
 * view type decides only whether a row is bound and whether its edit icon shows. Finished or
 * failed payments are read-only, cancellable ones are editable, and any other payment, including a
 * null entry, is type 0 and never bound. The adapter's tag hides the recurring icon when it is
 * "RECENT" and is passed to the listener with every click.
 */
package com.sytarix.mbl.functionality.ux.pay.payhistory;

import SelvoFen.accessibility.DrawableUtils;
import SelvoFen.accessibility.ThemeColors;
import SelvoFen.Helpers.DateUtils;
import SelvoFen.Helpers.TextFormatter;
import androidx.annotation.NonNull;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.billpay.BillPayPayment;
import com.sytarix.mbl.android.module.uicomponents.textview.EllipsizeAccountTextView;
import com.sytarix.mbl.functionality.model.ModelViewUtil;

import java.util.Collections;
import java.util.List;

public class PayRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int TYPE_EDITABLE = 1;
    public static final int TYPE_READ_ONLY = 2;
    public static final int TYPE_DEFAULT = 0;

    public List<BillPayPayment> payments;
    public Context context;
    public PaymentClickListener listener;
    public String tag;

    public static Context getContext(PayRecyclerAdapter adapter) {
        return adapter.context;
    }

    public static PaymentClickListener getPaymentClickListener(PayRecyclerAdapter adapter) {
        return adapter.listener;
    }

    public static String getPaymentsTag(PayRecyclerAdapter adapter) {
        return adapter.tag;
    }

    public PayRecyclerAdapter(Context context, @NonNull String tag, PaymentClickListener listener) {
        this.context = context;
        // Starting with an empty list lets getItemCount return 0 before setPayments is called.
        payments = Collections.emptyList();
        this.listener = listener;
        this.tag = tag;
    }

    public void setPayments(@NonNull List<BillPayPayment> payments) {
        this.payments = payments;
        // The given list is stored as is, and the whole list is redrawn.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return payments.size();
    }

    @Override
    public int getItemViewType(int position) {
        BillPayPayment payment = payments.get(position);
        // The read-only checks come first, so a payment that is cancellable but also, for example,
        // in process is shown read-only.
        if (payment != null) {
            if (payment.isPaymentInProcess() ||
                    payment.isPaymentProcessed() ||
                    payment.isPaymentExpired() ||
                    payment.isDeclined() ||
                    payment.isPaymentCompleted()) {
                return TYPE_READ_ONLY;
            } else if (payment.isPaymentCancellable()) {
                return TYPE_EDITABLE;
            }
        }
        return TYPE_DEFAULT;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // TYPE_DEFAULT has no case, so such rows get no bind call.
        switch (holder.getItemViewType()) {
            case TYPE_READ_ONLY:
                ((PayEditablePaymentViewHolder) holder).bind(payments.get(position), false);
                break;
            case TYPE_EDITABLE:
                ((PayEditablePaymentViewHolder) holder).bind(payments.get(position), true);
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.pay_scheduled_item, parent, false);
        // Every view type gets the same layout and holder class, so the casts in onBindViewHolder
        // hold for both bound types.
        return new PayEditablePaymentViewHolder(view);

    }

    public interface PaymentClickListener {
        void onPaymentClick(BillPayPayment payment, String tag);
    }

    public class PayEditablePaymentViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.transaction_to_account)
        EllipsizeAccountTextView transactionToAccount;

        @BindView(R.id.transaction_from_account)
        EllipsizeAccountTextView transactionFromAccount;

        @BindView(R.id.transaction_amount)
        TextView amountView;

        @BindView(R.id.transaction_date)
        TextView dateView;

        @BindView(R.id.edit_icon)
        ImageView editIcon;

        public PayEditablePaymentViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(@NonNull final BillPayPayment payment, boolean isEditable) {
            transactionToAccount.setText(ModelViewUtil.getPayeeLabel(payment));
            // The recurring icon is skipped for the "RECENT" list; the tag must be non-null, as
            // the constructor requires.
            if (payment.isRecurringPayment() && !getPaymentsTag(PayRecyclerAdapter.this).equals("RECENT")) {
                Drawable drawable = DrawableUtils.tintResourceDrawable(getContext(PayRecyclerAdapter.this), R.drawable.ic_recurring, ThemeColors.ICON_TINT);
                transactionToAccount.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            }
            if (payment.isPaymentCancellable()) {
                // A cancellable payment with no source account id, or a source not eligible for
                // new or edited payments, gets a rose row background and dark red from-account
                // text.
                if (TextFormatter.isBlank(payment.srcAccountId()) || !payment.isSrcAccBillPayEligibleForNewOrEdit()) {
                    final String noEligibleAccountMsg = getContext(PayRecyclerAdapter.this).getString(R.string.bill_pay_choose_payment_alert_title);
                    itemView.setBackgroundColor(getContext(PayRecyclerAdapter.this).getColor(R.color.rose));
                    transactionFromAccount.setTextColor(getContext(PayRecyclerAdapter.this).getColor(R.color.red_dark));
                    transactionFromAccount.setText(noEligibleAccountMsg);
                }
            }

            // Declined is checked before expired; any other payment shows the from-with-number
            // text around its source account label.
            if (payment.isDeclined()) {
                transactionFromAccount.setText(getContext(PayRecyclerAdapter.this).getString(R.string.bill_pay_decline_in_recent_message));
            } else if (payment.isPaymentExpired()) {
                transactionFromAccount.setText(getContext(PayRecyclerAdapter.this).getString(R.string.bill_pay_expired_in_recent_message));
            } else {
                String fromLabel = ModelViewUtil.getSourceAccountLabel(payment);
                transactionFromAccount.setText(String.format(getContext(PayRecyclerAdapter.this).getString(R.string.from_with_number), fromLabel));
            }

            amountView.setText(ModelViewUtil.formatBalanceCurrency(payment.amount()));
            dateView.setText(payment.date().format(DateUtils.getNumericDateFormatter()));
            // The edit icon shows only when the row was bound as editable.
            editIcon.setVisibility(isEditable ? View.VISIBLE : View.GONE);
            // The click listener is replaced on each bind, so a click reports the payment
            // currently bound to this row.
            itemView.setOnClickListener(view -> dispatchClick(payment, view));
        }

        public final void dispatchClick(final BillPayPayment payment, View view) {
            // The adapter's tag is sent with the payment so the listener knows which list the
            // click came from.
            getPaymentClickListener(PayRecyclerAdapter.this).onPaymentClick(payment, getPaymentsTag(PayRecyclerAdapter.this));
        }
    }
}
