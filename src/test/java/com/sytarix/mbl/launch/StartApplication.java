package com.sytarix.mbl.launch;

import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;

import com.sytarix.mbl.framework.android.PNCApplication;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.security.SecureRandom;

import stubs.keystore.AndroidKeyStoreProvider;
import stubs.playservices.MapsModule;

/**
 * The manifest's application (PNCApplication) as the platform starts it: the content providers that the
 * manifest declares (App Startup's InitializationProvider, which makes the application component, storage,
 * network and security components) are created before the application's onCreate. Robolectric, the host
 * here, creates none of them (robolectric issue 8461), so the start and its tests name this class. The
 * device key store that the encrypted preferences use is the stand-in in stubs/ (the JVM has none), and
 * the device gets its id (Settings.Secure.ANDROID_ID, which every device has and Robolectric leaves unset)
 * and its Bluetooth hardware, where the card reader stand-in is in range (ReaderBluetooth, named in the @Config),
 * and it knows where it is: a GPS fix, which Play services' location calls hand on (DeviceLocation, named there too,
 * with the geocoder), its Play services serve the maps library its maps module (the stand-in in stubs/),
 * and its media player plays the app's sounds (Robolectric's knows no sound's length until told: each is
 * taken as a short one).
 */
public class StartApplication extends PNCApplication {

    @Override
    public void onCreate() {
        AndroidKeyStoreProvider.install();
        // Play services' maps module, which the Play services app serves to the maps library.
        MapsModule.install();
        // The device has Bluetooth, with the card reader stand-in in range (ReaderBluetooth).
        Shadows.shadowOf(getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH, true);
        // The device's position (a GPS fix in Columbus, Ohio), as its location service holds it.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(39.9612);
        here.setLongitude(-82.9988);
        here.setTime(System.currentTimeMillis());
        Shadows.shadowOf((LocationManager) getSystemService(LOCATION_SERVICE)).simulateLocation(here);
        // The media player plays the app's sounds (the pig's applause), each a short one.
        ShadowMediaPlayer.setMediaInfoProvider(sound -> new ShadowMediaPlayer.MediaInfo(300, 0));
        if (Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID) == null) {
            Settings.Secure.putString(getContentResolver(), Settings.Secure.ANDROID_ID, Long.toHexString(new SecureRandom().nextLong()));
        }
        try {
            ProviderInfo[] providers = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_PROVIDERS).providers;
            for (ProviderInfo provider : providers == null ? new ProviderInfo[0] : providers) {
                Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(android.content.ContentProvider.class)).create(provider);
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
