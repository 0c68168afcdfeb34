/*
 * Runs the page where the user asks for a card-free ATM access code for a chosen card. Pressing
 * the generate button first checks location permission and whether location is enabled, then gets
 * the current position through a Google Play services location client. onGenerateAccessCode and
 * onPermissionResult each choose between connectLocationApi, which asks LocationUtils to request
 * location settings, and startLocationUpdates, which shows a progress dialog and waits for
 * locationListener. The listener passes the coordinates to proceedWithLocation, which stores them
 * in the CardFreeAtmDetails read in onPageAppear and moves on to the confirmation page or the
 * terms page. onPageDisappear disconnects the clients and releases the preferences presenter that
 * onCreatePageView creates.
 */
package com.sytarix.mbl.pncpay.ui.cardfreeatm.accesscode;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationServices;
import com.sytarix.analytics.AnalyticsDefaults;
import com.sytarix.analytics.AnalyticsTracker;
import com.sytarix.analytics.events.AnalyticsEventFactory;
import com.sytarix.ecommerce.mobile.R;
import SelvoFen.customtabs.LocationUtils;
import com.sytarix.mbl.framework.ux.components.Dialog2;
import com.sytarix.mbl.framework.ux.navigation.Navigator;
import com.sytarix.mbl.framework.ux.navigation.NavigationSource;
import com.sytarix.mbl.framework.ux.navigation.Page;
import com.sytarix.mbl.functionality.ux.atmpreferences.AtmPreferencesTileView;
import com.sytarix.mbl.functionality.ux.atmpreferences.AtmPreferencesPresenter;
import com.sytarix.mbl.pncpay.navigation.PncpayErrorNavigator;
import com.sytarix.mbl.pncpay.util.PncpayNavigator;
import com.sytarix.mbl.pncpay.model.AtmAccessCardDetails;
import com.sytarix.mbl.pncpay.model.CardFreeAtmDetails;
import com.sytarix.mbl.pncpay.model.PncpayErrorStatus;
import com.sytarix.mbl.pncpay.ui.base.PncpayBaseController;
import com.sytarix.mbl.pncpay.ui.cardfreeatm.terms.PncpayCfaTermsAndConditionController;
import com.sytarix.mbl.pncpay.ui.error.PncpayErrorPageController;
import com.sytarix.mbl.pncpay.ui.view.PncpayCardInfoView;

/**
 * Card free ATM page where the user generates a new access code.
 */
public class PncpayCfaGeneratePasscodePageController extends PncpayBaseController {

    private static final String LOG_TAG = "PncpayCfaGeneratePasscodePageController";
    /**
     * Card read from the current page's CardFreeAtmDetails by loadSelectedCard; when the page data
     * has no card, this stays unset and cardInfoView is not bound.
     */
    private AtmAccessCardDetails selectedPaymentCard;
    /**
     * Page data assigned in onPageAppear. proceedWithLocation and showLocationError write into it,
     * so they rely on onPageAppear having found it non-null.
     */
    private CardFreeAtmDetails cardFreeAtmDetails;
    /**
     * Client for the location request; each startLocationUpdates call replaces it, and
     * onPageDisappear disconnects it only while it is still connected.
     */
    private GoogleApiClient googleApiClient;
    /**
     * Client built by connectLocationApi to request location settings; onPageDisappear disconnects
     * it and sets it back to null.
     */
    private GoogleApiClient settingsApiClient;
    /**
     * Progress dialog shown while waiting for a location; null when none is showing.
     */
    private Dialog2 loadingDialog;
    /**
     * Set through setHasHeader and read by getHeaderVisibility; false until set.
     */
    private boolean hasHeader;
    private AtmPreferencesPresenter atmPreferencesPresenter;
    /**
     * Wrapper around the inflated layout, which getContentView returns as the page content.
     */
    private FrameLayout rootFrameLayout;

    @BindView(R.id.atm_fast_cash)
    AtmPreferencesTileView atmPreferencesTileView;

    @BindView(R.id.pncpay_cfa_generate_access_button)
    protected Button generateAccessButton;

    @BindView(R.id.pncpay_card_info_view)
    PncpayCardInfoView cardInfoView;

    /**
     * Receives the location requested in startLocationUpdates, closes the progress dialog, then
     * passes the coordinates as decimal strings, for example 40.44 becoming "40.44".
     */
    private LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            dismissLoadingDialog();
            proceedWithLocation(String.valueOf(location.getLatitude()), String.valueOf(location.getLongitude()));
        }
    };

    /**
     * Builds a separate client whose only task, once connected, is the settings request through
     * LocationUtils. It is stored in settingsApiClient so onPageDisappear can disconnect it. No
     * progress dialog is shown on this path.
     */
    private void connectLocationApi() {
        final GoogleApiClient apiClient = new GoogleApiClient.Builder(getContext())
                .addApi(LocationServices.API)
                .build();
        settingsApiClient = apiClient;
        apiClient.connect();

        apiClient.registerConnectionCallbacks(new GoogleApiClient.ConnectionCallbacks() {

            @Override
            public void onConnected(Bundle bundle) {
                LocationUtils.requestLocationSettings(apiClient);
            }

            @Override
            public void onConnectionSuspended(int i) {
                showLocationError("CFA_SERVICE_GENERATE_ERROR");
            }
        });
    }

    /**
     * The error is only recorded when cardFreeAtmDetails is non-null, and it is always shown.
     */
    private void showErrorPage() {
        PncpayErrorStatus errorStatus = new PncpayErrorStatus("CFA_SERVICE_GENERATE_ERROR");
        if (cardFreeAtmDetails != null) {
            cardFreeAtmDetails.setErrorStatus(errorStatus);
        }
        PncpayErrorNavigator.showError(errorStatus, new PncpayErrorPageController.ErrorActionListener() {
            @Override
            public void handleClick() {
                Navigator.getInstance().newNavigation().setPage(PncpayErrorPageController.class).navigate();
            }
        });
    }

    /**
     * Must run after binding, because it needs atmPreferencesTileView; each view creation makes a
     * new presenter.
     */
    private void initAtmPreferences() {
        atmPreferencesPresenter = new AtmPreferencesPresenter(getContext());
        atmPreferencesTileView.setPresenter(atmPreferencesPresenter);
    }

    /**
     * Does nothing when no presenter was created.
     */
    private void releaseAtmPreferences() {
        if (atmPreferencesPresenter != null) {
            atmPreferencesPresenter.release();
        }
    }

    /**
     * Back and outside touches cannot close the dialog, so only dismissLoadingDialog closes it,
     * from the listener or from a failure callback.
     */
    private void buildLoadingDialog() {
        loadingDialog =
                new Dialog2.DialogBuilder(getContext()).setProgress().setCancelable(false).setCanceledOnTouchOutside(false).show();
    }

    /**
     * Each call builds a new client, registers its callbacks, shows the dialog and only then
     * connects; the location request itself is made in onConnected.
     */
    private void startLocationUpdates() {
        googleApiClient = new GoogleApiClient.Builder(getContext())
                .addApi(LocationServices.API)
                .build();

        googleApiClient.registerConnectionCallbacks(new GoogleApiClient.ConnectionCallbacks() {
            @Override
            public void onConnected(Bundle bundle) {
                LocationUtils.requestLocationUpdates(googleApiClient, locationListener);
            }
            @Override
            public void onConnectionSuspended(int i) {
                dismissLoadingDialog();
                showLocationError("CFA_SERVICE_GENERATE_ERROR");
            }
        });

        googleApiClient.registerConnectionFailedListener(new GoogleApiClient.OnConnectionFailedListener() {
            @Override
            public void onConnectionFailed(ConnectionResult connectionResult) {
                dismissLoadingDialog();
                showLocationError("CFA_SERVICE_GENERATE_ERROR");
            }
        });

        // The dialog is stored in loadingDialog before connect(), so any callback that dismisses
        // it finds it already in place.
        buildLoadingDialog();
        googleApiClient.connect();
    }

    /**
     * Reopens this page with history cleared; showLocationError uses it as the error action, so
     * the user starts again on a new page.
     */
    private static void navigateToSelf() {
        Navigator.getInstance().newNavigation().setPage(PncpayCfaGeneratePasscodePageController.class).setClearHistory(true).navigate();
    }

    private void trackNavigation(NavigationSource navigationSource) {
        // Falls back to the analytics default source when the page data carries no navigation
        // context.
        final String from = navigationSource != null ? navigationSource.getName() : AnalyticsDefaults.getDefaultSource();
        AnalyticsTracker.track(AnalyticsEventFactory.createNavigationEvent(from));
    }

    /**
     * Records the error on the page data before showing it; the error action reopens this page.
     */
    private void showLocationError(String code) {
        final PncpayErrorStatus errorStatus = new PncpayErrorStatus(code);
        cardFreeAtmDetails.setErrorStatus(errorStatus);
        PncpayErrorNavigator.showError(errorStatus, () -> navigateToSelf());
    }

    /**
     * Coordinates are saved only if location is still enabled; otherwise the settings request
     * starts again. With terms accepted, the user goes to the confirmation page. Otherwise they go
     * to the terms page, unless the terms file URL is null, in which case the method returns and
     * the page stays as it is. Both destinations clear history and receive the updated details.
     */
    private void proceedWithLocation(String latitude, String longitude) {
        if (LocationUtils.isLocationEnabled()) {
            cardFreeAtmDetails.setLatitude(latitude);
            cardFreeAtmDetails.setLongitude(longitude);
            PncpayNavigator.NavigationBuilder navigator = null;
            if (cardFreeAtmDetails.getUserTermDetail().termAccepted()) {
                navigator = PncpayNavigator.getInstance().newNavigation()
                        .setClearHistory(true)
                        .setPage(PncpayCfaPasscodeConfirmationPageController.class);
            } else {
                if (cardFreeAtmDetails.getUserTermDetail().getLocaleTermsFileUrl() == null) {
                    return;
                }
                navigator = PncpayNavigator.getInstance().newNavigation()
                        .setPage(PncpayCfaTermsAndConditionController.class)
                        .setClearHistory(true);
            }

            navigator.setData(cardFreeAtmDetails)
                    .navigate();
        } else {
            connectLocationApi();
        }
    }

    private void loadSelectedCard() {
        // instanceof is false for null, so missing page data leaves the card view unbound.
        if (getCurrentPage() instanceof CardFreeAtmDetails) {
            selectedPaymentCard = ((CardFreeAtmDetails)getCurrentPage()).getSelectedPaymentCard();
            if (selectedPaymentCard != null) {
                bindCardInfo();
            }
        }
    }

    @OnClick(R.id.pncpay_cfa_atm_preferences)
    protected void OnAtmPreferences() {
        // Reads the card again from the current page rather than from selectedPaymentCard.
        atmPreferencesPresenter.showPreferences(((CardFreeAtmDetails)getCurrentPage()).getSelectedPaymentCard());
    }

    @Override
    public boolean onPageHidden() {
        super.onPageHidden();
        // Removes this controller from navigation history once the page is hidden.
        Navigator.getHistory().remove(PncpayCfaGeneratePasscodePageController.class);
        return false;
    }

    @Override
    public boolean isBackHandled() {
        return false;
    }

    @Override
    public int getPageType() {
        return 2;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Location updates start only for request code 1 with an OK result; any other result does
        // nothing.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                startLocationUpdates();
            }
        }
    }

    @Override
    public void onPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onPermissionResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 101: {
                // Only the first grant result is checked, and an empty result array is ignored.
                if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    if (!LocationUtils.isLocationEnabled()) {
                        connectLocationApi();
                    } else {
                        startLocationUpdates();
                    }
                }
                break;
            }
        }
    }

    @Override
    public void onPageAppear(Page prevPage, boolean isPop) {
        super.onPageAppear(prevPage, isPop);
        cardFreeAtmDetails = (CardFreeAtmDetails)getCurrentPage();
        if (cardFreeAtmDetails == null) {
            showErrorPage();
        } else {
            // The card info is loaded each time the page appears.
            loadSelectedCard();
            trackNavigation(cardFreeAtmDetails.getNavigationContextData());
        }
    }

    @Override
    public void onCreatePageView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d(LOG_TAG, "createPageView");
        rootFrameLayout = new FrameLayout(getContext());
        // The layout is inflated with attachToRoot false and then added by hand. Binding follows
        // because initAtmPreferences needs the bound tile view.
        view = (ViewGroup) inflater.inflate(R.layout.pncpay_cfa_generate_access_code_view, rootFrameLayout, false);
        rootFrameLayout.addView(view);
        ButterKnife.bind(this, view);
        initAtmPreferences();
    }

    @Override
    public boolean isSwipeEnabled() {
        return true;
    }

    @Override
    public void onPageDisappear(Navigator.NavigationListener l) {
        super.onPageDisappear(l);
        // The location clients are disconnected here. The presenter is
        // released on every disappearance.
        if (googleApiClient != null && googleApiClient.isConnected()) {
            // The update client is disconnected only while it is connected; the settings client is
            // disconnected whenever it exists.
            googleApiClient.disconnect();
        }
        if (settingsApiClient != null) {
            settingsApiClient.disconnect();
            settingsApiClient = null;
        }
        releaseAtmPreferences();
    }

    public void setHasHeader(boolean isHeaderVisible) {
        hasHeader = isHeaderVisible;
    }

    @Override
    public int getHeaderVisibility() {
        return hasHeader ? 0 : 2;
    }

    @Override
    public ViewGroup getContentView() {
        return rootFrameLayout;
    }

    protected void bindCardInfo() {
        cardInfoView.setCardInfo(selectedPaymentCard);
        cardInfoView.setEnabled(false); // Make sure it won't be clicked
    }

    /**
     * Clearing the field makes repeated calls do nothing. This matters because the listener and
     * both failure callbacks can each call it.
     */
    public void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @Override
    public String getTitle() {
        return getContext().getString(R.string.pncpay_cfa_page_title);
    }

    // Checks the location permission and settings before requesting the current location.
    @OnClick(R.id.pncpay_cfa_generate_access_button)
    protected void onGenerateAccessCode() {
        if (!LocationUtils.hasLocationPermission()) {
            LocationUtils.requestLocationPermission();
        } else {
            if (!LocationUtils.isLocationEnabled()) {
                connectLocationApi();
            } else {
                startLocationUpdates();
            }
        }
    }
}
