package stubs.playservices;

import android.location.Location;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.maps.zzac;
import com.google.android.gms.internal.maps.zzk;
import com.google.android.gms.internal.maps.zzn;
import com.google.android.gms.internal.maps.zzt;
import com.google.android.gms.internal.maps.zzw;
import com.google.android.gms.internal.maps.zzz;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.internal.ILocationSourceDelegate;
import com.google.android.gms.maps.internal.IProjectionDelegate;
import com.google.android.gms.maps.internal.IUiSettingsDelegate;
import com.google.android.gms.maps.internal.zzab;
import com.google.android.gms.maps.internal.zzad;
import com.google.android.gms.maps.internal.zzaf;
import com.google.android.gms.maps.internal.zzaj;
import com.google.android.gms.maps.internal.zzal;
import com.google.android.gms.maps.internal.zzan;
import com.google.android.gms.maps.internal.zzap;
import com.google.android.gms.maps.internal.zzar;
import com.google.android.gms.maps.internal.zzat;
import com.google.android.gms.maps.internal.zzav;
import com.google.android.gms.maps.internal.zzax;
import com.google.android.gms.maps.internal.zzaz;
import com.google.android.gms.maps.internal.zzbb;
import com.google.android.gms.maps.internal.zzbd;
import com.google.android.gms.maps.internal.zzbf;
import com.google.android.gms.maps.internal.zzbs;
import com.google.android.gms.maps.internal.zzc;
import com.google.android.gms.maps.internal.zzl;
import com.google.android.gms.maps.internal.zzp;
import com.google.android.gms.maps.internal.zzr;
import com.google.android.gms.maps.internal.zzv;
import com.google.android.gms.maps.internal.zzx;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.GroundOverlayOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.TileOverlayOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.UnaryOperator;

/**
 * Stand-in for Play services' map (the maps module's map behind the library's GoogleMap): it keeps
 * the camera's position, which each camera update (moved or animated, at once) changes, the markers
 * and circles added until cleared or removed, the map's type and switches, and the listeners the app
 * sets (by kind); it draws nothing, so no tap reaches them. See {@link MapsModule}.
 */
final class MapDelegate implements IGoogleMapDelegate {
    private static final float MIN_ZOOM = 2f;
    private static final float MAX_ZOOM = 21f;

    private CameraPosition camera;
    private final List<MarkerDelegate> markers = new ArrayList<>();
    private final List<CircleDelegate> circles = new ArrayList<>();
    private final Map<String, IInterface> listeners = new HashMap<>();
    private final UiSettingsDelegate uiSettings = new UiSettingsDelegate();
    private final Map<String, Boolean> switches = new HashMap<>();
    private int mapType = GoogleMap.MAP_TYPE_NORMAL;
    private float minZoom = MIN_ZOOM;
    private float maxZoom = MAX_ZOOM;
    private int ids;

    MapDelegate(CameraPosition initial) {
        camera = initial != null ? initial : new CameraPosition(new LatLng(0, 0), MIN_ZOOM, 0, 0);
    }

    /** The map is ready when asked: the callback gets it on the main thread. */
    @Override
    public void getMapAsync(zzap callback) {
        MapsModule.post(() -> {
            try {
                callback.zza(this);
            } catch (android.os.RemoteException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    String nextId(String prefix) {
        return prefix + ids++;
    }

    void remove(Object shape) {
        markers.remove(shape);
        circles.remove(shape);
    }

    @SuppressWarnings("unchecked")
    private void apply(IObjectWrapper update) {
        CameraPosition moved = ((UnaryOperator<CameraPosition>) ObjectWrapper.unwrap(update)).apply(camera);
        float zoom = Math.max(minZoom, Math.min(maxZoom, moved.zoom));
        camera = new CameraPosition(moved.target, zoom, moved.tilt, moved.bearing);
    }

    @Override
    public CameraPosition getCameraPosition() {
        return camera;
    }

    @Override
    public float getMaxZoomLevel() {
        return maxZoom;
    }

    @Override
    public float getMinZoomLevel() {
        return minZoom;
    }

    @Override
    public void moveCamera(IObjectWrapper update) {
        apply(update);
    }

    @Override
    public void animateCamera(IObjectWrapper update) {
        apply(update);
    }

    /** The camera is where the update takes it at once, and the animation has finished. */
    @Override
    public void animateCameraWithCallback(IObjectWrapper update, zzc callback) throws android.os.RemoteException {
        apply(update);
        if (callback != null) {
            callback.onFinish();
        }
    }

    @Override
    public void animateCameraWithDurationAndCallback(IObjectWrapper update, int duration, zzc callback) throws android.os.RemoteException {
        animateCameraWithCallback(update, callback);
    }

    @Override
    public void stopAnimation() {
    }

    @Override
    public zzt addMarker(MarkerOptions options) {
        MarkerDelegate marker = new MarkerDelegate(this, options);
        markers.add(marker);
        return marker;
    }

    @Override
    public com.google.android.gms.internal.maps.zzh addCircle(CircleOptions options) {
        CircleDelegate circle = new CircleDelegate(this, options);
        circles.add(circle);
        return circle;
    }

    @Override
    public zzz addPolyline(PolylineOptions options) {
        throw new UnsupportedOperationException("the map stand-in takes markers and circles only");
    }

    @Override
    public zzw addPolygon(PolygonOptions options) {
        throw new UnsupportedOperationException("the map stand-in takes markers and circles only");
    }

    @Override
    public zzk addGroundOverlay(GroundOverlayOptions options) {
        throw new UnsupportedOperationException("the map stand-in takes markers and circles only");
    }

    @Override
    public zzac addTileOverlay(TileOverlayOptions options) {
        throw new UnsupportedOperationException("the map stand-in takes markers and circles only");
    }

    /** Takes every marker and circle off the map. */
    @Override
    public void clear() {
        markers.clear();
        circles.clear();
    }

    @Override
    public int getMapType() {
        return mapType;
    }

    @Override
    public void setMapType(int type) {
        mapType = type;
    }

    private boolean isOn(String name) {
        return Boolean.TRUE.equals(switches.get(name));
    }

    @Override
    public boolean isTrafficEnabled() {
        return isOn("traffic");
    }

    @Override
    public void setTrafficEnabled(boolean enabled) {
        switches.put("traffic", enabled);
    }

    @Override
    public boolean isIndoorEnabled() {
        return isOn("indoor");
    }

    @Override
    public boolean setIndoorEnabled(boolean enabled) {
        switches.put("indoor", enabled);
        return true;
    }

    @Override
    public boolean isMyLocationEnabled() {
        return isOn("myLocation");
    }

    @Override
    public void setMyLocationEnabled(boolean enabled) {
        switches.put("myLocation", enabled);
    }

    /** The map has no location source of its own: the app takes the device's location from Play services' location client. */
    @Override
    public Location getMyLocation() {
        return null;
    }

    @Override
    public boolean isBuildingsEnabled() {
        return isOn("buildings");
    }

    @Override
    public void setBuildingsEnabled(boolean enabled) {
        switches.put("buildings", enabled);
    }

    @Override
    public void setWatermarkEnabled(boolean enabled) {
        switches.put("watermark", enabled);
    }

    @Override
    public IUiSettingsDelegate getUiSettings() {
        return uiSettings;
    }

    @Override
    public IProjectionDelegate getProjection() {
        throw new UnsupportedOperationException("the map stand-in draws nothing, so it has no projection");
    }

    @Override
    public void snapshot(zzbs callback, IObjectWrapper bitmap) {
        throw new UnsupportedOperationException("the map stand-in draws nothing to snapshot");
    }

    @Override
    public void snapshotForTest(zzbs callback) {
        throw new UnsupportedOperationException("the map stand-in draws nothing to snapshot");
    }

    @Override
    public zzn getFocusedBuilding() {
        return null;
    }

    @Override
    public void setPadding(int left, int top, int right, int bottom) {
    }

    @Override
    public void setContentDescription(String description) {
    }

    @Override
    public boolean setMapStyle(MapStyleOptions style) {
        return true;
    }

    @Override
    public void setMinZoomPreference(float zoom) {
        minZoom = zoom;
    }

    @Override
    public void setMaxZoomPreference(float zoom) {
        maxZoom = zoom;
    }

    @Override
    public void resetMinMaxZoomPreference() {
        minZoom = MIN_ZOOM;
        maxZoom = MAX_ZOOM;
    }

    @Override
    public void setLatLngBoundsForCameraTarget(LatLngBounds bounds) {
    }

    // the listeners the app sets, kept by kind

    private void listen(String kind, IInterface listener) {
        listeners.put(kind, listener);
    }

    @Override
    public void setLocationSource(ILocationSourceDelegate source) {
        listen("locationSource", source);
    }

    @Override
    public void setOnCameraChangeListener(zzl listener) {
        listen("cameraChange", listener);
    }

    @Override
    public void setOnMapClickListener(zzaj listener) {
        listen("mapClick", listener);
    }

    @Override
    public void setOnMapLongClickListener(zzan listener) {
        listen("mapLongClick", listener);
    }

    @Override
    public void setOnMarkerClickListener(zzar listener) {
        listen("markerClick", listener);
    }

    @Override
    public void setOnMarkerDragListener(zzat listener) {
        listen("markerDrag", listener);
    }

    @Override
    public void setOnInfoWindowClickListener(zzab listener) {
        listen("infoWindowClick", listener);
    }

    @Override
    public void setInfoWindowAdapter(com.google.android.gms.maps.internal.zzh adapter) {
        listen("infoWindowAdapter", adapter);
    }

    @Override
    public void setOnMyLocationChangeListener(zzax listener) {
        listen("myLocationChange", listener);
    }

    @Override
    public void setOnMyLocationButtonClickListener(zzav listener) {
        listen("myLocationButtonClick", listener);
    }

    @Override
    public void setOnMapLoadedCallback(zzal callback) {
        listen("mapLoaded", callback);
    }

    @Override
    public void setOnIndoorStateChangeListener(com.google.android.gms.maps.internal.zzz listener) {
        listen("indoorStateChange", listener);
    }

    @Override
    public void setOnPoiClickListener(zzbb listener) {
        listen("poiClick", listener);
    }

    @Override
    public void setOnGroundOverlayClickListener(zzx listener) {
        listen("groundOverlayClick", listener);
    }

    @Override
    public void setOnInfoWindowLongClickListener(zzaf listener) {
        listen("infoWindowLongClick", listener);
    }

    @Override
    public void setOnPolygonClickListener(zzbd listener) {
        listen("polygonClick", listener);
    }

    @Override
    public void setOnInfoWindowCloseListener(zzad listener) {
        listen("infoWindowClose", listener);
    }

    @Override
    public void setOnPolylineClickListener(zzbf listener) {
        listen("polylineClick", listener);
    }

    @Override
    public void setOnCircleClickListener(zzv listener) {
        listen("circleClick", listener);
    }

    @Override
    public void setOnCameraMoveStartedListener(com.google.android.gms.maps.internal.zzt listener) {
        listen("cameraMoveStarted", listener);
    }

    @Override
    public void setOnCameraMoveListener(zzr listener) {
        listen("cameraMove", listener);
    }

    @Override
    public void setOnCameraMoveCanceledListener(zzp listener) {
        listen("cameraMoveCanceled", listener);
    }

    @Override
    public void setOnCameraIdleListener(com.google.android.gms.maps.internal.zzn listener) {
        listen("cameraIdle", listener);
    }

    @Override
    public void setOnMyLocationClickListener(zzaz listener) {
        listen("myLocationClick", listener);
    }

    // the map's lifecycle, which the map view hands on: nothing is drawn, so nothing to start or stop

    @Override
    public void onCreate(Bundle state) {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onLowMemory() {
    }

    @Override
    public boolean useViewLifecycleWhenInFragment() {
        return false;
    }

    @Override
    public void onSaveInstanceState(Bundle state) {
    }

    @Override
    public void onEnterAmbient(Bundle state) {
    }

    @Override
    public void onExitAmbient() {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public IBinder asBinder() {
        return null;
    }
}
