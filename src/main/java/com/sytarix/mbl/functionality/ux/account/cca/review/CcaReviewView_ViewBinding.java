/*
 * Binds the seven CcaReviewView view fields to views found under source by id, and releases them
 * in unbind. The constructor has to run before the review view touches those fields. unbind clears
 * the same seven fields once and throws if called again.
 */
package com.sytarix.mbl.functionality.ux.account.cca.review;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.HorizontalButtonBar;
import com.sytarix.mbl.framework.util.transfer.TransferDetailCardView;

public class CcaReviewView_ViewBinding implements Unbinder {
    private CcaReviewView target;

    /**
     * No listeners are attached here; the review view sets its own in its constructor and in
     * showTransferDetails.
     */
    public CcaReviewView_ViewBinding(CcaReviewView target, View source) {
        this.target = target;

        target.horizontalButtonBar = Utils.findRequiredViewAsType(source, R.id.review_horizontal_button_bar, "field 'horizontalButtonBar'", HorizontalButtonBar.class);
        // transferDisclaimerView and indicatorIcon are plain View fields, so they are found
        // without a type check.
        target.transferDisclaimerView = Utils.findRequiredView(source, R.id.transfer_disclaimer_view, "field 'transferDisclaimerView'");
        target.reviewInstructionTextView = Utils.findRequiredViewAsType(source, R.id.instructional_text, "field 'reviewInstructionTextView'", TextView.class);
        target.disclaimerTextView = Utils.findRequiredViewAsType(source, R.id.disclaimer_text, "field 'disclaimerTextView'", TextView.class);
        target.indicatorIcon = Utils.findRequiredView(source, R.id.indicator_alert_button, "field 'indicatorIcon'");
        target.footerInfoTextView = Utils.findRequiredViewAsType(source, R.id.paper_bill_timeline_text, "field 'footerInfoTextView'", TextView.class);
        target.detailCardView = Utils.findRequiredViewAsType(source, R.id.review_contents, "field 'detailCardView'", TransferDetailCardView.class);
    }

    @Override
    public void unbind() {
        CcaReviewView target = this.target;
        // A null target means unbind already ran, so a repeat call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.horizontalButtonBar = null;
        target.transferDisclaimerView = null;
        target.reviewInstructionTextView = null;
        target.disclaimerTextView = null;
        target.indicatorIcon = null;
        target.footerInfoTextView = null;
        target.detailCardView = null;
    }
}
