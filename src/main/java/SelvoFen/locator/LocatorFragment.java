/*
 * Fills in the map-fragment hooks for the locator page. Its location callbacks do nothing, it
 * returns no location request, and it supplies fixed layout and toolbar type codes. Both child
 * content and page content go into the inherited container, and the title comes from a string
 * resource.
 */
package SelvoFen.locator;

import SelvoFen.location3.LocationMapFragment;
import javax.annotation.Nonnull;

import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.google.android.gms.location.LocationRequest;
import com.sytarix.ecommerce.mobile.R;

public class LocatorFragment extends LocationMapFragment
{
    /**
     * Nothing in this class reads or writes this field.
     */
    public Location lastLocation;

    @Override
    public LocationRequest getLocationRequest()
    {
        // Returns null rather than building a request.
        return null;
    }

    @Override
    public void onCreateView( LayoutInflater inflater, ViewGroup pageView, Bundle savedInstanceState )
    {
    }

    @Override
    public void updateLocation( Location location )
    {

    }

    @Override
    public boolean shouldHideToolbar()
    {
        return false;
    }

    @Override
    public int getLayoutType()
    {
        return 3;
    }

    @Nonnull
    @Override
    public ViewGroup getChildContainer()
    {
        // Returns the same inherited container as getPageView, so child content and page content
        // share one view group.
        return container;
    }

    @Override
    public int getToolbarType()
    {
        // set toolbar
        return 1;
    }

    @Override
    public ViewGroup getPageView()
    {
        // return a view group for adding content to
        return container;
    }

    @Override
    public String getTitleText()
    {
        // Needs the fragment to be attached, because getContext() returns null once the fragment
        // is detached.
        return getContext().getString( R.string.locator );
    }

}
