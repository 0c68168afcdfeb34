/*
 * Drives app startup from a bootstrap screen. requestPermissions asks for runtime permissions and
 * may check device location settings through Google Play services. runBootstrap then runs device
 * and RSA setup alongside the startup checks, and showBootstrapPage moves to the sign-in page with
 * an animated scene transition. requestPermissions stores the activity, transition listener and
 * main view in public fields that checkLocationSettings, runBootstrap and handleVersionCheck read
 * later, so it must run first. createView must also run before any transition is built, because
 * binding fills the colour and animation-time fields that createTransition uses.
 */
package com.sytarix.mbl.functionality.ux.bootstrap;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.BindColor;
import butterknife.BindInt;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.transitionseverywhere.ChangeBounds;
import com.transitionseverywhere.Fade;
import com.transitionseverywhere.Scene;
import com.transitionseverywhere.Slide;
import com.transitionseverywhere.Transition;
import com.transitionseverywhere.TransitionManager;
import com.transitionseverywhere.TransitionSet;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.config.flags.FeatureFlags;
import SelvoFen.InternationalWireReceiverSelector.ResultObserver;
import com.sytarix.mbl.framework.util.DeviceSetup;
import SelvoFen.logging.ErrorLogger;
import com.sytarix.mbl.framework.utils.KeyboardUtils;
import com.sytarix.mbl.framework.ux.transition.WindowColorTransition;
import com.sytarix.mbl.framework.ux.components.AppComponents;
import com.sytarix.mbl.framework.ux.navigation.Navigator;
import com.sytarix.mbl.functionality.service.version.VersionCheckResult;
import com.sytarix.mbl.functionality.ux.bootstrap.outofservice.OutOfServiceChecker;
import com.sytarix.mbl.functionality.ux.security.RsaManager;
import com.sytarix.mbl.functionality.ux.permissions.AppPermissionsDeniedActivity;
import com.sytarix.mbl.functionality.ux.signin.SignInPageController;
import com.sytarix.mbl.ui.MainActivity;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.List;

public class BootstrapController {

    static final String TAG = BootstrapController.class.getSimpleName();

    /**
     * These views and resource values are filled by ButterKnife.bind in createView; until then the
     * views are null and the ints are 0.
     */
    @BindView(R.id.pnc_logo)
    ImageView logoView;

    @BindView(R.id.bootstrap_progress)
    ProgressBar progressView;
    /**
     * Colour given to the status bar at the start of requestPermissions.
     */
    @BindColor(R.color.pnc_grey_background)
    int bootstrapStatusBarColorStart;
    /**
     * Colour the window colour transition animates towards.
     */
    @BindColor(R.color.persistent_selector_background_dark)
    int bootstrapStatusBarColorEnd;
    @BindInt(android.R.integer.config_shortAnimTime)
    int shortAnimTime;
    @BindInt(android.R.integer.config_longAnimTime)
    int longAnimTime;
    /**
     * Duration of the grouped part of the transition that plays after the progress bar fade.
     */
    @BindInt(R.integer.bootstrapTransitionTime)
    int bootstrapTransitionTime;
    /**
     * Set by requestPermissions; the later callbacks read these fields rather than taking them as
     * parameters.
     */
    public MainActivity activity;
    public Transition.TransitionListener transitionListener;
    public View rootView;

    /**
     * Builds a sequential set (ordering 1). First the progress bar fades out (Fade mode 2 is OUT)
     * over shortAnimTime. Then a nested set with ordering 0 plays all its parts together over
     * bootstrapTransitionTime: the window colour changes, the logo bounds move, the menus slide in
     * from the bottom, and the hover and authentication layouts slide in from the right.
     */
    private Transition createTransition(Window window) {
        Transition set = new TransitionSet().setOrdering(1)
                .addTransition(new Fade(2).setDuration(shortAnimTime).addTarget(R.id.bootstrap_progress))
                .addTransition(new TransitionSet().setDuration(bootstrapTransitionTime).setOrdering(0)
                        .addTransition(new WindowColorTransition(window, bootstrapStatusBarColorEnd))
                        .addTransition(new ChangeBounds().addTarget(R.id.pnc_logo))
                        .addTransition(new Slide(Gravity.BOTTOM).addTarget(R.id.main_vertical_menu)
                                .addTarget(R.id.main_horizontal_menu))
                        .addTransition(new Slide(Gravity.RIGHT).addTarget(R.id.hover_layout).addTarget(R.id.main_authentication)));
        return set;
    }

    /**
     * Inflates without attaching, so the parent only supplies layout params, and binds the fields;
     * the returned view is what showBootstrapPage later puts into its scene.
     */
    public View createView(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.bootstrap, parent, false);
        ButterKnife.bind(this, view);
        return view;
    }


    /**
     * Connects a location-API client and, once connected, checks whether current settings meet a
     * high-accuracy request. Every path (any result status, suspension or connection failure)
     * disconnects the client and continues with runBootstrap, so location settings never stop
     * startup.
     */
    public void checkLocationSettings() {
        GoogleApiClient googleApiClient = new GoogleApiClient.Builder(activity)
                .addApi(LocationServices.API)
                .build();
        googleApiClient.registerConnectionCallbacks(new GoogleApiClient.ConnectionCallbacks() {
            @Override
            public void onConnected(final Bundle bundle) {
                LocationRequest locationRequest = LocationRequest.create()
                        .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
                LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                        .setAlwaysShow(true)
                        .addLocationRequest(locationRequest);
                // The check is asynchronous; onResult runs when Play services answers.
                PendingResult<LocationSettingsResult> result =
                        LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build());
                result.setResultCallback(new ResultCallback<LocationSettingsResult>() {

                    @Override
                    public void onResult(LocationSettingsResult result) {
                        Status s = result.getStatus();
                        // Any status code other than these three also calls runBootstrap.
                        switch (s.getStatusCode()) {
                            // The device cannot change its settings, and startup continues anyway.
                            case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                                Log.d(TAG, "Settings change unavailable");
                                runBootstrap();
                            break;
                            case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                                Log.d(TAG, "Google API resolution required - resolving");
                                runBootstrap();
                                // Records the need for a resolution in FeatureFlags for other code
                                // to read; this handler opens no dialog itself.
                                FeatureFlags.setLocationResolutionRequired(true);
                            break;
                            case CommonStatusCodes.SUCCESS:
                                Log.d(TAG, "Google API connection success");
                                runBootstrap();
                            break;
                            default:
                                runBootstrap();
                            break;
                        }
                        // Placed after the switch, so the client is released whatever the status
                        // code was.
                        googleApiClient.disconnect();
                    }
                });

            }

            @Override
            public void onConnectionSuspended(final int i) {
                Log.d(TAG, "Connection suspended");
                googleApiClient.disconnect();
                runBootstrap();
            }
        });

        googleApiClient.registerConnectionFailedListener(new GoogleApiClient.OnConnectionFailedListener() {
            @Override
            public void onConnectionFailed(final ConnectionResult connectionResult) {
                Log.d(TAG, "Google API connection failed");
                googleApiClient.disconnect();
                runBootstrap();
            }
        });

        // connect returns at once; runBootstrap is reached later from one of the callbacks above.
        googleApiClient.connect();
    }


    /**
     * Navigates to the sign-in page without animation, then plays createTransition's animation
     * into a Scene that holds the given bootstrap view inside the activity's content container.
     */
    public void showBootstrapPage(MainActivity activity, View view, Transition.TransitionListener transitionListener) {

        Navigator.getInstance().newRequest()
                .page(SignInPageController.class)
                .setAnimated(false)
                .go();

        ViewGroup root = activity.getContentContainer();


        // Entering this scene replaces the container's current children with the bootstrap view.
        Scene bootstrapScene = new Scene(root, view);

        Transition transition = createTransition(activity.getWindow());
        // A null listener is allowed and simply skips listener registration.
        if (transitionListener != null) {
            transition.addListener(transitionListener);
        }
        TransitionManager.go(bootstrapScene, transition);
    }


    /**
     * Example: if READ_PHONE_STATE is requested and only ACCESS_FINE_LOCATION is denied, exitApp
     * stays false and runBootstrap runs without any location check. If WRITE_EXTERNAL_STORAGE is
     * denied, AppPermissionsDeniedActivity starts and nothing further runs.
     */
    public void requestPermissions(final MainActivity activity, final Transition.TransitionListener transitionListener) {

        // Update the status bar color
        KeyboardUtils.setStatusBarColor(activity, bootstrapStatusBarColorStart);

        // Stored because the permission and location callbacks can run after this method has
        // returned.
        this.activity = activity;
        this.transitionListener = transitionListener;
        this.rootView = activity.getMainView();

        List<String> permissionList;
        // The list has three entries when KeyboardUtils reports that phone state is needed,
        // otherwise two.
        if (KeyboardUtils.needsPhoneStatePermission()) {
            permissionList = Arrays.asList(Manifest.permission.READ_PHONE_STATE,
                                           Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                           Manifest.permission.ACCESS_FINE_LOCATION);
        }  else {
            permissionList = Arrays.asList(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                           Manifest.permission.ACCESS_FINE_LOCATION);
        }
        // Dexter calls onPermissionsChecked with one report covering all the requested
        // permissions.
        Dexter.withActivity(activity).
                withPermissions(permissionList)
                .withListener(new com.karumi.dexter.listener.multi.MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(final MultiplePermissionsReport report) {

                        // check if we acquired all permissions
                        if (!report.areAllPermissionsGranted()) {

                            Log.d(TAG, "BootstrapController.onPermissionsChecked report.getDeniedPermissionResponses() = " + report.getDeniedPermissionResponses());


                            List<PermissionDeniedResponse> deniedPermissionResponses = report.getDeniedPermissionResponses();
                            // only quit if external storage or phone state are denied
                            boolean exitApp = false;
                            // Stops at the first denial that forces the app to quit.
                            for (PermissionDeniedResponse s : deniedPermissionResponses) {
                                if (s.getPermissionName().equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                      || s.getPermissionName().equals(Manifest.permission.READ_PHONE_STATE)) {
                                    exitApp = true;
                                    break;
                                }
                            }

                            // Returning here skips runBootstrap, so startup ends at the denial
                            // screen.
                            if (exitApp) {
                                Intent intent = new Intent(activity, AppPermissionsDeniedActivity.class);
                                activity.startActivity(intent);
                                return;
                            }
                        } else {
                            // checkLocationSettings calls runBootstrap itself on every outcome, so
                            // this return keeps it from running twice.
                            if (!FeatureFlags.isLocationCheckSkipped()) {
                                checkLocationSettings();
                                return;
                            }
                        }

                        // Reached when all permissions were granted and the location check is
                        // skipped, or when only location was denied.
                        runBootstrap();
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(final List<PermissionRequest> permissions, final PermissionToken token) {
                        // Continues the request without showing any rationale, so the system
                        // prompt appears directly.
                        token.continuePermissionRequest();
                    }
                }).check();
    }

    /**
     * Either reuses a recent result or runs device setup, RSA setup and the startup checks
     * together; showBootstrapPage is called when the checks report true or when any of the three
     * fails.
     */
    public void runBootstrap() {

        // Skip the checks if they ran recently.
        if (OutOfServiceChecker.wasCheckedRecently()) {
            Log.d(TAG, "bootstrapAndRsa Already checked RSA and Out of Service recently, skipping ");
            // Uses the version result cached by OutOfServiceChecker instead of repeating setup; an
            // unsupported version leads to the version prompt rather than the bootstrap page.
            handleVersionCheck(OutOfServiceChecker.lastVersionResult);
            return;
        }
        Log.d(TAG, "bootstrapAndRsa setting up rsa ");

        // fromCallable delays both setup calls until subscription, so they run on the IO scheduler
        // chosen below; an exception in either one reaches onError.
        Observable<Boolean> step1 = Observable.fromCallable(() -> setupDevice());
        Observable<Boolean> step2 = Observable.fromCallable(() -> setupRsa());
        // This source's value is the only one that decides whether the bootstrap page is shown.
        ObservableSource<Boolean> step4 = AppComponents.getInstance().startupChecks(activity);

        ResultObserver<Boolean> step5 = new ResultObserver<Boolean>() {
            @Override
            public void onNext(Boolean aBoolean) {
                super.onNext(aBoolean);
                // With false, nothing is shown beyond what the superclass call does.
                if (aBoolean) {
                    BootstrapController.this.showBootstrapPage(BootstrapController.this.activity, rootView, transitionListener);
                    // Tell the rest of the system.
                    de.greenrobot.event.EventBus.getDefault().d("config_pre_auth");
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors from any of the three zipped sources arrive here.
                super.onError(e);
                ErrorLogger.log(e);
                // We still need to bring up the bootstrap page.
                BootstrapController.this.showBootstrapPage(BootstrapController.this.activity, rootView, transitionListener);
            }
        };

        // zip waits for one item from each source before it emits a combined value.
        Observable<Boolean> observable = Observable
                .zip(step1, step2, step4, (a,b,c) -> combineResults(a,b,c));

        // subscribeOn moves subscription, and with it the two setup callables, to the IO pool;
        // observeOn brings results back to the main thread, where step5 touches views and starts
        // transitions.
        observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(step5);
    }

    // Only the result of the startup checks decides the outcome.
    private static Boolean combineResults(Boolean a, Boolean b, Boolean c) throws Exception {
        // a and b count only in that zip waits for both setup steps before the result comes
        // through.
        return c;
    }

    /**
     * VersionChecker decides which screen appears; on the recent-check path this is the only gate
     * before the bootstrap page.
     */
    private void handleVersionCheck(VersionCheckResult checkResult) {
        if (!com.sytarix.mbl.functionality.ux.bootstrap.version.VersionChecker.isVersionSupported(checkResult)) {
            com.sytarix.mbl.functionality.ux.bootstrap.version.VersionChecker.showVersionPrompt(activity, checkResult);
        } else {
            showBootstrapPage(activity, rootView, transitionListener);
        }
    }

    /**
     * Initialises RsaManager with the application context and a caller label built from TAG;
     * combineResults ignores the returned value.
     */
    private Boolean setupRsa()  throws Exception {
        RsaManager.getInstance().initialize(activity.getApplicationContext(), TAG + "#bootstrapAndRsa", null);
        return false;
    }

    /**
     * Runs DeviceSetup on the IO thread; its return value is ignored as well.
     */
    private Boolean setupDevice() throws Exception {
        DeviceSetup.initialize(activity);
        return false;
    }

}
