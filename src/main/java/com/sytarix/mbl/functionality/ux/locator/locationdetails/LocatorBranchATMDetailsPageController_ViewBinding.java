/*
 * Fills the page controller's map view, tab strip and pager fields from the inflated layout and
 * reads the tab margin dimension in pixels. unbind clears those view fields and may run only once.
 */
package com.sytarix.mbl.functionality.ux.locator.locationdetails;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;

import android.content.Context;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.GlobalMapView;

public class LocatorBranchATMDetailsPageController_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a second call is detected.
     */
    public LocatorBranchATMDetailsPageController target;

    @UiThread
    public LocatorBranchATMDetailsPageController_ViewBinding(LocatorBranchATMDetailsPageController target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, and the message
        // names the quoted field.
        target.branchDetailsMapView = Utils.findRequiredViewAsType(source, R.id.locator_branch_atm_details_map_view, "field 'branchDetailsMapView'", GlobalMapView.class);
        target.locatorBranchDetailsTab = Utils.findRequiredViewAsType(source, R.id.locator_branch_atm_details_tab, "field 'locatorBranchDetailsTab'", TabLayout.class);
        target.locatorBranchDetailsViewPager = Utils.findRequiredViewAsType(source, R.id.locator_branch_atm_details_viewpager, "field 'locatorBranchDetailsViewPager'", ViewPager.class);
        Context context = source.getContext();
        // getDimensionPixelSize converts the dimension resource to a whole number of pixels.
        target.tabMargin = context.getResources().getDimensionPixelSize(R.dimen.tab_margin);
    }

    @Override
    @CallSuper
    public void unbind() {
        LocatorBranchATMDetailsPageController target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            // Only view references are cleared, so tabMargin keeps its value.
            target.branchDetailsMapView = null;
            target.locatorBranchDetailsTab = null;
            target.locatorBranchDetailsViewPager = null;
        }
    }
}
