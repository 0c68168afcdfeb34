/*
 * Drives the phone-selection flow by reading and writing the enroll page data held in
 * AppSessionState and telling the view what to show. fetchZelleTokens loads tokens on the IO
 * scheduler, TokenListObserver stores them in the session, and loadPhoneTokens draws the phone
 * list back from there. A tapped token passes through onTokenSelected: an inactive one is first
 * activated by SMS. handleToken then either checks the token's registration status or, for new R2S
 * tokens, skips that request. An accepted token is saved as the selected phone, and the
 * email-select page is opened. Network results are delivered on the Android main thread before
 * they touch the view.
 */
package SelvoFen.zelle.phoneselect;

import SelvoFen.Plugins.PluginRegistry;
import SelvoFen.controlhub.PersonalInfoFragment;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import androidx.annotation.NonNull;
import retrofit2.Response;
import SelvoFen.network.ApiResponse;
import SelvoFen.preferences4.AppSessionState;
import SelvoFen.api2.ApiClient;
import SelvoFen.api2.ErrorMapper;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.rxobserver.LoggingSingleObserver;
import SelvoFen.session.SessionStorage;
import SelvoFen.zelle.enrollment3.TokenService;
import SelvoFen.zelle14.ZelleUtils;
import SelvoFen.zelle8.ZelleEligibility;
import SelvoFen.zelleEmailSelect.ZelleEmailSelectFragment;

import android.content.Context;

import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.ZelleSubmitTokenRequest;
import com.sytarix.mbl.android.module.models.zelle.ZelleToken;
import com.sytarix.mbl.functionality.ux.zelle.data.api.ZelleApi;
import com.sytarix.mbl.functionality.ux.zelle.data.api.deprecated.ZellePncApi;
import com.sytarix.mbl.functionality.ux.zelle.data.api.serviceunavailable.ZelleUnavailableService;
import com.sytarix.mbl.functionality.ux.zelle.data.api.token.ZelleTokenStatusApi;
import com.sytarix.mbl.functionality.ux.zelle.data.model.v3.token.status.ZelleTokenStatusResponse;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import com.sytarix.mbl.android.module.zelle.data.api.v1.shared.dto.ZelleTokenModule;
import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleEnrollUserPageData;
import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleUserTokenData;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import okhttp3.ResponseBody;

public class PhoneSelectPresenterImpl implements PhoneSelectContract.Presenter {

    public final PhoneSelectContract.View  view;
    public final TokenService            tokenRepository;
    /**
     * Eligibility listener passed on to the email-select and add-phone pages.
     */
    public final ZelleEligibility     callback;
    /**
     * Read on every use, so a change to the token-refreshing flag takes effect without rebuilding
     * the presenter.
     */
    public final SessionStorage config;
    public boolean      active = true;

    public PhoneSelectPresenterImpl(PhoneSelectContract.View view,
                                    TokenService tokenRepository,
                                    ZelleEligibility callback,
                                    SessionStorage sessionStorage) {
        this.view = view;
        this.tokenRepository = tokenRepository;
        this.callback = callback;
        config = sessionStorage;
    }

    @Override
    public void showZelleUnavailable(final Context context) {
        // Reached when the status check reports the token as already registered;
        // ZelleUnavailableService builds and shows the dialog with this context and its own API
        // instance.
        ZelleApi zelleApi = ApiClient.getInstance().api(ZelleApi.class);
        new ZelleUnavailableService(context, zelleApi).displayUnavailableDialog(false);
    }

    @Override
    public void openEnrollPage() {
        // Records PhoneSelectFragment as the parent page before moving to the personal-info page;
        // this reads the enroll data that TokenListObserver stored in the session.
        AppSessionState.getInstance().getZelleEnrollPageData().getZelleUserTokenData().setParentPage(
                PhoneSelectFragment.class);
        NavigationEngine.newAction()
                        .asForward()
                        .withEnterAnimationFlag(true)
                        .withToPageControllerClass(PersonalInfoFragment.class)
                        .navigate();
    }

    @Override
    public void loadPhoneTokens() {
        // Draws whatever phone list the session holds; TokenListObserver calls this right after
        // replacing the session data.
        this.view.showPhoneTokens(
                AppSessionState.getInstance()
                               .getZelleEnrollPageData()
                               .getZelleUserTokenData()
                               .getZellePhoneTokenList()
        );
    }

    @Override
    public void confirmSelectToken(@NonNull ZelleToken selectedToken,
                                   @NonNull ZelleTokenStatusResponse.IBody body) {
        // A new R2S token is replaced by the copy that ZelleToken.create builds with true before
        // selection; other tokens pass through unchanged.
        selectToken(selectedToken.isNewR2SType() ? ZelleToken.create(selectedToken, true) :selectedToken, body);
    }

    @Override
    public void startAddPhoneFlow() {
        // Clearing both the selected phone and its status body means the next page starts with no
        // chosen phone, the opposite of selectToken, which sets both.
        AppSessionState.getInstance().getZelleEnrollPageData().setSelectedPhone(null);
        AppSessionState.getInstance()
                       .getZelleEnrollPageData()
                       .setSelectedPhoneZelleTokenStatusResponseBody(null);
        openAddPhoneFragment();
    }

    @Override
    public void selectToken(@NonNull ZelleToken selectedToken,
                            @NonNull ZelleTokenStatusResponse.IBody body) {
        AppSessionState.getInstance().getZelleEnrollPageData().setSelectedPhone(selectedToken);
        AppSessionState.getInstance()
                       .getZelleEnrollPageData()
                       .setSelectedPhoneZelleTokenStatusResponseBody(body);
        // Navigation to the email-select page goes through ZelleUtils.runDelayed, which receives
        // the current token-refreshing flag.
        ZelleUtils.runDelayed(this::openAddPhoneFragment, this.config.isTokenRefreshing());
    }

    @Override
    public void fetchZelleTokens() {
        // Shown before subscribing and hidden in doFinally, so it closes after both success and
        // error.
        this.view.showLoadingDialog(true);

        // The three arguments go unchanged to the token service; results arrive on the main thread
        // at TokenListObserver.
        this.tokenRepository.zelleTokens(null, true, true)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doFinally(this::hideFetchProgress)
                            .subscribe(new TokenListObserver(this));

    }

    @Override
    public void activateSmsToken(@NonNull ZelleToken selectedToken) {
        // The progress stays up until doFinally runs, or until an error body hides it early.
        this.view.toggleProgress(true);
        ApiClient.getInstance().api(ZellePncApi.class)
                 .zelleActivateSms(ZelleSubmitTokenRequest.create(selectedToken.tokenType(),
                         selectedToken.token(), null))
                 .subscribeOn(Schedulers.io())
                 .observeOn(AndroidSchedulers.mainThread())
                 .doFinally(this::clearActivateProgress)
                 .subscribe(new DisposableSingleObserver<ApiResponse<ResponseBody>>() {
                     @Override
                     public void onSuccess(
                             @NonNull final ApiResponse<ResponseBody> responseBodyApiResponse) {
                         // An HTTP error still arrives through onSuccess carrying an error body,
                         // so it is mapped to a PncError here rather than in onError.
                         if (responseBodyApiResponse.errorBody() != null) {
                             // doFinally fires only after this callback returns, so the progress
                             // is hidden here before the error dialog is shown.
                             PhoneSelectPresenterImpl.this.view.toggleProgress(false);
                             try {
                                 final PncError error = ErrorMapper.fromRetrofitResponse(
                                         ApiClient.getInstance().retrofit(),
                                         responseBodyApiResponse
                                 );
                                 PhoneSelectPresenterImpl.this.view.showError(error);
                             } catch (final IOException exception) {
                                 UndeliverableErrorLogger.logUndeliverable(exception);
                                 PhoneSelectPresenterImpl.this.view.showErrorMessage(
                                         exception.getMessage());
                             }
                         } else {
                             // Copies every field except the fifth argument, which toTokens fills
                             // from getActiveToken; setting it to true marks the token active, so
                             // onTokenSelected would now route it to handleToken.
                             ZelleToken updatedToken = ZelleToken.create(
                                     selectedToken.tokenType(),
                                     selectedToken.token(),
                                     selectedToken.verified(),
                                     selectedToken.isActive(),
                                     true,
                                     selectedToken.hasPendingPayment(),
                                     selectedToken.profileType(),
                                     selectedToken.registeredOrgName(),
                                     selectedToken.tokenTakeOver(),
                                     selectedToken.getTokenTakeOverConsent(),
                                     selectedToken.getTokenTakeOverConsent(),
                                     selectedToken.isEnrolled(),
                                     selectedToken.isNewR2SType()
                             );
                             // The session list is edited in place; the selected token must still
                             // be found in it by equals, otherwise indexOf returns -1 and set
                             // throws.
                             List<ZelleToken> updatedTokens = AppSessionState.getInstance()
                                                                             .getZelleEnrollPageData()
                                                                             .getZelleUserTokenData()
                                                                             .getZellePhoneTokenList();
                             updatedTokens.set(
                                     updatedTokens.indexOf(selectedToken),
                                     updatedToken
                             );
                             PhoneSelectPresenterImpl.this.view.showPhoneTokens(updatedTokens);
                             // Continues straight into the normal selection path with the
                             // activated token, without a second tap.
                             PhoneSelectPresenterImpl.this.handleToken(updatedToken);
                         }
                     }

                     @Override
                     public void onError(@NonNull final Throwable throwable) {
                         // Transport or mapping failures: the progress is hidden first, then the
                         // mapped error is shown.
                         PhoneSelectPresenterImpl.this.view.toggleProgress(false);
                         UndeliverableErrorLogger.logUndeliverable(throwable);
                         PncError error = ErrorMapper.fromThrowableDefaultContext(throwable);
                         PhoneSelectPresenterImpl.this.view.showError(error);
                     }
                 });
    }

    @Override
    public void handleToken(@NonNull ZelleToken zelleToken) {
        // New R2S tokens skip the status request and rely on their own take-over consent flag.
        if (zelleToken.isNewR2SType()) {
            selectNewR2SToken(zelleToken);
        } else {
            checkTokenStatus(zelleToken);
        }
    }

    @Override
    public void addNewPhone() {
        // While tokens are refreshing, the user must confirm a dialog that leads to the
        // personal-info page; otherwise the add-phone page opens at once with the stored token
        // data.
        if (config.isTokenRefreshing()) {
            view.showAddNewUsNumberDialog();
        } else {
            view.openAddPhonePage(AppSessionState.getInstance().getZelleEnrollPageData().getZelleUserTokenData(), this.callback);
        }
    }

    @Override
    public void onTokenSelected(@NonNull ZelleToken selectedToken) {
        // Only tokens marked active go ahead; an inactive one is first offered SMS activation
        // through a dialog.
        if (selectedToken.activeToken()) {
            handleToken(selectedToken);
        } else {
            this.view.showInactiveSmsDialog(selectedToken);
        }
    }

    public final void selectNewR2SToken(ZelleToken zelleToken) {
        // With consent, the user is asked to confirm, using the token's own organisation name and
        // an empty status body; without it, the token is selected at once with an empty body.
        if (zelleToken.getTokenTakeOverConsent()) {
            this.view.showDifferentInstitutionDialog(
                    zelleToken,
                    new ZelleTokenStatusResponse.Body(),
                    zelleToken.registeredOrgName()
            );
        } else {
            selectToken(zelleToken,
                    new ZelleTokenStatusResponse.Body());
        }
    }

    /**
     * Asks the status API about the token and picks one of three outcomes: registered at another
     * institution shows a confirmation dialog, not registered is selected directly, and registered
     * otherwise shows the unavailable dialog.
     */
    public final void checkTokenStatus(@NonNull ZelleToken selectedToken) {
        ApiClient.getInstance().api(ZelleTokenStatusApi.class)
                .getZelleTokenStatus(selectedToken.token())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::clearStatusProgress)
                .subscribe(new LoggingSingleObserver<ZelleTokenStatusResponse.Body>() {
                    @Override
                    public void onSuccess(@NonNull final ZelleTokenStatusResponse.Body body) {
                        // The other-bank check is tested first, so it wins even when
                        // registeredUser is also true.
                        if (body.registeredWithOtherBank()) {
                            PhoneSelectPresenterImpl.this.view.showDifferentInstitutionDialog(
                                    selectedToken,
                                    body,
                                    body.getRegisteredOrgName()
                            );
                        } else if (!body.registeredUser()) {
                            PhoneSelectPresenterImpl.this.selectToken(selectedToken, body);
                        } else {
                            PhoneSelectPresenterImpl.this.view.showUnavailableDialog();
                        }
                    }

                    @Override
                    public void onError(final Throwable e) {
                        UndeliverableErrorLogger.logUndeliverable(e);

                        final PncError error = ErrorMapper.fromThrowableDefaultContext(e);
                        PhoneSelectPresenterImpl.this.view.showError(error);
                    }

                    // The progress appears on subscription and is cleared by clearStatusProgress
                    // in doFinally.
                    @Override
                    public void onSubscribe(@NonNull final Disposable d) {
                        PhoneSelectPresenterImpl.this.view.toggleProgress(true);
                    }
                });
    }

    /**
     * These three hide methods are targets for Rx doFinally, whose Action.run may throw Throwable,
     * hence the throws clause.
     */
    public final void clearActivateProgress() throws Throwable {
        this.view.toggleProgress(false);
    }

    public final void clearStatusProgress() throws Throwable {
        this.view.toggleProgress(false);
    }

    public final void hideFetchProgress() throws Throwable {
        this.view.showLoadingDialog(false);
    }

    public final void openAddPhoneFragment() {
        // The email-select page comes from the plugin registry; the listener is set on that
        // instance before the page is pushed forward.
        ZelleEmailSelectFragment fragment = PluginRegistry.getPlugin(
                ZelleEmailSelectFragment.class);
        fragment.setListener(this.callback);
        NavigationEngine.newAction().asForward().withToPageController(fragment).navigate();
    }

    /**
     * Receives the token list from TokenService and rebuilds the session enroll data; it reaches
     * the view through the presenter's view field.
     */
    public static class TokenListObserver extends DisposableSingleObserver<List<ZelleTokenModule>> {

        private final PhoneSelectPresenterImpl presenter;

        public TokenListObserver(final PhoneSelectPresenterImpl presenter) {
            this.presenter = presenter;
        }

        public static boolean isEmailToken(ZelleToken token) {
            return hasEmailType(token);
        }

        public static boolean isMobileToken(ZelleToken token) {
            return hasMobileType(token);
        }

        /**
         * Exact, case-sensitive match; a token of any other type ends up in neither list, and a
         * null type throws.
         */
        public static boolean hasEmailType(ZelleToken token) {
            return token.tokenType().equals("Email");
        }

        public static boolean hasMobileType(ZelleToken token) {
            return token.tokenType().equals("Mobile");
        }

        public final List<ZelleToken> toTokens(List<ZelleTokenModule> tokens) {
            final List<ZelleToken> zelleTokens = new ArrayList<>();
            // Empty input gives an empty list, and onSuccess then stores two empty lists.
            for (ZelleTokenModule token : tokens) {
                // isEnrolled may be null on the module; Boolean.TRUE.equals turns null and false
                // into false and keeps true as true.
                final ZelleToken zelleToken = ZelleToken.create(
                        token.getTokenType(),
                        token.getToken(),
                        token.getVerified(),
                        token.isActive(),
                        token.getActiveToken(),
                        token.getHasPendingPayments(),
                        token.getProfileType(),
                        token.getRegisteredOrgName(),
                        token.getTokenTakeOver(),
                        token.getTokenTakeOverConsent(),
                        Boolean.TRUE.equals(token.isEnrolled()),
                        token.isNewR2SType()
                );
                // Every newly built token starts unselected.
                zelleToken.setSelected(false);
                zelleTokens.add(zelleToken);
            }

            return zelleTokens;
        }

        @Override
        public void onError(@NonNull final Throwable throwable) {
            UndeliverableErrorLogger.logUndeliverable(throwable);
            PncError error = ErrorMapper.fromThrowableDefaultContext(throwable);
            this.presenter.view.showError(error);
        }

        @Override
        public void onSuccess(@NonNull final List<ZelleTokenModule> zelleTokenModules) {
            List<ZelleToken> tokens = toTokens(zelleTokenModules);
            // The first list holds the Email tokens and the second the Mobile tokens, each in the
            // order the service returned them.
            ZelleUserTokenData zelleUserTokenData = new ZelleUserTokenData(
                    (List) tokens.stream()
                          .filter(new EmailTokenPredicate())
                          .collect(Collectors.toList()),
                    (List) tokens.stream()
                          .filter(new MobileTokenPredicate())
                          .collect(Collectors.toList())
            );

            ZelleEnrollUserPageData zelleEnrollUserPageData = new ZelleEnrollUserPageData(
                    zelleUserTokenData,
                    AppSessionState.getInstance().getEntitlements()
            );

            // Replaces the enroll page data in the session, pairing the new token data with the
            // current entitlements; loadPhoneTokens then reads it back.
            AppSessionState.getInstance().setZelleEnrollPageData(zelleEnrollUserPageData);

            this.presenter.loadPhoneTokens();
        }
    }
}
