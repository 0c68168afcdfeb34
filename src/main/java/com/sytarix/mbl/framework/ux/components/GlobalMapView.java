/*
 * Wraps a Google MapView inflated from global_map_view and bound in every constructor. The caller
 * must call setUpMapView to drive the MapView and request the map; onMapReady stores the
 * GoogleMap, notifies mapReadyListener and registers this view for marker and map clicks, which go
 * on to mapInteractionListener. Until then most map methods do nothing, and addMarker returns
 * null. Geocoding helpers query Geocoder with Locale.US and pass only the first result to a
 * translator. Centering helpers turn a radius in miles into a zoom level through a temporary
 * invisible circle.
 */
package com.sytarix.mbl.framework.ux.components;

import androidx.core.content.ContextCompat;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import SelvoFen.widgets.AddressLinesFormatter;
import SelvoFen.widgets.AddressNameFormatter;
import SelvoFen.widgets.FirstAddressFunction;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.location.LocationListener;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.sytarix.ecommerce.mobile.R;

import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.function.Function;

public class GlobalMapView extends LinearLayout implements OnMapReadyCallback, GoogleMap.OnMarkerClickListener, GoogleMap.OnMapClickListener,
        LocationListener {

    public final double defaultRadius = 10000;
    /**
     * Set in onMapReady; null before the map is ready, which the guarded methods check.
     */
    public GoogleMap googleMap;

    @BindView(R.id.global_map_view)
    MapView mapView;

    @BindView(R.id.global_map_view_parent)
    LinearLayout mapParent;

    /**
     * Changed only through setLastLocation, because onLocationChanged ignores its argument.
     */
    public Location lastLocation;
    public MapInteractionListener mapInteractionListener;
    public MapReadyListener mapReadyListener;

    public GlobalMapView(Context context) {
        super(context);
        initView();
    }

    public GlobalMapView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public GlobalMapView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public GlobalMapView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    public static String formatAddress(Address address) {
        return joinAddressLines(address);
    }

    public static Address selectAddress(Address address) {
        return unchangedAddress(address);
    }

    public static String joinAddressLines(Address address) {
        StringBuilder addressLines = new StringBuilder();
        for (int addressLine = 0; addressLine <= address.getMaxAddressLineIndex(); addressLine++) {
            addressLines.append((addressLine == 0) ? address.getAddressLine(addressLine) : "\n" + address.getAddressLine(addressLine));
        }

        return addressLines.toString();
    }

    /**
     * Returns its argument unchanged, and selectAddress delegates here.
     */
    public static Address unchangedAddress(Address address) {
        return address;
    }

    public Marker addMarkerAt(double latitude, double longitude, String title, Bitmap icon) {
        return addMarker(new LatLng(latitude, longitude), title, icon);
    }

    /**
     * Title and icon are optional, and a null for either is left out of the options; before the
     * map is ready nothing is added and null is returned.
     */
    @Nullable
    public Marker addMarker(LatLng latitudeLongitude, String title, Bitmap icon) {
        if (googleMap != null) {
            MarkerOptions markerOptions;
            if (title != null) {
                markerOptions = new MarkerOptions().position(latitudeLongitude).title(title);
            } else {
                markerOptions = new MarkerOptions().position(latitudeLongitude);
            }
            if (icon != null) {
                markerOptions.icon(BitmapDescriptorFactory.fromBitmap(icon));
            }
            return googleMap.addMarker(markerOptions);
        }
        return null;
    }

    /**
     * Both coordinates go through roundCoordinate, so 40.712776 becomes 40.7128.
     */
    public LatLng roundLatLng(LatLng latLng) {
        return new LatLng(roundCoordinate(latLng.latitude), roundCoordinate(latLng.longitude));
    }

    /**
     * A String argument is looked up by name, and any other argument is cast to LatLng for a
     * reverse lookup; at most one result is requested, and the lookup runs on the calling thread.
     * Null comes back when no geocoder service exists, when the lookup throws, or when nothing is
     * found.
     */
    public final <T> T geocode(Object geocoderArgument, Function<Address, T> addressTranslator) {
        if (Geocoder.isPresent()) {
            Geocoder geocoder = new Geocoder(getContext(), Locale.US);
            List<Address> fromLocation = null;
            try {
                if (geocoderArgument instanceof String) {
                    fromLocation = geocoder.getFromLocationName((String) geocoderArgument, 1);
                } else {
                    LatLng latLng = (LatLng) geocoderArgument;
                    fromLocation = geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1);
                }
            } catch (IOException ioe) {
                // After the error is logged, fromLocation stays null, so firstAddressResult
                // returns null instead of the exception spreading.
                UndeliverableErrorLogger.logUndeliverable(ioe);
            }
            return firstAddressResult(fromLocation, addressTranslator);
        }
        return null;
    }

    public String reverseGeocodeLine(LatLng latLng) {
        return geocode(latLng, new AddressLinesFormatter());
    }

    @Nullable
    public Address geocodeAddress(@NonNull String addressString) {
        return geocode(addressString, new FirstAddressFunction());
    }

    /**
     * One mile is exactly 1609.344 m, so 5 miles gives 8046.72 m.
     */
    public final double milesToMeters(double miles) {
        return miles * 1609.344;
    }

    /**
     * Only the first address is translated, and a null or empty list gives null without calling
     * the translator.
     */
    public final <T> T firstAddressResult(List<Address> fromLocation, Function<Address, T> addressTranslator) {
        if (fromLocation != null && !fromLocation.isEmpty()) {
            return addressTranslator.apply(fromLocation.get(0));
        }
        return null;
    }

    @Nullable
    public String reverseGeocodeName(LatLng latLng) {
        return geocode(latLng, new AddressNameFormatter());
    }

    /**
     * Each doubling of the radius above 500 m lowers the zoom by one, and the int cast truncates:
     * 2000 m gives 14, 10 miles (16093.44 m, ratio about 32.19, log2 about 5.01) gives 10.99 and
     * then 10, and 250 m gives 17. A null circle gives 0.
     */
    public int zoomForCircle(Circle mapCircle) {
        if (mapCircle != null) {
            //zoom level of 16 is 500 m in circle,
            // when circle gets bigger, zoom goes down by factor of 2
            return (int) (16 - (Math.log((mapCircle.getRadius()) / (500)) / Math.log(2)));
        }
        return 0;
    }

    /**
     * Inflating with this view as root attaches the layout's children, which must exist before
     * bind looks up their ids.
     */
    public final void initView() {
        inflate(getContext(), R.layout.global_map_view, this);
        ButterKnife.bind(this);
    }

    /**
     * Click handler that setupAccessibility puts on mapParent; it reports the tap as a general map
     * click.
     */
    public final void onParentClicked(View view) {
        if (mapInteractionListener != null) {
            mapInteractionListener.onMapClicked();
        }
    }

    /**
     * customZoomRadius is in miles, and null keeps the current zoom and only recenters.
     */
    public void centerMapAt(double latitude, double longitude, Double customZoomRadius) {
        centerMapOnPoint(new LatLng(latitude, longitude), customZoomRadius);
    }

    /**
     * radius is in miles. An invisible, transparent circle is added only to derive a zoom from its
     * radius, and it is removed once the camera has been updated.
     */
    public void centerMapOnPoint(LatLng location, Double radius) {
        if (googleMap != null) {
            // With no radius only the center changes and the current zoom is kept.
            if (radius != null) {
                Circle mapCircle = googleMap.addCircle(new CircleOptions()
                        .center(location)
                        .radius(milesToMeters(radius))
                        .strokeColor(Color.TRANSPARENT)
                        .fillColor(Color.TRANSPARENT));

                mapCircle.setVisible(false);

                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(location, zoomForCircle(mapCircle)));
                googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(location, zoomForCircle(mapCircle)));
                mapCircle.remove();
            } else {
                googleMap.moveCamera(CameraUpdateFactory.newLatLng(location));
                googleMap.animateCamera(CameraUpdateFactory.newLatLng(location));
            }
        }
    }

    /**
     * shouldAnimate only matters when a radius is given; without a radius the camera always moves
     * at once.
     */
    public void centerMapAnimated(LatLng location, Double radius, boolean shouldAnimate) {
        if (googleMap != null) {
            if (radius != null) {
                Circle mapCircle = googleMap.addCircle(new CircleOptions()
                        .center(location)
                        .radius(milesToMeters(radius))
                        .strokeColor(Color.TRANSPARENT)
                        .fillColor(Color.TRANSPARENT));

                mapCircle.setVisible(false);

                if (shouldAnimate) {
                    googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(location, zoomForCircle(mapCircle)));
                } else {
                    googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(location, zoomForCircle(mapCircle)));
                }
                mapCircle.remove();
            } else {
                googleMap.moveCamera(CameraUpdateFactory.newLatLng(location));
            }
        }
    }

    /**
     * Keeps four decimal places with Math.round, so 40.712776 becomes 407127.76, then 407128, then
     * 40.7128.
     */
    public final double roundCoordinate(double coord) {
        return Math.round(coord * 10000) / 10000.0;
    }

    /**
     * Needs the bound views. It makes mapParent one described, clickable element and hides the
     * map's own children from accessibility services, so their taps reach onParentClicked.
     */
    public void setupAccessibility() {
        mapParent.setContentDescription(getContext().getString(R.string.google_map));
        mapParent.setOnClickListener(this::onParentClicked);
        mapView.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
    }

    public GoogleMap getGoogleMap() {
        return googleMap;
    }

    public Location getLastLocation() {
        return lastLocation;
    }

    @Override
    public void onLocationChanged(Location location) {

    }

    @Override
    public void onMapClick(LatLng latLng) {
        if (mapInteractionListener != null) {
            mapInteractionListener.onMapClicked();
        }
    }

    /**
     * googleMap is stored before the listener runs, so getGoogleMap already works inside the
     * callback; the click listeners are registered only after it returns.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        if (mapReadyListener != null) {
            mapReadyListener.onMapReady(googleMap);
        }
        this.googleMap.setOnMarkerClickListener(this);
        this.googleMap.setOnMapClickListener(this);
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        if (mapInteractionListener != null) {
            mapInteractionListener.onMarkerClick(marker);
        }
        // Returning true consumes the click, so the map skips its default marker behaviour of
        // moving the camera and opening an info window.
        return true;
    }

    public void setAllGesturesEnabled(boolean isEnabled) {
        if (googleMap != null) {
            googleMap.getUiSettings().setAllGesturesEnabled(isEnabled);
        }
    }

    public void setLastLocation(Location lastLocation) {
        this.lastLocation = lastLocation;
    }

    public void setMyLocationButtonEnabled(boolean isEnabled) {
        if (googleMap != null) {
            googleMap.getUiSettings().setMyLocationButtonEnabled(isEnabled);
        }
    }

    public void setMyLocationEnabled(boolean isEnabled) {
        // Returns without change unless ContextCompat.checkSelfPermission gives PERMISSION_GRANTED for fine or coarse location.
        // googleMap must already be ready.
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) !=
                PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) !=
                PackageManager.PERMISSION_GRANTED) {
            return;
        }

        googleMap.setMyLocationEnabled(isEnabled);
    }

    public void setOnGoogleMapReadyListener(MapReadyListener mapReadyListener) {
        this.mapReadyListener = mapReadyListener;
    }

    /**
     * Passes the saved state to {@link com.google.android.gms.maps.MapView#onCreate(Bundle)}, resumes the map view
     * and requests the {@link GoogleMap} asynchronously; once ready it is available through {@link #getGoogleMap()}.
     *
     * @param savedInstanceState the saved state passed on to the map view
     */
    public void setUpMapView(Bundle savedInstanceState) {
        // MapView.onCreate has to come first, and onResume makes the view active; getMapAsync then
        // delivers the map to onMapReady later.
        mapView.onCreate(savedInstanceState);
        mapView.onResume();
        mapView.getMapAsync(this);
    }

    /**
     * This listener is responsible for listening for marker clicks, as well as general map interactions.
     *
     * @param mapInteractionListener the {@link MapInteractionListener}
     */
    public void setUpMapViewListener(MapInteractionListener mapInteractionListener) {
        // Replaces any earlier listener, and null stops forwarding of map and marker clicks.
        this.mapInteractionListener = mapInteractionListener;
    }

    public interface MapInteractionListener {
        void onMapClicked();

        void onMarkerClick(Marker marker);
    }

    public interface MapReadyListener {
        void onMapReady(GoogleMap googleMap);
    }
}
