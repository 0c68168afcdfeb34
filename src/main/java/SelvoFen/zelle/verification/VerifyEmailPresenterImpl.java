/*
 * Drives email verification. submitAccessCode sends the access code together with the new email to
 * the confirm endpoint. handleResponse then either goes back to the preferred-token page, when the
 * session holds no enrollment data, or merges the confirmed email into the token list, selects it
 * and calls verifyToken. verifyToken makes a local take-over decision for R2S-type tokens and
 * otherwise runs a remote status check, whose answer leads to take-over, the next page or the
 * registered-user message. onTokenDataLoaded must run first, because submitAccessCode, selectEmail
 * and all response handling read tokenData. Network calls run on the io scheduler and deliver
 * results on the Android main thread.
 */
package SelvoFen.zelle.verification;

import androidx.annotation.NonNull;
import SelvoFen.api2.ApiClient;
import SelvoFen.api2.ErrorMapper;
import SelvoFen.logging.ErrorLogger;
import SelvoFen.navigation.PageDataBundle;
import SelvoFen.network.ApiResponse;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.rxobserver.LoggingSingleObserver;
import SelvoFen.preferences4.AppSessionState;
import SelvoFen.zellePreferredToken.ZellePreferredTokenFragment;

import android.annotation.SuppressLint;
import android.content.Context;

import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.ZelleSubmitTokenRequest;
import com.sytarix.mbl.android.module.models.zelle.ZelleToken;
import com.sytarix.mbl.functionality.ux.zelle.data.api.ZelleApi;
import com.sytarix.mbl.functionality.ux.zelle.data.api.serviceunavailable.ZelleUnavailableService;
import com.sytarix.mbl.functionality.ux.zelle.data.api.token.ZelleTokenStatusApi;
import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleEnrollUserPageData;
import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleUserTokenData;
import com.sytarix.mbl.functionality.ux.zelle.data.model.v3.token.status.ZelleTokenStatusResponse;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

public class VerifyEmailPresenterImpl implements VerifyEmailContract.VerifyEmailPresenter {
    /**
     * The target of every UI call made by this presenter.
     */
    public final ZelleEmailVerificationView view;
    /**
     * Set by onTokenDataLoaded and null until then.
     */
    public ZelleUserTokenData tokenData;

    public VerifyEmailPresenterImpl(ZelleEmailVerificationView verifyEmailView) {
        this.view = verifyEmailView;
    }



    @Override
    public void displayUnavailableDialog(Context context) {
        ZelleUnavailableService zelleUnavailableService = new ZelleUnavailableService(
                context,
                ApiClient.getInstance().api(ZelleApi.class)
        );
        zelleUnavailableService.displayUnavailableDialog(false);
    }

    @Override
    public void onTokenDataLoaded(ZelleUserTokenData zelleUserTokenData, boolean fromBackNavigation) {
        // An earlier error is cleared only when the page is reached by back navigation.
        if (fromBackNavigation) {
            this.view.hideError();
        }

        this.tokenData = zelleUserTokenData;
        this.view.showConfirmEmail(zelleUserTokenData.getNewEmailAddress());
    }

    @Override
    @SuppressLint("CheckResult")
    public void submitAccessCode(String accessCode) {
        // Loading stays on until a later step clears it: onError, the error-body and no-enrollment
        // branches of handleResponse, or the doFinally in checkTokenStatus.
        this.view.setLoading(true);

        // The request carries the type "Email", the new email address from tokenData and the
        // entered code.
        ZelleSubmitTokenRequest zelleRequest = ZelleSubmitTokenRequest.create("Email", this.tokenData.getNewEmailAddress(), accessCode);
        ApiClient.getInstance()
                .api(ZelleApi.class)
                .confirmZelleToken(zelleRequest)
                .map(ApiResponse::new)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSingleObserver<ApiResponse<ResponseBody>>() {
                    @Override
                    public void onSuccess(@NonNull ApiResponse<ResponseBody> apiResponse) {
                        handleResponse(apiResponse);
                    }
                    @Override
                    public void onError(@NonNull Throwable e) {
                        // A transport-level failure stops loading, is logged, and is shown as a
                        // PncError mapped with the default context.
                        view.setLoading(false);
                        ErrorLogger.logUndeliverable(e);
                        PncError error = ErrorMapper.fromThrowableDefaultContext(e);
                        view.showError(error);
                    }
                });
    }

    @Override
    public void selectEmail(@NonNull ZelleToken zelleToken, @NonNull ZelleTokenStatusResponse.IBody zelleTokenStatusResponse) {
        // Stores the chosen token, created through ZelleToken.create with true, together with its
        // status body in the session's enrollment data, then navigates to tokenData's parent page.
        ZelleEnrollUserPageData enrollPageData = AppSessionState.getInstance().getZelleEnrollPageData();
        enrollPageData.setSelectedEmail(ZelleToken.create(zelleToken, true));
        enrollPageData.setSelectedEmailZelleTokenStatusResponseBody(zelleTokenStatusResponse);
        this.view.navigateToNextPage(this.tokenData.getParentPage());
    }

    /**
     * With no existing token, builds a new email token with fixed flags, where only isNewR2SType
     * varies. With an existing token, it carries over that token's pending payment, profile type,
     * organisation name, take-over flags, enrollment and its own R2S flag, and the isNewR2SType
     * argument is not used.
     */
    public final ZelleToken buildToken(String email, ZelleToken token, boolean isNewR2SType) {
        if (token == null) {
            return ZelleToken.create(
                    "Email",
                    email,
                    true,
                    false,
                    true,
                    false,
                    null,
                    "",
                    false,
                    false,
                    false,
                    isNewR2SType
            );
        } else {
            return ZelleToken.create(
                    "Email",
                    email,
                    true,
                    false,
                    true,
                    token.hasPendingPayment(),
                    token.profileType(),
                    token.registeredOrgName(),
                    token.tokenTakeOver(),
                    token.getTokenTakeOverConsent(),
                    false,
                    token.isEnrolled(),
                    token.isNewR2SType()
            );
        }
    }

    public final void handleResponse(ApiResponse<ResponseBody> apiResponse) {
        // A null error body means the confirm call succeeded.
        if (apiResponse.errorBody() == null) {


            // With no enrollment data in the session, loading stops and the user goes back to the
            // preferred-token page with KEY_TOKEN_VERIFICATION_STATUS set to true.
            if (AppSessionState.getInstance().getZelleEnrollPageData() == null) {
                this.view.setLoading(false);
                NavigationEngine.newAction()
                        .asBackward()
                        .withToPageControllerClass(ZellePreferredTokenFragment.class)
                        .withPageData(new PageDataBundle("KEY_TOKEN_VERIFICATION_STATUS", true))
                        .navigate();
            } else {

                List<ZelleToken> tokens = this.tokenData.getZelleEmailTokenList();
                final String newEmail = this.tokenData.getNewEmailAddress();

                // Without a match nothing is removed and the new token is appended at the end
                int tokenIndex = -1;
                ZelleToken existingToken = null;
                // Example: for tokens [a@x, B@y, c@z] and new email b@y, the index reaches 1 at
                // the case-insensitive match and the loop stops. The token at index 1 is removed,
                // rebuilt from the old one and put back at index 1, so it keeps its position.
                for (ZelleToken token : tokens) {
                    tokenIndex++;
                    if (token.token().equalsIgnoreCase(newEmail)) {
                        existingToken = token;
                        break;
                    }
                }

                if (existingToken == null) {
                    tokenIndex = tokens.size();
                } else {
                    tokens.remove(tokenIndex);
                }
                // The R2S flag for a new token comes from the first remaining token, or is false
                // when no token remains.
                ZelleToken emailToken = this.buildToken(newEmail, existingToken, !tokens.isEmpty() && tokens.get(0).isNewR2SType());

                // For a match, tokenIndex is the old slot; without one, it equals the list size.
                tokens.add(tokenIndex, emailToken);

                // The selected email is stored only while enrollment data is still present in the
                // session.
                if (AppSessionState.getInstance().getZelleEnrollPageData() != null) {
                    AppSessionState.getInstance().getZelleEnrollPageData().setSelectedEmail(emailToken);
                }

                // Loading is still on here and is cleared further along the verification path.
                this.verifyToken(emailToken);
            }
        } else {
            this.view.setLoading(false);
            try {
                // Builds the error from the response body through the Retrofit instance. If
                // reading the body throws an IOException, the exception is logged and its message
                // is shown instead.
                this.view.showError(ErrorMapper.fromRetrofitResponse(ApiClient.getInstance().retrofit(), apiResponse));
            } catch (IOException e) {
                ErrorLogger.logUndeliverable(e);
                this.view.showErrorMessage(e.getMessage());
            }
        }
    }

    public final void handleTakeOverToken(ZelleToken emailToken) {
        final ZelleTokenStatusResponse.IBody tokenStatusBody;
        // With take-over consent, the take-over page opens with an empty status body and the
        // token's organisation name. Otherwise the empty body is stored as the selected email's
        // status and the parent page opens.
        if (emailToken.getTokenTakeOverConsent()) {
            tokenStatusBody = new ZelleTokenStatusResponse.Body();
            this.view.navigateToTakeOver(
                    this.tokenData,
                    tokenStatusBody,
                    emailToken,
                    emailToken.registeredOrgName()
            );
        } else {
            // Navigate to next page.
            tokenStatusBody = new ZelleTokenStatusResponse.Body();
            // Relies on enrollment data being present, which handleResponse checked before calling
            // verifyToken.
            AppSessionState.getInstance().getZelleEnrollPageData().setSelectedEmailZelleTokenStatusResponseBody(tokenStatusBody);
            this.view.navigateToNextPage(this.tokenData.getParentPage());
        }
    }

    public final void checkTokenStatus(@NonNull ZelleToken emailToken) {
        // The status is looked up by the token's string value, here the email address.
        ApiClient.getInstance()
                .api(ZelleTokenStatusApi.class)
                .getZelleTokenStatus(emailToken.token())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoading)
                .subscribe(new LoggingSingleObserver<ZelleTokenStatusResponse.Body>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Loading is turned on as soon as the subscription starts.
                        view.setLoading(true);
                    }

                    @Override
                    public void onSuccess(@NonNull ZelleTokenStatusResponse.Body body) {
                        // The checks run in this order: registered with another bank leads to
                        // take-over, not registered at all stores the body and goes to the next
                        // page, and any other case shows the registered-user message.
                        if (body.registeredWithOtherBank()) {
                            view.navigateToTakeOver(
                                    tokenData,
                                    body,
                                    emailToken,
                                    body.getRegisteredOrgName()
                            );
                        } else if (!body.registeredUser()) {
                            // Navigate to next page.
                            AppSessionState.getInstance().getZelleEnrollPageData().setSelectedEmailZelleTokenStatusResponseBody(body);
                            view.navigateToNextPage(tokenData.getParentPage());
                        } else {
                            view.showRegisteredUser();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        view.setLoading(false);
                        ErrorLogger.logUndeliverable(e);
                        PncError pncError = ErrorMapper.fromThrowableDefaultContext(e);
                        view.showError(pncError);
                    }
                });
    }

    @SuppressLint("CheckResult")
    public final void verifyToken(ZelleToken emailToken) {
        // R2S-type tokens skip the remote status request.
        if (emailToken.isNewR2SType()) {
            this.handleTakeOverToken(emailToken);
        } else {
            this.checkTokenStatus(emailToken);
        }
    }

    /**
     * Declared to throw Throwable so that it fits the RxJava action passed to doFinally.
     */
    public final void hideLoading() throws Throwable {
        this.view.setLoading(false);
    }
}
