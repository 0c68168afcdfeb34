/*
 * Carries navigation values in three separate stores: an Android Bundle for booleans, ints and
 * strings, a map for arbitrary objects, and a map for lists. Every constructor creates the Bundle,
 * while the two maps are created on first use, by either a put or a typed get. The put methods
 * return this so calls can be chained. The stores are independent, so one key can hold a string in
 * the Bundle and an object in the map at the same time, and each getter reads only its own store.
 */
package SelvoFen.navigation;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import SelvoFen.tracking2.GlassboxTracking;

import android.os.Bundle;
import android.util.ArrayMap;

import java.util.List;
import java.util.Map;

public class PageDataBundle implements PageData {
    private Bundle bundle;
    private Map<String, Object> mapCustomObject;
    private Map<String, List<?>> mapCustomObjectList;

    public PageDataBundle() {
        initBundle();
    }

    /**
     * getObjectList calls this too, so a read on a fresh bundle returns null instead of failing on
     * a missing map.
     */
    public final void ensureObjectListMap() {
        if (this.mapCustomObjectList == null) {
            this.mapCustomObjectList = new ArrayMap();
        }
    }

    public final void ensureObjectMap() {
        if (this.mapCustomObject == null) {
            this.mapCustomObject = new ArrayMap();
        }
    }

    public final void initBundle() {
        this.bundle = new Bundle();
    }

    @Override
    public Map generateGlassboxTrackingMap() {
        return GlassboxTracking.buildClassTrackingMap(this);
    }

    @Override
    public PageDataBundle asPageDataBundle() {
        return PageDataUtils.castToPageDataBundle(this);
    }

    @Override
    public boolean isPageDataBundle() {
        return PageDataUtils.isPageDataBundle(this);
    }

    @Nonnull
    public PageDataBundle putBoolean(@Nonnull String key, boolean value) {
        this.bundle.putBoolean(key, value);
        return this;
    }

    @Nonnull
    public PageDataBundle putInt(@Nonnull String key, int value) {
        this.bundle.putInt(key, value);
        return this;
    }

    @Nonnull
    public PageDataBundle putString(@Nonnull String key, @Nonnull String value) {
        this.bundle.putString(key, value);
        return this;
    }

    public PageDataBundle(@Nonnull String key, int value) {
        initBundle();
        this.bundle.putInt(key, value);
    }

    public PageDataBundle(@Nonnull String key, boolean value) {
        initBundle();
        this.bundle.putBoolean(key, value);
    }

    /**
     * Objects go to the object map, but the Bundle is still created so the primitive getters keep
     * working.
     */
    public PageDataBundle(@Nonnull String key, @Nonnull Object value) {
        initBundle();
        ensureObjectMap();
        this.mapCustomObject.put(key, value);
    }

    public PageDataBundle(@Nonnull String key, @Nonnull String value) {
        initBundle();
        this.bundle.putString(key, value);
    }

    @Nonnull
    public PageDataBundle putObject(@Nonnull String key, @Nonnull Object value) {
        ensureObjectMap();
        this.mapCustomObject.put(key, value);
        return this;
    }

    @Nonnull
    public PageDataBundle putObjectList(@Nonnull String key, @Nonnull List<?> list) {
        ensureObjectListMap();
        this.mapCustomObjectList.put(key, list);
        return this;
    }

    /**
     * The check uses isInstance, so subtypes pass. After putObject("k", "abc"), getObject("k",
     * CharSequence.class) returns the string, while getObject("k", Integer.class) throws
     * ClassCastException. A missing key, or a key stored only in the Bundle, yields null.
     */
    @Nullable
    public <T> T getObject(@Nonnull String key, @Nonnull Class<T> type) {
        ensureObjectMap();
        Object value = this.mapCustomObject.get(key);
        if (value == null) {
            return null;
        }
        if (type.isInstance(value)) {
            return (T) value;
        }
        throw new ClassCastException("Cannot cast to " + type.getName());
    }

    // Only the first element is checked against the requested type.
    @Nullable
    public <T> List<T> getObjectList(@Nonnull String key, @Nonnull Class<T> type) {
        ensureObjectListMap();
        List list = this.mapCustomObjectList.get(key);
        if (list == null) {
            return null;
        }
        // An empty list has no element to check, so it is returned under any requested type.
        if (list.isEmpty()) {
            return list;
        }
        if (type.isInstance(list.get(0))) {
            return list;
        }
        throw new ClassCastException("Cannot cast to List<" + type.getName() + ">");
    }

    @Nullable
    public String getString(@Nonnull String key) {
        // Absent keys follow Bundle defaults: getString gives null, getBoolean false and getInt 0.
        // A stored false or 0 therefore cannot be told apart from a missing key without
        // containsKey.
        return this.bundle.getString(key);
    }

    public boolean getBoolean(@Nonnull String key) {
        return this.bundle.getBoolean(key);
    }

    public int getInt(String key) {
        return this.bundle.getInt(key);
    }

    /** Whether the bundle or the object maps hold the key. */
    public boolean containsKey(String key) {
        // The null checks matter for the two maps, which exist only after their first use.
        return (bundle != null && bundle.containsKey(key))
                || (mapCustomObject != null && mapCustomObject.containsKey(key))
                || (mapCustomObjectList != null && mapCustomObjectList.containsKey(key));
    }
}
