/*
 * Connects PncpayCardDesignLandingPageController to its inflated layout. The constructor finds the
 * category list, the image and two text views by ID and assigns them to the controller, then makes
 * the learn-more view call onClickLearnMore. unbind undoes both steps, once.
 */
package com.sytarix.mbl.pncpay.ui.carddesign;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;

public class PncpayCardDesignLandingPageController_ViewBinding implements Unbinder {
    private PncpayCardDesignLandingPageController target;

    private View learnMoreButton;

    /**
     * Each lookup throws at bind time if the ID is missing or the view has the wrong type, and the
     * message names the field or method involved.
     */
    public PncpayCardDesignLandingPageController_ViewBinding(PncpayCardDesignLandingPageController target, View source) {
        this.target = target;

        target.recyclerViewVertical = Utils.findRequiredViewAsType(source, R.id.card_design_recyclerview_vertical, "field 'recyclerViewVertical'", RecyclerView.class);
        target.cardArtImgView = Utils.findRequiredViewAsType(source, R.id.card_image, "field 'cardArtImgView'", ImageView.class);
        target.cardNameView = Utils.findRequiredViewAsType(source, R.id.card_name, "field 'cardNameView'", TextView.class);
        target.cardAnnualFeeView = Utils.findRequiredViewAsType(source, R.id.card_annual_fee, "field 'cardAnnualFeeView'", TextView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.card_design_learn_more, "method 'onClickLearnMore'");
        learnMoreButton = view;
        // The debouncing listener ignores a click that comes before an earlier debounced click has
        // finished being handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickLearnMore();
            }
        });
    }

    @Override
    public void unbind() {
        PncpayCardDesignLandingPageController target = this.target;
        // Target is nulled first, so a repeated unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerViewVertical = null;
        target.cardArtImgView = null;
        target.cardNameView = null;
        target.cardAnnualFeeView = null;

        // Clearing the listener releases the controller reference that the anonymous listener
        // holds through the view.
        learnMoreButton.setOnClickListener(null);
        learnMoreButton = null;
    }
}
