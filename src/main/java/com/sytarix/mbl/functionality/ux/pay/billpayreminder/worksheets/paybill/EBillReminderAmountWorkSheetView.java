/*
 * Variant of the worksheet that swaps the amount drop-down for a free-entry AmountEntryView and
 * keeps everything else from EBillReminderWorkSheetView. The field is seeded from the presenter's
 * stored amount, falling back to the reminder's amount due. Each edit is pushed back through
 * updateAmount before the review state is recomputed. Its accordion group leaves the amount out,
 * since this variant never creates amountSelector.
 */
package com.sytarix.mbl.functionality.ux.pay.billpayreminder.worksheets.paybill;

import SelvoFen.accessibility.ViewUtil;
import androidx.annotation.Nullable;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.accordion.AccordionGroup;
import com.sytarix.mbl.framework.ux.components.AmountEntryView;

import java.util.Objects;

import java.math.BigDecimal;

public class EBillReminderAmountWorkSheetView extends EBillReminderWorkSheetView
        implements EBillReminderWorkSheetContract.View {

    /**
     * Created by addAmountSelector during buildWorksheet, so populateAmountOptions and
     * getSelectedAmount must not run before the worksheet is built.
     */
    public AmountEntryView amountEntryView;

    public EBillReminderAmountWorkSheetView(Context context) {
        super(context);
    }

    public EBillReminderAmountWorkSheetView(final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
    }

    public EBillReminderAmountWorkSheetView(final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setupAccordionGroup() {
        AccordionGroup accordionGroup = new AccordionGroup();
        // Only three selectors take part here because amountSelector stays null in this variant.
        accordionGroup.setItems(toAccountSelector, fromAccountSelector, dueDateSelector);
    }

    @Override
    public void addAmountSelector(LinearLayout worksheet) {
        amountEntryView = new AmountEntryView(getContext());
        amountEntryView.getEditText().setHint(R.string.required);
        amountEntryView.setLabel(R.string.amount);
        ViewUtil.setTextSizeFromDimen(amountEntryView.getEditText(), R.dimen.text_size_17);
        // Every data change goes through onAmountChanged, so the presenter and the review button
        // follow each edit.
        amountEntryView.setDataChangedListener(this::onAmountChanged);
        worksheet.addView(amountEntryView);
    }

    @Override
    public void populateAmountOptions() {
        BigDecimal amount = presenter.getAmount();
        // A missing or zero stored amount falls back to the reminder's amount due; e.g. stored 0
        // with amountDue 80.00 gives 80.00, which is then written back to the presenter.
        if (amount == null || amount.compareTo(BigDecimal.ZERO) == 0) {
            amount = presenter.getBillPayReminder().amountDue();
        }
        presenter.updateAmount(amount);

        if (amount != null) {
            amountEntryView.setValue(amount);
        } else {
            amountEntryView.clearAmount();
        }

        // The error is hidden only when there is no amount or it is at least 1; e.g. 0.50 leaves a
        // less-than-one error showing, while 1.00 hides it.
        if (inlineErrorView != null && (Objects.isNull(amount) || BigDecimal.ONE.compareTo(amount) <= 0)) {
            inlineErrorView.hideError();
        }
        updateReviewButtonState();
    }

    @Override
    public void addReviewButton(LinearLayout worksheet) {
        super.addReviewButton(worksheet);
    }

    @Override
    public BigDecimal getSelectedAmount() {
        // Reads the typed value from the entry view rather than a drop-down item, so
        // onReviewClicked submits what the user typed.
        return amountEntryView.getAmount();
    }

    public final void onAmountChanged() {
        BigDecimal amount = amountEntryView.getAmount();
        // A zero entry clears the field, but zero is still sent to the presenter, so
        // updateReviewButtonState leaves Review disabled.
        if (BigDecimal.ZERO.compareTo(amount) == 0) {
            amountEntryView.resetAmount();
        }
        presenter.updateAmount(amount);
        inlineErrorView.hideError();
        updateReviewButtonState();
    }
}
