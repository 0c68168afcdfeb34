/*
 * Obtains one device location, reverse-geocodes it to an administrative area, maps that area to a
 * short code and sends an XML inquiry carrying the code, reporting every outcome through a
 * MessageCallback. begin stores the calling context and callback, and the permission check leads
 * to initLocationClients, which builds a fused-provider request and checks the device location
 * settings. Satisfied settings start updates; a resolvable failure goes to resolutionLauncher,
 * whose result returns in onResult. The first fix goes through processLocation, reverseGeocode and
 * sendInquiry, and a separate LocationManager path in startLocationProvider and
 * requestProviderUpdates feeds the same processLocation. The context is cast to Activity in
 * several places, so it must be an Activity.
 */
package SelvoFen.location2;

import androidx.core.location.LocationManagerCompat;
import androidx.core.app.ActivityCompat;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;
import androidx.core.content.ContextCompat;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.responder.ActivityTransactionResponder;
import SelvoFen.transaction.ResponseCallback;
import SelvoFen.transaction.ServiceRequest;
import SelvoFen.transaction.XmlRequestSender;
import SelvoFen.https.VolleyXmlSender;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Service;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Criteria;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.IBinder;
import android.os.Looper;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Task;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import selvofen.mobileproducts.mobilelibrary.RequestModels.GatewayRequests.PPSAPIRequests.TTTCInquiry;
import selvofen.mobileproducts.mobilelibrary.TransactionSerialization.TTTransactionSerializer;

/**
 * Work starts from begin and the constructor arguments rather than from any Service lifecycle
 * method, and onBind returns null, so nothing can bind to it.
 */
public class LocationService extends Service implements
        PermissionCallback,
        ResultCallback2,
        LocationListener
{
    /**
     * Copied into the inquiry as its service name.
     */
    public final String serviceName;
    /**
     * Supplies rnId and rnCert for the inquiry and also configures the XmlRequestSender that posts
     * it.
     */
    public final ServiceRequest rnConfig;
    /**
     * Launches the settings resolution intent; the activity result comes back through onResult on
     * this object.
     */
    public final ActivityTransactionResponder resolutionLauncher;
    public final int resultCode = 999;
    public final String className = this.getClass().getName();

    //this is the context of the calling activity
    public Context context;

    /**
     * Set by sendInquiry and read later by the asynchronous response callback to build the
     * LocationReport.
     */
    public String adminArea;
    public String stateCode;

    /**
     * Set only by onPermissionsResult; it defaults to false, so when checkPermissions finds a
     * permission already granted and goes straight to initLocationClients, the request uses
     * balanced-power priority and low-accuracy criteria.
     */
    public boolean highAccuracy;
    /**
     * Assigned only in startLocationProvider, which is why stopLocationUpdates checks it for null.
     */
    public LocationManager locationManager;
    public FusedLocationProviderClient fusedClient;
    public SettingsClient settingsClient;
    /**
     * The callback and request are rebuilt on each initLocationClients call and must exist before
     * onSettingsSatisfied or onResult request updates with them.
     */
    public LocationCallback locationCallback;
    public LocationRequest locationRequest;
    public LocationSettingsRequest settingsRequest;

    public LocationService(String serviceName, ServiceRequest rnConfig,
                           ActivityTransactionResponder resolutionLauncher) {
        this.serviceName = serviceName;
        this.rnConfig = rnConfig;
        this.resolutionLauncher = resolutionLauncher;
    }

    public MessageCallback callback;

    /**
     * Must be called first, because every other method dereferences the context and callback
     * stored here.
     */
    public void begin(Context context, MessageCallback callback) {

        this.context = context;
        this.callback = callback;

        checkPermissions();

    }

    public final void checkPermissions()  {

        int resultAccessFine = ContextCompat.checkSelfPermission(context,  Manifest.permission.ACCESS_FINE_LOCATION);
        int resultAccessCoarse = ContextCompat.checkSelfPermission(context,  Manifest.permission.ACCESS_COARSE_LOCATION);


        // The user is asked only when both permissions are denied; if either is granted, setup
        // continues with highAccuracy left unchanged.
        if ((resultAccessFine == PackageManager.PERMISSION_DENIED) &&
                (resultAccessCoarse == PackageManager.PERMISSION_DENIED)) {
            // Requires the context to be an Activity, otherwise this cast throws
            // ClassCastException.
            boolean show = ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, Manifest.permission.ACCESS_FINE_LOCATION);

            if (show) {

                AlertDialog alertDialog = new AlertDialog.Builder(context)
                        .setTitle("Location services required")
                        .setMessage("Allow app to use location services?")
                        .setPositiveButton("Yes", this::requestPermissions)
                        .setNegativeButton("No", this::showPermissionDeniedDialog)
                        .setCancelable(false)
                        .create();

                alertDialog.show();

            } else {

                // Without a rationale, the permission names are passed to the caller, which is
                // expected to request them and report back through onPermissionsResult.
                callback.onErrors(new String[]{

                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                });
            }
        } else {

            initLocationClients();
        }
    }

    /**
     * Handler for the rationale dialog's No button: shows the system-settings help dialog, then
     * dismisses the rationale dialog.
     */
    public final void showPermissionDeniedDialog(DialogInterface dialog, int whichButton) {

        AlertDialog alertDialog = new AlertDialog.Builder(context)
                .setTitle("Location permissions")
                .setMessage("Our app needs location permissions to continue. Please enable these permissions in your phone's system settings before continuing")
                .setPositiveButton("OK", LocationService::dismissSettingsHelpDialog)
                .setCancelable(false)
                .create();

        alertDialog.show();
        dialog.dismiss();
    }

    /**
     * Handler for the Yes button; it hands the caller the same two permission names as the
     * no-rationale branch.
     */
    public final void requestPermissions(DialogInterface dialog, int whichButton) {

        callback.onErrors(
                new String[]{
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION,


                });
    }

    //PermissionCallback
    @Override
    public void onPermissionsResult(Map<String, Boolean> permissions) {

        // A lookup returns null when a permission was not in the result map; both null checks
        // treat that as denied.
        Boolean accessFineGranted = permissions.get(Manifest.permission.ACCESS_FINE_LOCATION);
        Boolean accessCoarseGranted = permissions.get(Manifest.permission.ACCESS_COARSE_LOCATION);

        boolean isGranted = false;

        // Fine location wins over coarse: fine=true selects high accuracy; fine=false with
        // coarse=true selects balanced accuracy; both false or missing reports an error and stops.
        if (accessFineGranted != null && accessFineGranted) {
            highAccuracy = true;
            isGranted = true;
        } else {

            if (accessCoarseGranted != null && accessCoarseGranted) {
                highAccuracy = false;
                isGranted = true;
            } else {

                callback.onError("LOCATION PERMISSIONS DENIED");
            }
        }

        if (isGranted) {

            initLocationClients();
        }
    }

    public static void dismissSettingsHelpDialog(DialogInterface dialog, int whichButton) {
        dialog.dismiss();
    }

    public static void dismissPermissionDialog(DialogInterface dialog, int whichButton) {
        dialog.dismiss();
    }

    public static void dismissPlayServicesDialog(DialogInterface dialog, int whichButton) {
        dialog.dismiss();
    }


    public final void checkPlayServices() {

        GoogleApiAvailability availability = GoogleApiAvailability.getInstance();

        int result = availability.isGooglePlayServicesAvailable(context);
    }

    /**
     * Also re-entered from onLocation when a one-shot fix is null and from the SDK fallbacks in
     * the provider path, so clients and the callback are recreated each time.
     */
    public final void initLocationClients() {



        checkPlayServices();

        fusedClient = LocationServices.getFusedLocationProviderClient(context);
        settingsClient = LocationServices.getSettingsClient(context);

        locationCallback = new LocationCallback() {

            @Override
            public void onLocationResult(@NonNull LocationResult result) {

                super.onLocationResult(result);

                // Removing the callback on the first result keeps later deliveries from producing
                // a second geocode and inquiry; removal completes asynchronously.
                removeLocationCallback(LocationService.this);

                // getLastLocation can be null, in which case processLocation reports LOCATION
                // RETURN FAILED.
                LocationService.processLocation(LocationService.this, result.getLastLocation());

            }
        };

        int priority = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY;

        if(highAccuracy) {

            priority = LocationRequest.PRIORITY_HIGH_ACCURACY;
        }

        // An interval of 0 asks for updates as fast as possible; combined with removal after the
        // first result this yields a single fix.
        locationRequest = LocationRequest.create().setPriority(priority).setInterval(0);

        LocationSettingsRequest.Builder lbuilder = new LocationSettingsRequest.Builder();

        lbuilder.addLocationRequest(locationRequest);

        settingsRequest = lbuilder.build();

        checkLocationSettings();
    }


    @SuppressLint("MissingPermission")
    public final void checkLocationSettings()  {

        // The activity-scoped listeners are removed automatically when the activity stops, so a
        // pending check does not call back into a stopped screen.
        Task<LocationSettingsResponse> task = settingsClient.checkLocationSettings(settingsRequest);

        task.addOnSuccessListener((Activity) context, response -> onSettingsSatisfied(response));

        task.addOnFailureListener((Activity) context, exception -> onSettingsFailure(exception));

    }

    public final void onSettingsSatisfied(LocationSettingsResponse response) {

        // The main looper makes onLocationResult run on the main thread, where dialogs and the
        // callback are used.
        fusedClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper());
    }

    public final void onSettingsFailure(Exception e) {

        // The cast assumes the failure is an ApiException; status codes outside the three cases
        // below fall through with no callback at all.
        int statusCode = ((ApiException) e).getStatusCode();


        switch (statusCode) {


            case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                // Try to prompt the user to turn on the settings; the outcome arrives in onResult
                try {


                    // A RESOLUTION_REQUIRED failure carries a PendingIntent, wrapped here so the
                    // activity-result launcher can start the settings dialog.
                    ResolvableApiException resolvable = (ResolvableApiException) e;

                    IntentSenderRequest intentRequest = new IntentSenderRequest.Builder(resolvable.getResolution()).build();


                    resolutionLauncher.launchTransaction(intentRequest, this);
                } catch (Exception exception) {


                }
                break;


            case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE: {

                // Updates are stopped and the caller is told, since the settings cannot be changed
                // from a dialog.
                stopLocationUpdates();

                callback.onError("Location settings are inadequate, and cannot be fixed here. Fix in settings");

                break;
            }

            //Google Play Service not found
            case 17:

                // In this case only a dialog is shown; the callback receives no error.
                stopLocationUpdates();

                AlertDialog alertDialog = new AlertDialog.Builder(context)
                        .setTitle("Google Play Services Required")
                        .setMessage("Our app needs Google Play services installed to use this feature. Please install this app before continuing")
                        .setPositiveButton("OK", LocationService::dismissPlayServicesDialog)
                        .setCancelable(false)
                        .create();

                alertDialog.show();
                break;
        }
    }

    //update interface from launcher
    @Override
    @SuppressLint("MissingPermission")
    public void onResult(ActivityResult result) {

        // Result of the settings resolution started in onSettingsFailure.
        int resultCode = result.getResultCode();

        switch (resultCode) {

            // The settings now match, so updates are requested with the request and callback built
            // in initLocationClients.
            case Activity.RESULT_OK:
                // All required changes were successfully made

                fusedClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper());

                break;

            // Any other result code, including cancellation, shows the help dialog and reports
            // LOCATION SETTINGS DENIED.
            default:
                // The user was asked to change settings, but chose not to
                // Prompt the user to fix the settings

                AlertDialog alertDialog = new AlertDialog.Builder(context)
                                .setTitle("Location permissions")
                                .setMessage("Our app needs location permissions to continue. Please enable these permissions in your phone's system settings before continuing")
                                .setPositiveButton("OK", LocationService::dismissPermissionDialog)
                                .setCancelable(false)
                                .create();

                alertDialog.show();
                callback.onError("LOCATION SETTINGS DENIED");
                break;
        }
    }

    /**
     * Target of the getCurrentLocation lambda; routing through onLocation lets a null fix restart
     * the fused path instead of failing.
     */
    public static void handleLocation(LocationService _this, Location location) {
        _this.onLocation(location);
    }
    /**
     * Updates from LocationManager go straight to processLocation, which stops them after the
     * first one.
     */
    @Override
    public void onLocationChanged(@NonNull Location location) {

        processLocation(location);
    }

    /**
     * A null fix is retried through the fused client rather than reported as an error.
     */
    public final void onLocation(Location location) {

        if (location == null) {

            initLocationClients();
        } else {

            processLocation(location);
        }
    }

    /**
     * Both sources are stopped before geocoding so a further fix cannot start a second inquiry.
     */
    public final void processLocation(Location location) {

        stopLocationUpdates();

        if(location != null) {

            reverseGeocode(location);
        } else {

            callback.onError("LOCATION RETURN FAILED");
        }

    }


    /**
     * Static bridge used from the anonymous LocationCallback in initLocationClients.
     */
    public static void processLocation(LocationService _this, Location location) {
        _this.processLocation(location);
    }

    public static void removeLocationCallback(LocationService _this) {
        _this.removeUpdatesAsync();
    }

    /**
     * The completion listener is bound to the activity, like the settings listeners.
     */
    public final void removeUpdatesAsync() {

        Task<Void> task = fusedClient.removeLocationUpdates(locationCallback);

        task.addOnCompleteListener((Activity) context, t -> onLocationUpdatesRemoved(t));

    }

    public final void onLocationUpdatesRemoved(Task task) {}

    /**
     * Either source may be unset: fusedClient stays null until initLocationClients runs, and
     * locationManager until startLocationProvider runs.
     */
    public final void stopLocationUpdates() {

        if(locationManager != null) {

            locationManager.removeUpdates(this);
        }

        if(fusedClient != null) {

            fusedClient.removeLocationUpdates(locationCallback);
        }
    }

    /**
     * With location disabled, API 30 and above fall back to the fused path, while older versions
     * call onComplete without a location. When location is enabled, GPS is preferred and network
     * is used only when GPS is off.
     */
    public final void startLocationProvider()  {

        locationManager = (LocationManager) context.getSystemService(LOCATION_SERVICE);

        if(locationManager != null) {

            boolean hardwareFeatureTest = LocationManagerCompat.isLocationEnabled(locationManager);

            if(!hardwareFeatureTest) {

                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

                    initLocationClients();
                } else {

                    callback.onComplete();
                }
            } else {

                boolean GPSFlag = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                boolean NetFlag = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

                if(GPSFlag) {

                    requestProviderUpdates(LocationManager.GPS_PROVIDER);
                } else {

                    if(NetFlag) {

                        requestProviderUpdates(LocationManager.NETWORK_PROVIDER);
                    } else {

                        callback.onError("LOCATION PROVIDER FAILURE");
                    }
                }
            }
        } else {

            callback.onError("LOCATION MANAGER FAILURE");
        }
    }

    /**
     * Registers continuous updates and then requests one fix by SDK level: API 30 and above use
     * getCurrentLocation, below 29 use requestSingleUpdate with the criteria, and exactly 29 falls
     * back to initLocationClients. For example, SDK 29 gives checkSend false and fails the
     * below-29 test, so the fused path runs.
     */
    public final void  requestProviderUpdates(String locationProvider) {

        boolean hasFineLocationPermission = context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;

        boolean hasCoarseLocationPermission = context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;

        boolean checkSend = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;

        if (hasFineLocationPermission || hasCoarseLocationPermission) {

            // A minimum time of 0 ms and a minimum distance of 50 metres between updates.
            locationManager.requestLocationUpdates(locationProvider,
                    0,
                    50,
                    this);


            // The criteria are consumed only by the requestSingleUpdate branch below 29.
            Criteria criteria = new Criteria();

            if(highAccuracy) {

                criteria.setAccuracy(Criteria.ACCURACY_FINE);
                criteria.setHorizontalAccuracy(Criteria.ACCURACY_HIGH);
                criteria.setVerticalAccuracy(Criteria.ACCURACY_HIGH);
            } else {

                criteria.setAccuracy(Criteria.ACCURACY_COARSE);
                criteria.setHorizontalAccuracy(Criteria.ACCURACY_LOW);
                criteria.setVerticalAccuracy(Criteria.ACCURACY_LOW);
            }

            criteria.setPowerRequirement(Criteria.POWER_LOW);
            criteria.setAltitudeRequired(false);
            criteria.setBearingRequired(false);
            criteria.setSpeedRequired(false);
            criteria.setCostAllowed(true);

            if(checkSend) {

                // With a null signal the one-shot request cannot be cancelled.
                CancellationSignal signal = null;

                locationManager.getCurrentLocation(locationProvider,
                        signal,
                        context.getMainExecutor(),
                        location -> handleLocation(this, location));
            } else {

                if(Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {

                    // A null looper delivers the callback on the calling thread's looper.
                    locationManager.requestSingleUpdate(criteria, this, null);
                } else {

                    initLocationClients();
                }
            }

        } else {

            // Without either permission, API 30 and above still try the fused path; older versions
            // report an error.
            if (checkSend) {

                initLocationClients();
            } else {

                callback.onError("LOCATION PERMISSION FAILURE");
            }
        }
    }

    /**
     * Only the first location of a batch is used; processLocation stops further updates.
     */
    @Override
    public void onLocationChanged(@NonNull List<Location> locations) {

        Location l = locations.get(0);
        processLocation(l);
    }

    @Override
    public void onFlushComplete(int requestCode) {
        LocationListener.super.onFlushComplete(requestCode);
    }

    @Override
    public void onProviderEnabled(@NonNull String provider) {
        LocationListener.super.onProviderEnabled(provider);
    }

    @Override
    public void onProviderDisabled(@NonNull String provider) {
        LocationListener.super.onProviderDisabled(provider);
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
        LocationListener.super.onStatusChanged(provider, status, extras);
    }

    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Asks for at most one address. After an IOException the list stays empty, so the callback
     * receives GEOCODER EXCEPTION and then GEOCODER NO RESULTS.
     */
    public final void reverseGeocode(Location location)   {


        List<Address> addressList = new ArrayList<>();

        Geocoder geofinder = new Geocoder(context, Locale.getDefault());

        try {
            addressList = geofinder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
        } catch (IOException e) {

            callback.onError("GEOCODER EXCEPTION");
        }

        if(addressList == null || addressList.size() == 0) {
            callback.onError("GEOCODER NO RESULTS");
        } else {

            // getAdminArea can be null; toStateCode then returns null, and that null goes into the
            // inquiry.
            sendInquiry(addressList.get(0).getAdminArea(), location);
        }
    }



    /**
     * The area and code are kept in fields because the anonymous response callback reads them back
     * through the static getters; for example, an admin area of Ohio gives stateCode OH.
     */
    public final void sendInquiry(String adminAreaParam, Location location) {
        adminArea = adminAreaParam;

        StateCodes stateCodes = StateCodes.getInstance();
        stateCode = stateCodes.toStateCode(adminArea);

        try {

            TTTCInquiry inquiry = new TTTCInquiry();

            inquiry.setServiceName(serviceName);
            inquiry.setCheckGPSState(stateCode);
            inquiry.setRNID(rnConfig.rnId);
            inquiry.setRNCERT(rnConfig.rnCert);

            // Exceptions thrown while building, serializing or submitting are reported as INQUIRY
            // EXCEPTION; network failures arrive later through onError instead.
            String xml = new TTTransactionSerializer().xmlSerialize(inquiry);


            XmlRequestSender sender = new XmlRequestSender(new VolleyXmlSender(context), rnConfig);

            sender.submitQuery(xml, new ResponseCallback() {

                @Override
                public void onError(int networkStatusCode, String originalStatusMessage) {
                    // Only the status message is passed on; the network status code is dropped.
                    getCallback(LocationService.this).onError(originalStatusMessage);
                }

                @Override
                public void onResponse(String xmlResponse) {

                    // The report combines the raw XML response with the stored area, the code and
                    // the original fix.
                    LocationReport report = new LocationReport(xmlResponse,
                            getAdminArea2(LocationService.this),
                            getStateCode(LocationService.this),
                            location);

                    getCallback(LocationService.this).onLocation(report);
                }
            });

        } catch(Exception e) {

            callback.onError("INQUIRY EXCEPTION");
        }
    }

    /**
     * Static accessors let the anonymous ResponseCallback reach the enclosing instance's fields.
     */
    public static MessageCallback getCallback(LocationService _this) {
        return _this.callback;
    }

    public static String getAdminArea2(LocationService _this) {
        return _this.adminArea;
    }
    public static String getStateCode(LocationService _this) {
        return _this.stateCode;
    }
}
