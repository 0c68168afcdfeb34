/*
 * Requests a digital-advisor single sign-on response and opens it in a web view page. launch calls
 * MassMarketApi and moves the result to the main thread. On success it builds an HTML form that
 * submits itself on load, posting the SAML response to the URL from the response, then navigates
 * to the caller's screen with that HTML as page data. The caller's callback gets onFinished on
 * both paths, plus onError with a mapped message on failure. The caller holds the returned
 * Disposable and can dispose it to drop the pending request.
 */
package SelvoFen.digitaladvisor2;

import SelvoFen.gs.Page;
import androidx.annotation.NonNull;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.preferences4.AppSessionState;
import SelvoFen.api2.ApiClient;
import SelvoFen.api2.ErrorMapper;
import SelvoFen.api3.MassMarketApi;

import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.models.app.model.account.DigitalAdvisorSsoResponse;
import com.sytarix.mbl.functionality.model.webview.PncWebViewPageData;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;

public class SsoLauncher {

    /**
     * onFinished is called first on both success and failure, so callers can clear progress there
     * and treat onError as an extra step.
     */
    public interface SsoCallback {
        void onFinished();

        void onError(String error);
    }

    /**
     * url becomes the page URL, while the form's action comes from the server response.
     * updateOptedIn only marks the session opted in after a successful call.
     */
    public static Disposable launch(String url, boolean updateOptedIn, @NonNull SsoCallback callback, Class<? extends Page> screen) {
        return ApiClient
                .getInstance()
                .api(MassMarketApi.class)
                .getDigitalAdvisorSso()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<DigitalAdvisorSsoResponse>() {
                    @Override
                    public void onSuccess(DigitalAdvisorSsoResponse response) {
                        if (updateOptedIn) {
                            AppSessionState.getInstance().setOptedIn(true);
                        }

                        // Page that immediately posts the SAML response to the target URL
                        String html = "<html>\n" +
                                "<body onload=\"document.forms[0].submit()\">\n" +
                                "<form name=\"EmoneyRedirectForm\" action=\"%1$s\" method=\"POST\">\n" +
                                "      <input type=\"hidden\" name=\"SAMLResponse\" value=\"%2$s\" />\n" +
                                "</form>\n" +
                                " \n" +
                                "</body>\n" +
                                " \n" +
                                "</html>";

                        // The formatted form, holding the response values, is passed as the page
                        // content next to the caller's url.
                        PncWebViewPageData data = PncWebViewPageData.create(url, null, true, false, true, String.format(html, response.url(), response.samlResponse()), false);
                        // The callback runs before navigation, so the caller can drop its progress
                        // state before the new page opens.
                        callback.onFinished();
                        NavigationEngine.newAction()
                                .getPreviousPageControllerClass()
                                .setPageController(screen)
                                .setPageData(data)
                                .navigate();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // The throwable is mapped to a PncError only for its message. After the
                        // callback has been told, the throwable is also passed to the
                        // undeliverable-error logger.
                        PncError error = ErrorMapper.fromThrowableDefaultContext(throwable);
                        callback.onFinished();
                        callback.onError(error.getMessage());
                        UndeliverableErrorLogger.logUndeliverable(throwable);
                    }
                });
    }
}
