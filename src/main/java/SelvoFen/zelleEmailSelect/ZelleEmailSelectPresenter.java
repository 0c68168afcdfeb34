/*
 * Coordinates the email step of an enrollment flow. The shared enroll page data in the app session
 * state holds the selected email and its status result. Loading shows the stored email tokens.
 * Picking a verified token records it, and then either handles a new R2S token locally or asks the
 * token status API whether the email can be used. Picking an unverified token submits it for
 * enrollment and then routes to email verification. Network results are delivered on the main
 * thread, and each request hides the progress dialog when it finishes. Continuing paths end in
 * openNextPage, which forwards to the account-selection page with the eligibility listener.
 */
package SelvoFen.zelleEmailSelect;

import androidx.annotation.NonNull;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.zelle8.ZelleEligibility;
import SelvoFen.zelle.selectaccount.ZelleSelectAccountFragment;
import SelvoFen.zelle14.ZelleUtils;

import android.content.Context;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.ZelleSubmitTokenRequest;
import com.sytarix.mbl.android.module.models.zelle.ZelleToken;
import com.sytarix.mbl.functionality.ux.zelle.data.api.ZelleApi;
import com.sytarix.mbl.functionality.ux.zelle.data.api.deprecated.ZellePncApi;
import com.sytarix.mbl.functionality.ux.zelle.data.api.serviceunavailable.ZelleUnavailableService;
import com.sytarix.mbl.functionality.ux.zelle.data.api.token.ZelleTokenStatusApi;
import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleEnrollUserPageData;
import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleUserTokenData;
import com.sytarix.mbl.functionality.ux.zelle.data.model.v3.token.status.ZelleTokenStatusResponse;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.ResponseBody;

import SelvoFen.Plugins.PluginRegistry;
import SelvoFen.api2.ApiClient;
import SelvoFen.api2.ErrorMapper;
import SelvoFen.network.ApiResponse;
import SelvoFen.preferences4.AppSessionState;
import SelvoFen.rxobserver.LoggingSingleObserver;
import SelvoFen.session.SessionStorage;

public class ZelleEmailSelectPresenter implements ZelleEmailSelectContract.Presenter {

    public final ZelleEmailSelectContract.View view;
    /**
     * Session storage, used only to ask whether a token refresh is running when confirmEmail
     * schedules navigation.
     */
    public final SessionStorage threadProvider;
    public ZelleEligibility listener;

    public ZelleEmailSelectPresenter(ZelleEmailSelectContract.View view, ZelleEligibility listener, final SessionStorage threadProvider) {
        this.view = view;
        this.listener = listener;
        this.threadProvider = threadProvider;
    }

    @Override
    public void showUnavailableDialog(Context context) {
        final ZelleApi api = ApiClient.getInstance().api(ZelleApi.class);
        // Builds a new helper on each call from the caller's context and the shared API client.
        new ZelleUnavailableService(context, api).displayUnavailableDialog(false);
    }

    @Override
    public void loadEmails() {
        ZelleEnrollUserPageData pageData = AppSessionState.getInstance().getZelleEnrollPageData();
        // Assumes the session already holds enroll page data with user token data. A null at
        // either level throws here.
        view.showEmailList(pageData.getZelleUserTokenData().getZelleEmailTokenList());
        // The skip button stays hidden until a phone has been selected earlier in the flow, so the
        // email step can only be skipped once a phone exists.
        view.setSubmitHidden(pageData.getSelectedPhone() == null);
    }

    @Override
    public void clearSelection() {
        ZelleEnrollUserPageData pageData = AppSessionState.getInstance().getZelleEnrollPageData();
        // Skipping clears both the chosen email and any stored status body, so the next page sees
        // nothing from an earlier pick.
        pageData.setSelectedEmail(null);
        pageData.setSelectedEmailZelleTokenStatusResponseBody(null);
        openNextPage();
    }

    @Override
    public void selectEmail(@NonNull ZelleToken token) {
        // Verified tokens are stored as the selection before status handling. Unverified ones are
        // not stored and go through enrollment instead.
        if (token.verified()) {
            AppSessionState.getInstance().getZelleEnrollPageData().setSelectedEmail(token);
            handleToken(token);
        } else {
            enrollEmailToken(token);
        }
    }

    /**
     * For a new R2S token, stores a consented copy as the selected email,
     * then opens the next page.
     */
    @Override
    public void confirmEmail(@NonNull final ZelleToken token) {
        if (token.isNewR2SType()) {
            AppSessionState.getInstance().getZelleEnrollPageData().setSelectedEmail(ZelleToken.create(token, true));
        }

        // Passes whether a token refresh is running to runDelayed, which decides when openNextPage
        // runs.
        ZelleUtils.runDelayed(this::openNextPage, threadProvider.isTokenRefreshing());
    }

    /**
     * opens the next page in the flow
     */
    @Override
    public void openNextPage() {
        // The page instance comes from the plugin registry and receives the listener before
        // navigation, so the next page reports through the same callback.
        ZelleSelectAccountFragment page = PluginRegistry.getPlugin(ZelleSelectAccountFragment.class);
        page.setPendingCallback(listener);
        NavigationEngine.newAction()
                        .asForward()
                        .withToPageController(page)
                        .navigate();
    }

    public final void handleNewR2SToken(final ZelleToken token) {
        // No status request is made for a new R2S token. An empty status body is stored in its
        // place.
        AppSessionState.getInstance()
                       .getZelleEnrollPageData()
                       .setSelectedEmailZelleTokenStatusResponseBody(new ZelleTokenStatusResponse.Body());

        if (token.getTokenTakeOverConsent()) {
            // With takeover consent set, the user must confirm in the dialog. Confirming leads to
            // confirmEmail, which stores a consented copy.
            view.showDifferentInstitutionDialog(token, new ZelleTokenStatusResponse.Body(), token.registeredOrgName());
        } else {
            openNextPage();
        }
    }

    public final void checkTokenStatus(@NonNull final ZelleToken token) {
        ApiClient.getInstance()
                 .api(ZelleTokenStatusApi.class)
                 .getZelleTokenStatus(token.token())
                 .subscribeOn(Schedulers.io())
                 .observeOn(AndroidSchedulers.mainThread())
                 .doFinally(this::onStatusRequestFinished)
                 .subscribe(new LoggingSingleObserver<ZelleTokenStatusResponse.Body>() {
                     @Override
                     public void onSuccess(@NonNull ZelleTokenStatusResponse.Body response) {
                         // set the response in the page data
                         AppSessionState.getInstance().getZelleEnrollPageData().setSelectedEmailZelleTokenStatusResponseBody(response);

                         // Order matters here. Registration with another bank is checked first,
                         // then an unregistered email continues, and an email registered but not
                         // with another bank gets the unavailable message.
                         if (response.registeredWithOtherBank()) {
                             view.showDifferentInstitutionDialog(token, response, response.getRegisteredOrgName());
                         } else if (!response.registeredUser()) {
                             openNextPage();
                         } else {
                             view.showUnavailableMessage();
                         }
                     }

                     @Override
                     public void onError(@NonNull Throwable throwable) {
                         // The throwable is logged and then mapped with the default context into
                         // the error shown to the user.
                         UndeliverableErrorLogger.logUndeliverable(throwable);
                         PncError pncError = ErrorMapper.fromThrowableDefaultContext(throwable);
                         view.showError(pncError);
                     }
                 });
    }

    public final void handleToken(final ZelleToken token) {
        if (token.isNewR2SType()) {
            handleNewR2SToken(token);
        } else {
            checkTokenStatus(token);
        }
    }

    /**
     * Declared as throwing Throwable to match the RxJava Action that doFinally takes, so it can be
     * passed as a method reference.
     */
    public final void onStatusRequestFinished() throws Throwable {
        this.view.showProgress(false);
    }

    /**
     * The token type label sent with the enrollment request.
     */
    private static final String EMAIL_TYPE = "Email";

    public final void onEnrollRequestFinished() throws Throwable {
        this.view.showProgress(false);
    }

    public final void enrollEmailToken(final ZelleToken token) {
        this.view.showProgress(true);
        ApiClient.getInstance()
                 .api(ZellePncApi.class)
                 .enterZelleToken(ZelleSubmitTokenRequest.create(EMAIL_TYPE, token.token(), null))
                 .observeOn(AndroidSchedulers.mainThread())
                 .doFinally(this::onEnrollRequestFinished)
                 .subscribe(new DisposableSingleObserver<ApiResponse<ResponseBody>>() {
                     @Override
                     public void onSuccess(@NonNull ApiResponse<ResponseBody> response) {
                         // A success callback can still carry an error body. In that case the body
                         // is mapped to an error and shown, and the flow does not continue.
                         if (response.errorBody() != null) {
                             try {
                                 PncError error = ErrorMapper.fromRetrofitResponse(ApiClient.getInstance().retrofit(), response);
                                 ZelleEmailSelectPresenter.this.view.showError(error);
                             } catch (IOException e) {
                                 // If the error body cannot be parsed, a plain dialog shows the
                                 // exception message under the enroll error title.
                                 UndeliverableErrorLogger.logUndeliverable(e);

                                 ZelleEmailSelectPresenter.this.view.showErrorDialog(ZelleEmailSelectPresenter.this.view.getString(R.string.zelle_enroll_error_title),
                                                                                     e.getMessage());
                             }
                         } else {
                             final ZelleUserTokenData accountTokenData = AppSessionState.getInstance()
                                                                                        .getZelleEnrollPageData()
                                                                                        .getZelleUserTokenData();
                             // The entered address and this fragment's class are written into the
                             // shared token data. That data then becomes the verification page's
                             // page data.
                             accountTokenData.setNewEmailAddress(token.token());
                             accountTokenData.setParentPage(ZelleEmailSelectFragment.class);
                             ZelleEmailSelectPresenter.this.view.navigateToAddEmail(accountTokenData);
                         }
                     }

                     @Override
                     public void onError(@NonNull Throwable throwable) {
                         UndeliverableErrorLogger.logUndeliverable(throwable);
                         PncError pncError = ErrorMapper.fromThrowableDefaultContext(throwable);
                         ZelleEmailSelectPresenter.this.view.showError(pncError);
                     }
                 });
    }
}
