/*
 * Generates a card-free ATM access code when the page is created and shows it on this page.
 * onCreatePageView reads the CardFreeAtmDetails page data and the stored access-code info. It then
 * calls requestAccessCode when the terms are already accepted, and acceptTermsThenGenerate
 * otherwise. Both chains cancel a stored earlier code before asking the API for a new one. A
 * result goes to showAccessCode, which saves the code through AccessCodeStore and reveals the
 * page; failures go through handleError and showErrorStatus. The running chain is kept in
 * subscription so onPageHidden can dispose it.
 */
package com.sytarix.mbl.pncpay.ui.cardfreeatm.accesscode;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytarix.analytics.AnalyticsTracker;
import com.sytarix.analytics.events.AnalyticsEventFactory;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.android.PNCApplication;
import SelvoFen.sessionTimeout.SessionManager;
import com.sytarix.mbl.framework.util.ActivityLauncher;
import com.sytarix.mbl.framework.util.DeviceSetup;
import SelvoFen.logging.ErrorLogger;
import SelvoFen.api2.ErrorMapper;
import com.sytarix.mbl.framework.services.PncApi;
import com.sytarix.mbl.framework.services.ServiceLocator;
import com.sytarix.mbl.framework.ux.components.GlobalPage;
import com.sytarix.mbl.framework.ux.components.RippleButton;
import com.sytarix.mbl.framework.ux.navigation.Navigator;
import com.sytarix.mbl.framework.ux.navigation.Page;
import com.sytarix.mbl.framework.ux.navigation.Toolbar;
import com.sytarix.mbl.functionality.ux.account.AccountController;
import com.sytarix.mbl.functionality.ux.atmpreferences.AtmPreferencesPresenter;
import com.sytarix.mbl.functionality.ux.rsa.RsaManager;
import SelvoFen.pncpay12.AccessCodeStore;
import com.sytarix.mbl.pncpay.util.PncpayErrorNavigator;
import com.sytarix.mbl.pncpay.model.AcceptTermsRequest;
import com.sytarix.mbl.pncpay.model.AtmAccessCardDetails;
import com.sytarix.mbl.pncpay.model.CardFreeAtmDetails;
import com.sytarix.mbl.pncpay.model.PncPayAccessCodeInfo;
import com.sytarix.mbl.pncpay.model.PncPayCfaAccessCodeRequest;
import com.sytarix.mbl.pncpay.model.PncpayCfaAccessCodeInquireRequest;
import com.sytarix.mbl.pncpay.model.PncpayCfaAccessCodeResponse;
import com.sytarix.mbl.pncpay.model.PncpayErrorStatus;
import com.sytarix.mbl.pncpay.ui.base.PncpayBaseController;
import com.sytarix.mbl.pncpay.ui.view.PncpayCFACodeView;
import com.sytarix.mbl.pncpay.ui.view.PncpayCardInfoSmallView;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableSingleObserver;

import okhttp3.Protocol;
import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class PncpayCfaPasscodeConfirmationPageController extends PncpayBaseController {

    @BindView(R.id.pncpaycfa_expiration_view)
    PncpayCFACodeView accessCodeView;
    @BindView(R.id.pncpay_locate_atm)
    RippleButton locateAtmBtn;
    @BindView(R.id.pncpay_back_to_cards)
    RippleButton backToCardsBtn;
    @BindView(R.id.pncpay_token_dash_small_card_view)
    PncpayCardInfoSmallView pncpayCardInfoSmallView;

    private FrameLayout container;
    private String toolbarTitle;
    /**
     * Holds the request chain started by requestAccessCode or acceptTermsThenGenerate;
     * onPageHidden disposes it and resets it to null.
     */
    Disposable subscription;
    private GlobalPage globalPage;
    /**
     * Page data handed over by the navigator; when it is null, onCreatePageView shows an error and
     * makes no request.
     */
    private CardFreeAtmDetails details;
    /**
     * Code saved earlier, loaded once in onCreatePageView; when it is non-null, both request paths
     * cancel it by its transaction id before generating.
     */
    private PncPayAccessCodeInfo accessCodeInfo;

    @Override
    public void onCreatePageView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // getContentView returns this container, and the loading indicator is shown and dismissed
        // on it, so it has to exist before any request starts.
        container = new FrameLayout(getContext());
        globalPage = (GlobalPage) inflater.inflate(R.layout.pncpay_cardless_atm_generate_complete_page, container, false);
        container.addView(globalPage);
        // Binding has to come before setUpFastCash, which reads accessCodeView.
        ButterKnife.bind(this, globalPage);
        globalPage.getScrollView().setVerticalScrollBarEnabled(false);
        details = (CardFreeAtmDetails) getPageData();
        // The title is set before the null check, so the processing title is present on the error
        // path too.
        setToolbarTitle();
        // Without details there is no card to request for, so the generic generate error is shown
        // and the page stays hidden.
        if (details == null) {
            showErrorStatus("CFA_SERVICE_GENERATE_ERROR");
            globalPage.setVisibility(View.INVISIBLE);
            return;
        }
        setUpFastCash();
        // The page stays invisible behind the loading indicator until showAccessCode makes it
        // visible on success.
        globalPage.setVisibility(View.INVISIBLE);
        PncpayErrorNavigator.showLoading(getContext(), container);
        // Loaded before the branch because requestAccessCode and buildInquireRequest read this
        // field.
        accessCodeInfo = AccessCodeStore.from(getContext()).loadAccessCodeInfo(getContext());
        // Only an accepted term skips the accept call; a null term detail also goes to
        // acceptTermsThenGenerate, which reports the error itself.
        if (details.getUserTermDetail() != null && details.getUserTermDetail().termAccepted()) {
            requestAccessCode();
        } else {
            acceptTermsThenGenerate();
        }
    }

    @Override
    public void setupToolbar(final Toolbar toolbar, Page pageController) {
        toolbar.getRightIconView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps on the right icon return to the cards page unless its icon value is 2.
                if (toolbar.getRightIcon() != 2) {
                    navigateToCards();
                }
            }
        });
    }

    @Override
    public void onPageAppear(Page page, boolean animated) {
        super.onPageAppear(page, animated);
    }

    @Override
    public boolean onPageHidden() {
        // Hiding the page aborts a pending request and removes the loading indicator, then always
        // navigates to the cards page.
        if (subscription != null) {
            PncpayErrorNavigator.dismissLoading(container);
            subscription.dispose();
            subscription = null;
        }
        navigateToCards();

        return true;
    }

    @Override
    public boolean isBackHandled() {
        return false;
    }

    @Override
    public int getHeaderVisibility() {
        return 3;
    }

    @Override
    public int getPageType() {
        return 2;
    }

    @Override
    public ViewGroup getContentView() {
        return container;
    }

    @OnClick(R.id.pncpay_locate_atm)
    void locateATM() {
        ActivityLauncher.launchUrl(getContext(), "https://apps.bank.example/locator/?lnksrc=moba");
    }

    @OnClick(R.id.pncpay_back_to_cards)
    void backToCards() {
        navigateToCards();
    }

    @Override
    public boolean isSwipeEnabled() {
        return true;
    }

    @Override
    public String getTitle() {
        return toolbarTitle;
    }

    /**
     * Goes to the generate-passcode page with AccountController as the origin; the toolbar icon,
     * the back-to-cards button and page hiding all use it.
     */
    private void navigateToCards() {
        Navigator.getInstance().newTransaction().withAnimation(1).to(PncpayCfaGeneratePasscodePageController.class)
            .from(AccountController.class).navigate();
    }

    /**
     * Builds one of two chains. With a stored code, the cancel call runs first, and a generate
     * call follows only when cancel answers HTTP 204 No Content. Without a stored code, it
     * generates directly. Both observers dismiss the loading indicator and then show the code or
     * report the error.
     */
    private void requestAccessCode() {

        Single<PncpayCfaAccessCodeResponse> generateCall;
        DisposableSingleObserver<PncpayCfaAccessCodeResponse> observerWithAppType;

        if (accessCodeInfo != null) {
            // An earlier code exists: cancel it before generating a new one
            final PncApi api = ServiceLocator.getInstance().api();
            generateCall = ServiceLocator.getInstance().api().cancelAccessCode(buildInquireRequest())
                .flatMap(new Function<Response<Void>, SingleSource<PncpayCfaAccessCodeResponse>>() {
                    @Override
                    public SingleSource<PncpayCfaAccessCodeResponse> apply
                        (@NonNull Response<Void> voidResponse) throws Exception {

                        if (voidResponse != null && voidResponse.code() == 204) {
                            return api.generateAccessCode(buildGenerateRequest());

                        }
                        return null;
                    }
                }).observeOn(AndroidSchedulers.mainThread());
            observerWithAppType = new DisposableSingleObserver<PncpayCfaAccessCodeResponse>() {
                @Override
                public void onSuccess(PncpayCfaAccessCodeResponse accessCode) {
                    PncpayErrorNavigator.dismissLoading(container);
                    showAccessCode(accessCode);
                }

                @Override
                public void onError(Throwable error) {
                    ErrorLogger.log(error);
                    handleError(error);
                    PncpayErrorNavigator.dismissLoading(container);
                }
            };
        } else {
            generateCall = ServiceLocator.getInstance().api().generateAccessCode(buildGenerateRequest())
                .observeOn(AndroidSchedulers.mainThread());

            observerWithAppType = new DisposableSingleObserver<PncpayCfaAccessCodeResponse>() {
                @Override
                public void onSuccess(PncpayCfaAccessCodeResponse accessCode) {
                    PncpayErrorNavigator.dismissLoading(container);
                    showAccessCode(accessCode);
                }

                @Override
                public void onError(Throwable error) {
                    ErrorLogger.log(error);
                    handleError(error);
                    PncpayErrorNavigator.dismissLoading(container);
                }
            };
        }
        // Keeping the Disposable lets onPageHidden cancel the chain.
        subscription = generateCall.subscribeWith(observerWithAppType);

    }

    /**
     * This method and the two after it only send analytics events; no dialog is shown.
     */
    private void showActimizeAlert() {
        AnalyticsTracker.track(AnalyticsEventFactory.actimizeError(null));
    }

    private void showServiceAlert() {
        AnalyticsTracker.track(AnalyticsEventFactory.serviceError(null));
    }

    private void showCompletionAlert() {
        AnalyticsTracker.track(AnalyticsEventFactory.accessCodeComplete(null));
    }

    /**
     * Connects the fast-cash amount view to the selected card; the AtmPreferencesPresenter is
     * created with the presenter but not kept in a field.
     */
    private void setUpFastCash() {
        FastCashPresenter presenter = new FastCashPresenter(getContext(), accessCodeView.getFastCashAmountView());
        new AtmPreferencesPresenter(getContext(), presenter);
        presenter.setUpFastCashAmountView(details.getSelectedPaymentCard());
    }

    /**
     * Runs after the user dismisses an error: if the current state id is 9, this page is reopened
     * as the root, otherwise the generate-passcode page becomes the root.
     */
    private static void navigateAfterError() {
        if (Navigator.getState().getId() == 9) {
            Navigator.getInstance().getListener()
                .to(PncpayCfaPasscodeConfirmationPageController.class)
                .setRoot(true)
                .navigate();
        } else {
            Navigator.getInstance().getListener()
                .to(PncpayCfaGeneratePasscodePageController.class)
                .setRoot(true)
                .navigate();
        }

    }

    /**
     * Cancel step of the accept-terms chain; the incoming accept response is not inspected. With a
     * stored code it returns the cancel call. Without one, it returns a locally built HTTP 204
     * response, so the next step, which only generates on 204, still generates.
     */
    private SingleSource<Response<Void>> cancelExistingCode(PncApi api, Response<Void> response) throws Exception {
        if (accessCodeInfo != null) {
            return api.cancelAccessCode(buildInquireRequest());
        }
        // Nothing to cancel: continue with a synthetic 204 response
        Response<Void> noContent = Response.success(null, new okhttp3.Response.Builder().code(204).message("No Exisiting Code")
            .protocol(Protocol.HTTP_1_1).request(new Request.Builder().url("http://localhost/").build()).build());
        return Single.just(noContent);
    }

    /**
     * A response missing the code or the expiration counts as a failure. On success, the toolbar
     * animates to the done title and the code is saved under the card id. The page is then shown,
     * the code and card views are filled, and a completion event is tracked.
     */
    private void showAccessCode(PncpayCfaAccessCodeResponse accessCode) {
        Context appContext = getContext();
        if (accessCode == null || accessCode.accessCode() == null || accessCode.expiration() == null) {
            showErrorStatus("CFA_SERVICE_GENERATE_ERROR");
            PncpayErrorNavigator.dismissLoading(container);
        } else {
            Navigator.getState().getPage().getToolbar()
                .animateTransition(getContext().getResources().getString(R.string.pncpay_all_done), 3, 1);
            // Updating toolbarTitle keeps getTitle in step with the animated toolbar.
            toolbarTitle = getContext().getString(R.string.pncpay_all_done);
            AtmAccessCardDetails card = details.getSelectedPaymentCard();
            AccessCodeStore.from(appContext).saveAccessCode(appContext, card.cardId(), accessCode);
            globalPage.setVisibility(View.VISIBLE);
            accessCodeView.setCodeWithExpirationTime(accessCode);
            pncpayCardInfoSmallView.setCardInfo(card);
            showCompletionAlert();
        }
    }

    /**
     * Records the error on details when they exist, shows it with navigateAfterError as the
     * follow-up, then tracks an event. Only the exact code CFA_ACTIMIZE_ERROR tracks the actimize
     * event; every other code tracks the service error.
     */
    private void showErrorStatus(String errorCode) {
        PncpayErrorStatus errorStatus = new PncpayErrorStatus(errorCode);
        if (details != null) {
            details.setErrorStatus(errorStatus);
        }
        PncpayErrorNavigator.showError(errorStatus, () -> navigateAfterError());
        if (errorCode.equals("CFA_ACTIMIZE_ERROR")) {
            showActimizeAlert();
        } else {
            showServiceAlert();
        }
    }

    /**
     * Maps any failure to one of two codes. For example, a mapped code "MBL.CARDFREE.0300" matches
     * case-insensitively and gives CFA_ACTIMIZE_ERROR; every other error, including network
     * failures, gives CFA_SERVICE_GENERATE_ERROR.
     */
    private void handleError(Throwable error) {
        boolean isActimizeError = isActimizeError(error);
        String errorCode = getErrorCodeString(isActimizeError);
        showErrorStatus(errorCode);
    }

    private String getErrorCodeString(boolean isActimizeError) {
        return isActimizeError ?
            "CFA_ACTIMIZE_ERROR"
            :
            "CFA_SERVICE_GENERATE_ERROR";
    }

    private boolean isActimizeError(Throwable error) {
        return "mbl.cardfree.0300".equalsIgnoreCase(ErrorMapper.map(error).getCode());
    }

    /**
     * Chains three calls: accept the terms, cancel the stored code or pass a synthetic 204, then
     * generate on 204. A missing term detail is reported at once with no network call.
     */
    private void acceptTermsThenGenerate() {
        if (details.getUserTermDetail() == null) {
            PncpayErrorNavigator.dismissLoading(container);
            showErrorStatus("CFA_SERVICE_GENERATE_ERROR");
            return;
        }
        final PncApi api = ServiceLocator.getInstance().api();
        // observeOn sits before the flatMaps, so cancelExistingCode and apply run on the main
        // thread, but the inner API singles may emit elsewhere.
        subscription = ServiceLocator.getInstance().api().acceptTermsAndConditions(AcceptTermsRequest.create(details.getUserTermDetail().termDetailId()))
            .observeOn(AndroidSchedulers.mainThread()).flatMap(response -> cancelExistingCode(api, response))
            .flatMap(new Function<Response<Void>, SingleSource<PncpayCfaAccessCodeResponse>>() {
                @Override
                public SingleSource<PncpayCfaAccessCodeResponse> apply
                    (@NonNull Response<Void> voidResponse) throws Exception {

                    if (voidResponse != null && voidResponse.code() == 204) {
                        return api.generateAccessCode(buildGenerateRequest());
                    }
                    return null;
                }
            }).subscribeWith(new DisposableSingleObserver<PncpayCfaAccessCodeResponse>() {
                @Override
                public void onSuccess(PncpayCfaAccessCodeResponse accessCode) {
                    // The generate result is not guaranteed to arrive on the main thread, so each
                    // callback posts its UI work to the activity's UI thread.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            PncpayErrorNavigator.dismissLoading(container);
                            showAccessCode(accessCode);
                        }
                    });
                }

                @Override
                public void onError(Throwable error) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ErrorLogger.log(error);
                            PncpayErrorNavigator.dismissLoading(container);
                            handleError(error);
                        }
                    });
                }
            });
    }

    /**
     * Starts from the device geolocation JSON. If its first GeoLocationInfo entry lacks Latitude
     * or Longitude, or either is empty, both are taken from details. For example,
     * {"GeoLocationInfo":[{"Latitude":""}]} gets both values from details and is reserialized. If
     * parsing fails, the device string is sent unchanged.
     */
    private PncPayCfaAccessCodeRequest buildGenerateRequest() {
        String geoInfo = DeviceSetup.getGeoLocationInfo();
        try {
            JSONObject json = new JSONObject(geoInfo);
            JSONArray array = json.getJSONArray("GeoLocationInfo");
            JSONObject object = array.getJSONObject(0);
            // Fill in missing coordinates from the card-free ATM details
            if (object != null && (!object.has("Latitude") || !object.has("Longitude") || object.get("Latitude").toString().isEmpty() || object
                .get("Longitude").toString().isEmpty())) {
                object.put("Latitude", details.getLatitude());
                object.put("Longitude", details.getLongitude());
                geoInfo = json.toString();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String sessionId = PncpayErrorNavigator.getSessionId(getContext());
        // This local variable shadows the field, so the field is reached through this.details.
        AtmAccessCardDetails details = this.details.getSelectedPaymentCard();
        String cardId = details.cardId();
        String keyId = RsaManager.getInstance().getKeyId();
        String channelId = PNCApplication.getInstance().getChannelId();
        String applicationId = "MASS_MARKET_APP";
        String sessionToken = SessionManager.getInstance().getSessionToken();
        // The request combines the session id, card id, geolocation, RSA key id, channel id, fixed
        // application id, session token and a final 0.0.
        return PncPayCfaAccessCodeRequest.create(sessionId, cardId, geoInfo, keyId, channelId, applicationId, sessionToken, 0.0);
    }

    /**
     * Returns null when nothing is stored; requestAccessCode and cancelExistingCode only call it
     * when accessCodeInfo is non-null.
     */
    private PncpayCfaAccessCodeInquireRequest buildInquireRequest() {
        String sessionId = PncpayErrorNavigator.getSessionId(getContext());
        if (accessCodeInfo != null) {
            PncpayCfaAccessCodeInquireRequest inquireRequest = PncpayCfaAccessCodeInquireRequest.create(sessionId, accessCodeInfo.transactionId());
            return inquireRequest;
        }
        return null;
    }

    /**
     * The processing title stays while the request runs; showAccessCode replaces it with the done
     * title.
     */
    private void setToolbarTitle() {
        toolbarTitle = getContext().getString(R.string.pncpay_tutorial_processing_page_title);
    }
}
