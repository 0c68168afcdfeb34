/*
 * Declares the location behaviour a map page provides: whether location is mandatory, map setup,
 * the request used for settings checks and updates, starting updates, prompting for settings,
 * reacting to the system switch and receiving each new location.
 */
package SelvoFen.location3;

import android.annotation.SuppressLint;
import android.location.Location;
import android.os.Bundle;

import com.google.android.gms.location.LocationRequest;
import com.sytarix.mbl.framework.ux.components.GlobalMapView;

public interface LocationContract {

    boolean isLocationRequired();

    void setupMap(GlobalMapView mMapView, Bundle savedInstanceState);

    LocationRequest getLocationRequest();

    @SuppressLint("MissingPermission")
    void startLocationUpdates() throws SecurityException;

    void requestLocationSettings();

    void setLocationEnabled(boolean enabled);

    void updateLocation(Location location);
}
