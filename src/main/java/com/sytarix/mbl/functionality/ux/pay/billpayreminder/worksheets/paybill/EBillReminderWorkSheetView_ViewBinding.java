/*
 * Fills EBillReminderWorkSheetView's two container fields and its dimension and string resource
 * fields from a source view. unbind clears only the two container references.
 */
package com.sytarix.mbl.functionality.ux.pay.billpayreminder.worksheets.paybill;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;

import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;

public class EBillReminderWorkSheetView_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind, which is also how a repeated unbind is detected.
     */
    public EBillReminderWorkSheetView target;

    @UiThread
    public EBillReminderWorkSheetView_ViewBinding(final EBillReminderWorkSheetView target) {
        // Uses the target view itself as the root for the view lookups.
        this(target, target);
    }

    @UiThread
    public EBillReminderWorkSheetView_ViewBinding(
            final EBillReminderWorkSheetView target, final View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view has a different type,
        // so the inflated layout must contain both containers.
        target.billPayWorkSheet =
                Utils.findRequiredViewAsType(
                        source, R.id.bill_pay_work_sheet, "field 'billPayWorkSheet'", LinearLayout.class);
        target.worksheetDetailContainer =
                Utils.findRequiredViewAsType(
                        source,
                        R.id.bill_pay_worksheet_details_container,
                        "field 'worksheetDetailContainer'",
                        LinearLayout.class);

        // Resources come from the source's context; getDimensionPixelSize turns each dimension
        // into a whole pixel count.
        Resources res = source.getContext().getResources();
        target.dimen16 = res.getDimensionPixelSize(R.dimen.padding_margin_16);
        target.dimen36 = res.getDimensionPixelSize(R.dimen.padding_margin_36);
        target.billDueString = res.getString(R.string.ebill_due);
        target.billPastDueString = res.getString(R.string.ebill_past_due);
        target.eBillAmountDue = res.getString(R.string.ebill_amount_due_option);
        target.eBillMinimumDue = res.getString(R.string.ebill_minimum_due_option);
        target.eBillAccountBalance = res.getString(R.string.ebill_account_balance_option);
        target.eBillOtherString = res.getString(R.string.ebill_other_option);
        target.reviewText = res.getString(R.string.pay_details_review);
    }

    @Override
    @CallSuper
    public void unbind() {
        final EBillReminderWorkSheetView target = this.target;
        // A second unbind throws instead of quietly clearing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Only the view references are cleared; the string and dimension fields keep their values.
        target.billPayWorkSheet = null;
        target.worksheetDetailContainer = null;
    }
}
