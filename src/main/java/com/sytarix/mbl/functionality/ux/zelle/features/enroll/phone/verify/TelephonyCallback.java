/*
 * Presenter for phone verification: it keeps the user token data set by the page and, on submit,
 * confirms the entered code with the Zelle API and then requests the phone token's status.
 * fetchTokenStatus checks the confirm response on the main thread; it may add the token to the
 * user's list, record it as the selected phone and start the status call. The subscriber then
 * shows a dialog, navigates forward or shows the unavailable error. Errors from either call reach
 * reportError, which maps them to a PncError for the view. setTokenData must run before
 * submitVerificationCode, which reads userTokenData.
 */
package com.sytarix.mbl.functionality.ux.zelle.features.enroll.phone.verify;

import androidx.annotation.NonNull;
import SelvoFen.zelleEmailSelect.ZelleEmailSelectFragment;
import retrofit2.Response;
import retrofit2.HttpException;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.api2.ApiClient;
import SelvoFen.api2.ErrorMapper;
import SelvoFen.rxobserver.LoggingSingleObserver;
import SelvoFen.navigation.PageDataBundle;
import SelvoFen.zellePreferredToken.ZellePreferredTokenFragment;
import SelvoFen.preferences4.AppSessionState;

import android.annotation.SuppressLint;
import android.content.Context;

import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.ZelleSubmitTokenRequest;
import com.sytarix.mbl.android.module.models.zelle.ZelleToken;
import com.sytarix.mbl.functionality.ux.zelle.data.api.ZelleApi;
import com.sytarix.mbl.functionality.ux.zelle.data.api.serviceunavailable.ZelleUnavailableService;
import com.sytarix.mbl.functionality.ux.zelle.data.api.token.ZelleTokenStatusApi;
import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleUserTokenData;
import com.sytarix.mbl.functionality.ux.zelle.data.model.v3.token.status.ZelleTokenStatusResponse;
import com.sytarix.mbl.functionality.ux.zelle.features.enroll.phone.verify.CancelOption.AccountNumbersDetailsPresenter;
import com.sytarix.mbl.functionality.ux.zelle.features.enroll.phone.verify.CancelOption.AlertsPageViewContract;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class TelephonyCallback implements AccountNumbersDetailsPresenter {

    /**
     * Replaced on each setTokenData call; fetchTokenStatus changes its phone token list in place.
     */
    public ZelleUserTokenData userTokenData;
    public final AlertsPageViewContract view;

    public TelephonyCallback(ZelleVerifyNewPhoneView view) {

        this.view = view;
    }

    /**
     * To display the unavailable error dialog
     *
     * @param context of current context.
     */
    @Override
    public void showUnavailableError(final Context context) {
        // A new service is built on every call from the given context and the shared API client.
        final ZelleUnavailableService zelleUnavailableService = new ZelleUnavailableService(context, ApiClient.getInstance().api(ZelleApi.class));
        zelleUnavailableService.displayUnavailableDialog(false);
    }

    @Override
    public void setTokenData(final ZelleUserTokenData newUserTokenData, final boolean clearVerificationCode) {

        this.userTokenData = newUserTokenData;

        if (clearVerificationCode) {
            view.clearVerificationCode();
        }

        // Runs whether or not the code was cleared, so the shown number matches the latest token
        // data.
        view.showEnteredPhone(userTokenData.getNewPhoneNumber());
    }

    @SuppressLint("CheckResult")
    @Override
    public void submitVerificationCode(@NonNull final String verificationCode) {
        // Both the request and the local token take the phone number from userTokenData, so a null
        // userTokenData throws NullPointerException here, before loading starts.
        final ZelleSubmitTokenRequest zelleSubmitTokenRequest = ZelleSubmitTokenRequest.create("Mobile",
                this.userTokenData.getNewPhoneNumber(), verificationCode);
        final ZelleToken zelleToken = ZelleToken.create("Mobile",this.userTokenData.getNewPhoneNumber(),
                true, false,true,false, null);

        // Loading is switched off in onSuccess, in onError, or in fetchTokenStatus when it
        // navigates away instead.
        view.setLoading(true);
        // The confirm call runs on the io scheduler. The response moves to the main thread before
        // flatMap because fetchTokenStatus touches the view and navigation, and the status result
        // moves back to the main thread for the observer.
        ApiClient.getInstance().api(ZelleApi.class)
                .confirmZelleToken(zelleSubmitTokenRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(apiResponse -> fetchTokenStatus(zelleToken, apiResponse))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoggingSingleObserver<ZelleTokenStatusResponse.Body>() {
                    @Override
                    public void onSuccess(@NonNull final ZelleTokenStatusResponse.Body tokenStatusInfo) {
                        view.setLoading(false);

                        // There are three outcomes: registered with another bank shows the choice
                        // dialog; not registered stores the status body for the email select page
                        // and moves forward to it; a registered user not at another bank is
                        // treated as service unavailable.
                        if (tokenStatusInfo.registeredWithOtherBank()) {
                            view.showDifferentInstitutionDialog(userTokenData, tokenStatusInfo, zelleToken);
                        } else if (!tokenStatusInfo.registeredUser()) {
                            AppSessionState.getInstance().getZelleEnrollPageData()
                                    .setSelectedPhoneZelleTokenStatusResponseBody(tokenStatusInfo);
                            NavigationEngine.newAction()
                                    .asForward()
                                    .withToPageControllerClass(ZelleEmailSelectFragment.class)
                                    .navigate();
                        } else {
                            view.showServiceUnavailable();
                        }
                    }

                    @Override
                    public void onError(final Throwable e) {
                        view.setLoading(false);

                        reportError(e);
                    }
                });
    }

    /**
     * Navigate to token verification status.
     */
    public final void navigateToTokenVerificationStatus() {
        // Continues the navigation engine's pending action rather than starting a new one, and
        // adds a true flag under KEY_TOKEN_VERIFICATION_STATUS for the target page.
        NavigationEngine.getInstance()
                .getPendingAction()
                .withToPageControllerClass(ZellePreferredTokenFragment.class)
                .withPageData(new PageDataBundle("KEY_TOKEN_VERIFICATION_STATUS", true))
                .navigate();
    }

    /**
     * Process server error.
     *
     * @param throwable {@link Throwable}
     */
    public final void reportError(final Throwable throwable) {
        // The throwable is logged before it is mapped and shown, so every error from the submit
        // chain is both recorded and displayed.
        UndeliverableErrorLogger.logUndeliverable(throwable);
        // Errors of any kind are mapped, including HttpException for an unsuccessful confirm.
        final PncError pncError = ErrorMapper.fromThrowableDefaultContext(throwable);
        view.showError(pncError);
    }

    /**
     * Fetch token status.
     *
     * @param zelleToken  Token from customer.
     * @param apiResponse Api response.
     * @return Token status.
     */
    public final SingleSource<? extends ZelleTokenStatusResponse.Body> fetchTokenStatus(final ZelleToken zelleToken,
                                                                                       final Response apiResponse) throws Throwable {
        // An unsuccessful confirm becomes HttpException, which ends in onError.
        if (apiResponse.isSuccessful()) {
            // Without enroll page data there is nowhere to record the phone, so the page leaves
            // for the preferred token page. Single.never() then keeps the chain from reaching
            // onSuccess or onError, which is why loading is switched off here.
            if (AppSessionState.getInstance().getZelleEnrollPageData() == null) {
                view.setLoading(false);
                navigateToTokenVerificationStatus();
                return Single.never();
            }
            // The token is added before the status request, unless the list already holds it. A
            // failed status call still leaves it in the list.
            if (!userTokenData.getZellePhoneTokenList().contains(zelleToken)) {
                userTokenData.getZellePhoneTokenList().add(zelleToken);
            }
            // Set verified phone on the enroll page data
            AppSessionState.getInstance().getZelleEnrollPageData()
                    .setSelectedPhone(zelleToken);
            // The status call is keyed by the token value of the locally built token and is
            // subscribed on io.
            return ApiClient.getInstance().api(ZelleTokenStatusApi.class)
                    .getZelleTokenStatus(zelleToken.token())
                    .subscribeOn(Schedulers.io());
        } else {
            // HttpException carries the response, so its status and body stay available to
            // ErrorMapper in reportError.
            return Single.error(new HttpException(apiResponse));
        }
    }
}
