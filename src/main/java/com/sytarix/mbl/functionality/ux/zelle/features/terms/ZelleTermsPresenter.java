/*
 * Loads the terms text and records whether the customer accepts it. Loading and accepting each
 * pick a path from sessionStorage.isTokenRefreshing(). When that returns true, the terms come from
 * a two-step fetch: terms metadata, then content by host and path, combined into ZelleData.
 * Acceptance then posts with aemVersion. Otherwise the legacy endpoints are used. Each request
 * turns the view's loading state on first and clears it in doFinally. Acceptance or cancellation
 * writes the flag into the shared customer status and then navigates. Cached terms in
 * AppSessionState let onPageData skip the network, and termsLoaded stops repeat loads.
 */
package com.sytarix.mbl.functionality.ux.zelle.features.terms;

import SelvoFen.AemContent.AemResponseUiModel;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.accountdetail.AccountsSummaryFragment;
import SelvoFen.api2.ApiClient;
import SelvoFen.api2.ErrorMapper;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.navigation.PageData;
import retrofit2.Response;
import SelvoFen.preferences4.AppSessionState;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import SelvoFen.rxobserver.LoggingSingleObserver;
import SelvoFen.session.SessionStorage;
import SelvoFen.logging.Logger2;
import SelvoFen.network.ApiResponse;
import SelvoFen.zelle.landing.ZelleLandingFragment;
import SelvoFen.zelle.phoneselect.PhoneSelectFragment;
import SelvoFen.zelle14.ZelleUtils;
import SelvoFen.zelle15.ZelleHubFragment;
import SelvoFen.zelle20.ZelleTermsApi;
import SelvoFen.zelle8.ZelleEligibility;
import SelvoFen.zelle25.ZelleHolder;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.module.models.zelle.ZelleCustomerStatus;
import com.sytarix.mbl.android.module.zelle.data.api.v1.enrollment.outer.terms.request.ZelleAcceptTermsOuterRequest;
import com.sytarix.mbl.android.module.zelle.data.api.v1.enrollment.outer.terms.response.ZelleTermsResponse;
import com.sytarix.mbl.functionality.ux.zelle.data.api.ZelleApi;
import com.sytarix.mbl.functionality.ux.zelle.data.api.deprecated.ZellePncApi;
import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleData;
import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleHubPageData;
import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleTerms;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Objects;

import java.io.IOException;

import okhttp3.ResponseBody;

public class ZelleTermsPresenter implements ZelleTermsContract.Presenter {
    public static final String TAG = "c";
    @NotNull
    public final ZelleTermsContract.View view;
    @NotNull
    public final AppSessionState appSessionState;
    public final SessionStorage sessionStorage;
    /**
     * Captured when terms are shown and sent with the acceptance request on the first branch; it
     * stays empty after a legacy load or after cached terms shown without ZelleData page data.
     */
    public String aemVersion = "";

    public ZelleEligibility eligibility;
    @NotNull
    public final Scheduler resultScheduler;
    /**
     * Used only on the isTokenRefreshing branch, through acceptTerms, fetchContent and
     * loadTermsResponse.
     */
    public ZelleTermsApi termsApi;
    /**
     * Set only after a successful load on either branch; once true, onPageData returns at once, so
     * repeated page arrivals do not reload or redraw the terms.
     */
    public boolean termsLoaded;

    public ZelleTermsPresenter(@NotNull ZelleTermsContract.View view,
                               @NotNull AppSessionState appSessionState,
                               @Nullable ZelleEligibility eligibility,
                               @NotNull Scheduler resultScheduler,
                               @Nullable ZelleTermsApi termsApi,
                               SessionStorage sessionStorage) {
        this.view = view;
        this.appSessionState = appSessionState;
        this.eligibility = eligibility;
        this.resultScheduler = resultScheduler;
        this.termsApi = termsApi;
        this.sessionStorage = sessionStorage;
        // Gives the view's accept and cancel handlers this presenter to call; before this, the
        // view's presenter field is null.
        view.setPresenter(this);
    }

    /**
     * Takes the body and content type from the content copy element, and the version from its
     * subtitle. Merges these with the terms version and the customer status from the status store.
     * Returns the result as an already-completed Single so it can sit inside flatMap.
     */
    public static SingleSource<? extends ZelleData> buildData(final ZelleTermsResponse termsOuterV1Response, final AemResponseUiModel aemOuterV1Response) throws Throwable {
        final var body = aemOuterV1Response.getFragmentModel().getElements().getCopy().getValue();
        final var contentType = aemOuterV1Response.getFragmentModel().getElements().getCopy().getType();
        final var terms = ZelleTerms.create(body, contentType);

        final ZelleData data = ZelleData.builder()
                .terms(terms)
                .customerStatus(ZelleHolder.getStatusStore().getZelleCustomerStatus())
                .customerClassification(ZelleHolder.getStatusStore().getZelleCustomerStatus().customerClassification())
                .currentOuterTermsAndConditionVersion(termsOuterV1Response.getVersion())
                .aemOuterTermsAndConditionVersion(aemOuterV1Response.getFragmentModel().getElements().getSubtitle().getValue())
                .build();

        // Caching here lets a later onPageData show these terms without another request, until
        // routeAfterAccept clears them.
        AppSessionState.getInstance().setZelleTerms(terms);

        return Single.just(data);
    }

    @Override
    public void setEligibility(final ZelleEligibility eligibility) {
        this.eligibility = eligibility;
    }

    @Override
    public void acceptTerms() {
        view.setLoading(true);

        Single tc;
        SingleObserver subscriber;

        if (sessionStorage.isTokenRefreshing()) {
            // The true argument marks acceptance, and aemVersion ties it to the content version
            // that was shown.
            tc = termsApi.acceptTerms(new ZelleAcceptTermsOuterRequest(true, aemVersion))
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(this::onAcceptTermsDone);
            subscriber = new LoggingSingleObserver<ResponseDto<Void>>() {

                @Override
                public void onSuccess(final ResponseDto<Void> voidResponseDto) {
                    routeAfterAccept();
                }

                @Override
                public void onError(final Throwable ex) {
                    UndeliverableErrorLogger.logUndeliverable(ex);
                    view.showError(ErrorMapper.fromThrowableDefaultContext(ex));
                }
            };
        } else {
            // The legacy request runs on the io scheduler, and its result is handled on the main
            // thread.
            tc = ApiClient.getInstance().api(ZellePncApi.class).acceptZelleTerms()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(this::onAcceptTermsDoneLegacy);
            subscriber = new DisposableSingleObserver<ApiResponse<ResponseBody>>() {
                @Override
                public void onSuccess(@NotNull final ApiResponse<ResponseBody> response) {
                    // On this path an HTTP failure arrives in onSuccess with an error body, so the
                    // body is checked before routing.
                    if (response.errorBody() != null) {
                        try {
                            final PncError pncError = ErrorMapper.fromRetrofitResponse(ApiClient.getInstance().retrofit(), response);
                            if (eligibility != null && eligibility.hasRecoverableError(pncError)) {
                                // Recoverable error, handled by the eligibility
                                return;
                            }
                            view.showError(pncError);
                        } catch (final IOException ex) {
                            // If the error body cannot be parsed, the failure is logged and a default error is shown.
                            Logger2.forTag(TAG).e("Exception parsing error: %s", ex.getMessage());
                            ex.printStackTrace();
                            view.showError(ErrorMapper.fromThrowableDefaultContext(ex));
                        }
                    } else {
                        // No error body means the acceptance went through.
                        routeAfterAccept();
                    }
                }

                @Override
                public void onError(@NotNull final Throwable ex) {
                    UndeliverableErrorLogger.logUndeliverable(ex);
                    view.showError(ErrorMapper.fromThrowableDefaultContext(ex));
                }
            };
        }

        tc.subscribe(subscriber);
    }

    @Override
    public void cancel() {
        // Records a refusal in the customer status before leaving the screen.
        setTermsAccepted(false);

        // When the previous page was the landing page, going back would return there, so this goes
        // forward to the accounts summary instead; every other origin simply goes back.
        final NavigationEngine.NavigationAction navigationAction =
                ZelleLandingFragment.class.equals(NavigationEngine.getInstance().getPreviousPageControllerClass()) ?
                        NavigationEngine.newAction()
                                .asForward()
                                .fromHub()
                                .withToPageControllerClass(AccountsSummaryFragment.class)
                                .withHubModule(1)
                        :
                        NavigationEngine.newAction()
                                .asBackward();

        navigationAction.navigate();
    }

    @Override
    public void loadTerms() {
        view.setLoading(true);

        Single tc;
        SingleObserver subscriber;

        if (sessionStorage.isTokenRefreshing()) {
            // Results are observed on the injected resultScheduler, which the page sets to the
            // main thread, so the view calls happen there.
            tc = loadZelleData().observeOn(resultScheduler).doFinally(this::onLoadTermsDone);

            subscriber = new LoggingSingleObserver<ZelleData>() {
                @Override
                public void onSuccess(final ZelleData data) {
                    ZelleTermsPresenter.this.termsLoaded = true;
                    // Keeps the content version that was shown so acceptTerms can send it.
                    aemVersion = aemVersionOf(data);
                    view.loadTerms(data.terms().terms(), data.terms().contentType());
                }

                @Override
                public void onError(final Throwable error) {
                    UndeliverableErrorLogger.logUndeliverable(error);
                    // Any failure in either fetch step ends here with a generic
                    // service-unavailable message rather than a mapped error.
                    view.showMessageDialogRes(R.string.mbl_zelle_service_unavailable);
                }
            };
        } else {
            // The request runs on the io scheduler, and the loading state is cleared on
            // resultScheduler.
            tc = ApiClient.getInstance().api(ZelleApi.class).getZelleTerms()
                    .subscribeOn(Schedulers.io())
                    .observeOn(resultScheduler)
                    .doFinally(this::onLoadTermsDoneLegacy);

            subscriber = new DisposableSingleObserver<ResponseBody>() {
                @Override
                public void onSuccess(@NotNull final ResponseBody response) {
                    try {
                        // When the response has no Content-Type header, the body is shown as HTML
                        // in UTF-8.
                        final ZelleTerms terms = ZelleTerms.create(response.string(),
                                response.contentType() != null ? response.contentType().toString() : "text/html; charset=UTF-8");

                        // Cached for later page arrivals, as in buildData.
                        AppSessionState.getInstance().setZelleTerms(terms);

                        ZelleTermsPresenter.this.termsLoaded = true;
                        view.loadTerms(terms.terms(), terms.contentType());
                    } catch (final IOException ex) {
                        UndeliverableErrorLogger.logUndeliverable(ex);
                        // Reading the body can fail after a successful response; this gets the
                        // same message as a failed request.
                        view.showMessageDialogRes(R.string.mbl_zelle_service_unavailable);
                    }
                }

                @Override
                public void onError(final Throwable error) {
                    UndeliverableErrorLogger.logUndeliverable(error);
                    view.showMessageDialogRes(R.string.mbl_zelle_service_unavailable);
                }
            };
        }

        tc.subscribe(subscriber);
    }

    @Override
    public void onPageData(@Nullable final PageData pageData) {
        // Skipping keeps a second page arrival from reloading terms that are already on screen.
        if (termsLoaded) {
            return;
        }

        final ZelleTerms terms = appSessionState.getZelleTerms();
        // Loads from the network when nothing is cached, or when the page data is a hub page whose
        // events are null or empty. For example, an empty events list forces a reload even if
        // terms are cached.
        if (terms == null || isHubWithoutEvents(pageData)) {
            loadTerms();

            return;
        }

        // Only ZelleData page data carries a content version; any other page data leaves
        // aemVersion empty.
        aemVersion = aemVersionOf(pageData instanceof ZelleData ? (ZelleData) pageData : null);
        view.loadTerms(terms.terms(), terms.contentType());
    }

    public final String aemVersionOf(final ZelleData zelleData) {
        return zelleData != null ? zelleData.aemOuterTermsAndConditionVersion() : "";
    }

    /**
     * Page data of any other type, including null, counts as not a hub and returns false.
     */
    public final boolean isHubWithoutEvents(final PageData pageData) {
        final ZelleHubPageData zelleHubPageData = pageData instanceof ZelleHubPageData ? (ZelleHubPageData) pageData : null;

        return zelleHubPageData != null && (zelleHubPageData.events() == null || zelleHubPageData.events().isEmpty());
    }

    /**
     * splitContentPath must return at least two elements, which become the last two
     * fetchTermsContent arguments; fewer would throw ArrayIndexOutOfBoundsException.
     */
    public final Single<AemResponseUiModel> fetchContent(final String host, final String path) {
        final String[] trackingKeyData = ZelleUtils.splitContentPath(path);

        return termsApi.fetchTermsContent(host, trackingKeyData[0], trackingKeyData[1]);
    }

    public final Single<ZelleTermsResponse> loadTermsResponse() {
        // A null classification makes requireNonNull throw NullPointerException while the Single
        // is being built, so the throw leaves loadTerms directly rather than reaching the
        // observer's onError.
        return termsApi.fetchTerms(Objects.requireNonNull(ZelleHolder.getStatusStore().getZelleCustomerStatus().customerClassification()));
    }

    public final Single<ZelleData> loadZelleData() {
        // Fetches the terms metadata first, then uses its host and path for the content request.
        return loadTermsResponse().flatMap(this::fetchTermsData);
    }

    /**
     * Target of doFinally for the accept request on the first branch; the three methods below do
     * the same for their own chains.
     */
    public final void onAcceptTermsDone() throws Throwable {
        view.setLoading(false);
    }

    public final void onAcceptTermsDoneLegacy() throws Throwable {
        view.setLoading(false);
    }

    public final void onLoadTermsDone() throws Throwable {
        view.setLoading(false);
    }

    public final void onLoadTermsDoneLegacy() throws Throwable {
        view.setLoading(false);
    }

    /**
     * The metadata is kept in the lambda so buildData can read its version after the content
     * arrives.
     */
    public final SingleSource<? extends ZelleData> fetchTermsData(final ZelleTermsResponse termsOuterV1Response) throws Throwable {
        return fetchContent(termsOuterV1Response.getHost(), termsOuterV1Response.getPath())
                .flatMap(aemOuterV1Response -> buildData(termsOuterV1Response, aemOuterV1Response));
    }

    /**
     * Marks the terms accepted, then drops the cached terms so the next visit fetches them again.
     */
    public final void routeAfterAccept() {
        setTermsAccepted(true);

        appSessionState.setZelleTerms(null);

        final ZelleCustomerStatus customerStatus = ZelleHolder.getStatusStore().getZelleCustomerStatus();
        // Enrolled, invalid and on-hold customers leave the terms flow; every other status goes
        // forward to phone selection.
        if (customerStatus.isEnrolled() || customerStatus.isInvalid() || customerStatus.isHold()) {
            final Object previousPageControllerClass = NavigationEngine.getInstance().getPreviousPageControllerClass();
            // Coming from the landing page goes forward to the hub instead of back to the landing
            // page.
            final boolean returnToHub = ZelleLandingFragment.class.equals(previousPageControllerClass);

            final NavigationEngine.NavigationAction navigationAction =
                    returnToHub ? NavigationEngine.newAction()
                            .fromHub()
                            .asForward()
                            .withToPageControllerClass(ZelleHubFragment.class)
                            .withHubModule(7)
                            :
                            NavigationEngine.newAction()
                                    .asBackward();

            navigationAction.navigate();

        } else {
            NavigationEngine.newAction()
                    .fromHub()
                    .asForward()
                    .withToPageControllerClass(PhoneSelectFragment.class)
                    .withHubModule(7)
                    .navigate();
        }
    }

    /**
     * Writes back the status returned by withTermsAccepted, so later readers of the status store
     * see the flag.
     */
    public void setTermsAccepted(boolean accepted) {
        final ZelleCustomerStatus customerStatus = ZelleHolder.getStatusStore().getZelleCustomerStatus();
        ZelleHolder.getStatusStore().setZelleCustomerStatus(customerStatus.withTermsAccepted(accepted));
    }
}
