/*
 * Declares what the location screen's view must offer the presenter and the list adapter. This
 * covers loading and error states, showing locations and markers on the map, moving the camera,
 * and opening the filter and details pages.
 */
package SelvoFen.locator;

import SelvoFen.navigation.PageData;
import javax.annotation.Nullable;

import android.graphics.Bitmap;

import com.google.android.gms.maps.model.LatLng;
import com.sytarix.mbl.android.module.models.app.model.locator.LocatorEditFilterServicesDto;
import com.sytarix.mbl.android.module.models.app.ux.locator.LocatorLocationData;

import java.util.List;

public interface LocatorContract
{
    interface View2
    {
        void showLoading();

        void hideLoading();

        void showLocationsError();

        void showLocations( List< LocatorLocationData > locations );

        void clearMap();

        void showFilterError();

        void setFilterServices( LocatorEditFilterServicesDto locatorServices );

        /**
         * Hands back the filter services the view currently holds, as last given to
         * setFilterServices.
         */
        LocatorEditFilterServicesDto getServicesFilter();

        void showFilterPage( PageData pageData );

        /**
         * loadLocations passes the first result's coordinates here, and the last result's distance
         * as the third argument.
         */
        void moveCamera( double latitude, double longitude, double distance );

        void showHolidayMessage( @Nullable String message );

        /**
         * LocatorLocationAdapter calls this when a row is tapped, passing that row's model.
         */
        void onLocationClicked( LocatorLocationData locatorLocationData );

        void showLocationDetails( LocatorLocationData locatorLocationData );

        /**
         * loadLocations passes false when the response has no locations.
         */
        void setEmptyStateVisible( boolean isEmpty );

        /**
         * selectLocation calls this with a pin bitmap that already has the distance label drawn on
         * it.
         */
        void showSelectedMarker( LatLng latLng, String label, Bitmap pinBitmap, LocatorLocationData location );

        void showListView();
    }
}
