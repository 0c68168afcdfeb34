/*
 * Hosts a Google Mobile Ads PublisherAdView inside a RelativeLayout and links it to the app's
 * proposition tracking. loadAd builds a fresh ad view and request through AdRequestManager, then
 * starts a TimeoutTimer. The adListener either finishes the load or runs the failure path, and
 * each path cancels the timer unless adDisabled makes it return early; a timeout instead destroys
 * the ad view and detaches the listener. After a successful load, the ad's WebView is found and
 * given a console client, and JavaScript is sent asking the creative for its proposition and
 * non-targeted IDs. The replies come back as prefixed console messages that set
 * actualPropositionId, cimProposition and nonTargetedId, and they may register an impression and
 * inject an offer-variables script.
 */
package com.sytarix.mbl.gam;

import SelvoFen.Helpers.MainThreadRunner;
import SelvoFen.ads.AdEventHandler;
import SelvoFen.ads.AdEventListener;
import SelvoFen.ads.AdPaths;
import SelvoFen.ads.AdRequestManager;
import SelvoFen.ads.AdWebUtils;
import SelvoFen.ads.DisplayMode;
import SelvoFen.ads.TargetingType;
import SelvoFen.prefill.TimeoutTimer;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import SelvoFen.logging.Logger2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.sytarix.mbl.R;
import com.sytarix.mbl.android.module.models.app.gam.GamConstants;
import com.sytarix.mbl.android.module.models.app.ux.shop.data.legacy.dto.CimLocation;
import com.sytarix.mbl.android.module.models.app.ux.shop.data.legacy.dto.CimProposition;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

/**
 * A View that contains and displays an ad.
 */
public class GAM360View extends RelativeLayout {

    public static final String TAG = GAM360View.class.getName();
    /**
     * Console messages from the ad's scripts are matched against these markers. A message starting
     * with PROP_ID_PREFIX or NON_TARGETED_ID_PREFIX carries an ID after the prefix, while
     * NO_PROP_ID or NO_NON_TARGETED_ID, compared ignoring case, means the creative reported none.
     * ERROR_PREFIX is passed to the try/catch wrapper around each injected script.
     */
    public static final String PROP_ID_PREFIX = "MM_PROP_ID: ";
    public static final String NON_TARGETED_ID_PREFIX = "MM_NON_TARGETED_ID: ";
    public static final String ERROR_PREFIX = "MM_ERROR: ";
    public static final String NO_PROP_ID = "NO_MM_PROP_ID";
    public static final String NO_NON_TARGETED_ID = "NO_MM_NON_TARGETED_ID";
    /**
     * Number of prop IDs to include in the ad request
     */
    public int numberOfPropIdsToRequest = 1; //default

    /**
     * Used by loadAd to build the ad unit path when the new ad view has no unit ID, and included
     * in the failure log.
     */
    public String adDisplayLocation;
    /**
     * Read only by applyFailureDisplayMode; readAttributes replaces the Text default when the
     * attribute is present.
     */
    public DisplayMode failureDisplayMode = DisplayMode.Text;
    public TargetingType gamType;
    public AdEventListener listener;
    public AdEventHandler appEventListener;
    /**
     * Replaced on every loadAd; both load callbacks call cancel2 on it, so they expect loadAd to
     * have run first.
     */
    public TimeoutTimer timeoutTimer;
    public PublisherAdView adView;
    public AdSize adSize;
    public String errorText;
    public View errorView;
    /**
     * Set true once a prop ID console message or the no-prop marker has been handled; nothing
     * shown here sets it back.
     */
    public boolean propIdResolved;
    /**
     * Created only by addLoadingIndicator, which readAttributes calls, so it stays null for views
     * built with the two constructors that skip attributes; every use checks for null.
     */
    public ProgressBar progressBar;
    @Nullable
    public String dfpPosition;
    public String largePodOfferId;
    /**
     * The text after PROP_ID_PREFIX in the creative's console reply, or empty when the creative
     * reports no proposition.
     */
    public String actualPropositionId;
    public String nonTargetedId;
    @Nullable
    public CimLocation cimLocation;
    @Nullable
    public CimProposition cimProposition;
    /**
     * Cached by findWebView; once set, later lookups return it without searching the current ad
     * view.
     */
    public WebView webView;
    /**
     * Filled by addTargetingParam and handed to buildAdRequest on each loadAd.
     */
    public HashMap<String, String> targetingParams = new HashMap<>();
    /**
     * Layout resource inflated in ViewFromLayout mode; it stays -1 until assigned.
     */
    public int errorLayoutId = -1;
    public boolean showLoadingDialog = false;
    public boolean autoImpressionEnabled = true;
    public boolean autoRefreshEnabled = true;
    public boolean autoFillOnLoad = false;
    /**
     * When true, both load callbacks return right after calling the superclass; loadAd clears it
     * before each load.
     */
    public boolean adDisabled = false;
    public boolean fullScreen = false;

    /**
     * Returning true reports the long click as handled, so the WebView's own long-press behavior
     * does not run.
     */
    public static boolean consumeLongClick(View view) {
        return true;
    }

    /**
     * Left empty without calling the superclass, so this view does no handling of its own on
     * configuration changes.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }

    /**
     * Returns the cached webView if set, otherwise searches the current adView's hierarchy.
     */
    public WebView getWebView() {
        return findWebView(adView);
    }

    /**
     * Receives the load results of every ad view created in loadAd; its handlers read and write
     * the outer view's shared fields.
     */
    public AdListener adListener = new AdListener() {

        @Override
        public void onAdLoaded() {
            try {
                // A disabled view skips all setup, leaving its visibility, the timer and the
                // listener untouched.
                if (adDisabled) {
                    super.onAdLoaded();
                    return;
                }

                setVisibility(VISIBLE);

                if (progressBar != null) {
                    progressBar.setVisibility(View.INVISIBLE);
                }

                super.onAdLoaded();

                webView = getWebView();

                // A loaded ad with no WebView in its hierarchy cannot be scripted, so it goes
                // through the failure path with code 200.
                if (webView == null) {
                    onAdFailedToLoad(200);
                    return;
                }

                // configureWebView installs the console client before the two ID scripts are sent,
                // so their replies reach its handler.
                configureWebView();
                requestPropositionId();
                requestNonTargetedId();
                adView.setAppEventListener(appEventListener);

                // With autoFillOnLoad, resizing is posted to the view's message queue to run later
                // rather than inside this callback.
                if (isAutoFillOnLoad()) {
                    post(this::resizeAd);
                }

                if (listener != null) {
                    listener.onAdDismissed(GAM360View.this);
                }

                // Reached only when every step above succeeded; any exception instead goes through
                // the failure path with code 300, which also cancels the timer.
                timeoutTimer.cancel2();
            } catch (Exception e) {
                onAdFailedToLoad(300);
            }
        }

        @Override
        public void onAdFailedToLoad(int errorCode) {
            super.onAdFailedToLoad(errorCode);

            if (adDisabled) {
                return;
            }

            if (progressBar != null) {
                progressBar.setVisibility(View.INVISIBLE);
            }

            String errorMessage = AdWebUtils.getErrorMessage(errorCode);

            Logger2.withTag(TAG).d("Ad Failed To Load: %s", errorMessage);

            if (adView != null) {
                AdSize adSize = adView.getAdSize();
                String adTarget;
                // The log names the proposition ID when cimProposition has a non-empty one; when
                // it is null or its ID is empty, the log says "non-targeted".
                if (cimProposition == null
                    || TextUtils.isEmpty(cimProposition.propositionId())) {
                    adTarget = "non-targeted";
                }
                else {
                    adTarget = cimProposition.propositionId();
                }

                Logger2.withTag(TAG).d(
                    "The request for %s ad for ad unit id %s at location %s with width %s and height %s failed.",
                    adTarget,
                    adView.getAdUnitId(),
                    adDisplayLocation,
                    adSize.getWidth(),
                    adSize.getHeight());
            }

            // The ad view is destroyed and the field cleared, so the next loadAd starts from a new
            // one.
            destroyAdView();

            if (listener != null) {
                // The failure is reported with the message from AdWebUtils, the raw code and the
                // same false flag used for timeouts.
                listener.onAdEvent(GAM360View.this, errorMessage, errorCode, false);
            }

            // Cancelling here keeps the timeout from reporting a second result for this load.
            timeoutTimer.cancel2();
        }

        @Override
        public void onAdClosed() {
            super.onAdClosed();
        }

        @Override
        public void onAdLeftApplication() {
            super.onAdLeftApplication();
        }

        @Override
        public void onAdOpened() {
            super.onAdOpened();
        }

        // Runs a script in the ad's WebView that calls getPropId and logs the result with
        // PROP_ID_PREFIX or NO_PROP_ID. The console client from configureWebView turns that log
        // into actualPropositionId and cimProposition.
        public final void requestPropositionId() {
            if (webView != null) {
                webView.loadUrl("javascript:(function(){" + AdWebUtils.wrapInTryCatch(AdWebUtils.buildConsoleCheckScript("getPropId", PROP_ID_PREFIX, NO_PROP_ID), ERROR_PREFIX) + "})();");
            }
        }

        // Same pattern as requestPropositionId, but it calls getNonTargetedID, and the console
        // client stores the reply in nonTargetedId.
        public final void requestNonTargetedId() {
            if (webView != null) {
                webView.loadUrl("javascript:(function(){" + AdWebUtils.wrapInTryCatch(AdWebUtils.buildConsoleCheckScript("getNonTargetedID", NON_TARGETED_ID_PREFIX, NO_NON_TARGETED_ID), ERROR_PREFIX) + "})();");
            }
        }

        // Lets onAdLoaded post the resize as a method reference.
        public final void resizeAd() {
            updateAdSizes();
        }
    };

    /**
     * AdWebUtils.getAdSize combines the display metrics with the pixel width and height into a
     * single AdSize. In full screen, the parent must exist and the grandparent must be a ViewGroup
     * for the casts to work, and a view not yet measured gives 0 by 0.
     */
    public void updateAdSizes() {
        // Calculate the new size from the measured size of this view or, in full screen, of its grandparent
        DisplayMetrics metrics = null;
        int adWidth = 0;
        int adHeight = 0;

        if (fullScreen) {
            metrics = getResources().getDisplayMetrics();
            adWidth = ((ViewGroup) getParent().getParent()).getMeasuredWidth();
            adHeight = ((ViewGroup) getParent().getParent()).getMeasuredHeight();
        }
        else {
            metrics = getResources().getDisplayMetrics();
            adWidth = getMeasuredWidth();
            adHeight = getMeasuredHeight();
        }

        com.google.android.gms.ads.AdSize adSize =
            AdWebUtils.getAdSize(metrics,
                adWidth,
                adHeight);

        // Update the AdView's size
        if (adView != null) {
            // With no ad view, the computed size is dropped.
            adView.setAdSizes(adSize);
        }
    }

    /**
     * Acts only once webView has been found. The WebView fills its parent frame, scrollbars and
     * zoom controls are off, JavaScript is on so the injected scripts can run, and long presses
     * are swallowed.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public final void configureWebView() {
        if (webView != null) {
            webView.setLayoutParams(new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));

            webView.setVerticalScrollBarEnabled(false);
            webView.setHorizontalScrollBarEnabled(false);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setBuiltInZoomControls(false);
            webView.setOnLongClickListener(GAM360View::consumeLongClick);

            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public boolean onConsoleMessage(@Nonnull ConsoleMessage consoleMessage) {
                    // The ad's scripts report the proposition and non-targeted IDs through console messages
                    if (consoleMessage.message().startsWith(PROP_ID_PREFIX) || consoleMessage.message().equalsIgnoreCase(NO_PROP_ID)) {
                        try {
                            if (consoleMessage.message().equalsIgnoreCase(NO_PROP_ID)) {
                                cimProposition = null;
                                actualPropositionId = "";
                            }
                            else {
                                // For example, "MM_PROP_ID: 12345" minus the 12-character prefix
                                // gives "12345", which is then looked up with findProposition.
                                actualPropositionId = consoleMessage.message().substring(PROP_ID_PREFIX.length());
                                cimProposition = AdRequestManager.getInstance().findProposition(actualPropositionId);

                                // onAdLoaded reaches the listener only when an ID was reported,
                                // not when the no-prop marker arrives.
                                if (listener != null) {
                                    listener.onAdLoaded(GAM360View.this);
                                }
                            }

                            propIdResolved = true;

                            // The impression is registered for the proposition found with the same
                            // ID, which can be null when no proposition matched or the ID was
                            // empty.
                            if (autoImpressionEnabled) {
                                CimProposition proposition = AdRequestManager.getInstance().findProposition(actualPropositionId);
                                AdRequestManager.getInstance().registerPropositionImpression(proposition);
                            }

                            // Offer variables are injected only for a known proposition whose
                            // offer variable list is present and non-empty.
                            if (cimProposition != null
                                && cimProposition.listOfOfferVariableData() != null
                                && !cimProposition.listOfOfferVariableData().isEmpty()) {
                                injectErrorScript();
                            }

                            // Returning true marks the message as handled, but the finally block
                            // still runs before the return completes.
                            return true;
                        }
                        catch (Exception e) {
                            // Falls back to the default console handling
                        }
                        finally {
                            if (TextUtils.isEmpty(actualPropositionId)) {
                                //no propId is associated to this view. So, forget about cache
                                cimProposition = null;
                            }
                        }
                    }
                    else if (consoleMessage.message().startsWith(NON_TARGETED_ID_PREFIX) || consoleMessage.message().equalsIgnoreCase(NO_NON_TARGETED_ID)) {
                        try {
                            // For example, "MM_NON_TARGETED_ID: abc" yields "abc", while the
                            // marker yields an empty string. The value goes to listener.onAdError
                            // in both cases.
                            nonTargetedId = consoleMessage.message().equalsIgnoreCase(NO_NON_TARGETED_ID) ? "" : consoleMessage.message().substring(NON_TARGETED_ID_PREFIX.length());

                            if (listener != null) {
                                listener.onAdError(nonTargetedId);
                            }
                        }
                        catch (Exception e) {
                            // Errors while reading the non-targeted ID are ignored
                        }
                    }

                    // Non-targeted replies, unrelated messages and prop ID replies whose handling
                    // threw all end here with the default console handling.
                    return super.onConsoleMessage(consoleMessage);
                }
            });
        }
    }

    /**
     * Creates a GAM360View.
     *
     * @param context the current Context
     */
    public GAM360View(Context context) {
        super(context);
        // Every constructor creates appEventListener, which setListener relies on.
        initAppEventListener(context);
    }

    /**
     * Creates a GAM360View for an ad display location.
     *
     * @param context the current Context
     */
    public GAM360View(Context context, String location) {
        super(context);
        adDisplayLocation = location;
        initAppEventListener(context);
    }

    /**
     * Creates a GAM360View given the context and attributes.
     *
     * @param context the current Context
     * @param attrs the attribute set
     */
    public GAM360View(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only the attribute constructors read attributes, and with them they add the loading
        // indicator.
        readAttributes(context, attrs, 0);
        initAppEventListener(context);
    }

    /**
     * Creates a GAM360View given the context, attributes, and style.
     *
     * @param context the current Context
     * @param attrs the attribute set
     * @param defStyleAttr default style resource
     */
    public GAM360View(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs, defStyleAttr);
        initAppEventListener(context);
    }

    public final void initAppEventListener(Context context) {
        appEventListener = new AdEventHandler(context, this);
    }

    /**
     * Called by the timer. Without a listener the timeout is ignored; otherwise onTimedOut is run
     * on the main thread through MainThreadRunner.
     */
    public final void onTimeoutCallback(TimeoutTimer timer) {
        if (listener != null) {
            (new MainThreadRunner()).runOnMainThread(this::onTimedOut);
        }
    }

    /**
     * Destroys the ad view without clearing the field, reports "Timed Out" with code -1, then
     * clears listener so later load callbacks notify nobody.
     */
    public final void onTimedOut() {

        if (adView != null) {
            adView.destroy();
        }

        listener.onAdEvent(this, "Timed Out", -1, false);

        listener = null;
    }

    /**
     * Loads a new ad into this view and starts the load timeout.
     **/
    public void loadAd() {

        // The spinner is shown only when enabled and already created by readAttributes; both load
        // callbacks hide it again.
        if (showLoadingDialog && progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }

        // Any exception here is swallowed; if it happens before the timer starts, no timeout fires
        // for this load.
        try {
            adDisabled = false;

            // Each load replaces the previous ad view, destroying it first.
            if (adView != null) {
                adView.destroy();
                adView = null;
            }

            adView = new PublisherAdView(getContext());

            // Because findWebView returns a cached webView before searching, this keeps any
            // WebView found for an earlier ad.
            webView = getWebView();

            addView(adView);

            adView.setAdListener(adListener);
            adView.setAppEventListener(appEventListener);
            adView.setAdSizes(adSize);

            // The ad unit is built by AdPaths from adDisplayLocation unless the view already has
            // one.
            if (TextUtils.isEmpty(adView.getAdUnitId())) {
                adView.setAdUnitId(AdPaths.buildAdPath(adDisplayLocation));
            }

            // The request is built from the prop ID settings, the current proposition and the
            // targeting map; only the first element of the returned pair is used.
            Pair ad = AdRequestManager.getInstance().buildAdRequest(
                shouldRequestPropIds(),
                numberOfPropIdsToRequest,
                cimProposition,
                targetingParams
            );

            PublisherAdRequest request = (PublisherAdRequest) ad.first;

            adView.loadAd(request);

            // The timeout starts after the request is sent. A result from either load callback
            // cancels it; otherwise onTimeoutCallback runs when it expires.
            timeoutTimer = new TimeoutTimer.Builder()
                .setTimeout(GamConstants.TIMEOUT_TIMEOUT_TIME_NANOS, TimeUnit.NANOSECONDS)
                .build();
            timeoutTimer.setListener(this::onTimeoutCallback);
            timeoutTimer.start();
        }
        catch (Exception e) {
            // Failures while loading are ignored
        }
    }

    /**
     * Reads attributes of GAM360View
     *
     * @param attrs the attribute set
     */
    public final void readAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        // Values are read by fixed index from the GAM360View styleable. The defaults turn the
        // loading spinner and automatic impressions on and request one prop ID. The two enum
        // attributes default to -1, which leaves failureDisplayMode and gamType unchanged, and an
        // empty text leaves errorText as it was.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.GAM360View, defStyleAttr, 0);

        try {
            boolean shouldShowLoadingDialog = a.getBoolean(9, true);
            boolean isAutoImpressionEnabled = a.getBoolean(0, true);
            int errorOption = a.getInt(5, -1);
            int gamTypeOption = a.getInt(3, -1);
            int numOfPropIds = a.getInt(7, 1);
            String textString = a.getString(4);

            setNumberOfPropIdsToRequest(numOfPropIds);
            showLoadingDialog = shouldShowLoadingDialog;
            autoImpressionEnabled = isAutoImpressionEnabled;

            if (errorOption != -1) {
                failureDisplayMode = DisplayMode.fromInt(errorOption);
            }

            if (gamTypeOption != -1) {
                gamType = TargetingType.fromInt(gamTypeOption);
            }

            if (!TextUtils.isEmpty(textString)) {
                errorText = textString;
            }
        }
        finally {
            // recycle runs in finally, so the TypedArray is released even if reading throws.
            a.recycle();
        }

        // The indicator is added after the attributes are read, whatever their values.
        addLoadingIndicator();
    }

    /**
     * Applies the failure display mode: hides the view, shows an error view or shows a toast
     */
    public void applyFailureDisplayMode() {
        try {
            // View mode without an errorView, along with Text and any other mode, falls through to
            // a toast showing errorText, and a null errorText gives the default message. Any
            // exception also shows the default message.
            if (failureDisplayMode == DisplayMode.None) {
                setVisibility(GONE);
            }
            else if (failureDisplayMode == DisplayMode.View && errorView != null) {
                addView(errorView);
            }
            else if (failureDisplayMode == DisplayMode.ViewFromLayout) {
                errorView = LayoutInflater.from(getContext()).inflate(errorLayoutId, this,
                    true);
                addView(errorView);
            }
            else {
                showToast(errorText);
            }
        }
        catch (Exception e) {
            showToast(null);
        }
    }

    /**
     * listener is cleared before the ad view is destroyed, so no further events reach the old
     * listener.
     */
    public void reset() {
        listener = null;
        destroyAdView();
    }

    public void destroyAdView() {
        if (adView != null) {
            adView.destroy();
            adView = null;
        }
    }

    /**
     * Searches depth-first and returns the first WebView in child order. The first hit is stored
     * in the webView field, and every later call returns that field immediately, whatever view is
     * passed.
     */
    public final WebView findWebView(View view) {
        if (webView != null) {
            return webView;
        }

        if (view == null) {
            return null;
        }

        if (view instanceof WebView) {
            return webView = ((WebView) view);
        }

        if (view instanceof ViewGroup) {
            ViewGroup adViewGroup = (ViewGroup) view;

            for (int i = 0; i < adViewGroup.getChildCount(); i++) {
                WebView webView = findWebView(adViewGroup.getChildAt(i));

                if (webView != null) {
                    return webView;
                }
            }
        }

        return null;
    }

    /**
     * Builds a script from the proposition's offer variables with AdWebUtils and runs it in the
     * WebView, inside the same try/catch wrapper as the ID scripts.
     */
    public final void injectErrorScript() {
        if (webView != null && cimProposition != null) {
            String script = AdWebUtils.wrapInTryCatch(AdWebUtils.buildOfferVariablesScript(cimProposition), ERROR_PREFIX);
            webView.loadUrl("javascript:(function(){" + script + "})();");
        }
    }

    /**
     * Returns true if this ad unit view should include prop IDs in the ad request. The default is
     * true.
     *
     * @return true if prop IDs should be included in the ad request
     */
    public boolean shouldRequestPropIds() {
        // A count of zero or less disables prop IDs; the default of 1 gives true.
        return getNumberOfPropIdsToRequest() > 0;
    }

    public boolean isAutoFillOnLoad() {
        return autoFillOnLoad;
    }

    public String getActualPropositionId() {
        return actualPropositionId;
    }

    public String getAdDisplayLocation() {
        return adDisplayLocation;
    }

    /**
     * Gets the CimLocation object associated with this view
     */
    @Nullable
    public CimLocation getCimLocation() {
        return cimLocation;
    }

    @Nullable
    public CimProposition getCimProposition() {
        return cimProposition;
    }

    @Nonnull
    public TargetingType getGamType() {
        return gamType;
    }

    @Nullable
    public String getDfpPosition() {
        return dfpPosition;
    }

    @Nullable
    public String getLargePodOfferId() {
        return largePodOfferId;
    }

    public String getNonTargetedID() {
        return nonTargetedId;
    }

    public int getNumberOfPropIdsToRequest() {
        return numberOfPropIdsToRequest;
    }

    public boolean isTargeted() {
        // gamType is null until an attribute or setGamType sets it, and in that case this returns
        // false.
        return TargetingType.Targeted == getGamType();
    }

    public void setFailureDisplayMode(DisplayMode value) {
        failureDisplayMode = value;
    }

    public void setAdDisplayLocation(String adDisplayLocation) {
        this.adDisplayLocation = adDisplayLocation;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAutoFillOnLoad(boolean autoFillOnLoad) {
        this.autoFillOnLoad = autoFillOnLoad;
    }

    public void setAutoImpressionEnabled(boolean autoImpressionEnabled) {
        this.autoImpressionEnabled = autoImpressionEnabled;
    }

    public void setCimLocation(@Nullable CimLocation location) {
        this.cimLocation = location;
    }

    public void setCimProposition(@Nullable CimProposition proposition) {
        cimProposition = proposition;
    }

    public void setGamType(@Nonnull TargetingType type) {
        gamType = type;
    }

    public void setDfpPosition(@Nonnull String position) {
        dfpPosition = position;
    }

    public void setErrorText(String text) {
        errorText = text;
    }

    public void setErrorView(View view) {
        errorView = view;
    }

    public void setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
    }

    public void setLargePodOfferId(@Nullable String largePodOfferId) {
        this.largePodOfferId = largePodOfferId;
    }

    public void setListener(AdEventListener listener) {
        this.listener = listener;
        // Every constructor creates appEventListener, so it is always present to receive the same
        // listener.
        appEventListener.setListener(listener);
    }

    public void setNumberOfPropIdsToRequest(int numberOfPropIdsToRequest) {
        this.numberOfPropIdsToRequest = numberOfPropIdsToRequest;
    }

    public void setShowLoadingDialog(boolean value) {
        showLoadingDialog = value;
    }

    public final void showToast(String message) {
        try {
            // A null message is replaced by the generic unavailable-offer text.
            if (message == null) {
                message = "This offer is currently unavailable. Please try again later.";
            }

            Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
        }
        catch (Exception e) {
            // Toast failures are ignored
        }
    }

    public void addTargetingParam(String key, String value) {
        // A repeated key replaces the earlier value; the parameters are sent with the next loadAd.
        targetingParams.put(key, value);
    }

    public final void addLoadingIndicator() {
        // Small spinner centered in the layout, hidden until loadAd shows it.
        progressBar = new ProgressBar(getContext(), null, android.R.attr.progressBarStyleSmall);
        progressBar.setVisibility(INVISIBLE);

        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(CENTER_IN_PARENT);

        addView(progressBar, params);
    }
}
