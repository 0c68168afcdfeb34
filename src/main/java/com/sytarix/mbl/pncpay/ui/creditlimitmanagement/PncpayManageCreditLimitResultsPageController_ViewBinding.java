/*
 * Binds the views of the credit limit results page. It looks up each required view in the inflated
 * tree, stores it in the controller's package-visible fields, and attaches the return button's
 * click to returnToCards. unbind undoes this by clearing those fields and the listener. After the
 * first unbind, target is null, so a second call throws.
 */
package com.sytarix.mbl.pncpay.ui.creditlimitmanagement;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;

/**
 * The type Pncpay manage credit limit results page controller view binding.
 */
public class PncpayManageCreditLimitResultsPageController_ViewBinding implements Unbinder {

    private PncpayManageCreditLimitResultsPageController target;

    /**
     * Kept only so that unbind can detach the click listener from the return button.
     */
    private View returnToCardsView;

    /**
     * Instantiates a new Pncpay manage credit limit results page controller view binding.
     *
     * @param target  the target
     * @param source  the source
     */
    public PncpayManageCreditLimitResultsPageController_ViewBinding(final PncpayManageCreditLimitResultsPageController target, final View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails when the id is missing from the layout or the view is of
        // another type. The quoted text names the field in that error.
        target.mResultMsg1 = Utils.findRequiredViewAsType(source, R.id.pncpay_manage_credit_limit_msg1, "field 'mResultMsg1'", TextView.class);
        target.mCardImg = Utils.findRequiredViewAsType(source, R.id.pncpay_manage_credit_limit_result_img, "field 'mCardImg'", ImageView.class);
        target.mCardInfoTileView = Utils.findRequiredViewAsType(source, R.id.pncpay_credit_limit_card_info_tile, "field 'mCardInfoTileView'", ViewGroup.class);
        target.mCard = Utils.findRequiredViewAsType(source, R.id.pncpay_card_name_number, "field 'mCard'", TextView.class);
        target.mLimit = Utils.findRequiredViewAsType(source, R.id.pncpay_limit_val, "field 'mLimit'", TextView.class);
        // The return button is looked up with findRequiredView and never cast, because the
        // controller holds no field for it, only the click method.
        view = Utils.findRequiredView(source, R.id.pncpay_return_to_cards_btn, "method 'returnToCards'");
        returnToCardsView = view;
        // DebouncingOnClickListener ignores a click that arrives straight after another, so a
        // double tap runs returnToCards once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    final View p0
            ) {
                target.returnToCards();
            }
        });
    }

    @Override
    public void unbind() {
        PncpayManageCreditLimitResultsPageController target = this.target;
        // The controller is read into a local before this.target is cleared, so its fields can
        // still be nulled below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mResultMsg1 = null;
        target.mCardImg = null;
        target.mCardInfoTileView = null;
        target.mCard = null;
        target.mLimit = null;

        // The listener is removed so the button no longer refers to the controller through the
        // anonymous class.
        returnToCardsView.setOnClickListener(null);
        returnToCardsView = null;
    }
}
