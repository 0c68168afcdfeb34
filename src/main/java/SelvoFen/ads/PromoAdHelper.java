/*
 * Launches ad click-throughs and reports ad taps and feedback. openExternal and openInWebView
 * decode the URL and store it in clickThroughUrl, then either open it at once or, when the
 * presenter's filter matches, start a chain. In that chain, checkAndLaunch shows a progress dialog
 * and loads device info, launchWithDevice requests a prefill token, and launchWithToken opens the
 * stored URL with the token or falls back to openUrl. Because the chain ends asynchronously, the
 * URL opened is whatever clickThroughUrl holds at that moment. Feedback goes to the offers API
 * with IDs from AdRequestManager, and taps go to Adobe analytics.
 */
package SelvoFen.ads;

import SelvoFen.analytics.OfferTapAction;
import javax.annotation.Nonnull;
import androidx.annotation.StringRes;
import SelvoFen.AppComponent.ApplicationAccessor;
import SelvoFen.widgets.GenericDialog;
import retrofit2.Response;
import SelvoFen.logging.ErrorLogger;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.navigation.PageData;
import SelvoFen.api2.ApiClient;
import SelvoFen.offers.OffersApi;
import SelvoFen.api3.MassMarketApi;
import SelvoFen.shop4.ShopState;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.customtabs.PhoneUtils;
import SelvoFen.prefill.PreFillWebView;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.app.gam.GamConstants;
import com.sytarix.mbl.android.module.models.app.pncautoloan.EnabledItem;
import com.sytarix.mbl.android.module.models.app.ux.shop.data.legacy.dto.CimLocation;
import com.sytarix.mbl.android.module.models.app.pncautoloan.model.feedback.DeviceData;
import com.sytarix.mbl.android.module.models.app.pncautoloan.model.feedback.FeedbackProposition;
import com.sytarix.mbl.android.module.models.app.pncautoloan.model.feedback.PncFeedbackRequest;
import com.sytarix.mbl.gam.GAM360View;
import com.sytarix.mbl.gam.model.prefill.DeviceId;
import com.sytarix.mbl.gam.model.prefill.Token;
import com.sytarix.mbl.pncautoloan.ux.largepod.LargeAdPage;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.Nullable;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;

import java.io.UnsupportedEncodingException;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.net.URLDecoder;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PromoAdHelper {
    @SuppressWarnings("unused")
    public static final String LOG_TAG = "AdsHelper";
    /**
     * Context data keys sent with each Adobe tap; promoClickedValue marks the tap.
     */
    public final String promoListKey = "promo_list";
    public final String promoNameClickedKey = "promo_name_clicked";
    public final String promoClickedKey = "promo_clicked";
    public final String promoClickedValue = "1";
    public String clickThroughUrl;
    public AdPresenter handler;
    public Context context;
    /**
     * String resource shown by showTokenError; ErrorMessageRes groups the two values defined for
     * it.
     */
    public int errorMessageRes = R.string.token_error_message_offers;

    public PromoAdHelper(@Nonnull Context ctx) {
        context = ctx;
        // An anonymous DefaultAdPresenter subclass built from the same context supplies the filter
        // and the progress dialog.
        handler = new DefaultAdPresenter(context) {};
    }

    private AdPresenter getHandler() {
        return handler;
    }

    /**
     * The first enabled item whose URL appears in the link, ignoring case, decides: the result is
     * true only if its proceedOnError is Y in either case. No match or a null list gives false.
     * For example, an item URL Apply with flag y matches a link containing apply and gives true.
     */
    public final boolean isProceedOnError(String link) {
        boolean proceedOnError = false;

        List<EnabledItem> items = ShopState.getInstance().getEnabledItems();
        if (items == null) {
            return false;
        }

        for (EnabledItem item : items) {
            if (link.toLowerCase().contains(item.url().toLowerCase())) {
                proceedOnError = "Y".equalsIgnoreCase(item.proceedOnError());
                break;
            }
        }

        return proceedOnError;
    }

    /**
     * Shows the progress dialog before device info loads asynchronously; the callback continues
     * with onDeviceIdReady.
     */
    public final void checkAndLaunch(Context ctx, final String adDisplayLocation) {
        handler.showDialog();
        PreFillWebView.loadDeviceInfo(ctx,
                deviceId -> PromoAdHelper.this.onDeviceIdReady(adDisplayLocation, deviceId));
    }

    /**
     * Dismisses the dialog right after starting the launch; requestToken dismisses it again when
     * the token call finishes.
     */
    public final void onDeviceIdReady(final String adDisplayLocation, DeviceId deviceId) {

        launchWithDevice(deviceId, adDisplayLocation);
        handler.dismissDialog();
    }

    public FeedbackProposition createFeedbackProposition(String propositionId, String propositionName, int rank,
                                                         String dfpPosition, String feedbackVal) {
        return FeedbackProposition.create(propositionId, propositionName, rank, dfpPosition, feedbackVal);
    }

    /**
     * Wraps the propositions with device data (device type, Android, app version, location key)
     * and the AdRequestManager's ad unit, targeting and session IDs, then submits them. The result
     * is observed on the main thread, and errors go to ErrorLogger.
     */
    public void sendFeedbackList(@Nonnull CimLocation imlCimLocation, List<FeedbackProposition> feedbackPropositions) {
        final AdRequestManager dfpManager = AdRequestManager.getInstance();
        final String flNumber = imlCimLocation.mblLocationKey();
        final DeviceData deviceData =
                DeviceData.create(PhoneUtils.getDeviceType(),
                        "Android",
                        ApplicationAccessor.getApplicationComponent().getAppInfo().getVersionName(),
                        flNumber);

        final PncFeedbackRequest request =
                PncFeedbackRequest.create(feedbackPropositions,
                        dfpManager.getAdUnitId(),
                        dfpManager.getTargetingId(),
                        deviceData,
                        dfpManager.getSessionId());

        ApiClient.getInstance()
                .api(OffersApi.class)
                .submitFeedback(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSingleObserver<Response<Void>>() {
                    @Override
                    public void onSuccess(Response<Void> response) {
                        if (response != null) {
                            String message = "Success: " + response.code() + " " + response.message();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ErrorLogger.logUndeliverable(e);
                    }
                });
    }

    /**
     * Sends a one-element list through sendFeedbackList.
     */
    public void sendFeedback(@Nonnull CimLocation imlCimLocation, @Nonnull FeedbackProposition feedbackProposition) {
        sendFeedbackList(imlCimLocation, Collections.singletonList(feedbackProposition));
    }

    /**
     * Success and failure both dismiss the dialog and pass on to launchWithToken; a failure passes
     * null, which falls back to openUrl.
     */
    public final void requestToken(DeviceId deviceId, final String adDisplayLocation) {
        ApiClient
                .getInstance()
                .api(MassMarketApi.class)
                .generatePrefillToken(adDisplayLocation, deviceId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSingleObserver<Token>() {
                    @Override
                    public void onSuccess(Token token) {
                        getHandler().dismissDialog();
                        handleToken(token);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ErrorLogger.logUndeliverable(e);

                        getHandler().dismissDialog();
                        handleToken(null);
                    }
                });
    }

    private void handleToken(Token token) {
        launchWithToken(token);
    }

    /**
     * A device ID gets its defaults set before the token request. Without one, the link read now
     * is opened on the UI thread, so context must be an Activity.
     */
    public final void launchWithDevice(DeviceId deviceId, final String adDisplayLocation) {
        String message = "DeviceId: " + deviceId;
        final String link = clickThroughUrl;
        if (deviceId != null) {
            deviceId.initDefaults();
            requestToken(deviceId, adDisplayLocation);
        } else {
            Activity act = (Activity) context;
            act.runOnUiThread(() -> launchUrlFromUi(link));
        }
    }

    public final void launchUrlFromUi(final String link) {
        openUrl(link);
    }

    /**
     * With a token, the URL is opened with a ps parameter holding the token value; without one,
     * openUrl applies the proceed-on-error check.
     */
    public final void launchWithToken(final Token token) {
        String tokenMessage = "Token: " + token;
        final String link = clickThroughUrl;

        if (token != null) {
            String launchMessage = "Launching: " + link;
            final Map<String, String> params = new HashMap<>();
            params.put("ps", token.getToken());
            AdWebUtils.openUrlWithParams(context, clickThroughUrl, params);
        } else {
            openUrl(link);
        }
    }

    /**
     * Open the external url. Depending on the proceed on error behavior, check that the url should be opened for the offer before opening.
     *
     * @param link Target url.
     */
    public final void openUrl(final String link) {
        // runOnUiThread moves the error dialog to the main thread whichever thread openUrl runs
        // on; the cast needs context to be an Activity.
        if (isProceedOnError(link)) {
            AdWebUtils.openExternalUrl(context, link);
        } else {
            Activity act = (Activity) context;
            act.runOnUiThread(this::showTokenError);
        }
    }

    /**
     * Builds a single-button dialog with the token error title and the errorMessageRes message,
     * with cancelable and cancel-on-outside-touch both set to false.
     */
    public final void showTokenError() {
        new GenericDialog.Builder(context)
                .setTitleRes(R.string.token_error_title)
                .setTitleLayoutType(1)
                .setMessageRes2(errorMessageRes)
                .setPositiveButton(com.qualevik.fidosdklib.R.string.ok, null)
                .setButtonMode(1)
                .setCancelable2(false)
                .setCanceledOnTouchOutside(false)
                .build();
    }


    /**
     * Source-retained annotation grouping two error message string resources.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ErrorMessageRes {
        @StringRes int ERROR_MESSAGE_OFFERS = R.string.token_error_message_offers;
        @StringRes int ERROR_MESSAGE_HELP = R.string.token_error_message_help_center;
    }

    public void setErrorMessageRes(int errorMessageRes) {
        this.errorMessageRes = errorMessageRes;
    }

    /**
     * A null URL returns at once. Decoding turns escapes and plus signs into characters, so
     * a%20b+c becomes a b c; UTF-8 is always supported, so the fallback keeps the raw text. An
     * empty result or a filter miss opens the URL in the browser directly; otherwise, and always
     * when ignoreFilter is true, the device and token chain runs.
     */
    public void openExternal(boolean ignoreFilter,
                             @Nonnull
                                     String clickThroughUrl,
                             @Nullable
                                     String adDisplayLocation) {
        if (clickThroughUrl == null) {
            return;
        }

        try {
            this.clickThroughUrl = URLDecoder.decode(clickThroughUrl, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            this.clickThroughUrl = clickThroughUrl;
        }

        if (TextUtils.isEmpty(this.clickThroughUrl) || (!ignoreFilter && !getHandler().isProceedOnError(this.clickThroughUrl))) {
            AdWebUtils.openExternalUrl(context, this.clickThroughUrl);
        } else {
            checkAndLaunch(context, adDisplayLocation);
        }
    }

    /**
     * Uses the same decoding and filter as openExternal, but the direct path opens the URL on the
     * appointment page instead of the browser.
     */
    public void openInWebView(boolean ignoreFilter,
                              @Nonnull
                                      String clickThroughUrl,
                              @Nullable
                                      String adDisplayLocation) {
        if (clickThroughUrl == null) {
            return;
        }

        try {
            this.clickThroughUrl = URLDecoder.decode(clickThroughUrl, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            this.clickThroughUrl = clickThroughUrl;
        }

        if (TextUtils.isEmpty(this.clickThroughUrl) || (!ignoreFilter && !getHandler().isProceedOnError(this.clickThroughUrl))) {
            AdWebUtils.openAppointmentPage(context, this.clickThroughUrl);
        } else {
            checkAndLaunch(context, adDisplayLocation);
        }
    }

    /**
     * Navigates to LargeAdPage with animation, carrying pageData.
     */
    public void showLargePod(PageData pageData) {
        NavigationEngine.newAction()
                .getPreviousPageControllerClass()
                .setAnimated(true)
                .setPageData(pageData)
                .setPageClass(LargeAdPage.class)
                .navigate();
    }

    /**
     * Tracks the click from the <code>gamView</code> as a small pod tap, using its location key
     * to build the promo key sent to Adobe.
     *
     * @param gamView Ads view which fired the click action.
     */
    public void trackMyOffersClick(GAM360View gamView) {

        final Map<String, Object> contextData = new ArrayMap<>();
        // The location key comes from the view's DFP position. The promo detail is the Adobe key
        // for it followed by the actual proposition ID, used for both the list and clicked-name
        // keys.
        final String locationKey = gamView.getDfpPosition();
        final String promoKey = GamConstants.getAdobeKeyForLocation(locationKey);
        final String promoDetail = promoKey + gamView.getActualPropositionId();

        contextData.put(promoListKey, promoDetail);
        contextData.put(promoNameClickedKey, promoDetail);
        contextData.put(promoClickedKey, promoClickedValue);

        final OfferTapAction action;
        action = OfferTapAction.offerSmallPodTap(contextData);

        AdobeAnalytics.trackAction(action);
    }

    /**
     * Tracks a click in an announcement, small or large offer based on <code>adId</code> and <code>locationKey</code>
     * to determine the tag that will be sent to Adobe.
     *
     * @param adId        Passed through to Adobe call.
     * @param locationKey The location of the ad that was tapped.
     */
    public void trackAdClick(@Nullable String adId, String locationKey) {
        final Map<String, Object> contextData = new ArrayMap<>();
        final OfferTapAction action;

        // An empty or null ID sends nothing.
        if (!TextUtils.isEmpty(adId)) {
            final String promoKey = GamConstants.getAdobeKeyForLocation(locationKey);
            final String promoDetail = promoKey + adId;

            contextData.put(promoListKey, promoDetail);
            contextData.put(promoNameClickedKey, promoDetail);
            contextData.put(promoClickedKey, promoClickedValue);

            // Matching is case-sensitive. For example, Announcement with ID A1 sends the Adobe key
            // plus A1 as an announcement tap, while any other location returns without tracking.
            switch (locationKey) {
                case "SignOn":
                    action = OfferTapAction.offerSmallPodTap(contextData);
                    break;
                case "MyOffersLarge":
                    action = OfferTapAction.largePodTap(contextData);
                    break;
                case "Announcement":
                    action = OfferTapAction.announcementPodTap(contextData);
                    break;
                default:
                    return;
            }

            AdobeAnalytics.trackAction(action);
        }
    }

}
