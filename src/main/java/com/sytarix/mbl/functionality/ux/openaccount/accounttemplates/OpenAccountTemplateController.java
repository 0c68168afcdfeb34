/*
 * Hosts the open-account products screen as a page. onCreateView builds the view and its
 * presenter, and the host later asks for the page view, child container and title. When the entry
 * animation is prepared, the page records a screen-view event and, on a push, passes the page data
 * to the presenter, which starts loading products. onCreateView therefore has to run before
 * onAnimationPrepared or getChildContainer.
 */
package com.sytarix.mbl.functionality.ux.openaccount.accounttemplates;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.navigation.PageData;
import SelvoFen.gs.BasePage;
import SelvoFen.routes.ProductsForYouRoute;
import SelvoFen.tracking.TrackingScreen;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;

public class OpenAccountTemplateController extends BasePage
{
    public OpenAccountTemplateContract.View2 view;
    public OpenAccountTemplateContract.Presenter presenter;

    @Override
    public int getToolbarType()
    {
        return 1;
    }

    @Override
    public int getLayoutType()
    {
        return 2;
    }

    @Override
    public boolean shouldHideToolbar()
    {
        return false;
    }

    @Override
    public boolean isDismissable()
    {
        return true;
    }

    @Override
    public void onCreateView( final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState )
    {
        view = new OpenAccountTemplateView( getContext() );
        // The presenter constructor calls setPresenter on the view, so from here on each side
        // references the other.
        presenter = new OpenAccountTemplatePresenter( ( OpenAccountTemplateView ) view );
    }

    @Override
    public ViewGroup getPageView()
    {
        // Returns null if the host asks before onCreateView has built the view.
        return view == null ? null : view.getPageView();
    }

    @NonNull
    @Override
    public ViewGroup getChildContainer()
    {
        return view.getPageViewChild();
    }

    @Override
    public String getTitleText()
    {
        return getContext().getString( R.string.products_for_you );
    }

    @Override
    public void onAnimationPrepared( @Nullable final PageData data, boolean isPush )
    {
        super.onAnimationPrepared( data, isPush );
        trackScreenView();
        if ( isPush )
        {
            // The page data is cast to TrackingScreen, and the presenter uses its screen name as
            // the zip for the product request.
            presenter.onOfferSelected( ( TrackingScreen ) data );
        }
    }

    public final void trackScreenView()
    {
        AdobeAnalytics.trackState( ProductsForYouRoute.products( null ) );
    }
}
