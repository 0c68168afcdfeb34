/*
 * Routes ad view events to a PromoAdHelper built from the listener's context. onAdClick dispatches
 * on the click key: external and in-app web links go to the helper's open methods, feedback
 * actions are tracked through handleFeedbackAction and, for targeted ads with a proposition, sent
 * as server feedback, and show-ad clicks open the large pod page. Load and error events are
 * forwarded to AdListeners, and subclasses supply onAdEvent.
 */
package SelvoFen.ads;

import SelvoFen.offers.LargeAdOffer;
import javax.annotation.Nonnull;

import android.content.Context;

import com.sytarix.mbl.android.module.models.app.ux.shop.data.legacy.dto.CimLocation;
import com.sytarix.mbl.android.module.models.app.ux.shop.data.legacy.dto.CimProposition;
import com.sytarix.mbl.android.module.models.app.pncautoloan.model.feedback.FeedbackProposition;
import com.sytarix.mbl.gam.GAM360View;

public abstract class AbstractAdListener
        implements AdEventListener {


    public PromoAdHelper helper;

    public AbstractAdListener(Context ctx) {
        helper = new PromoAdHelper(ctx);
    }

    /**
     * Picks the proposition ID to track from the feedback value, compared ignoring case. A small
     * pod click uses the non-targeted ID, or the actual proposition ID for a targeted ad at
     * accountsummary1, and a large pod click uses the large pod offer ID. Any other value or
     * small-pod case ends without tracking.
     */
    public final void handleFeedbackAction(GAM360View adView, String val) {

        PromoAdHelper helper = this.helper;
        String actualPropositionId = "";
        if ("CLICKED_SM".equalsIgnoreCase(val)) {

            TargetingType adType = adView.getGamType();
            CimLocation cimLocation = adView.getCimLocation();

            if (TargetingType.NonTargeted == adType) {

                helper = this.helper;
                actualPropositionId = adView.getNonTargetedID();

            } else if (TargetingType.Targeted == adType
                    && cimLocation != null
                    && ("accountsummary1".equalsIgnoreCase(cimLocation.mblLocationKey()))) {

                helper = this.helper;
                actualPropositionId = adView.getActualPropositionId();

            } else if (TargetingType.Targeted == adType
                    && cimLocation != null
                    && ("MyOffers".equalsIgnoreCase(cimLocation.mblLocationKey()))) {
                // Targeted MyOffers clicks use their own small pod tracking and skip trackAdClick.
                helper.trackMyOffersClick(adView);
                return;
            } else {
                return;
            }
        } else if ("CLICKED_LG".equalsIgnoreCase(val)) {

            helper = this.helper;
            actualPropositionId = adView.getLargePodOfferId();
        } else {
            return;
        }
        // trackAdClick sends nothing when the ID is empty or the display location is not one it
        // recognizes.
        helper.trackAdClick(actualPropositionId, adView.getAdDisplayLocation());
    }

    /**
     * Returns true for the four keys it recognizes and false otherwise.
     */
    @Override
    public boolean onAdClick(GAM360View adView, String key, String value) {

        boolean handled = true;
        if ("clickthrough_url_external".equalsIgnoreCase(key)) {

            CimProposition prop = adView.getCimProposition();
            // The proposition may rewrite the value through its variables; with no proposition or
            // a null result, the raw value is used as the URL.
            String urlVal = prop != null ? prop.getUrlLinkFromVariables(value) : null;
            if (urlVal == null)
                urlVal = value;
            helper.openExternal(false, urlVal, null);

        } else if ("clickthrough_url_inappwebview".equalsIgnoreCase(key)) {

            CimProposition prop = adView.getCimProposition();
            String urlVal = prop != null ? prop.getUrlLinkFromVariables(value) : null;
            if (urlVal == null)
                urlVal = value;
            helper.openInWebView(false, urlVal, null);

        } else if ("cim_feedback_action".equalsIgnoreCase(key)) {

            // Click tracking runs for every feedback value; the server feedback below also needs a
            // proposition and a targeted view.
            handleFeedbackAction(adView, value);

            final CimProposition prop = adView.getCimProposition();
            final CimLocation cimLocation = adView.getCimLocation();

            if (prop != null && adView.isTargeted()) {
                final FeedbackProposition feedbackProposition = helper
                        .createFeedbackProposition(prop.propositionId(),
                                prop.propositionName(),
                                prop.rank(),
                                adView.getDfpPosition(),
                                value);

                helper.sendFeedback(cimLocation, feedbackProposition);
            }

        } else if ("clickthrough_show_ad".equalsIgnoreCase(key)) {

            CimProposition prop = adView.getCimProposition();
            TargetingType adType = adView.getGamType();
            // Only Targeted uses the actual proposition ID; NonTargeted and None both fall to the
            // non-targeted ID.
            String propId = TargetingType.Targeted == adType ? adView.getActualPropositionId() : adView.getNonTargetedID();
            LargeAdOffer pageKey = new LargeAdOffer(value, adType, prop, propId);
            helper.showLargePod(pageKey);
        } else {
            handled = false;
        }
        return handled;

    }

    @Override
    public void onAdLoaded(GAM360View adView) {
        AdListeners.notifyAdReady(this, adView);
    }

    /** The loaded ad's event; listeners that track loaded rows override it. */
    @Override
    public void onAdDismissed(GAM360View adView) {
    }

    @Override
    public void onAdError(@Nonnull String errorurl) {
        AdListeners.notifyAdFailed(this, errorurl);
    }

}
