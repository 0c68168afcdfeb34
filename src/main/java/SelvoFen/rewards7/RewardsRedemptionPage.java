/*
 * Turns rewards SSO response data into an HTML form and shows it in the inherited web view. The
 * form template is read from assets, and its ACTION and SAML_RESPONSE markers are filled with the
 * response URL and SAML response. The result goes to the superclass as web view page data, and
 * then an SSO analytics event is tracked.
 */
package SelvoFen.rewards7;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.analytics.OffersSsoEvent;
import SelvoFen.customtabs.PhoneUtils;
import SelvoFen.navigation.PageData;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.webview5.PncWebViewFragment;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.functionality.model.rewards.RedeemRewardsSsoResponsePageData;
import com.sytarix.mbl.functionality.model.webview.PncWebViewPageData;

/**
 * Web view page that posts the rewards redemption SSO form.
 */
public class RewardsRedemptionPage extends PncWebViewFragment {
    public static final String SSO_REDIRECT_FORM_FILE = "ssoRedirectFormRewardsRedemption.html";
    public static final String ACTION_KEY = "ACTION";
    public static final String SAML_RESPONSE_KEY = "SAML_RESPONSE";

    @Override
    public int getLayoutType() {
        return 3;
    }

    @Override
    public boolean isDismissable() {
        return true;
    }

    @Override
    public int getToolbarType() {
        return 1;
    }

    @Override
    public String getTitleText() {
        return getContext().getString(R.string.redeem_rewards);
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean reverse) {
        // Any other page data, or null, is ignored: the superclass is not called and nothing
        // loads.
        if (pageData instanceof RedeemRewardsSsoResponsePageData) {
            RedeemRewardsSsoResponsePageData redemptionData =
                    (RedeemRewardsSsoResponsePageData) pageData;
            String url = redemptionData.getUrl();
            String postedKey = redemptionData.getSamlResponse();

            PncWebViewPageData webViewDisplayData =
                    PncWebViewPageData.createWithDomStorage("",
                            null,
                            true,
                            false,
                            true,
                            buildSsoFormHtml(url, postedKey),
                            false,
                            true);
            super.onAnimationPrepared(webViewDisplayData, reverse);
            // The event is tracked right after the page data is handed to the superclass.
            notifyRedemptionComplete();
        }
    }

    public final String buildSsoFormHtml(@NonNull String action, @NonNull String token) {
        // String.replace swaps every literal occurrence, and ACTION goes first, so any marker text
        // inside the inserted URL would then be replaced as well. The token goes in last and is
        // not scanned again.
        return PhoneUtils.readAssetText(SSO_REDIRECT_FORM_FILE,
                getContext().getAssets()).replace(ACTION_KEY, action).replace(SAML_RESPONSE_KEY, token);
    }

    public final void notifyRedemptionComplete() {
        AdobeAnalytics.trackAction(OffersSsoEvent.epsilonSsoEvent(null));
    }

    @Override
    public void showLinkError() {
        // Shows a service-unavailable message
        view.showError(R.string.mbl_general_service_unavailable);
    }

    @Override
    public boolean onBackPressed() {
        // The web view gets the first chance at handling back; only when it declines does the
        // superclass handle it.
        if (view.handleBack()) {
            return true;
        } else {
            return super.onBackPressed();
        }
    }
}
