/*
 * Calls the link-account service for one payment card and turns the results into view calls.
 * loadAccounts fetches linked and eligible accounts, keeps the returned metadata and the linked
 * count, and shows any warning. linkAccount and unlinkAccount send one-account requests and adjust
 * that count locally on success. Every response is observed on the Android main thread, so view
 * methods run on the UI thread. setPaymentCard must come before any request, and linkAccount reads
 * metadata that only a successful load sets.
 */
package com.sytarix.mbl.pncpay.linkedaccounts.ui.controller.linkaccount;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.routes.LinkAccountsRoute;
import SelvoFen.session.SessionStorageKt;

import com.sytarix.mbl.android.module.models.app.pncpay.dao.client.dto.PncpayLinkAccountMetaData;
import com.sytarix.mbl.android.module.models.app.pncpay.dao.client.dto.PncpayLinkAccountRequest;
import com.sytarix.mbl.android.module.models.app.pncpay.dao.client.dto.PncpayLinkAccountResponse;
import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayBaseResponse;
import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayServiceError;
import com.sytarix.mbl.android.module.models.error.PncpayServiceErrorException;
import com.sytarix.mbl.android.module.pncpay.model.PncpayPaymentCard;
import com.sytarix.mbl.pncpay.dao.client.PncpayBaseSubscriber;
import com.sytarix.mbl.pncpay.dao.client.PncpayHttpClient;
import com.sytarix.mbl.pncpay.dao.module.PncpayNetworkModule;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LinkAccountPresenterImpl implements LinkAccountContract.LinkAccountPresenter {

    /**
     * Each CARD code is paired below with an MBF code, and both members of a pair open the same
     * warning page type.
     */
    public static final String ERROR_CARD_0014 = "CARD.0014";

    public static final String ERROR_MBF_0014 = "MBF.mbf-card-account-link-outer-api.0014";

    public static final String ERROR_CARD_0015 = "CARD.0015";

    public static final String ERROR_MBF_0015 = "MBF.mbf-card-account-link-outer-api.0015";

    public static final String ERROR_CARD_0016 = "CARD.0016";

    public static final String ERROR_MBF_0016 = "MBF.mbf-card-account-link-outer-api.0016";

    public static final String ERROR_CARD_0022 = "CARD.0022";

    public static final String ERROR_MBF_0017 = "MBF.mbf-card-account-link-outer-api.0017";

    public static final String ERROR_CARD_0019 = "CARD.0019";

    public final LinkAccountContract.LinkAccountView view;

    /**
     * Set by loadAccounts on success; it holds the link limit that linkAccount compares against.
     */
    public PncpayLinkAccountMetaData metaData;

    public PncpayPaymentCard paymentCard;

    /**
     * Seeded from the load response, then kept by counting successful links and unlinks rather
     * than by reloading.
     */
    public int linkedAccountCount;

    public LinkAccountPresenterImpl(LinkAccountContract.LinkAccountView view) {
        this.view = view;
    }

    @Override
    public void setPaymentCard(PncpayPaymentCard paymentCard) {
        this.paymentCard = paymentCard;
    }

    @Override
    public void loadAccounts() {
        // Progress is shown before the request and hidden in both callbacks.
        view.showProgress();
        // The session check is passed as a supplier, so authentication is read when the interactor
        // calls it, not when the request is built.
        PncpayNetworkModule.getNetworkModule().getPncpayLinkAccountInteractor().fetchLinkedAccounts(paymentCard.getCardId(),
                PncpayHttpClient.getHttpClientInstance(), () -> Boolean.valueOf(SessionStorageKt.getSessionStorage().isAuthenticated())).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new PncpayBaseSubscriber<PncpayLinkAccountResponse>() {
                @Override
                public void onSuccess(PncpayLinkAccountResponse response) {
                view.hideProgress();
                metaData = response.metadata();
                linkedAccountCount = response.attachedAccounts().size();
                view.showLinkedAccounts(response.attachedAccounts());
                // An empty eligible list shows the no-eligible message instead of an empty
                // container.
                if (response.eligibleAccounts().isEmpty()) {
                    view.showNoEligibleAccounts();
                } else {
                    view.showEligibleAccounts(response.eligibleAccounts());
                }
                handleWarnings(response.metadata().warnings());
            }

                @Override
                public void onError(Throwable e) {
                    view.hideProgress();
                    view.showServiceUnavailable();
                    reportLoadError();
                }
            });
    }

    @Override
    public void linkAccount(String linkId, String tag) {
        // The limit is checked on the client before any request. With a maximum of 3 and 2 linked
        // the request is sent; with 3 linked the row is reset and the limit dialog shows 3.
        if (linkedAccountCount < metaData.maxAccountsAllowedToLink()) {
            // The single id is wrapped in a mutable list; unlink builds its request the same way.
            PncpayLinkAccountRequest request = PncpayLinkAccountRequest.create(false, new ArrayList<>(Collections.singletonList(linkId)));
            PncpayNetworkModule.getNetworkModule().getPncpayLinkAccountInteractor().linkAccount(paymentCard.getCardId(),
                    PncpayHttpClient.getHttpClientInstance(), () -> Boolean.valueOf(SessionStorageKt.getSessionStorage().isAuthenticated()), request).
                    observeOn(AndroidSchedulers.mainThread()).subscribe(
                    new PncpayBaseSubscriber<PncpayBaseResponse>() {
                @Override
                public void onSuccess(PncpayBaseResponse response) {
                    // Incremented only on success, so a failed link leaves the count unchanged.
                    linkedAccountCount++;
                    view.onLinkSuccess(tag);
                    trackLinkSuccess();
                }

                @Override
                public void onError(Throwable e) {
                    // On failure the row's switch goes back to unlinked before the error dialog
                    // appears.
                    view.stopEligibleAccountLoading(tag);
                    view.showUnableToSubmitError();
                    reportLinkError();
                }
            });
        } else {
            view.stopEligibleAccountLoading(tag);
            view.showMaxLinkCountError(metaData.maxAccountsAllowedToLink());
            trackLinkLimitReached();
        }
    }

    @Override
    public void unlinkAccount(String linkId, String tag) {
        PncpayLinkAccountRequest request = PncpayLinkAccountRequest.create(false, new ArrayList<>(Collections.singletonList(linkId)));
        PncpayNetworkModule.getNetworkModule().getPncpayLinkAccountInteractor().unlinkAccount(paymentCard.getCardId(),
                PncpayHttpClient.getHttpClientInstance(), () -> Boolean.valueOf(SessionStorageKt.getSessionStorage().isAuthenticated()), request).
                observeOn(AndroidSchedulers.mainThread()).subscribe(
                new PncpayBaseSubscriber<PncpayBaseResponse>() {
            @Override
            public void onSuccess(PncpayBaseResponse response) {
                // Decremented locally; the next link in this session compares against this value.
                linkedAccountCount--;
                view.onUnlinkSuccess(tag);
                trackUnlinkSuccess();
            }

            @Override
            public void onError(Throwable e) {
                view.stopLinkedAccountLoading(tag);
                // Null unless the throwable carries an error status with a service error; null
                // sends the flow to the generic dialog below.
                PncpayServiceError error = toServiceError(e);
                if (error != null) {
                    // Known service error codes open the warning page of the matching type
                    switch (error.code) {
                        case ERROR_CARD_0014:
                        case ERROR_MBF_0014:
                        // Each matched case returns, so the generic dialog and error tracking
                        // below are skipped.
                        view.navigateToWarningPage(1, null, null);
                        return;
                        case ERROR_CARD_0015:
                        case ERROR_MBF_0015:
                        view.navigateToWarningPage(2, null, null);
                        return;
                        case ERROR_CARD_0016:
                        case ERROR_MBF_0016:
                        view.navigateToWarningPage(0, null, null);
                        return;
                        case ERROR_CARD_0022:
                        case ERROR_MBF_0017:
                        // Only this pair forwards the current card and the unlink request to the
                        // warning page; every other case passes nulls.
                        view.navigateToWarningPage(3, paymentCard, request);
                        return;
                        case ERROR_CARD_0019:
                        view.navigateToWarningPage(4, null, null);
                        return;
                    }
                }
                // Reached for non-service failures and for unlisted codes; it tracks the same
                // unable-to-save state as a failed link.
                view.showUnableToSubmitError();
                reportLinkError();
            }
        });
    }

    @Override
    public void trackScreenView() {
        AdobeAnalytics.trackState(LinkAccountsRoute.mainScreen(null));
    }

    /**
     * Shows at most one warning. THIRTY_DAYS_WARNING wins over THIRTY_DAYS_VW_WARNING when both
     * are present, and an empty list or a list with neither hides the tile.
     */
    public final void handleWarnings(List<String> warnings) {
        if (!warnings.isEmpty()) {
            if (warnings.contains("THIRTY_DAYS_WARNING")) {
                view.showCardCloseWarning();
                return;
            }
            if (warnings.contains("THIRTY_DAYS_VW_WARNING")) {
                view.showAtmOnlyWarning();
                return;
            }
        }
        view.hideWarning();
    }

    /**
     * Returns the first service error only for a PncpayServiceErrorException whose status is
     * "ERROR"; any other throwable, or a missing service error, gives null.
     */
    public final PncpayServiceError toServiceError(Throwable e) {
        if (e instanceof PncpayServiceErrorException) {
            PncpayServiceErrorException exception = (PncpayServiceErrorException) e;
            if (exception.status.equals("ERROR") && exception.getFirstServiceError() != null) {
                return exception.getFirstServiceError();
            }
        }
        return null;
    }

    /**
     * Each tracking helper records one LinkAccountsRoute state through AdobeAnalytics, passing
     * null to the route builder.
     */
    public final void reportLoadError() {
        AdobeAnalytics.trackState(LinkAccountsRoute.serviceUnavailable(null));
    }

    public final void reportLinkError() {
        AdobeAnalytics.trackState(LinkAccountsRoute.unableToSave(null));
    }

    public final void trackUnlinkSuccess() {
        AdobeAnalytics.trackState(LinkAccountsRoute.unlinkSuccess(null));
    }

    public final void trackLinkLimitReached() {
        AdobeAnalytics.trackState(LinkAccountsRoute.maxAccountsWarning(null));
    }

    public final void trackLinkSuccess() {
        AdobeAnalytics.trackState(LinkAccountsRoute.linkSuccess(null));
    }
}
