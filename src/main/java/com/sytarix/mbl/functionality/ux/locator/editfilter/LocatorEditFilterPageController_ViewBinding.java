/*
 * Connects a LocatorEditFilterPageController to the views in the page layout passed as source. The
 * three accordions, both service lists, the scroll container and the apply container are looked up
 * by id and cast. The apply button gets a debounced listener calling applyFilter, and
 * applyFilterButtonHeight is read in pixels from a dimension resource. unbind may run once: it
 * nulls the view fields and removes the apply listener, and a second call throws.
 */
package com.sytarix.mbl.functionality.ux.locator.editfilter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.accordion.AccordionView;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

public class LocatorEditFilterPageController_ViewBinding implements Unbinder
{
    public LocatorEditFilterPageController target;

    public View applyFilterView;

    /**
     * Only a source-taking constructor exists, matching ButterKnife.bind(this, pageView) in
     * onCreateView, where the target is not itself a view.
     */
    @UiThread
    public LocatorEditFilterPageController_ViewBinding( LocatorEditFilterPageController target, View source )
    {
        this.target = target;

        target.typeFilter = Utils.findRequiredViewAsType( source, R.id.locator_edit_filter_type, "field 'typeFilter'", AccordionView.class );
        target.hoursFilter = Utils.findRequiredViewAsType( source, R.id.locator_edit_filter_hours, "field 'hoursFilter'", AccordionView.class );
        target.searchRadiusFilter = Utils
                .findRequiredViewAsType( source, R.id.locator_edit_filter_search_radius, "field 'searchRadiusFilter'", AccordionView.class );
        // The layout must declare these two views as ExpandableLocatorFilterServicesView, or the
        // cast fails here.
        target.branchService = Utils
                .findRequiredViewAsType( source, R.id.locator_edit_filter_branch_services, "field 'branchService'", ExpandableLocatorFilterServicesView.class );
        target.atmService = Utils
                .findRequiredViewAsType( source, R.id.locator_edit_filter_atm_services, "field 'atmService'", ExpandableLocatorFilterServicesView.class );

        View view;
        view = Utils.findRequiredView( source, R.id.locator_apply_filters, "field 'applyFilter' and method 'applyFilter'" );
        target.applyFilter = Utils.castView( view, R.id.locator_apply_filters, "field 'applyFilter'", RippleButton.class );
        // The apply view is kept so unbind can remove its listener after target.applyFilter has
        // been nulled.
        applyFilterView = view;
        // The debouncing listener drops taps that arrive before a handled tap settles, so a double
        // tap triggers one navigation.
        view.setOnClickListener( new DebouncingOnClickListener()
        {
            @Override
            public void doClick( View view )
            {
                target.applyFilter();
            }
        } );
        target.locatorContainer = Utils.findRequiredViewAsType( source, R.id.locator_edit_filter_container, "field 'locatorContainer'", NestedScrollView.class );
        target.applyFilterContainer = Utils
                .findRequiredViewAsType( source, R.id.locator_apply_filters_container, "field 'applyFilterContainer'", LinearLayout.class );

        // The dimension is converted to whole pixels for the current display; unbind does not
        // reset this int field.
        Resources res = source.getContext().getResources();
        target.applyFilterButtonHeight = res.getDimensionPixelSize( R.dimen.width_height_86 );
    }

    @Override
    @CallSuper
    public void unbind()
    {
        LocatorEditFilterPageController target = this.target;
        if ( target == null )
        {
            throw new IllegalStateException( "Bindings already cleared." );
        }
        // Clearing target first marks the binding as spent, so any later unbind throws.
        this.target = null;

        target.typeFilter = null;
        target.hoursFilter = null;
        target.searchRadiusFilter = null;
        target.branchService = null;
        target.atmService = null;
        target.applyFilter = null;
        target.locatorContainer = null;
        target.applyFilterContainer = null;

        // Detaching the listener stops taps from reaching applyFilter on a controller whose view
        // fields are now null.
        applyFilterView.setOnClickListener( null );
        applyFilterView = null;
    }
}
