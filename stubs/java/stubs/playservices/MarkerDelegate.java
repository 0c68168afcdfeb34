package stubs.playservices;

import android.os.IBinder;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.maps.zzt;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

/**
 * Stand-in for a marker on Play services' map ({@link MapDelegate}): it keeps what its options and
 * the app set (position, title, snippet, icon, anchors, z-index, tag...) until it is removed; it
 * draws nothing, so its info window is only marked shown.
 */
final class MarkerDelegate implements zzt {
    private final MapDelegate map;
    private final String id;
    private LatLng position;
    private String title;
    private String snippet;
    private IObjectWrapper icon;
    private IObjectWrapper tag;
    private boolean draggable;
    private boolean visible;
    private boolean flat;
    private boolean infoWindowShown;
    private float anchorU;
    private float anchorV;
    private float infoWindowAnchorU;
    private float infoWindowAnchorV;
    private float rotation;
    private float alpha;
    private float zIndex;

    MarkerDelegate(MapDelegate map, MarkerOptions options) {
        this.map = map;
        id = map.nextId("m");
        position = options.getPosition();
        title = options.getTitle();
        snippet = options.getSnippet();
        icon = options.getIcon() == null ? null : options.getIcon().zzb();
        draggable = options.isDraggable();
        visible = options.isVisible();
        flat = options.isFlat();
        anchorU = options.getAnchorU();
        anchorV = options.getAnchorV();
        infoWindowAnchorU = options.getInfoWindowAnchorU();
        infoWindowAnchorV = options.getInfoWindowAnchorV();
        rotation = options.getRotation();
        alpha = options.getAlpha();
        zIndex = options.getZIndex();
    }

    @Override
    public void remove() {
        map.remove(this);
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public void setPosition(LatLng position) {
        this.position = position;
    }

    @Override
    public LatLng getPosition() {
        return position;
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public void setSnippet(String snippet) {
        this.snippet = snippet;
    }

    @Override
    public String getSnippet() {
        return snippet;
    }

    @Override
    public void setDraggable(boolean draggable) {
        this.draggable = draggable;
    }

    @Override
    public boolean isDraggable() {
        return draggable;
    }

    @Override
    public void showInfoWindow() {
        infoWindowShown = true;
    }

    @Override
    public void hideInfoWindow() {
        infoWindowShown = false;
    }

    @Override
    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }

    @Override
    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    @Override
    public boolean isVisible() {
        return visible;
    }

    /** The library's Marker.equals: the same marker. */
    @Override
    public boolean zzj(zzt other) {
        return other == this;
    }

    /** The library's Marker.hashCode. */
    @Override
    public int zzj() {
        return id.hashCode();
    }

    /** The marker's icon. */
    @Override
    public void zzg(IObjectWrapper icon) {
        this.icon = icon;
    }

    @Override
    public void setAnchor(float u, float v) {
        anchorU = u;
        anchorV = v;
    }

    @Override
    public void setFlat(boolean flat) {
        this.flat = flat;
    }

    @Override
    public boolean isFlat() {
        return flat;
    }

    @Override
    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    @Override
    public float getRotation() {
        return rotation;
    }

    @Override
    public void setInfoWindowAnchor(float u, float v) {
        infoWindowAnchorU = u;
        infoWindowAnchorV = v;
    }

    @Override
    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    @Override
    public float getAlpha() {
        return alpha;
    }

    @Override
    public void setZIndex(float zIndex) {
        this.zIndex = zIndex;
    }

    @Override
    public float getZIndex() {
        return zIndex;
    }

    /** The marker's tag (Marker.setTag). */
    @Override
    public void zze(IObjectWrapper tag) {
        this.tag = tag;
    }

    /** The marker's tag (Marker.getTag). */
    @Override
    public IObjectWrapper zzk() {
        return tag;
    }

    @Override
    public IBinder asBinder() {
        return null;
    }
}
