/*
 * Connects the views of an ATM tab row to the fields of its LocatorTabViewHolder and wires the
 * view-more link to the holder's onClickViewMoreServices, using ButterKnife's helpers. The
 * constructor performs every lookup at once. unbind reverses them by clearing the holder's fields
 * and the click listener, and it may be called only once.
 */
package com.sytarix.mbl.functionality.ux.locator.locationdetails;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.expandable.linearlayout.ExpandableLinearLayout;

public class LocatorATMTabAdapter$LocatorTabViewHolder_ViewBinding implements Unbinder {
    /**
     * Holds the bound holder until unbind. Null means the bindings are already cleared.
     */
    public LocatorATMTabAdapter.LocatorTabViewHolder target;

    /**
     * Kept so unbind can remove the click listener from the same view it was set on.
     */
    public View viewMoreView;

    @UiThread
    public LocatorATMTabAdapter$LocatorTabViewHolder_ViewBinding(final LocatorATMTabAdapter.LocatorTabViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from source or the view has a different type,
        // and the message names the quoted field.
        target.atmHoursHeader = Utils.findRequiredViewAsType(source, R.id.locator_atm_detail_hours_header, "field 'atmHoursHeader'", AppCompatTextView.class);
        target.atmServicesHeader = Utils.findRequiredViewAsType(source, R.id.locator_atm_detail_services_header, "field 'atmServicesHeader'", AppCompatTextView.class);
        target.atmOpenMessage = Utils.findRequiredViewAsType(source, R.id.locator_atm_detail_currently_open, "field 'atmOpenMessage'", AppCompatTextView.class);
        target.atmOpenTime = Utils.findRequiredViewAsType(source, R.id.locator_atm_detail_open_time, "field 'atmOpenTime'", AppCompatTextView.class);
        target.atmHours = Utils.findRequiredViewAsType(source, R.id.locator_atm_details_hours, "field 'atmHours'", ConstraintLayout.class);
        target.atmNoHours = Utils.findRequiredViewAsType(source, R.id.locator_atm_details_no_hours, "field 'atmNoHours'", ConstraintLayout.class);
        target.atmService = Utils.findRequiredViewAsType(source, R.id.locator_detail_services, "field 'atmService'", ExpandableLinearLayout.class);
        // The view is fetched once and used for both the field and the click listener, so the
        // description names both.
        View view = Utils.findRequiredView(source, R.id.locator_detail_services_view_more, "field 'atmServiceViewMore' and method 'onClickViewMoreServices'");
        target.atmServiceViewMore = Utils.castView(view, R.id.locator_detail_services_view_more, "field 'atmServiceViewMore'", AppCompatTextView.class);
        viewMoreView = view;
        // DebouncingOnClickListener drops clicks that come too soon after a previous one, so a
        // quick double tap runs onClickViewMoreServices once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickViewMoreServices();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LocatorATMTabAdapter.LocatorTabViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing the target before the fields makes a second unbind call reach the exception
            // above.
            this.target = null;

            target.atmHoursHeader = null;
            target.atmServicesHeader = null;
            target.atmOpenMessage = null;
            target.atmOpenTime = null;
            target.atmHours = null;
            target.atmNoHours = null;
            target.atmService = null;
            target.atmServiceViewMore = null;

            viewMoreView.setOnClickListener(null);
            viewMoreView = null;
        }
    }
}
