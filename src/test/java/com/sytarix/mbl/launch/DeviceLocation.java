package com.sytarix.mbl.launch;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.PendingResults;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.location.zzaj;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import java.io.FileDescriptor;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.lang.reflect.Constructor;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import stubs.bankserver.BankServer;

/**
 * How the host stands in for Google Play services' location (a stand-in of its location calls only):
 * a device's Play services app answers the app's location client, but the host has no Play services,
 * so the served library's client can't connect. Here a client of the location API alone connects at
 * once, and a location request gets the device's own location, which the system's LocationManager
 * holds (StartApplication gives the device its position). The start and the tests name these shadows
 * in their @Config. For Play services' newer client API (named there too, and by the tests that reach it) the same
 * holds: its settings check passes (the device's location is on) and an update request gets that
 * location once; the platform's geocoder, which asks a geocoding service, places what a table of
 * places in the data file holds (Geocoding).
 */
public final class DeviceLocation {

    private DeviceLocation() {
    }

    /** A client built for the location API alone is the connected stand-in; any other is the library's. */
    @Implements(value = GoogleApiClient.Builder.class, isInAndroidSdk = false)
    public static class ClientBuilder {
        @RealObject
        private GoogleApiClient.Builder builder;

        @Implementation
        protected GoogleApiClient build() {
            GoogleApiClient built = reflector(BuilderReflector.class, builder).build();
            return built.hasApi(LocationServices.API) ? new LocationClient() : built;
        }
    }

    @ForType(GoogleApiClient.Builder.class)
    interface BuilderReflector {
        @Direct
        GoogleApiClient build();
    }

    /** The fused location API hands on the device's last known location, once, as a single update asks. */
    @Implements(className = "com.google.android.gms.internal.location.zzq", isInAndroidSdk = false)
    public static class FusedLocation {
        @Implementation
        protected PendingResult<Status> requestLocationUpdates(GoogleApiClient client, LocationRequest request, LocationListener listener) {
            Location location = deviceLocation();
            if (location != null) {
                new Handler(Looper.getMainLooper()).post(() -> listener.onLocationChanged(location));
            }
            return PendingResults.immediatePendingResult(Status.RESULT_SUCCESS);
        }
    }

    /** The device's last known location, as its location service holds it (GPS first), or null. */
    static Location deviceLocation() {
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location location = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        return location != null ? location : manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
    }

    /**
     * The location client of Play services' newer API: the device's location is available while it knows
     * one, its last location is that one, and each update request gets it, once.
     */
    @Implements(value = FusedLocationProviderClient.class, isInAndroidSdk = false)
    public static class FusedClient {
        @Implementation
        protected Task<LocationAvailability> getLocationAvailability() throws ReflectiveOperationException {
            // the status that the Play services app reports: 0 available, 1000 not
            Constructor<LocationAvailability> availability = LocationAvailability.class.getDeclaredConstructor(int.class, int.class, int.class, long.class, zzaj[].class);
            availability.setAccessible(true);
            return Tasks.forResult(availability.newInstance(deviceLocation() != null ? 0 : 1000, 0, 0, 0L, new zzaj[0]));
        }

        @Implementation
        protected Task<Location> getLastLocation() {
            return Tasks.forResult(deviceLocation());
        }

        @Implementation
        protected Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
            Location location = deviceLocation();
            if (location != null) {
                new Handler(looper).post(() -> callback.onLocationResult(LocationResult.create(Collections.singletonList(location))));
            }
            return Tasks.forResult(null);
        }

        @Implementation
        protected Task<Void> removeLocationUpdates(LocationCallback callback) {
            return Tasks.forResult(null);
        }
    }

    /** The location settings check of the newer API: the device's location is on. */
    @Implements(value = SettingsClient.class, isInAndroidSdk = false)
    public static class LocationSettings {
        @Implementation
        protected Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
            return Tasks.forResult(new LocationSettingsResponse());
        }
    }

    /**
     * The geocoding service, which places what the data file's table of places holds ("places" in
     * stubs/bank-data.json: each with its name, state, latitude and longitude): a text is placed at each
     * place that it names, and at none if it names no place there; a position is in the state of the
     * nearest place.
     */
    @Implements(Geocoder.class)
    public static class Geocoding {
        private static JsonArray places;

        private static synchronized JsonArray places() {
            if (places == null) {
                try (Reader data = Files.newBufferedReader(Paths.get(BankServer.DEFAULT_DATA_FILE), StandardCharsets.UTF_8)) {
                    places = JsonParser.parseReader(data).getAsJsonObject().getAsJsonArray("places");
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }
            return places;
        }

        private static Address address(JsonObject place, double latitude, double longitude) {
            Address address = new Address(Locale.US);
            address.setLatitude(latitude);
            address.setLongitude(longitude);
            address.setLocality(place.get("name").getAsString());
            address.setAdminArea(place.get("state").getAsString());
            address.setAddressLine(0, address.getLocality() + ", " + address.getAdminArea());
            return address;
        }

        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            JsonObject nearest = null;
            double nearestDistance = Double.MAX_VALUE;
            for (JsonElement element : places()) {
                JsonObject place = element.getAsJsonObject();
                double distance = Math.hypot(place.get("latitude").getAsDouble() - latitude, place.get("longitude").getAsDouble() - longitude);
                if (distance < nearestDistance) {
                    nearest = place;
                    nearestDistance = distance;
                }
            }
            return nearest == null ? Collections.emptyList() : Collections.singletonList(address(nearest, latitude, longitude));
        }

        @Implementation
        protected List<Address> getFromLocationName(String locationName, int maxResults) {
            List<Address> found = new ArrayList<>();
            for (JsonElement element : places()) {
                JsonObject place = element.getAsJsonObject();
                if (found.size() < maxResults && locationName.toLowerCase(Locale.US).contains(place.get("name").getAsString().toLowerCase(Locale.US))) {
                    found.add(address(place, place.get("latitude").getAsDouble(), place.get("longitude").getAsDouble()));
                }
            }
            return found;
        }
    }

    /** Connected to Play services' location as soon as it is asked to connect. */
    static final class LocationClient extends GoogleApiClient {
        private final List<ConnectionCallbacks> callbacks = new ArrayList<>();
        private final List<OnConnectionFailedListener> failedListeners = new ArrayList<>();
        private boolean connected;

        @Override
        public void connect() {
            new Handler(Looper.getMainLooper()).post(() -> {
                connected = true;
                for (ConnectionCallbacks callback : new ArrayList<>(callbacks)) {
                    callback.onConnected(null);
                }
            });
        }

        @Override
        public ConnectionResult blockingConnect() {
            connected = true;
            return ConnectionResult.RESULT_SUCCESS;
        }

        @Override
        public ConnectionResult blockingConnect(long time, TimeUnit unit) {
            return blockingConnect();
        }

        @Override
        public void disconnect() {
            connected = false;
        }

        @Override
        public void reconnect() {
            disconnect();
            connect();
        }

        @Override
        public PendingResult<Status> clearDefaultAccountAndReconnect() {
            reconnect();
            return PendingResults.immediatePendingResult(Status.RESULT_SUCCESS);
        }

        @Override
        public void stopAutoManage(FragmentActivity activity) {
        }

        @Override
        public boolean isConnected() {
            return connected;
        }

        @Override
        public boolean isConnecting() {
            return false;
        }

        @Override
        public boolean hasConnectedApi(Api<?> api) {
            return connected && api == LocationServices.API;
        }

        @Override
        public ConnectionResult getConnectionResult(Api<?> api) {
            return hasConnectedApi(api) ? ConnectionResult.RESULT_SUCCESS : new ConnectionResult(ConnectionResult.API_UNAVAILABLE);
        }

        @Override
        public void registerConnectionCallbacks(ConnectionCallbacks callback) {
            callbacks.add(callback);
        }

        @Override
        public boolean isConnectionCallbacksRegistered(ConnectionCallbacks callback) {
            return callbacks.contains(callback);
        }

        @Override
        public void unregisterConnectionCallbacks(ConnectionCallbacks callback) {
            callbacks.remove(callback);
        }

        @Override
        public void registerConnectionFailedListener(OnConnectionFailedListener listener) {
            failedListeners.add(listener);
        }

        @Override
        public boolean isConnectionFailedListenerRegistered(OnConnectionFailedListener listener) {
            return failedListeners.contains(listener);
        }

        @Override
        public void unregisterConnectionFailedListener(OnConnectionFailedListener listener) {
            failedListeners.remove(listener);
        }

        @Override
        public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
            writer.println(prefix + "location client, connected: " + connected);
        }
    }
}
