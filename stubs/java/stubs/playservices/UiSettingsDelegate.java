package stubs.playservices;

import android.os.IBinder;

import com.google.android.gms.maps.internal.IUiSettingsDelegate;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the settings of Play services' map ({@link MapDelegate}): its controls and gestures,
 * each on as on a device until the app turns it off. Nothing is drawn, so they only hold their state.
 */
final class UiSettingsDelegate implements IUiSettingsDelegate {
    private final Map<String, Boolean> settings = new HashMap<>();

    private boolean get(String name) {
        return settings.getOrDefault(name, true);
    }

    private void set(String name, boolean on) {
        settings.put(name, on);
    }

    @Override
    public void setZoomControlsEnabled(boolean on) {
        set("zoomControls", on);
    }

    @Override
    public boolean isZoomControlsEnabled() {
        return get("zoomControls");
    }

    @Override
    public void setCompassEnabled(boolean on) {
        set("compass", on);
    }

    @Override
    public boolean isCompassEnabled() {
        return get("compass");
    }

    @Override
    public void setMyLocationButtonEnabled(boolean on) {
        set("myLocationButton", on);
    }

    @Override
    public boolean isMyLocationButtonEnabled() {
        return get("myLocationButton");
    }

    @Override
    public void setScrollGesturesEnabled(boolean on) {
        set("scroll", on);
    }

    @Override
    public boolean isScrollGesturesEnabled() {
        return get("scroll");
    }

    @Override
    public void setZoomGesturesEnabled(boolean on) {
        set("zoom", on);
    }

    @Override
    public boolean isZoomGesturesEnabled() {
        return get("zoom");
    }

    @Override
    public void setTiltGesturesEnabled(boolean on) {
        set("tilt", on);
    }

    @Override
    public boolean isTiltGesturesEnabled() {
        return get("tilt");
    }

    @Override
    public void setRotateGesturesEnabled(boolean on) {
        set("rotate", on);
    }

    @Override
    public boolean isRotateGesturesEnabled() {
        return get("rotate");
    }

    @Override
    public void setAllGesturesEnabled(boolean on) {
        for (String gesture : new String[] {"scroll", "zoom", "tilt", "rotate"}) {
            set(gesture, on);
        }
    }

    @Override
    public void setIndoorLevelPickerEnabled(boolean on) {
        set("indoorLevelPicker", on);
    }

    @Override
    public boolean isIndoorLevelPickerEnabled() {
        return get("indoorLevelPicker");
    }

    @Override
    public void setMapToolbarEnabled(boolean on) {
        set("mapToolbar", on);
    }

    @Override
    public boolean isMapToolbarEnabled() {
        return get("mapToolbar");
    }

    @Override
    public void setScrollGesturesEnabledDuringRotateOrZoom(boolean on) {
        set("scrollDuringRotateOrZoom", on);
    }

    @Override
    public boolean isScrollGesturesEnabledDuringRotateOrZoom() {
        return get("scrollDuringRotateOrZoom");
    }

    @Override
    public IBinder asBinder() {
        return null;
    }
}
