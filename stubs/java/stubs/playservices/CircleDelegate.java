package stubs.playservices;

import android.os.IBinder;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.maps.zzh;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PatternItem;

import java.util.List;

/**
 * Stand-in for a circle on Play services' map ({@link MapDelegate}): it keeps its centre, radius (in
 * metres), colours, z-index, visibility and tag until it is removed, and draws nothing.
 */
final class CircleDelegate implements zzh {
    private final MapDelegate map;
    private final String id;
    private LatLng center;
    private double radius;
    private float strokeWidth;
    private int strokeColor;
    private int fillColor;
    private float zIndex;
    private boolean visible;
    private boolean clickable;
    private List<PatternItem> strokePattern;
    private IObjectWrapper tag;

    CircleDelegate(MapDelegate map, CircleOptions options) {
        this.map = map;
        id = map.nextId("c");
        center = options.getCenter();
        radius = options.getRadius();
        strokeWidth = options.getStrokeWidth();
        strokeColor = options.getStrokeColor();
        fillColor = options.getFillColor();
        zIndex = options.getZIndex();
        visible = options.isVisible();
        clickable = options.isClickable();
        strokePattern = options.getStrokePattern();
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
    public void setCenter(LatLng center) {
        this.center = center;
    }

    @Override
    public LatLng getCenter() {
        return center;
    }

    @Override
    public void setRadius(double radius) {
        this.radius = radius;
    }

    @Override
    public double getRadius() {
        return radius;
    }

    @Override
    public void setStrokeWidth(float width) {
        strokeWidth = width;
    }

    @Override
    public float getStrokeWidth() {
        return strokeWidth;
    }

    @Override
    public void setStrokeColor(int color) {
        strokeColor = color;
    }

    @Override
    public int getStrokeColor() {
        return strokeColor;
    }

    @Override
    public void setFillColor(int color) {
        fillColor = color;
    }

    @Override
    public int getFillColor() {
        return fillColor;
    }

    @Override
    public void setZIndex(float zIndex) {
        this.zIndex = zIndex;
    }

    @Override
    public float getZIndex() {
        return zIndex;
    }

    @Override
    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    @Override
    public boolean isVisible() {
        return visible;
    }

    /** The library's Circle.equals: the same circle. */
    @Override
    public boolean zzb(zzh other) {
        return other == this;
    }

    /** The library's Circle.hashCode. */
    @Override
    public int zzj() {
        return id.hashCode();
    }

    @Override
    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    @Override
    public boolean isClickable() {
        return clickable;
    }

    @Override
    public void setStrokePattern(List<PatternItem> pattern) {
        strokePattern = pattern;
    }

    @Override
    public List<PatternItem> getStrokePattern() {
        return strokePattern;
    }

    /** The circle's tag (Circle.setTag). */
    @Override
    public void zze(IObjectWrapper tag) {
        this.tag = tag;
    }

    /** The circle's tag (Circle.getTag). */
    @Override
    public IObjectWrapper zzk() {
        return tag;
    }

    @Override
    public IBinder asBinder() {
        return null;
    }
}
