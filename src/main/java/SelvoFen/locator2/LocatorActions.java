/*
 * Actions both branch screens implement: launching maps or its settings page, building a
 * directions URI, and setting how many services show.
 */
package SelvoFen.locator2;

import android.content.Context;
import android.location.Location;
import android.net.Uri;

import com.sytarix.mbl.android.module.models.app.ux.locator.LocatorLocationData;

public interface LocatorActions {
    void openInMaps();

    Uri buildMapUri( Context context, Location userLocation, LocatorLocationData locatorLocationData );

    void openAppSettings();

    void setServicesExpanded( int expandedCount, boolean smooth );
}
