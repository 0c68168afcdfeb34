/*
 * Connects PncpayCardDesignReviewView to its layout for ButterKnife. It looks up each annotated
 * field by view id and wires the submit and cancel buttons to the view's onSubmit and onCancel.
 * unbind reverses all of this once and refuses to run a second time.
 */
package com.sytarix.mbl.pncpay.ui.carddesign;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;

public class PncpayCardDesignReviewView_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, and its null value is the signal that unbinding has already happened.
     */
    private PncpayCardDesignReviewView target;

    /**
     * The button views are kept so unbind can remove their click listeners.
     */
    private View submitView;
    private View cancelView;

    public PncpayCardDesignReviewView_ViewBinding(PncpayCardDesignReviewView target) {
        this(target, target);
    }

    public PncpayCardDesignReviewView_ViewBinding(final PncpayCardDesignReviewView target, View source) {
        this.target = target;

        View view;
        // Each lookup throws IllegalStateException naming the field if the id is missing or has
        // the wrong type, so a layout mismatch fails at bind time rather than on later use.
        target.oldCardArtImgView = Utils.findRequiredViewAsType(source, R.id.card_design_review_old_card_image, "field 'oldCardArtImgView'", ImageView.class);
        target.newCardArtImgView = Utils.findRequiredViewAsType(source, R.id.card_design_review_new_card_image, "field 'newCardArtImgView'", ImageView.class);
        target.selectedCardArtName = Utils.findRequiredViewAsType(source, R.id.card_design_review_selected_art, "field 'selectedCardArtName'", TextView.class);
        target.annualFeeView = Utils.findRequiredViewAsType(source, R.id.card_design_review_annual_fee, "field 'annualFeeView'", TextView.class);
        target.feeNoteView = Utils.findRequiredViewAsType(source, R.id.card_design_review_annual_fee_note, "field 'feeNoteView'", TextView.class);
        target.employeeNoteView = Utils.findRequiredViewAsType(source, R.id.card_design_review_employee_note, "field 'employeeNoteView'", TextView.class);
        target.addressView = Utils.findRequiredViewAsType(source, R.id.card_design_review_address, "field 'addressView'", TextView.class);
        target.addressNoteView = Utils.findRequiredViewAsType(source, R.id.card_design_review_address_text, "field 'addressNoteView'", TextView.class);
        target.annualFeeContainer = Utils.findRequiredViewAsType(source, R.id.card_design_annual_fee_container, "field 'annualFeeContainer'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.pncpay_horizontal_button_bar_positive, "method 'onSubmit'");
        submitView = view;
        // The debouncing listener swallows rapid repeat taps, so a double tap does not submit
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View v) {
                target.onSubmit();
            }
        });
        view = Utils.findRequiredView(source, R.id.pncpay_horizontal_button_bar_negative, "method 'onCancel'");
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View v) {
                target.onCancel();
            }
        });
    }

    @Override
    public void unbind() {
        PncpayCardDesignReviewView target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.oldCardArtImgView = null;
        target.newCardArtImgView = null;
        target.selectedCardArtName = null;
        target.annualFeeView = null;
        target.feeNoteView = null;
        target.employeeNoteView = null;
        target.addressView = null;
        target.addressNoteView = null;
        target.annualFeeContainer = null;

        // Removing the listeners drops their references to the target view, which lets it be
        // released.
        submitView.setOnClickListener(null);
        submitView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
