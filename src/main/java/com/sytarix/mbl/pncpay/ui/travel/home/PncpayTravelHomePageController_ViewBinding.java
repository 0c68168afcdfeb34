/*
 * Connects the travel home layout's views to PncpayTravelHomePageController's bound fields and
 * sends taps on the add button to onAddNewTravel through a debouncing listener, following
 * ButterKnife's Unbinder contract; unbind clears everything once and throws if called again.
 */
package com.sytarix.mbl.pncpay.ui.travel.home;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;

public class PncpayTravelHomePageController_ViewBinding implements Unbinder {
    private PncpayTravelHomePageController target;
    /**
     * Kept so unbind can remove the listener after the controller's addButton field is nulled.
     */
    private View addButtonView;

    /**
     * Every id must be present in source or the lookup throws. The first five views only fill
     * fields, while the add button is fetched untyped, cast for its field and given the listener.
     */
    public PncpayTravelHomePageController_ViewBinding(final PncpayTravelHomePageController target, View source) {
        this.target = target;
        target.errorView = Utils.findRequiredViewAsType(source, R.id.pncpay_travel_error_view, "field 'errorView'", TextView.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.pncpay_travel_empty_view, "field 'emptyView'", ViewGroup.class);
        target.itineraryCardView = Utils.findRequiredViewAsType(source, R.id.pncpay_travel_home_card_view, "field 'itineraryCardView'", CardView.class);
        target.itineraryRecyclerView = Utils.findRequiredViewAsType(source, R.id.pncpay_travel_home_recycler_view, "field 'itineraryRecyclerView'", RecyclerView.class);
        target.tipsAndFaqs = Utils.findRequiredViewAsType(source, R.id.pncpay_travel_faq, "field 'tipsAndFaqs'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.pncpay_travel_home_add_new_travel, "field 'addButton' and method 'onAddNewTravel'");
        target.addButton = Utils.castView(view, R.id.pncpay_travel_home_add_new_travel, "field 'addButton'", Button.class);
        this.addButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAddNewTravel();
            }
        });
    }

    /**
     * Clears the controller's six view fields, then detaches the add button listener, which holds
     * the controller, through the stored view; a second call finds target null and throws.
     */
    @Override
    public void unbind() {
        PncpayTravelHomePageController target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.errorView = null;
        target.emptyView = null;
        target.itineraryCardView = null;
        target.itineraryRecyclerView = null;
        target.tipsAndFaqs = null;
        target.addButton = null;
        this.addButtonView.setOnClickListener(null);
        this.addButtonView = null;
    }
}
