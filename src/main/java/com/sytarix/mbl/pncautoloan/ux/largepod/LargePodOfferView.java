/*
 * Hosts a large offer ad inside a scrolling view and reacts to what the ad does. Construction
 * inflates the layout, binds the ad, container and height views, and builds a CimActionHandler
 * that reports back through navigationListener. That listener drives the loading dialog and
 * decides whether a URL may be opened by checking it against the AutoLoanManager allow-list. Ad
 * events arrive through cimEventListener: click-throughs open a URL, feedback and load events send
 * feedback for the "MyOffersLarge" location, and dismiss or load failure leave the screen.
 * loadingDialog is shared state, and both dismiss paths null it so a repeat call does nothing.
 */
package com.sytarix.mbl.pncautoloan.ux.largepod;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.cim.AdListener2;
import com.sytarix.mbl.cim.CimActionHandler;
import com.sytarix.mbl.cim.CimAdView;
import com.sytarix.mbl.cim.CimNavigationListener;
import com.sytarix.mbl.framework.util.AnimatorUtils;
import com.sytarix.mbl.framework.ux.components.Dialog2;
import com.sytarix.mbl.framework.ux.navigation.Navigator;
import com.sytarix.mbl.pncautoloan.EnabledUrl;
import com.sytarix.mbl.pncautoloan.data.AutoLoanManager;
import com.sytarix.mbl.pncautoloan.model.CimProposition;
import com.sytarix.mbl.pncautoloan.model.Location2;

import java.util.List;

public class LargePodOfferView extends ScrollView implements ChangeUserIdContract.ConfirmationView<ChangeUserIdContract.ContextColorCompat> {

    private Activity activity;

    @BindView(R.id.adView)
    CimAdView cimAdView;

    @BindView(R.id.ad_banner_view)
    ViewGroup containerView;

    @BindView(R.id.height_view)
    View heightView;

    private CimActionHandler cimActionHandler;

    private ChangeUserIdContract.ContextColorCompat presenter;
    private Dialog2 loadingDialog;
    /**
     * Given to the CimActionHandler in initView; its loading callbacks open and close
     * loadingDialog, and isUrlAllowed gates each URL by the allow-list.
     */
    private CimNavigationListener navigationListener = new CimNavigationListener() {

        @Override
        public void onLoadingStart() {
            showLoadingDialog();
        }

        @Override
        public boolean isUrlAllowed(String url) {
            List<EnabledUrl> enabledUrls = AutoLoanManager.getInstance().getEnabledUrls();

            // A null or empty allow-list blocks every URL rather than allowing all of them.
            if (enabledUrls == null || enabledUrls.size() == 0) {
                return false;
            }

            // The first matching entry ends the scan with true, so the order of entries never
            // changes the result.
            for (EnabledUrl enabledUrl : enabledUrls) {
                if (matchesEnabledUrl(url, enabledUrl.getUrl())) {
                    Log.i("LargePodOfferView", "url matches with the enabledurls");
                    return true;
                }
            }
            Log.i("LargePodOfferView", "url DO NOT match with the enabledurls");
            return false;
        }

        @Override
        public void onLoadingEnd() {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
                loadingDialog = null;
            }
        }
    };
    /**
     * Not attached to cimAdView anywhere in this class; it is handed out by getCimEventListener.
     * onEvent returns true for the three actions it handles and false for any other action.
     */
    private AdListener2 cimEventListener = new AdListener2() {
        @Override
        public boolean onEvent(CimAdView source, String action, String value) {
            final String clickThroughUrl = "clickthrough_url_external";
            if (clickThroughUrl.equalsIgnoreCase(action)) {
                CimProposition proposition = source.getCimProposition();
                // The proposition maps the event value to a click-through URL; when there is no
                // proposition, or it maps the value to null, the raw value itself is opened as the
                // URL.
                String url = proposition != null ? proposition.getClickThroughUrl(value) : null;
                if (url == null) {
                    url = value;
                }
                cimActionHandler.openUrl(url, null);
                return true;
            } else if ("cim_feedback_action".equalsIgnoreCase(action)) {
                // sendFeedback takes an array, so the single proposition is wrapped, and the event
                // value is passed where onLoad passes "IMPRESSION".
                CimProposition[] feedbackProposition = {source.getCimProposition()};
                // Same location name and -1 as the IMPRESSION feedback in onLoad, so both kinds of
                // feedback report the same place.
                final Location2 locationObj = Location2.of("MyOffersLarge", -1);
                final String locationId = "MyOffersLarge";
                cimActionHandler.sendFeedback(value, locationObj, locationId, feedbackProposition);
                return true;
            } else if (action.equalsIgnoreCase("clickthrough_dismiss_ad")) {
                // Dismissing the ad closes this screen the same way a load failure does.
                handleBackPress();
                return true;
            }
            return false;
        }

        @Override
        public void onEventCausedNavigation(CimAdView source) {
            Log.d("LargePodOfferView", "onEventCausedNavigation: ");
        }

        @Override
        public void onLoad(CimAdView source) {
            Log.d("LargePodOfferView", "onLoad: ");

            hideLoadingDialog();

            // Runs the AnimatorUtils animation on the ad view for 300 ms, only after the loading
            // dialog has been hidden.
            final ValueAnimator valueAnimator = AnimatorUtils.createAnimator(cimAdView, 3);
            valueAnimator.setDuration(300);
            valueAnimator.start();

            // IMPRESSION feedback
            Log.d("LargePodOfferView", "Sending IMPRESSION feedback request for large pod");
            final CimProposition cimProposition = source.getCimProposition();
            final CimProposition[] feedbackProposition = {cimProposition};
            final String feedbackAction = "IMPRESSION";
            final Location2 locationObj = Location2.of("MyOffersLarge", -1);
            final String locationId = "MyOffersLarge";
            // Sent on every call to onLoad, so each successful load sends its own IMPRESSION.
            cimActionHandler.sendFeedback(feedbackAction, locationObj, locationId, feedbackProposition);
        }

        @Override
        public void onFail(CimAdView source, String errorDescription, int errorCode, boolean retried) {
            final String error = "errorCode: " + errorCode + ", errorDescription: " + errorDescription;
            Log.d("LargePodOfferView", "onFail: " + error);

            // The dialog is dismissed before leaving so it is not left open after the screen is
            // removed.
            hideLoadingDialog();
            handleBackPress();

            if ("debug".equalsIgnoreCase("release")) {
                Toast.makeText(getContext(), "Failed to load large pod: " + error, Toast.LENGTH_LONG).show();
            }
        }
    };

    /**
     * initView runs here, so the bound views and cimActionHandler exist as soon as the view is
     * constructed.
     */
    public LargePodOfferView(Activity activity) {
        super(activity);
        this.activity = activity;
        initView();
    }

    /**
     * Matching is case-insensitive and needs both a non-null URL with a parseable host and a
     * non-empty entry; a URL such as "mailto:x" has no host and never matches. Entries may be a
     * bare host, a host with a path, or a full URL with a scheme, and each form is handled below.
     */
    private static boolean matchesEnabledUrl(String url, String enabledUrl) {
        if (url == null || enabledUrl == null || enabledUrl.isEmpty()) {
            return false;
        }
        String host = Uri.parse(url).getHost();
        if (host == null) {
            return false;
        }
        host = host.toLowerCase();
        String entry = enabledUrl.toLowerCase();
        String target = url.toLowerCase();
        // For an entry without a scheme, a bare host (no '/' or ':') matches that host or any
        // subdomain, e.g. "example.com" matches host "m.example.com" but not "badexample.com";
        // otherwise the URL's scheme is dropped so "example.com/offers" is compared against
        // "example.com/offers...".
        if (!entry.contains("://")) {
            if (entry.indexOf('/') < 0 && entry.indexOf(':') < 0
                    && (host.equals(entry) || host.endsWith("." + entry))) {
                return true;
            }
            int schemeEnd = target.indexOf("://");
            if (schemeEnd >= 0) {
                target = target.substring(schemeEnd + 3);
            }
        }
        if (!target.startsWith(entry)) {
            return false;
        }
        // The entry's host must equal the parsed host of the URL, so text before an '@' is not
        // taken as the host.
        String entryHost = Uri.parse(entry.contains("://") ? entry : "//" + entry).getHost();
        if (entryHost == null || !host.equals(entryHost)) {
            return false;
        }
        // The prefix must end on a boundary: entry "example.com/offer" accepts
        // "example.com/offer?id=1" (next char '?') but rejects "example.com/offers" (next char
        // 's'); an entry ending in '/' accepts any continuation.
        return target.length() == entry.length() || entry.endsWith("/")
                || "/:?#".indexOf(target.charAt(entry.length())) >= 0;
    }

    /**
     * Removes LargePodOfferScreen from the Navigator first, then goes back with clear-top and
     * animation; used both for the dismiss action and for a load failure.
     */
    private void handleBackPress() {
        Log.d("LargePodOfferView", "handleBackPress");
        Navigator.getInstance().remove(LargePodOfferScreen.class);
        Navigator.navigation().setClearTop(true).back().setAnimated(true).start();
    }

    /**
     * Builds a loading dialog marked not cancelable and not cancelable by an outside touch, so
     * onLoadingEnd or hideLoadingDialog are the ways it is cleared.
     */
    private void showLoadingDialog() {
        loadingDialog = new Dialog2.DialogBuilder(getContext()).asLoading().setCancelable(false).setCanceledOnTouchOutside(false).build();
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    /**
     * Binding has to come before setAutoImpressionEnabled, because ButterKnife fills cimAdView
     * from the layout inflated just above; before that the field is null.
     */
    protected void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.cim_ad_view_large, this);

        ButterKnife.bind(this);

        cimAdView.setAutoImpressionEnabled(true);

        cimActionHandler = new CimActionHandler(getContext(), navigationListener);
    }

    /**
     * Same steps as onLoadingEnd; nulling the field makes a repeated call do nothing.
     */
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    public CimAdView getCimAdView() {
        return cimAdView;
    }

    public AdListener2 getCimEventListener() {
        return cimEventListener;
    }

    public ViewGroup getContainerView() {
        return containerView;
    }

    @Override
    public void setPresenter(ChangeUserIdContract.ContextColorCompat presenter) {
        this.presenter = presenter;
    }
}
