package stubs.playservices;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.widget.FrameLayout;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.StreetViewPanoramaOptions;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.internal.IMapFragmentDelegate;
import com.google.android.gms.maps.internal.IMapViewDelegate;
import com.google.android.gms.maps.internal.IStreetViewPanoramaFragmentDelegate;
import com.google.android.gms.maps.internal.IStreetViewPanoramaViewDelegate;
import com.google.android.gms.maps.internal.zzap;
import com.google.android.gms.maps.internal.zzbz;
import com.google.android.gms.maps.internal.zze;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.function.UnaryOperator;

/**
 * Stand-in for Google Play services' maps module, which on a device the Play services app serves
 * to the maps library (play-services-maps): the library's loader checks that Play services is
 * installed and current, loads the module's creator from the Play services app and keeps it for the
 * process. This host has no Play services, so its MapView showed "won't run without Google Play
 * services" and its map never became ready. install() (from the start's and tests' application, as
 * the device's key store is installed) gives the loader this creator, as it holds it once its check
 * has passed. Its map views and maps ({@link MapDelegate}) are ready when asked, take the markers,
 * circles, camera moves and listeners the app sets, and draw nothing; camera updates and bitmap
 * descriptors are kept as values for the map to apply.
 */
public final class MapsModule implements zze {

    private MapsModule() {
    }

    /** Puts this module into the maps library's loader, where the loaded creator is kept. */
    public static void install() {
        try {
            for (Field field : zzbz.class.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) && field.getType() == zze.class) {
                    field.setAccessible(true);
                    field.set(null, new MapsModule());
                    return;
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("the maps library keeps no creator");
    }

    /** Runs the callback on the main thread, as the module answers a map request. */
    static void post(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }

    @Override
    public IMapViewDelegate zza(IObjectWrapper context, GoogleMapOptions options) {
        return new MapViewDelegate(ObjectWrapper.unwrap(context), options);
    }

    @Override
    public ICameraUpdateFactoryDelegate zze() {
        return new CameraUpdates();
    }

    @Override
    public com.google.android.gms.internal.maps.zze zzf() {
        return new BitmapDescriptors();
    }

    /** The library's start of the module (its resources and version): nothing to set up. */
    @Override
    public void zza(IObjectWrapper resources, int version) {
    }

    @Override
    public IMapFragmentDelegate zzc(IObjectWrapper activity) {
        throw new UnsupportedOperationException("the maps stand-in serves map views only");
    }

    @Override
    public IStreetViewPanoramaViewDelegate zza(IObjectWrapper context, StreetViewPanoramaOptions options) {
        throw new UnsupportedOperationException("the maps stand-in has no street view");
    }

    @Override
    public IStreetViewPanoramaFragmentDelegate zzd(IObjectWrapper activity) {
        throw new UnsupportedOperationException("the maps stand-in has no street view");
    }

    @Override
    public IBinder asBinder() {
        return null;
    }

    /** A MapView's map: an empty view in its place, and the map, ready when asked. */
    static final class MapViewDelegate implements IMapViewDelegate {
        private final FrameLayout view;
        private final MapDelegate map;

        MapViewDelegate(Object context, GoogleMapOptions options) {
            view = new FrameLayout((Context) context);
            map = new MapDelegate(options == null ? null : options.getCamera());
        }

        @Override
        public IGoogleMapDelegate getMap() {
            return map;
        }

        @Override
        public IObjectWrapper getView() {
            return ObjectWrapper.wrap(view);
        }

        @Override
        public void getMapAsync(zzap callback) {
            map.getMapAsync(callback);
        }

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

    /** Camera updates, each the change it makes to the camera's position. */
    static final class CameraUpdates implements ICameraUpdateFactoryDelegate {

        private static IObjectWrapper update(UnaryOperator<CameraPosition> change) {
            return ObjectWrapper.wrap(change);
        }

        private static CameraPosition at(CameraPosition camera, LatLng target, float zoom) {
            return new CameraPosition(target, zoom, camera.tilt, camera.bearing);
        }

        @Override
        public IObjectWrapper zoomIn() {
            return zoomBy(1);
        }

        @Override
        public IObjectWrapper zoomOut() {
            return zoomBy(-1);
        }

        /** Without a drawn map there is no projection: a scroll by pixels leaves the target. */
        @Override
        public IObjectWrapper scrollBy(float x, float y) {
            return update(camera -> camera);
        }

        @Override
        public IObjectWrapper zoomTo(float zoom) {
            return update(camera -> at(camera, camera.target, zoom));
        }

        @Override
        public IObjectWrapper zoomBy(float amount) {
            return update(camera -> at(camera, camera.target, camera.zoom + amount));
        }

        @Override
        public IObjectWrapper zoomByWithFocus(float amount, int x, int y) {
            return zoomBy(amount);
        }

        @Override
        public IObjectWrapper newCameraPosition(CameraPosition position) {
            return update(camera -> position);
        }

        @Override
        public IObjectWrapper newLatLng(LatLng target) {
            return update(camera -> at(camera, target, camera.zoom));
        }

        @Override
        public IObjectWrapper newLatLngZoom(LatLng target, float zoom) {
            return update(camera -> at(camera, target, zoom));
        }

        @Override
        public IObjectWrapper newLatLngBounds(LatLngBounds bounds, int padding) {
            return newLatLng(bounds.getCenter());
        }

        @Override
        public IObjectWrapper newLatLngBoundsWithSize(LatLngBounds bounds, int width, int height, int padding) {
            return newLatLng(bounds.getCenter());
        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }

    /** Marker icons, each kept as its source: a resource id, an asset or file name, a hue or a bitmap. */
    static final class BitmapDescriptors implements com.google.android.gms.internal.maps.zze {
        @Override
        public IObjectWrapper zza(int resourceId) {
            return ObjectWrapper.wrap(resourceId);
        }

        @Override
        public IObjectWrapper zza(String assetName) {
            return ObjectWrapper.wrap(assetName);
        }

        @Override
        public IObjectWrapper zzb(String fileName) {
            return ObjectWrapper.wrap(fileName);
        }

        /** The default marker. */
        @Override
        public IObjectWrapper zzi() {
            return ObjectWrapper.wrap(0f);
        }

        @Override
        public IObjectWrapper zza(float hue) {
            return ObjectWrapper.wrap(hue);
        }

        @Override
        public IObjectWrapper zza(Bitmap image) {
            return ObjectWrapper.wrap(image);
        }

        @Override
        public IObjectWrapper zzc(String path) {
            return ObjectWrapper.wrap(path);
        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }
}
