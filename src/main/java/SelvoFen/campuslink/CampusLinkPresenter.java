/*
 * Drives the campus ID entry step. On each input change it stores both typed IDs and enables
 * submit only when both have the school's exact length. On submit it compares them ignoring case.
 * On a match the view calls back into fetchEligibleAccounts, whose network result arrives on the
 * main thread. That result becomes the account list, one of two inline errors, or the
 * service-unavailable screen.
 */
package SelvoFen.campuslink;

import SelvoFen.analytics.CampusIdLink;
import com.sytarix.analytics.AnalyticsTracker;
import SelvoFen.session.SessionStorageKt;
import SelvoFen.routes.CardsLinkCampusIdRoute;

import android.text.TextUtils;

import com.sytarix.mbl.android.module.models.app.pncpay.dao.client.dto.PncpayCampusCardEligibleAccountsRequest;
import com.sytarix.mbl.android.module.models.app.pncpay.dao.client.dto.PncpayCampusCardEligibleAccountsResponse;
import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayServiceError;
import com.sytarix.mbl.android.module.models.error.PncpayServiceErrorException;
import com.sytarix.mbl.pncpay.dao.client.PncpayBaseSubscriber;
import com.sytarix.mbl.pncpay.dao.client.PncpayHttpClient;
import com.sytarix.mbl.pncpay.dao.module.PncpayNetworkModule;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class CampusLinkPresenter implements CampusLinkContract.Presenter {

    /**
     * Matched by prefix in onError together with the shorter CAMPUS.0015 code; either one shows
     * the invalid-card error and sends the reset analytics action.
     */
    public static final String INVALID_CARD_ERROR_CODE = "mbf-card-link-campus-id-outer-api.0015";
    /**
     * Matched by prefix together with CAMPUS.0013; shows the already-linked error but, unlike the
     * invalid-card case, sends no analytics action.
     */
    public static final String ALREADY_LINKED_ERROR_CODE = "mbf-card-link-campus-id-outer-api.0013";

    public final CampusLinkContract.View2 view;

    /**
     * Set only by onInputChanged and null until it first runs; onSubmitClicked reads both.
     */
    public String campusId;
    public String confirmedCampusId;

    public CampusLinkPresenter(CampusLinkContract.View2 view) {
        this.view = view;
    }

    @Override
    public void onSubmitClicked() {
        // The comparison ignores case, so "ab12" and "AB12" count as a match.
        if (campusId.equalsIgnoreCase(confirmedCampusId)) {
            view.submitLink();
        } else {
            view.showNumbersMismatchError();
            view.clearInputFocus();
        }
    }

    @Override
    public void fetchEligibleAccounts(String campusId, String campusSchoolCode) {
        // Loading is shown before the request; onSuccess and onError both hide it first, so every
        // outcome restores the input fields.
        view.showLoading();
        // isOnline is passed as a callable, so the session flag is read only when the interactor
        // invokes it, not when the request is built.
        PncpayNetworkModule.getNetworkModule().getPncpayCampusCardInteractor()
                .getEligibleAccounts(PncpayHttpClient.getHttpClientInstance(), () -> isOnline(), PncpayCampusCardEligibleAccountsRequest.create(campusId, campusSchoolCode))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PncpayBaseSubscriber<PncpayCampusCardEligibleAccountsResponse>() {

                    @Override
                    public void onSuccess(final PncpayCampusCardEligibleAccountsResponse response) {
                        view.hideLoading();
                        // maxAccountsAllowedToLink from the metadata becomes the view's second
                        // argument, which the view passes on as the controller's step.
                        view.showEligibleAccounts(response.eligibleAccounts(), response.metadata().maxAccountsAllowedToLink());
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        if (e instanceof PncpayServiceErrorException) {
                            PncpayServiceErrorException errorException = (PncpayServiceErrorException) e;

                            // Only a service exception with status "ERROR" and a first service
                            // error is inspected; any other throwable falls through to the
                            // service-unavailable screen.
                            if (errorException.status.equals("ERROR") && errorException.getFirstServiceError() != null) {
                                PncpayServiceError serviceError = errorException.getFirstServiceError();

                                if (!TextUtils.isEmpty(serviceError.code)) {
                                    // Codes are matched by prefix, so a code carrying extra text
                                    // after a known value still matches.
                                    if (serviceError.code.startsWith("CAMPUS.0015") ||
                                            serviceError.code.startsWith(INVALID_CARD_ERROR_CODE)) {
                                        view.showInvalidCardError();
                                        view.clearInputFocus();
                                        resetSession(CampusLinkPresenter.this);
                                        // Each known code returns early so the fallback navigation
                                        // below is skipped.
                                        return;
                                    } else if (serviceError.code.startsWith("CAMPUS.0013") ||
                                            serviceError.code.startsWith(ALREADY_LINKED_ERROR_CODE)) {
                                        view.showAlreadyLinkedError();
                                        view.clearInputFocus();
                                        return;
                                    }
                                }
                            }
                        }
                        // Reached for every error that matches no known code.
                        view.showServiceUnavailable();//send to new campus service unavailable screen

                    }
                });
    }

    @Override
    public void onCancelClicked() {
        view.showCancelDialog();
    }

    @Override
    public void onInputChanged(String campusId, String confirmedCampusId, int campusIdLength) {
        view.hideErrors();
        this.campusId = campusId;
        this.confirmedCampusId = confirmedCampusId;
        // Both inputs must be non-empty and exactly campusIdLength long; with length 8, "12345678"
        // and "1234567" leave submit disabled by the earlier hideErrors call.
        if (isValidLength(campusId, campusIdLength) && isValidLength(confirmedCampusId, campusIdLength)) {
            view.enableSubmit();
        } else {
            view.hideErrors();
        }
    }

    @Override
    public void trackCampusId(final String schoolName) {
        Map<String, Object> data = new HashMap<>();
        // With schoolName "Tech" the v12 value is "campus=Tech||".
        data.put("v12", String.format(Locale.US, "%s=%s||", "campus", schoolName));
        AnalyticsTracker.trackState(CardsLinkCampusIdRoute.enterIdNumber(data));
    }

    /**
     * Null or empty input is invalid whatever the length, so a campusIdLength of 0 can never
     * validate.
     */
    public final boolean isValidLength(String campusId, int campusIdLength) {
        return !TextUtils.isEmpty(campusId) && campusId.length() == campusIdLength;
    }


    /**
     * Static entry point the anonymous subscriber uses to send the invalid-ID analytics action.
     */
    public static void resetSession(CampusLinkPresenter campusLinkPresenter) {
        campusLinkPresenter.sendResetEvent();
    }

    /**
     * Returns the session storage's online flag as a boxed Boolean for the network call's
     * connectivity check.
     */
    public static Boolean isOnline() {
        return SessionStorageKt.getSessionStorage().isOnlineSession();
    }

    public final void sendResetEvent() {
        AnalyticsTracker.trackAction(CampusIdLink.invalidId(null));
    }
}
