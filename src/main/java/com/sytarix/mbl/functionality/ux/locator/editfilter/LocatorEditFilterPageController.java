/*
 * Drives the locator edit-filter page. Three accordions pick location type, hours and search
 * radius, two service lists pick branch and ATM services, and every choice rebuilds pendingData
 * from the page's current fields. currentData holds the values the page opened with. Comparing it
 * to pendingData through the binder decides how the apply container and scroll margin animate, and
 * whether back asks to apply or discard. Page data arrives in onAnimationPrepared, which fills the
 * views and then replays the saved location type so section visibility matches it. Applying sets
 * the static filterApplied flag and navigates with pendingData.
 */
package com.sytarix.mbl.functionality.ux.locator.editfilter;

import SelvoFen.accessibility.AnimationUtil;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.navigation.PageData;
import SelvoFen.pncpay.processing.ProcessingPage;
import SelvoFen.pairs.KeyValuePair;
import SelvoFen.widgets.BottomSheetDialogs;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.app.model.locator.LocatorEditFilterPageData;
import com.sytarix.mbl.android.module.models.app.model.locator.LocatorEditFilterServiceDto;
import com.sytarix.mbl.android.module.uicomponents.accordion.AccordionView;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar;

import java.util.ArrayList;

public class LocatorEditFilterPageController extends ProcessingPage implements EditFilterCallbacks.EditFilterListener
{
    @BindView( R.id.locator_edit_filter_type )
    AccordionView typeFilter;

    @BindView( R.id.locator_edit_filter_hours )
    AccordionView hoursFilter;

    @BindView( R.id.locator_edit_filter_search_radius )
    AccordionView searchRadiusFilter;

    @BindView( R.id.locator_edit_filter_branch_services )
    ExpandableLocatorFilterServicesView branchService;

    @BindView( R.id.locator_edit_filter_atm_services )
    ExpandableLocatorFilterServicesView atmService;

    @BindView( R.id.locator_apply_filters )
    RippleButton applyFilter;

    @BindView( R.id.locator_edit_filter_container )
    NestedScrollView locatorContainer;

    @BindView( R.id.locator_apply_filters_container )
    LinearLayout applyFilterContainer;

    @BindDimen( R.dimen.width_height_86 )
    int applyFilterButtonHeight;

    public LocatorEditFilterBinder binder;
    public LocatorEditFilterPageData currentData;
    public LocatorEditFilterPageData pendingData;
    /**
     * Static, so it is shared by every instance; applyFilter sets it to true and nothing in this
     * class clears it.
     */
    public static boolean filterApplied;
    public ViewGroup pageView;
    public String locationType;
    public String operationHours;
    public String radius;
    public ArrayList< LocatorEditFilterServiceDto > branchServices;
    public ArrayList< LocatorEditFilterServiceDto > atmServices;

    @Override
    public int getToolbarType()
    {
        return 2;
    }

    @Override
    public void configureToolbar( Toolbar toolbar, PageData data )
    {
        super.configureToolbar( toolbar, data );

        toolbar.getLeftIconView()
                .setOnClickListener( this::onBackClick );
    }

    @Override
    public boolean isDismissable()
    {
        return true;
    }

    @Override
    public String getTitleText()
    {
        return getContext().getString( R.string.locator_edit_filter_page_title )
                .toUpperCase();
    }

    @Override
    public boolean shouldHideToolbar()
    {
        return true;
    }

    @Override
    public int getLayoutType()
    {
        return 2;
    }

    @Override
    public void onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState )
    {
        // The view is inflated without attaching, and getPageView exposes it. ButterKnife.bind has
        // to run before the binder is created and used.
        pageView = (ViewGroup) inflater.inflate( R.layout.locator_edit_filter, container, false );
        ButterKnife.bind( this, pageView );

        binder = new LocatorEditFilterBinder( this );
    }

    @Override
    public ViewGroup getPageView()
    {
        return pageView;
    }

    @VisibleForTesting
    public AccordionView getTypeFilter()
    {
        return typeFilter;
    }

    @Override
    public void onAnimationPrepared( @Nullable PageData pageData, boolean isAnimatingOut )
    {
        super.onAnimationPrepared( pageData, isAnimatingOut );

        // Other page data types leave currentData as it was and populate nothing.
        if ( pageData instanceof LocatorEditFilterPageData )
        {
            currentData = (LocatorEditFilterPageData) pageData;

            binder.populateAccordion( typeFilter, currentData );
            binder.populateAccordion( hoursFilter, currentData );
            binder.populateAccordion( searchRadiusFilter, currentData );

            // The binder receives this page as the last argument for both service lists.
            binder.bindFilterServices( branchService, currentData.branchServices(), this );
            binder.bindFilterServices( atmService, currentData.atmServices(), this );

            // This runs after the service views are bound, because the replayed type selection may
            // call clearSelection on one of them.
            loadFilterData();
        }
    }

    @Override
    public boolean onBackPressed()
    {
        handleBackPress();
        // Always reports back as handled; handleBackPress then either shows the dialog or
        // navigates.
        return true;
    }

    @Override
    public void onAccordionToggled( AccordionView accordionView )
    {
        // Toggling one accordion hides the sidebar of the other two and collapses them, leaving
        // the toggled one as it is.
        switch ( accordionView.getId() )
        {
            case R.id.locator_edit_filter_type:
                hoursFilter.hideSidebar();
                hoursFilter.collapse();

                searchRadiusFilter.hideSidebar();
                searchRadiusFilter.collapse();
                break;
            case R.id.locator_edit_filter_hours:
                typeFilter.hideSidebar();
                typeFilter.collapse();

                searchRadiusFilter.hideSidebar();
                searchRadiusFilter.collapse();
                break;
            case R.id.locator_edit_filter_search_radius:
                typeFilter.hideSidebar();
                typeFilter.collapse();

                hoursFilter.hideSidebar();
                hoursFilter.collapse();
                break;
            default:
                //Do Nothing
                break;
        }
    }

    @Override
    public void onFiltersLoaded( ArrayList< LocatorEditFilterServiceDto > services, ExpandableLocatorFilterServicesView servicesView )
    {
        // A new ArrayList copies the list but not its entries, so the service objects are still
        // shared with the view.
        switch ( servicesView.getId() )
        {
            case R.id.locator_edit_filter_branch_services:
                branchServices = new ArrayList<>( services );
                break;

            case R.id.locator_edit_filter_atm_services:
                atmServices = new ArrayList<>( services );
                break;

            default:
                //Do Nothing
                break;
        }

        // pendingData is built from all five fields, so a change in one section carries the latest
        // values of the others.
        pendingData = LocatorEditFilterPageData.create( branchServices, atmServices, locationType, operationHours, radius );
        updateApplyButton();
    }

    @Override
    public void onOptionSelected( KeyValuePair keyValuePair, AccordionView accordionView )
    {
        switch ( accordionView.getId() )
        {
            case R.id.locator_edit_filter_type:
                locationType = (String) keyValuePair.getValue();

                // Both comparisons call equalsIgnoreCase on a literal, so a null or unrecognized
                // type falls into the last branch. Example: "Branch" shows branch services, hides
                // and clears ATM services, and shows hours. Any other value not matched above
                // shows only ATM services and hides hours.
                if ( "Branch & Atm".equalsIgnoreCase( locationType ) )
                {
                    branchService.setVisibility( View.VISIBLE );
                    atmService.setVisibility( View.VISIBLE );
                }
                else if ( "Branch".equalsIgnoreCase( locationType ) )
                {
                    branchService.setVisibility( View.VISIBLE );
                    atmService.setVisibility( View.GONE );
                    // clearSelection notifies its filter listener. If that listener is this page,
                    // onFiltersLoaded runs first and updates atmServices before pendingData is
                    // rebuilt below.
                    atmService.clearSelection();
                }
                else
                {
                    branchService.setVisibility( View.GONE );
                    branchService.clearSelection();
                    atmService.setVisibility( View.VISIBLE );
                    hoursFilter.setVisibility( View.GONE );
                    // This break leaves the switch, so the ATM-only case skips the line that shows
                    // hours.
                    break;
                }

                hoursFilter.setVisibility( View.VISIBLE );
                break;
            case R.id.locator_edit_filter_hours:
                operationHours = (String) keyValuePair.getValue();
                break;
            case R.id.locator_edit_filter_search_radius:
                radius = (String) keyValuePair.getValue();
                break;
            default:
                //Do Nothing
                break;
        }

        pendingData = LocatorEditFilterPageData.create( branchServices, atmServices, locationType, operationHours, radius );
        updateApplyButton();
    }

    @SuppressWarnings( "unused" )
    @OnClick( R.id.locator_apply_filters )
    public void applyFilter()
    {
        filterApplied = true;
        // After onAnimationPrepared, pendingData is never null here, because the replay in
        // loadFilterData has already built it.
        NavigationEngine.newAction()
                .withPageData( pendingData )
                .getPendingAction()
                .execute();
    }

    /**
     * Copies every field from currentData, then replays the type choice. That replay rebuilds
     * pendingData from these same values, so on opening both objects hold identical inputs.
     */
    public final void loadFilterData()
    {
        locationType = currentData.locationType();
        operationHours = currentData.operationHourType();
        radius = currentData.radius();
        branchServices = currentData.branchServices();
        atmServices = currentData.atmServices();

        onOptionSelected( getLocationTypeItem(), this.typeFilter );
    }

    /**
     * Maps currentData's type to a localized label and its canonical value; onOptionSelected reads
     * only the value. Null or unrecognized types map to "Atm".
     */
    public final KeyValuePair getLocationTypeItem()
    {
        String filter = currentData.locationType();

        if ( "Branch & Atm".equalsIgnoreCase( filter ) )
        {
            return new KeyValuePair( getContext().getString( R.string.locator_edit_filter_type_branch_atm ), "Branch & Atm" );
        }
        else if ( "Branch".equalsIgnoreCase( filter ) )
        {
            return new KeyValuePair( getContext().getString( R.string.locator_edit_filter_type_branch ), "Branch" );
        }
        else
        {
            return new KeyValuePair( getContext().getString( R.string.locator_edit_filter_type_atm ), "Atm" );
        }
    }

    public final void handleBackPress()
    {
        // When the dialog is shown, its positive button applies pendingData and its negative
        // button leaves without page data.
        if ( binder.hasChanged( currentData, pendingData ) )
        {
            BottomSheetDialogs.showEditFilterDialog( getContext(), getContext().getString( R.string.locator_edit_filter_dialog_title ),
                    getContext().getString( R.string.locator_edit_filter_dialog_message ), Gravity.CENTER,
                    R.string.locator_edit_filter_dialog_positive_button_text, R.string.locator_edit_filter_dialog_negative_button_text,
                    this::onApplyClick, this::onDiscardClick, null );
        }
        else
        {
            goBack();
        }
    }

    public final void updateApplyButton()
    {
        // This uses the same comparison as handleBackPress, so the container animation and the
        // back-press dialog always agree.
        if ( !binder.hasChanged( currentData, pendingData ) )
        {
            AnimationUtil.slideOutAndResetMargin( applyFilterContainer, locatorContainer, applyFilterButtonHeight );
        }
        else
        {
            AnimationUtil.slideOutAndSetMarginDp( applyFilterContainer, locatorContainer, 0 );
        }
    }

    public final void onApplyClick( View view )
    {
        applyFilter();
    }

    public final void onDiscardClick( View view )
    {
        goBack();
    }

    private void onBackClick( View view )
    {
        handleBackPress();
    }

    public final void goBack()
    {
        // Executes a navigation action without page data, unlike applyFilter.
        NavigationEngine.newAction()
                .getPendingAction()
                .execute();
    }
}
