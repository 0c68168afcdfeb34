package com.sytarix.mbl.functionality.ux.pay.billpayreminder.worksheets.fileebills;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.EllipsizeAccountTextView;
import com.sytarix.mbl.framework.ux.components.EllipsizeTextView;

/**
 * Fills FileEBillWorkSheetView's fields: it looks up each required child view by id with its
 * expected type, then loads the text resources used for the due-date lines and the payment-method
 * choices. The lookups must happen after the worksheet layout has been inflated into the source
 * view. unbind clears only the view fields and leaves the strings in place.
 */
public class FileEBillWorkSheetView_ViewBinding implements Unbinder {
    /**
     * Holds the bound view until unbind; null means the bindings have already been cleared.
     */
    private FileEBillWorkSheetView target;

    public FileEBillWorkSheetView_ViewBinding(FileEBillWorkSheetView target) {
        // Uses the view itself as the lookup root, so its layout must already be inflated, as
        // initViews does before calling ButterKnife.bind.
        this(target, target);
    }

    public FileEBillWorkSheetView_ViewBinding(FileEBillWorkSheetView target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is missing or the view has the wrong type, and
        // it names the field in the message; the worksheet therefore fails at construction, not
        // later.
        target.fileEBillWorksheetContainer = Utils.findRequiredViewAsType(source, R.id.file_ebill_worksheet_container, "field 'fileEBillWorksheetContainer'", ViewGroup.class);
        target.fileEBillDetailsContainer = Utils.findRequiredViewAsType(source, R.id.file_ebill_details_container, "field 'fileEBillDetailsContainer'", LinearLayout.class);
        target.fileEBillDetailsText1 = Utils.findRequiredViewAsType(source, R.id.file_ebill_details_text1, "field 'fileEBillDetailsText1'", EllipsizeAccountTextView.class);
        target.fileEBillDetailsText2 = Utils.findRequiredViewAsType(source, R.id.file_ebill_details_text2, "field 'fileEBillDetailsText2'", EllipsizeAccountTextView.class);
        target.fileEBillDetailsAmountText = Utils.findRequiredViewAsType(source, R.id.file_ebill_details_amount_text, "field 'fileEBillDetailsAmountText'", TextView.class);
        target.fileEBillDetailsDueDate = Utils.findRequiredViewAsType(source, R.id.file_ebill_details_due_date, "field 'fileEBillDetailsDueDate'", EllipsizeTextView.class);
        target.fileEBillCustomViewsContainer = Utils.findRequiredViewAsType(source, R.id.file_ebill_customviews_container, "field 'fileEBillCustomViewsContainer'", LinearLayout.class);
        target.submitButton = Utils.findRequiredViewAsType(source, R.id.file_ebill_submit_btn, "field 'submitButton'", Button.class);


        // The strings come from the source view's context, so they follow that context's locale
        // and configuration.
        Resources res = source.getContext().getResources();
        target.eBillDueString = res.getString(R.string.ebill_due);
        target.eBillPastDueString = res.getString(R.string.ebill_past_due);
        target.eBillPaymentMethod = res.getString(R.string.payment_method_);
        target.eBillNote = res.getString(R.string.note);
        target.cash = res.getString(R.string.cash);
        target.check = res.getString(R.string.check);
        target.payeesWebsite = res.getString(R.string.payees_website);
        target.notPaid = res.getString(R.string.not_paid);
        target.other = res.getString(R.string.other);
        target.payeesBank = res.getString(R.string.payees_bank);
    }

    @Override
    public void unbind() {
        FileEBillWorkSheetView target = this.target;
        // A second unbind call throws instead of quietly doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The reference is dropped before the fields are cleared, which marks this binding as
        // used.
        this.target = null;

        target.fileEBillWorksheetContainer = null;
        target.fileEBillDetailsContainer = null;
        target.fileEBillDetailsText1 = null;
        target.fileEBillDetailsText2 = null;
        target.fileEBillDetailsAmountText = null;
        target.fileEBillDetailsDueDate = null;
        target.fileEBillCustomViewsContainer = null;
        target.submitButton = null;
    }
}
