/*
 * Location helpers for the app's main activity: asking for location permission, checking that
 * device location settings fit a high-accuracy request, and getting one fix through the fused
 * provider. requestLocationPermission uses a SharedPreferences flag to tell a first request from a
 * permanent denial. checkLocationSettings hands its result to handleLocationSettingsResult, which
 * may start a system resolution dialog. Results come back to the activity under the request codes
 * declared here. The has-permission and enabled checks use the application context, so they work
 * without an activity.
 */
package SelvoFen.customtabs;

import SelvoFen.gs.NavigationEngine;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import SelvoFen.AppComponent.ApplicationAccessor;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import android.Manifest;
import android.content.Context;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.LocationManager;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.sytarix.mbl.ui.MainActivity;

/**
 * Utility class for location related operations.
 */
public class LocationUtils {

	/**
	 * Request codes under which the resolution dialog, the permission dialog and the settings
	 * fallback report back to the activity.
	 */
	public static final int RESOLUTION_REQUEST = 1;
	public static final int LOCATION_PERMISSION_REQUEST = 101;
	public static final int LOCATION_PERMISSION_FALLBACK_REQUEST = 100;

	/**
	 * Preference file and key holding the flag that records whether the fine-location dialog has
	 * been shown once.
	 */
	private static final String PERMISSION_PREFS = "location_permission_prefs";
	private static final String KEY_LOCATION_PERMISSION_ASKED = "location_permission_asked";

	/**
	 * Does nothing if fine location is already granted. Rationale is false both before the first
	 * request and after a permanent denial, so a stored flag tells them apart: the first request
	 * shows the system dialog, later ones open app settings with the fallback code.
	 */
	public static void requestLocationPermission() {
		MainActivity activity = NavigationEngine.getInstance().getActivity();
		if(ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
			// Fine location with a rationale due is asked for again. If only coarse has a
			// rationale due, the next branch asks for coarse alone.
			if(ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_FINE_LOCATION)) {
				ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, LOCATION_PERMISSION_REQUEST);
			}else if(ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_COARSE_LOCATION)){
				ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, LOCATION_PERMISSION_REQUEST);
			}else{
				SharedPreferences prefs = activity.getSharedPreferences(PERMISSION_PREFS, Context.MODE_PRIVATE);
				if(!prefs.getBoolean(KEY_LOCATION_PERMISSION_ASKED, false)) {
					// The flag is stored before the first request. Trace: on the first call it is
					// false, so it is set and the dialog shows. After one denial the rationale
					// branch asks again. After a permanent denial the rationale is false and the
					// flag is true, so app settings open.
					prefs.edit().putBoolean(KEY_LOCATION_PERMISSION_ASKED, true).apply();
					ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, LOCATION_PERMISSION_REQUEST);
				}else{
					PhoneUtils.openAppSettings(activity, LOCATION_PERMISSION_FALLBACK_REQUEST);
				}
			}
		}
	}

	public static void checkLocationSettings(GoogleApiClient apiClient) {
		// High accuracy with a 10 s interval and a 5 s fastest interval; always-show keeps the
		// resolution prompt from being skipped when settings need changing.
		LocationRequest request = LocationRequest.create();
		request.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
		request.setInterval(10000);
		request.setFastestInterval(5000);
		LocationSettingsRequest.Builder settingsBuilder = new LocationSettingsRequest.Builder().addLocationRequest(request);
		//we always want to show the dialog prompt
		settingsBuilder.setAlwaysShow(true);

		PendingResult<LocationSettingsResult> result = LocationServices.SettingsApi.checkLocationSettings(apiClient, settingsBuilder.build());
		result.setResultCallback(result1 -> handleLocationSettingsResult(result1));
	}
	public static boolean isLocationEnabled() {
		LocationManager locationManager = (LocationManager) ApplicationAccessor.getApplicationComponent().getApplicationContext().getSystemService
				(Context.LOCATION_SERVICE);
		// True when either the GPS or the network provider is on; false when no location service
		// is available.
		return locationManager != null
				&& (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
				|| locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
	}

	public static boolean hasLocationPermission() {
		// Either fine or coarse location is enough for a true result.
		return ContextCompat.checkSelfPermission(ApplicationAccessor.getApplicationComponent().getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION)
				== PackageManager.PERMISSION_GRANTED ||
				ContextCompat.checkSelfPermission(ApplicationAccessor.getApplicationComponent().getApplicationContext(),
						Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
	}

	/**
	 * Location at all times (Android 10 on asks for it apart from fine and coarse location).
	 */
	public static boolean hasBackgroundLocationPermission() {
		return ContextCompat.checkSelfPermission(ApplicationAccessor.getApplicationComponent().getApplicationContext(),
				Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED;
	}

	public static void handleLocationSettingsResult(LocationSettingsResult result) {
		final Status status = result.getStatus();
		// Only a resolvable status is acted on. It opens the system dialog, whose result reaches
		// the activity under RESOLUTION_REQUEST; success and unresolvable statuses are left alone.
		if(status.getStatusCode() == LocationSettingsStatusCodes.RESOLUTION_REQUIRED){
			try{
				status.startResolutionForResult(NavigationEngine.getInstance().getActivity(), RESOLUTION_REQUEST);
			}catch(IntentSender.SendIntentException e){
				UndeliverableErrorLogger.logUndeliverable(e);
			}
		}
	}

	public static void requestSingleLocationUpdate(final GoogleApiClient apiClient, final LocationListener locationListener) throws SecurityException {
		// One update is delivered and the request then ends; without location permission the fused
		// provider throws the declared SecurityException, so callers can check
		// hasLocationPermission first.
		LocationRequest request = new LocationRequest();
		request.setNumUpdates(1);
		request.setInterval(1000);
		request.setFastestInterval(500);
		request.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
		LocationServices.FusedLocationApi.requestLocationUpdates(apiClient, request, locationListener);
	}
}
