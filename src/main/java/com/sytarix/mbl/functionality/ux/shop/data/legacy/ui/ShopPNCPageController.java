/*
 * Hosts the offers screen as a navigation page. onCreateView builds a ShopPNCOffersView, binds its
 * resources, wraps it in a ShopOffersPresenter and requests a refresh. On forward navigation it
 * may show SpanishDialogHelper's dialog before starting the presenter; otherwise it starts the
 * presenter directly. Leaving through back or the toolbar resets ads, drops this page from the
 * navigation history, navigates backward and clears ShopState's flags, so the next visit fetches
 * propositions again.
 */
package com.sytarix.mbl.functionality.ux.shop.data.legacy.ui;

import SelvoFen.accountdetail.AccountsSummaryFragment;
import SelvoFen.customtabs.SpanishDialogHelper;
import SelvoFen.gs.BasePage;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.navigation.PageData;
import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.shop4.ShopState;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindColor;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar;
import com.sytarix.mbl.functionality.model.adobe.AccountsTrackActionData;

public class ShopPNCPageController extends BasePage
{
    public static final String LOG_TAG = "ShopPNCPageController";
    
    /**
     * Set by ShopPNCPageController_ViewBinding from the context's colours.
     */
    @ColorInt
    @BindColor ( R.color.pnc_grey_background )
    int backgroundColor;
    @ColorInt
    @BindColor ( R.color.persistent_selector_background_dark )
    int toolBarColor;
    
    /**
     * Created in onCreateView; getPageView and getChildContainer return null until then.
     */
    public ShopPNCOffersView offersView;
    public ShopOffersContract.Presenter presenter;
    
    @Override
    public void onCreateView ( final LayoutInflater inflater , final ViewGroup container ,
            final Bundle savedInstanceState ) {
        // Initialize the offers view
        offersView = new ShopPNCOffersView( getActivity() );
        // Set the layout params
        offersView.setLayoutParams( new ViewGroup.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT ,
                ViewGroup.LayoutParams.MATCH_PARENT ) );
        // Bind Resources
        ButterKnife.bind( offersView );

        // The presenter is given the view at construction, and a refresh is requested straight
        // away.
        presenter = new ShopOffersPresenter( offersView );
        presenter.onRefresh();
    }
    
    @Override
    public void onAnimationPrepared ( @Nullable final PageData pageData , final boolean isNavigatingForward ) {
        new StringBuilder().append( "onNavigateTo: " ).append( pageData ).append( " , isNavigatingForward: " )
                .append( isNavigatingForward );
        // Going forward, onStart runs only from onContinue; onClose does nothing, so closing the
        // dialog leaves the presenter unstarted.
        if ( isNavigatingForward ) {
            SpanishDialogHelper.showSpanishDialogIfNeeded( getContext() , "MY_OFFERS" ,
                    new SpanishDialogHelper.SpanishDialogListener() {
                        @Override
                        public void onContinue ( ) {
                            // show MyOffers...
                            presenter.onStart();
                        }

                        @Override
                        public void onClose ( ) {
                        }
                    } , true );
        }else {
            presenter.onStart();
        }


        presenter.onStop();
    }
    
    @Override
    public boolean shouldHideToolbar ( ) {
        return false;
    }
    
    @Override
    public ViewGroup getPageView ( ) {
        return offersView;
    }
    
    @Override
    public String getTitleText ( ) {
        return getContext().getString( R.string.shop_pnc_products_page_title );
    }
    
    @Override
    public int getToolbarType ( ) {
        return 2;
    }
    
    @Override
    public int getLayoutType ( ) {
        return 2;
    }
    
    @Override
    public void configureToolbar ( final Toolbar toolbar , final PageData pageData ) {
        toolbar.getLeftIconView().setOnClickListener( this::onToolbarBackClick );
    }
    
    @Override
    @NonNull
    public ViewGroup getChildContainer ( ) {
        return offersView;
    }
    
    /**
     * With no pending navigation action, back leaves the shop through exitShop; otherwise the base
     * class handles it.
     */
    @Override
    public boolean onBackPressed ( ) {
        if ( NavigationEngine.getInstance().getPendingAction() == null ) {
            return exitShop();
        }
        else {
            return super.onBackPressed();
        }
    }
    
    /**
     * Resets ads before leaving; the previous page receives account-tracking data only when it is
     * the accounts summary.
     */
    private boolean exitShop ( ) {
        if ( offersView != null ) {
            offersView.destroyAds();
        }
        NavigationEngine.getInstance().clearEntryOfClass( ShopPNCPageController.class );
    
        final NavigationEngine.NavigationAction action = NavigationEngine.newAction().asBackward();
        if ( AccountsSummaryFragment.class.equals( NavigationEngine.getInstance().getPreviousPageControllerClass() ) ) {
            action.withPageData( AccountsTrackActionData.create( true ) );
        }
        action.navigate();
        // Clearing both flags makes the next loadOffers request propositions again and lets the
        // next loaded ad record a location impression.
        ShopState.getInstance().clearPropositions();
        ShopState.getInstance().clearOffersChecked();
        return true;
    }
    
    private void onToolbarBackClick ( final View v ) {
        // getLayoutType returns 2 here, so the check passes unless a subclass overrides it.
        if ( getLayoutType() == 2 ) {
            exitShop();
        }
    }
}
