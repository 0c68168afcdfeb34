/*
 * Connects PncpayCardDesignDisplayAllController to its inflated layout. The constructor finds the
 * four bound views by ID in source and assigns them to the controller, then wires the learn-more
 * view's clicks to onClickLearnMore. unbind reverses both steps and may run only once per binding.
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

public class PncpayCardDesignDisplayAllController_ViewBinding implements Unbinder {
    private PncpayCardDesignDisplayAllController target;

    private View learnMoreButton;

    /**
     * Each required lookup throws if the ID is missing or the view has another type, so a layout
     * without one of these IDs fails at bind time rather than on first use.
     */
    public PncpayCardDesignDisplayAllController_ViewBinding(PncpayCardDesignDisplayAllController target, View source) {
        this.target = target;

        target.cardArtImgView = Utils.findRequiredViewAsType(source, R.id.card_design_display_all_current_card_image, "field 'cardArtImgView'", ImageView.class);
        target.cardNameView = Utils.findRequiredViewAsType(source, R.id.card_design_display_all_current_card_name, "field 'cardNameView'", TextView.class);
        target.cardAnnualFeeView = Utils.findRequiredViewAsType(source, R.id.card_design_display_all_current_card_annual_fee, "field 'cardAnnualFeeView'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.card_design_display_all_current_card_learn_more, "method 'onClickLearnMore'");
        learnMoreButton = view;
        // The debouncing listener suppresses a click that arrives before an earlier debounced
        // click has finished being handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickLearnMore();
            }
        });
    }

    @Override
    public void unbind() {
        PncpayCardDesignDisplayAllController target = this.target;
        // Target is nulled by the first unbind, so a second call throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cardArtImgView = null;
        target.cardNameView = null;
        target.cardAnnualFeeView = null;
        target.mRecyclerView = null;

        // Detaching the listener drops the reference to the controller that the anonymous listener
        // holds through the view.
        learnMoreButton.setOnClickListener(null);
        learnMoreButton = null;
    }
}
