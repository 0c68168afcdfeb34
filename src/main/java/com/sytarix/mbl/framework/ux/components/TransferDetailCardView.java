/*
 * Builds a list of detail rows for a transaction. Each setUp method reads values from a
 * PaymentFlow, an IraTransfer or a list of DetailRow, and adds one row per shown value through
 * addDetailRow or addDetailRowWithExtra. Those two helpers get the row from ViewFactory, paint its
 * background with Colors.primary and add it to this layout. Nothing here removes earlier rows, so
 * every setUp call appends to what is already shown, and calling one twice shows its rows twice.
 */
package com.sytarix.mbl.framework.ux.components;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.util.Colors;
import com.sytarix.mbl.framework.util.DateFormats;
import com.sytarix.mbl.framework.utils.KeyboardUtils;
import com.sytarix.mbl.functionality.core.CurrencyFormatter;
import com.sytarix.mbl.functionality.core.IraTransfer;
import com.sytarix.mbl.functionality.core.payment.PaymentFlow;
import com.sytarix.mbl.functionality.ux.pay.PayScheduleFormatter;

import org.e.a.k;

import java.util.List;

/**
 * CardView for displaying details for transactions
 */
public class TransferDetailCardView extends LinearLayout
{
    //region - constructors ------------------------------------------------------------------------------------------

    public TransferDetailCardView(Context context)
    {
        super(context);
    }

    public TransferDetailCardView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public TransferDetailCardView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Only for API 21 and up, where LinearLayout has the four-argument constructor.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public TransferDetailCardView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
    {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    //endregion
    //region -- methods ---------------------------------------------------------------------------------------------

    /**
     * Adds a row to the TransferDetailCardview with the given text
     *
     * @param label the label on the left hand side of the row
     * @param value the value of the row
     * @return the created row
     */

    protected View addDetailRow(String label, String value)
    {
        View row = ViewFactory.createDetailRow(LayoutInflater.from(getContext()), label, value, null, this, false);
        row.setBackgroundColor(Colors.primary);

        // addView appends at the end, so rows appear in the order the helpers are called.
        addView(row);

        return row;
    }

    /**
     * Adds a row to the TransferDetailCardview with the given text
     *
     * @param label the label on the left hand side of the row
     * @param value the value of the row
     * @param extra additional text of the row, may be null
     * @return the created row
     */

    protected View addDetailRowWithExtra(String label, String value, String extra)
    {
        // extra may be null, as most callers in this class pass.
        View row = ViewFactory.createDetailRowWithExtra(LayoutInflater.from(getContext()), label, value, extra, this, false);
        row.setBackgroundColor(Colors.primary);

        addView(row);

        return row;
    }

    /**
     * Adds a row showing which occurrences a frequency edit applies to
     *
     * @param paymentflow the payment to show
     */
    public void setUpPayReviewFrequencyView(PaymentFlow paymentflow)
    {
        // Adds nothing unless this is an edit of a recurring payment whose frequency is shown;
        // then one row says whether the edit covers all occurrences or a single one.
        if(paymentflow.isRecurringEdit() && !paymentflow.isFrequencyHidden())
        {
            String frequencyEditOption;
            if(paymentflow.isAllOccurrencesSelected())
            {
                frequencyEditOption = getContext().getString(R.string.confirm_all_occurrences);
            }
            else
            {
                frequencyEditOption = getContext().getString(R.string.confirm_single_occurrence);
            }
            addDetailRow(getContext().getString(R.string.pay_confirm_edit_frequency_label), frequencyEditOption);
        }
    }

    /**
     * Sets up a view with pay transaction details
     *
     * @param paymentflow the payment to show
     */
    public void setUpPayView(PaymentFlow paymentflow)
    {
        // The from account, the payee and their names must be non-null here, since toUpperCase on
        // a null name would throw.
        String fromName = paymentflow.getFromAccount().getName();

        // The payee balance is formatted, put into the transfer_account_detail string, converted
        // by KeyboardUtils.toSpanned, and shown as plain text in the extra line of the To row;
        // toString drops any styling the Spanned carried.
        Spanned spannedBalance = KeyboardUtils.toSpanned(getContext().getString(R.string.transfer_account_detail,
                CurrencyFormatter.formatBalance(paymentflow.getPayee())));

        // The four fixed rows come first, in the order To, From, Amount, Date; the optional rows
        // follow in the order they are tested below.
        addDetailRowWithExtra(getContext().getString(R.string.to_),
                paymentflow.getPayee().getDisplayName().toUpperCase(),
                spannedBalance.toString());

        addDetailRowWithExtra(getContext().getString(R.string.from_), fromName.toUpperCase(), null);
        k date = paymentflow.getDate();
        addDetailRowWithExtra(getContext().getString(R.string.amount),CurrencyFormatter.formatAmount(paymentflow.getAmount()), null);
        addDetailRowWithExtra(getContext().getString(R.string.date_),
                DateFormats.payDateFormat().format(date),
                null);

        // Memo and note are skipped when null or empty, but a string of only spaces is not empty
        // and still gets a row.
        if (paymentflow.getMemo() != null && !paymentflow.getMemo().isEmpty())
        {
            addDetailRow(getContext().getString(R.string.memo_),
                         paymentflow.getMemo());
        }

        String notes = paymentflow.getNote();
        if (notes != null && !notes.isEmpty())
        {
            addDetailRow(getContext().getString(R.string.note_), notes);
        }

        // Each remaining schedule row appears only when its value is non-null, so with none of
        // them set the card ends after the Date row and any memo or note.
        if(paymentflow.getFrequency() != null)
        {
            addDetailRow(getContext().getString(R.string.frequency_),
                PayScheduleFormatter.formatFrequency(paymentflow.getFrequency(), getContext()));
        }

        if(paymentflow.getEndPayment() != null)
        {
            addDetailRow(getContext().getString(R.string.end_payment_label),
                    PayScheduleFormatter.formatEndPayment(paymentflow.getEndPayment(), getContext()));
        }

        if(paymentflow.getNumberOfPayments() != null)
        {
            addDetailRow(getContext().getString(R.string.number_of_payments_label),
                    paymentflow.getNumberOfPayments().toString());
        }

        if(paymentflow.getFinalPaymentDate() != null)
        {
            k finalPaymentdate = paymentflow.getFinalPaymentDate();
            addDetailRow(getContext().getString(R.string.final_payment_date_label),
                    DateFormats.payDateFormat().format(finalPaymentdate));
        }

        if(paymentflow.getFinalPaymentAmount() != null)
        {
            addDetailRow(getContext().getString(R.string.final_payment_amount_label),
                    CurrencyFormatter.formatAmount(paymentflow.getFinalPaymentAmount()));
        }


    }

    /**
     * Sets up a view with transaction details
     *
     * @param transfer the transaction to show
     */
    public void setUpTransferView(IraTransfer transfer)
    {
        String fromName = transfer.getFromAccount().getName();
        String toName = transfer.getToAccount().getName();
        String frequency = transfer.getFrequency();
        // The end date is fetched up front but shown only when it is non-null.
        k endDate = transfer.getEndDate();

        addDetailRowWithExtra(getContext().getString(R.string.from_), fromName.toUpperCase(), null);
        addDetailRowWithExtra(getContext().getString(R.string.to_), toName.toUpperCase(), null);
        addDetailRowWithExtra(getContext().getString(R.string.amount),
                        CurrencyFormatter.formatAmount(transfer.getAmount()), null);
        k date = transfer.getDate();
        addDetailRowWithExtra(getContext().getString(R.string.date_),
                DateFormats.transferDateFormat().format(date),
                null);
        // Frequency is hidden when it is null, when it equals MEMO in any case (for example
        // "memo"), or when the transfer has an IRA contribution or a linked transfer; a
        // contribution with a frequency set shows the contribution-year row instead.
        if (frequency != null && !frequency.equalsIgnoreCase("MEMO") &&
                transfer.getIraContribution() == null && transfer.getLinkedTransfer() == null)
        {
            addDetailRowWithExtra(getContext().getString(R.string.frequency_),
                    PayScheduleFormatter.formatFrequency(frequency, getContext()),
                    null);
        }
        if (endDate != null)
        {
            addDetailRowWithExtra(getContext().getString(R.string.end_date_),
                    DateFormats.transferDateFormat().format(endDate), null);
        }
        if (transfer.getIraContribution() != null)
        {
            addDetailRowWithExtra(getContext().getString(R.string.ira_contribution_year_lbl),
                    transfer.getIraContribution().getContributionYear(), null);
        }
    }

    /**
     * Sets up a generic view of key-value pair transaction details
     *
     * @param details list of key-value pair
     */
    public void setUpTransferView(List<DetailRow> details)
    {
        // details must not be null; an empty list adds nothing, and each entry's extra may be
        // null.
        for (DetailRow detailRow : details)
        {
            addDetailRowWithExtra(detailRow.label, detailRow.value, detailRow.extra);
        }
    }

    //endregion
    //region - members -----------------------------------------------------------------------------------------------

    public static class DetailRow
    {
        /**
         * Private, but readable by the enclosing class as Java allows for nested classes; there
         * are no getters, so only setUpTransferView reads them.
         */
        private final String label;
        private final String value;
        private final String extra;

        public DetailRow(String label, String value, String extra)
        {
            this.label = label;
            this.value = value;
            this.extra = extra;
        }
    }
    //endregion
}
