/*
 * Runs the steps of the card-free ATM flow that come before a code is generated. These are getting
 * the device location through GoogleApiClient, loading the terms text when terms are still open,
 * and choosing between the terms page and the processing page. onDetailsSelected must run first,
 * because the location listener, onFlowRetry and the navigation helpers all read the
 * cardFreeAtmDetails it stores. Connection callbacks and the failure listener are swapped rather
 * than added, so this presenter keeps at most one of each registered. Errors end on an error
 * display whose callback navigates back to a chosen page.
 */
package SelvoFen.CardFreeAtm;

import SelvoFen.AtmPreference.AtmPreferenceOuterApi2;
import SelvoFen.AtmPreference.AtmPreferenceService;
import kotlin.jvm.internal.Intrinsics;
import SelvoFen.aem.AemService;
import SelvoFen.AemContent.AemResponseUiModel;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.adobeanalytics.InternalLinkData;
import SelvoFen.network6.ApiFactory;
import SelvoFen.atmpreferences.AtmPreferencesFragment;
import SelvoFen.cardfree.CardFreeFlowContract;
import SelvoFen.cardfreeatm.CardFreeAtmRepository;
import SelvoFen.cardfree.ui.CardFreeAtmDetailsFragment;
import SelvoFen.cardfree.ui.PncPayProcessingFragment;
import SelvoFen.cardfree.ui.CardFreeTermsFragment;
import SelvoFen.widgets.AppConfigManager;
import SelvoFen.customtabs.LocationUtils;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.uihelpers.CardFreeAtmHelper;
import SelvoFen.navigation.NavigationContext;
import SelvoFen.navigation.PageDataBundle;
import SelvoFen.gs.BasePage;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.preferences4.AppPreferences;
import SelvoFen.preferences4.AppSessionState;
import SelvoFen.Plugins.PluginRegistry;
import SelvoFen.routes.CardFreeAtmRoute;
import SelvoFen.rxobserver.LoggingSingleObserver;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import SelvoFen.authentication2.SessionManager;

import android.location.Location;
import android.os.Bundle;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.sytarix.mbl.android.module.models.app.cfa.model.AtmAccessCardDetails;
import com.sytarix.mbl.android.module.models.app.cfa.model.CardFreeAtmDetails;
import com.sytarix.mbl.android.module.models.app.cfa.model.UserTermDetail;
import com.sytarix.mbl.android.module.models.app.model.atmpreferences.AtmPreferencesResponse;
import com.sytarix.mbl.cfa.atmpreference.model.AtmPreferenceOuterResponse;
import com.sytarix.mbl.functionality.model.configfeatures.Feature;
import com.sytarix.mbl.pncpay.model.PncpayErrorStatus;
import com.sytarix.mbl.pncpay.ui.error.PncpayErrorPageController;
import com.sytarix.mbl.ui.MainActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;

public final class CardFreeAtmPreferencePresenter implements CardFreeFlowContract.CardFreeFlowListener {
    @NotNull
    public final CardFreeFlowContract.CardFreeFlowView view;
    /**
     * Location client; connectGoogleApi and connectWithCallbacks connect it, and only onFlowBack
     * disconnects it.
     */
    @NotNull
    public final GoogleApiClient googleApiClient;
    /**
     * Legacy preferences API, used by onFlowRetry when the modernized ATM preference feature is
     * off.
     */
    @NotNull
    public final AtmPreferenceService atmPreferenceService;
    /**
     * Preferences API used when that feature is on; its response is converted to the legacy type
     * before handling.
     */
    @NotNull
    public final AtmPreferenceOuterApi2 atmPreferenceOuterService;
    /**
     * Loads the terms text by URL in fetchTermsAndSave.
     */
    @NotNull
    public final AemService pncAemService;
    /**
     * Passed with inLocationMode to the CardFreeAtmRepository built in onFlowStart.
     */
    @NotNull
    public final ApiFactory apiProvider;
    public final boolean inLocationMode;
    /**
     * Set by onDetailsSelected and read without null checks by the location listener,
     * saveLocationAndNavigate, onFlowRetry and the preference handlers, so none of them may run
     * before it is set.
     */
    public CardFreeAtmDetails cardFreeAtmDetails;

    /**
     * Built once in the constructor and handed to each single location request.
     */
    @NotNull
    public final LocationListener locationListener;

    /**
     * Remembered so the next replaceConnectionCallbacks can unregister it.
     */
    private GoogleApiClient.ConnectionCallbacks connectionCallbacks;
    /**
     * Remembered for the same reason; only connectGoogleApi sets it.
     */
    private GoogleApiClient.OnConnectionFailedListener connectionFailedListener;

    public CardFreeAtmPreferencePresenter(@NotNull final CardFreeFlowContract.CardFreeFlowView view,
                                          @NotNull final GoogleApiClient googleApiClient,
                                          @NotNull final AtmPreferenceService atmPreferenceService,
                                          @NotNull final AtmPreferenceOuterApi2 atmPreferenceOuterService,
                                          @NotNull final AemService pncAemService,
                                          @NotNull final ApiFactory apiProvider,
                                          final boolean inLocationMode) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(googleApiClient, "googleApiClient");
        Intrinsics.checkNotNullParameter(atmPreferenceService, "atmPreferenceService");
        Intrinsics.checkNotNullParameter(atmPreferenceOuterService, "atmPreferenceOuterService");
        Intrinsics.checkNotNullParameter(pncAemService, "bankAemService");
        Intrinsics.checkNotNullParameter(apiProvider, "apiProvider");
        this.view = view;
        this.googleApiClient = googleApiClient;
        this.atmPreferenceService = atmPreferenceService;
        this.atmPreferenceOuterService = atmPreferenceOuterService;
        this.pncAemService = pncAemService;
        this.apiProvider = apiProvider;
        this.inLocationMode = inLocationMode;
        // Runs once per single location update. Loading is cleared first. With the terms feature
        // on and terms present but not accepted, the terms text is fetched before saving;
        // otherwise the coordinates are saved straight away.
        this.locationListener = location -> {
            view.setLoading(false);
            if (AppConfigManager.getInstance().getFeatures().isCardFreeTermsEnabled()) {
                if (cardFreeAtmDetails.getUserTermDetail() != null
                        && !cardFreeAtmDetails.getUserTermDetail().getTermAccepted()) {
                    fetchTermsAndSave(location);
                    return;
                }
            }
            // String.valueOf on the doubles gives the stored form, e.g. 40.44 becomes "40.44".
            saveLocationAndNavigate(String.valueOf(location.getLatitude()),
                    String.valueOf(location.getLongitude()));
        };
    }

    public final void connectGoogleApi() {
        // On this path a connection asks for one location, and the listener then carries the flow
        // forward.
        replaceConnectionCallbacks(new GoogleApiClient.ConnectionCallbacks() {
            @Override
            public void onConnected(@Nullable Bundle bundle) {
                LocationUtils.requestSingleLocationUpdate(googleApiClient, locationListener);
            }

            @Override
            public void onConnectionSuspended(int i) {
                view.setLoading(false);
                // Suspension and connection failure both stop loading and show the generic
                // generate error, returning to CardFreeAtmDetailsFragment.
                navigateToError(CardFreeAtmDetailsFragment.class, "CFA_SERVICE_GENERATE_ERROR");
            }
        });
        // The previous failure listener is removed first, so repeated calls do not leave several
        // registered.
        if (connectionFailedListener != null) {
            googleApiClient.unregisterConnectionFailedListener(connectionFailedListener);
        }
        connectionFailedListener =
                connectionResult -> {
                    view.setLoading(false);
                    navigateToError(CardFreeAtmDetailsFragment.class, "CFA_SERVICE_GENERATE_ERROR");
                };
        googleApiClient.registerConnectionFailedListener(connectionFailedListener);
        // Loading is shown before connect; the location listener, suspension and failure paths
        // each clear it.
        view.setLoading(true);
        googleApiClient.connect();
    }

    /**
     * Keeps a single registered callbacks object: the old one is unregistered before the new one
     * is stored and registered.
     */
    private void replaceConnectionCallbacks(final GoogleApiClient.ConnectionCallbacks callbacks) {
        if (connectionCallbacks != null) {
            googleApiClient.unregisterConnectionCallbacks(connectionCallbacks);
        }
        connectionCallbacks = callbacks;
        googleApiClient.registerConnectionCallbacks(callbacks);
    }

    public final void navigateToContext(final NavigationContext navigationContext) {
        // Records the generate-access-code analytics state, using the no-source link data when
        // there is no navigation context; despite the name, nothing is navigated.
        AdobeAnalytics.trackState(CardFreeAtmRoute.ofGenerateAccessCode(navigationContext != null
                ? navigationContext.getNavigationData()
                : InternalLinkData.noSourceLinkData()));
    }

    @Override
    public void onFlowStart() {
        if (AppSessionState.getInstance().meetsMinimumVersion()) {
            CardFreeAtmRepository cardFreeAtmRepository = new CardFreeAtmRepository(apiProvider,
                    inLocationMode);
            cardFreeAtmRepository.fetchPasscodeTerms()
                    .doFinally(
                            () -> {
                                SessionManager.signOut(view.getContainer().getContext(), true);
                            })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new NoContentSubscriber());
        } else if (!LocationUtils.hasLocationPermission()) {
            // Without location permission: if it was asked before, the content is shown as it is;
            // otherwise the system permission dialog is requested and no connection is made here.
            if (AppPreferences.isAskedForLocation()) {
                view.showContent();
            } else {
                MainActivity activity = NavigationEngine.getInstance().getActivity();
                Intrinsics.checkNotNull(activity);
                // 101 is the request code of the location permission request.
                androidx.core.app.ActivityCompat.requestPermissions(activity,
                        new String[]{"android.permission.ACCESS_FINE_LOCATION"},
                        101);
            }
        } else if (!LocationUtils.isLocationEnabled()) {
            // Location services off: connect only to check the location settings, not to request a
            // location.
            connectWithCallbacks();
        } else {
            // Permission granted and location on: connect and request a location.
            connectGoogleApi();
        }
    }

    @Override
    public void onDetailsSelected(
            @Nullable final CardFreeAtmDetails cardFreeAtmDetails,
            final boolean shouldShowCard) {
        // Null details show the generic error with a return to the error page controller, leaving
        // any previously stored details in place.
        if (cardFreeAtmDetails == null) {
            navigateToError(PncpayErrorPageController.class, "CFA_SERVICE_GENERATE_ERROR");
            return;
        }
        this.cardFreeAtmDetails = cardFreeAtmDetails;

        // The card is shown only when asked; the analytics state is recorded either way.
        if (shouldShowCard) {
            AtmAccessCardDetails atmAccessCardDetails = cardFreeAtmDetails.getSelectedPaymentCard();
            view.showCardDetails(atmAccessCardDetails);
        }
        navigateToContext(this.cardFreeAtmDetails.getNavigationContextData());
    }

    @Override
    public void onFlowCancel() {
        // Cancel restarts location retrieval through a fresh connection.
        connectGoogleApi();
    }

    @Override
    public void onFlowBack() {
        // Disconnects only a connected client; the registered callbacks stay registered.
        if (googleApiClient.isConnected()) {
            googleApiClient.disconnect();
        }
    }

    @Override
    public void onFlowRetry() {
        // Both branches below end in handlePreferencesResponse or handleGenericError, and each of
        // these clears this loading state.
        view.setLoading(true);

        // The feature flag chooses the modernized outer API or the legacy callback API; both take
        // the selected card's id.
        if (Feature.MBL_MODERNIZED_ATM_PREF.isEnabled()) {
            atmPreferenceOuterService
                    .fetchAtmPreference(cardFreeAtmDetails.getSelectedPaymentCard().cardId())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new LoggingSingleObserver<AtmPreferenceOuterResponse>() {
                        @Override
                        public void onSuccess(@NotNull AtmPreferenceOuterResponse atmPreferenceOuterResponse) {
                            Intrinsics.checkNotNullParameter(atmPreferenceOuterResponse, "atmPreferencesOuterResponse");
                            // A response without data is passed on as null, which
                            // handlePreferencesResponse turns into the preferences-unavailable
                            // error.
                            handlePreferences(atmPreferenceOuterResponse.getData() != null ? atmPreferenceOuterResponse.getData().toLegacyResponse() : null);
                        }

                        @Override
                        public void onError(@NotNull Throwable throwable) {
                            Intrinsics.checkNotNullParameter(throwable, "throwable");
                            handleError(throwable);
                        }
                    });
        } else {
            // The legacy API reports through callbacks; the method references reach the same
            // handlers as the modernized path.
            atmPreferenceService.fetchCardPreferences(
                    cardFreeAtmDetails.getSelectedPaymentCard().cardId(),
                    this::onPreferencesLoaded,
                    this::onPreferencesError);
        }
    }

    @Override
    public void onFlowDone() {
        // Done runs the location settings check through connectWithCallbacks rather than
        // requesting a location.
        connectWithCallbacks();
    }

    public final void connectWithCallbacks() {
        // connect is called before the callbacks are swapped. On this path no failure listener is
        // set and loading is not shown.
        googleApiClient.connect();
        replaceConnectionCallbacks(new GoogleApiClient.ConnectionCallbacks() {
            @Override
            public void onConnected(@Nullable Bundle bundle) {
                // A connection here triggers a location settings check instead of a location
                // request.
                LocationUtils.checkLocationSettings(googleApiClient);
            }

            @Override
            public void onConnectionSuspended(int i) {
                navigateToError(CardFreeAtmDetailsFragment.class, "CFA_SERVICE_GENERATE_ERROR");
            }
        });
    }

    public final void saveLocationAndNavigate(@NotNull String latitude, @NotNull String longitude) {
        // Location services are checked again here; when they are off, the coordinates are not
        // stored and the settings check runs instead.
        if (LocationUtils.isLocationEnabled()) {
            cardFreeAtmDetails.setLatitude(latitude);
            cardFreeAtmDetails.setLongitude(longitude);

            NavigationEngine.NavigationAction action;

            UserTermDetail userTermDetail = cardFreeAtmDetails.getUserTermDetail();
            // Accepted terms go straight to the processing page. Otherwise the terms page opens
            // only when a locale terms file URL exists, and the method returns without navigating
            // when it does not.
            if (userTermDetail != null && userTermDetail.getTermAccepted()) {
                action = NavigationEngine.newAction()
                        .asForward()
                        .withEnterAnimationFlag(true)
                        .withToPageControllerClass(PncPayProcessingFragment.class);
            } else {
                UserTermDetail userTermDetails = cardFreeAtmDetails.getUserTermDetail();
                if (userTermDetails == null || userTermDetails.getLocaleTermsFileUrl() == null) {
                    return;
                }
                action = NavigationEngine.newAction()
                        .asForward()
                        .withToPageControllerClass(CardFreeTermsFragment.class)
                        .withEnterAnimationFlag(true);
            }
            action.navigate();
        } else {
            connectWithCallbacks();
        }
    }

    public final void fetchTermsAndSave(Location location) {
        // Fetches the terms content by its file URL and stores the copy text on the term detail
        // before the location is saved. On failure the error only goes to ErrorConsumer, with no
        // navigation.
        pncAemService
                .fetchById(cardFreeAtmDetails.getUserTermDetail().getTermFileUrl())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(new Consumer<AemResponseUiModel>() {
                    @Override
                    public void accept(@NotNull AemResponseUiModel aemResponse) {
                        Intrinsics.checkNotNullParameter(aemResponse, "aemResponse");
                        final String copyValue = aemResponse.getCopyValue();
                        cardFreeAtmDetails.getUserTermDetail().setCfaAEMResponse(copyValue);
                        updateLocation(String.valueOf(location.getLatitude()), String.valueOf(location.getLongitude()));
                    }
                })
                .subscribe(ignored -> { }, ErrorConsumer.ON_ERROR);
    }

    private void updateLocation(@NotNull String latitude, @NotNull String longitude) {
        saveLocationAndNavigate(latitude, longitude);
    }

    /**
     * These four private methods only forward: loaded and handled responses go to
     * handlePreferencesResponse, and both error kinds go to handleGenericError.
     */
    private void onPreferencesLoaded(final AtmPreferencesResponse atmPreferencesResponse) {
        handlePreferencesResponse(atmPreferencesResponse);
    }

    private void onPreferencesError(final Throwable throwable) {
        handleGenericError(throwable);
    }

    private void handleError(final Throwable throwable) {
        handleGenericError(throwable);
    }

    private void handlePreferences(final AtmPreferencesResponse atmPreferencesResponse) {
        handlePreferencesResponse(atmPreferencesResponse);
    }

    public final void handleGenericError(final Throwable throwable) {
        // Clears loading, throws if the throwable is null, logs it, and shows the
        // preferences-unavailable error with a return to the error page controller.
        view.setLoading(false);
        Intrinsics.checkNotNull(throwable);
        UndeliverableErrorLogger.logUndeliverable(throwable);
        navigateToError(PncpayErrorPageController.class, "CFA_ATM_PREFERENCES_UNAVAILABLE");
    }

    public final void handlePreferencesResponse(final AtmPreferencesResponse atmPreferencesResponse) {
        view.setLoading(false);

        // Both the response and its preference list must be present; otherwise the
        // preferences-unavailable error is shown.
        if (atmPreferencesResponse != null && atmPreferencesResponse.atmPreferences() != null) {
            // The preferences fragment from PluginRegistry receives the response and the selected
            // card before showMultiCardView navigates to that page type.
            final AtmPreferencesFragment atmPreferencesFragment = PluginRegistry.getPlugin(
                    AtmPreferencesFragment.class
            );
            atmPreferencesFragment.setPreferencesResponse(atmPreferencesResponse);
            atmPreferencesFragment.setCardDetails(cardFreeAtmDetails.getSelectedPaymentCard());

            showMultiCardView();
        } else {
            navigateToError(PncpayErrorPageController.class, "CFA_ATM_PREFERENCES_UNAVAILABLE");
        }
    }

    public final void navigateToError(final Class<? extends BasePage> controller, final String errorCode) {
        final PncpayErrorStatus errorStatus = new PncpayErrorStatus(errorCode);
        // The status is built from the given code, and the helper is given a callback that goes
        // back to the chosen controller.
        CardFreeAtmHelper.showPncpayError(errorStatus, () -> openTargetController(controller));
    }

    public static final void openTargetController(final Class<? extends BasePage> targetController) {
        // Backward navigation with the stack-clearing target set to the given controller.
        NavigationEngine.newAction()
                .asBackward()
                .setClearStackWithDataToExclusivePageControllerClass(targetController)
                .navigate();
    }

    public final void showMultiCardView() {
        // MULTI_CARD_VIEW is the negation of isSingleCardOnlyAvailable: false when that returns
        // true, true otherwise.
        NavigationEngine.newAction()
                .asForward()
                .withToPageControllerClass(AtmPreferencesFragment.class)
                .withPageData(
                        new PageDataBundle("MULTI_CARD_VIEW", !cardFreeAtmDetails.isSingleCardOnlyAvailable())
                )
                .withEnterAnimationFlag(true)
                .navigate();
    }

}
