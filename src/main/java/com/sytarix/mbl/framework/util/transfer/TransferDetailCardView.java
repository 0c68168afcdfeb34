/*
 * Builds a vertical card of label and value rows that sums up a transfer or a bill payment for
 * review. Each row is made by ViewFactory and added to the end of this layout through addRow or
 * addAccessibleRow, and both paint it with the themed text-view background color. The setUp
 * methods read a model, choose rows from which fields are present, and add them in a fixed order.
 * They only append, so calling one twice on the same card repeats its rows, and rows from several
 * setUp calls appear in call order.
 */
package com.sytarix.mbl.framework.util.transfer;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.annotation.Nullable;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import SelvoFen.accessibility.ThemeColors;
import SelvoFen.billpay10.FrequencyLabels;
import SelvoFen.Helpers.DateUtils2;
import SelvoFen.Helpers.TextFormatter;
import SelvoFen.theme2.ThemeUtilsKt;
import SelvoFen.transfers.ui.TransferFormHelper;
import SelvoFen.widgets.ViewFactory;

import android.annotation.TargetApi;
import android.content.Context;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.transfer.Frequency;
import com.sytarix.mbl.android.module.models.transfer.TransferDestination;
import com.sytarix.mbl.functionality.model.BaseTransferModel;
import com.sytarix.mbl.functionality.model.ModelViewUtil;
import com.sytarix.mbl.functionality.model.pay.PayFlowModel;
import com.sytarix.mbl.functionality.model.transfer.TransferFlowModel;

import java.time.OffsetDateTime;

import java.util.List;

public class TransferDetailCardView extends LinearLayout {

    public TransferDetailCardView( Context context ) {
        super( context );
    }

    public TransferDetailCardView( Context context, @Nullable AttributeSet attrs ) {
        super( context, attrs );
    }

    public TransferDetailCardView( Context context, @Nullable AttributeSet attrs, int defStyleAttr ) {
        super( context, attrs, defStyleAttr );
    }

    @TargetApi( 21 )
    public TransferDetailCardView( Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes ) {
        super( context, attrs, defStyleAttr, defStyleRes );
    }

    /**
     * Builds one row from a label, a value and an optional third text, with this card passed to
     * the factory as parent. The row is then appended by addView below, after any earlier rows.
     * The added view is returned so the caller can adjust it further.
     */
    public View addRow( String label, String value, String additionalValue ) {
        LayoutInflater li = LayoutInflater.from( getContext() );
        View view = ViewFactory.createAccountListItemWithAmount( li, label, value, additionalValue, this, false );
        // The color is read from the theme attribute, with ThemeColors.defaultColor passed as the
        // fallback value.
        view.setBackgroundColor( ThemeUtilsKt.getColorAttr( getContext(), R.attr.pncTextViewBackgroundColor, ThemeColors.defaultColor ) );
        addView( view );
        return view;
    }

    /**
     * Builds a row with a different factory item and no third text, then sets an accessibility
     * delegate. The node gets a click action added to its actions, while setClickable(false)
     * reports it as not clickable. The memo, note and recurring-payment rows below use this form.
     */
    public View addAccessibleRow( String label, String value ) {
        LayoutInflater li = LayoutInflater.from( getContext() );
        View view = ViewFactory.createSidebarBillPayReviewItem( li, label, value, null, this, false );
        ViewCompat.setAccessibilityDelegate( view, new AccessibilityDelegateCompat() {
            @Override
            public void onInitializeAccessibilityNodeInfo( View host, AccessibilityNodeInfoCompat info ) {
                super.onInitializeAccessibilityNodeInfo( host, info );
                info.addAction( AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK );
                info.setClickable( false );
            }
        } );
        view.setBackgroundColor( ThemeUtilsKt.getColorAttr( getContext(), R.attr.pncTextViewBackgroundColor, ThemeColors.defaultColor ) );
        addView( view );
        return view;
    }

    /**
     * Holds the label, value and extra text for one row in final fields. None of them is checked,
     * so nulls are passed straight on to addRow.
     */
    public static class DetailRow {
        public final String label;
        public final String value;
        public final String extra;

        public DetailRow( String label, String value, String extra ) {
            this.label = label;
            this.value = value;
            this.extra = extra;
        }

        /**
         * These static accessors only return the public fields, and setUpTransferView(List) reads
         * rows through them.
         */
        public static String getLabel( DetailRow row ) {
            return row.label;
        }

        public static String getExtra( DetailRow row ) {
            return row.extra;
        }

        public static String getValue( DetailRow row ) {
            return row.value;
        }
    }

    /**
     * Adds one row per entry in list order. An empty list adds nothing, and a null list throws
     * NullPointerException.
     */
    public void setUpTransferView( List<DetailRow> details ) {
        for ( DetailRow detail : details ) {
            addRow( DetailRow.getLabel( detail ), DetailRow.getValue( detail ), DetailRow.getExtra( detail ) );
        }
    }

    /**
     * Build a Transfer view.
     *
     * @param model The initial transfer model
     */
    public void setUpTransferView( BaseTransferModel model ) {
        // The model must be a TransferFlowModel, because the cast on the next line throws
        // ClassCastException for any other BaseTransferModel, even when a destination is set. The
        // From text comes from getDestination() when it is set, otherwise from the internal
        // transfer's from-account display name, and otherwise it stays empty.
        TransferDestination fromAccount = model.getDestination();
        TransferFlowModel transferFlowModel = (TransferFlowModel) model;
        String fromAccountString = "";
        String toAccountString = "";

        if ( fromAccount != null ) {
            fromAccountString = fromAccount.transfersDisplayName();
        } else if ( transferFlowModel.getInternalTransfer() != null &&
                transferFlowModel.getInternalTransfer().getFromAccount() != null &&
                transferFlowModel.getInternalTransfer().getFromAccount().displayName() != null ) {
            fromAccountString = transferFlowModel.getInternalTransfer().getFromAccount().displayName();
        }

        // The To side uses the same fallback: getToAccount() first, then the internal transfer's
        // to account, then an empty string. So the To row is added even when no name is found.
        TransferDestination toAccount = model.getToAccount();
        if ( toAccount != null ) {
            toAccountString = toAccount.transfersDisplayName();
        } else if ( transferFlowModel.getInternalTransfer() != null &&
                transferFlowModel.getInternalTransfer().getToAccount() != null &&
                transferFlowModel.getInternalTransfer().getToAccount().displayName() != null ) {
            toAccountString = transferFlowModel.getInternalTransfer().getToAccount().displayName();
        }

        Frequency frequency = model.getFrequency();
        OffsetDateTime endDate = model.getEndDate();
        OffsetDateTime selectedDate = model.getSelectedDate();
        String memo = model.getMemo();

        // From, To and Amount are always added, in that order. Each later row depends on whether
        // its field is set.
        addRow( getContext().getString( R.string.from_ ), fromAccountString, null );
        addRow( getContext().getString( R.string.to_ ), toAccountString, null );
        addRow( getContext().getString( R.string.amount ), ModelViewUtil.formatBalanceCurrency( model.getAmount() ), null );

        if ( selectedDate != null ) {
            addRow( getContext().getString( R.string.date_ ), DateUtils2.getLongMonthDayYearFormatter().format( selectedDate ), null );
        }

        // TextUtils.isEmpty treats null and an empty string alike, so a missing memo adds no row.
        if ( !TextUtils.isEmpty( memo ) ) {
            addAccessibleRow( getContext().getString( R.string.memo_ ), memo );
        }

        // Frequency is shown only for a non-null frequency other than MEMO, and only when there is
        // neither an IRA contribution nor a contribution year. For example, a monthly transfer
        // toward an IRA contribution year gets no Frequency row.
        if ( frequency != null && frequency != Frequency.MEMO && model.getIraContribution() == null && model.getTransferredTowardsIraContributionYear() == null ) {
            Frequency mainFrequency = TransferFormHelper.orDefaultFrequency( model.getFrequency() );

            addRow( getContext().getString( R.string.frequency_ ), FrequencyLabels.getFrequencyLabel( mainFrequency, getContext() ), null );
        }

        if ( endDate != null ) {
            addRow( getContext().getString( R.string.end_date_ ), DateUtils2.getLongMonthDayYearFormatter().format( endDate ), null );
        }

        // When an IRA contribution is set, the frequency row above is skipped, so this
        // contribution-year row is the one that appears near the bottom.
        if ( model.getIraContribution() != null ) {
            addRow( getContext().getString( R.string.ira_contribution_year_lbl ), model.getIraContribution().getDisplayLabel(), null );
        }
    }

    /**
     * Build pay review frequency view.
     *
     * @param model The initial transfer model
     */
    public void setUpPayReviewFrequencyView( PayFlowModel model ) {
        // Adds one occurrence-scope row only when an existing recurring payment is being edited.
        // New payment flows and one-time payments add nothing.
        if ( model.isRecurringPayment() && !model.isNewPaymentFlow() ) {
            String occurenceLabel;
            if ( model.isEditAllOccurrences() ) {
                occurenceLabel = getContext().getString( R.string.confirm_all_occurrences );
            } else {
                occurenceLabel = getContext().getString( R.string.confirm_single_occurrence );
            }
            addAccessibleRow( getContext().getString( R.string.pay_confirm_edit_frequency_label ), occurenceLabel );
        }
    }

    /**
     * Build a pay view.
     *
     * @param model The initial transfer model
     */
    public void setUpPayView( PayFlowModel model ) {
        // getDestination() and getToPayee() are dereferenced with no check, so both must be
        // non-null when this runs.
        String fromAccount = model.getDestination().transfersDisplayName();
        String payeeAccount = ModelViewUtil.getPayeeMaskedLabel( model.getToPayee() );
        // The payee's masked account label is put into an HTML string resource and parsed, then
        // turned back into plain text with toString. Any styling is lost, and only the text
        // becomes the To row's third value.
        Spanned str1 = TextFormatter.fromHtml(
                getContext().getString( R.string.transfer_account_detail,
                        payeeAccount ) );

        addRow( getContext().getString( R.string.to_ ), TextFormatter.toTitleCase( model.getToPayee().payeeName() ), str1.toString() );

        addRow( getContext().getString( R.string.from_ ), fromAccount, null );

        OffsetDateTime selectedDate = model.getSelectedDate();

        addRow( getContext().getString( R.string.amount ), ModelViewUtil.formatBalanceCurrency( model.getAmount() ), null );

        addRow( getContext().getString( R.string.date_ ), DateUtils2.getLongMonthDayYearFormatter().format( selectedDate ), null );

        // The memo row depends on hasPayeeAndMemo, not on the memo text. The note row below needs
        // a note that is non-null and not empty.
        if ( model.hasPayeeAndMemo() ) {
            String memo = model.getMemo();
            addAccessibleRow( getContext().getString( R.string.memo_ ), memo );
        }

        String note = model.getNote();
        if ( note != null && !note.isEmpty() ) {
            addAccessibleRow( getContext().getString( R.string.note_ ), note );
        }

        // Unlike setUpTransferView, any non-null frequency is shown here as an accessible row.
        // There is no MEMO or IRA exclusion and no orDefaultFrequency step.
        if ( model.getFrequency() != null ) {
            Frequency mainFrequency = model.getFrequency();

            addAccessibleRow( getContext().getString( R.string.frequency_ ), FrequencyLabels.getFrequencyLabel( mainFrequency, getContext() ) );
        }

        // Each recurring-payment row from here on appears only when its field is set. They follow
        // in the order end condition, number of payments, final date, final amount.
        if ( model.getRecurringBillPayEndType() != null ) {
            addAccessibleRow( getContext().getString( R.string.end_payment_label ),
                    FrequencyLabels.getEndConditionLabel( model.getRecurringBillPayEndType(), getContext() ) );
        }

        if ( model.getNumberOfBillPayments() != null ) {
            addAccessibleRow( getContext().getString( R.string.number_of_payments_label ),
                    model.getNumberOfBillPayments().toString() );
        }

        if ( model.getEndDate() != null ) {
            OffsetDateTime finalPaymentDate = model.getEndDate();

            addAccessibleRow( getContext().getString( R.string.final_payment_date_label ),
                    DateUtils2.getLongMonthDayYearFormatter().format( finalPaymentDate ) );

        }

        if ( model.getFinalBillPaymentAmount() != null ) {
            addAccessibleRow( getContext().getString( R.string.final_payment_amount_label ),
                    ModelViewUtil.formatBalanceCurrency( model.getFinalBillPaymentAmount() ) );

        }
    }
}
