/*
 * Hosts an Ad Manager PublisherAdView inside a RelativeLayout, requests an ad for a Location2 and
 * an optional CimProposition, and then works on the ad's HTML inside its WebView. loadAd builds a
 * fresh PublisherAdView and takes its sizes and unit id from the CimService placement. It packs
 * the proposition ids and extra request params into an AdMob extras bundle and starts a
 * TimeoutTimer. On success, adListener finds the ad's WebView and enables JavaScript. It injects a
 * script that reports the ad's own proposition id through console messages, and the console
 * handler then swaps {{key}} placeholders when the proposition has replacements. Load and failure
 * cancel the timer and report to the AdListener2; if the timer fires first, the ad view is
 * destroyed and the listener is told the load timed out.
 */
package com.sytarix.mbl.cim;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import SelvoFen.resources.ResourceIds;
import com.sytarix.mbl.pncautoloan.b.Location2;
import com.sytarix.mbl.pncautoloan.b.CimProposition;
import com.sytarix.mbl.pncautoloan.b.ReplacementPair;
import SelvoFen.prefill.TimeoutTimer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * View that loads a CIM ad into a PublisherAdView and applies the proposition's replacements to the ad's HTML.
 */
@SuppressWarnings("unused")
public class CimAdView extends RelativeLayout {
    private static final String TAG = CimAdView.class.getCanonicalName();
    private View errorView;
    private String errorText;
    /**
     * Replaced on every loadAd and cleared after a failure or destroy.
     */
    private PublisherAdView adView;
    /**
     * Cached result of findWebView; loadAd clears it so the search runs again against the new
     * PublisherAdView.
     */
    private WebView webView;
    /**
     * Created only by readAttributes, so views built with the code-only constructors have no
     * progress bar, and each use checks for null.
     */
    private ProgressBar progressBar;
    private AppEventListener appEventListener;
    @SuppressWarnings({"FieldCanBeLocal", "unused"}) private TimeoutTimer timeoutTimer;
    /**
     * Proposition id reported by the ad's own script through a console message; it is an empty
     * string when the ad has no getPropId function and null until the first report.
     */
    @SuppressWarnings({"FieldCanBeLocal"}) private String actualPropositionId;
    private String overrideLocationName;
    private CimProposition cimProposition;
    private AdListener2 listener;
    /**
     * Values other than 1 make loadAd ask CimService for that many propositions instead of sending
     * only cimProposition's id.
     */
    private int numberOfPropIdsToRequest = 1;
    private boolean adLoaded;
    private boolean actualPropIdReceived;
    private FailureDisplayMode failureDisplayMode = FailureDisplayMode.Text;
    /**
     * Extra string parameters copied into the AdMob extras bundle after CimService fills it, so a
     * key here overrides a bundle entry of the same name.
     */
    private HashMap<String, String> requestParams = new HashMap<>();
    private int errorViewLayoutId = -1;
    private boolean showLoadingDialog = false;
    private boolean autoImpressionEnabled = true;

    @SuppressWarnings("unused")
    private boolean nonTargetedFailoverEnabled = true;

    private boolean autoFillOnLoad = false;
    /**
     * When true, the load and failure callbacks return early; loadAd resets it to false for each
     * new request.
     */
    private boolean ignoreAdEvents = false;
    private boolean fullScreen = false;
    /**
     * This listener is called by the Google Ad Framework.
     */
    private AdListener adListener = new AdListener() {
        @Override
        public void onAdClosed() {
            Log.d(TAG, "Ad Closed");
            super.onAdClosed();
        }

        @Override
        public void onAdFailedToLoad(int errorCode) {
            super.onAdFailedToLoad(errorCode);
            if (ignoreAdEvents) return;
            if (progressBar != null) progressBar.setVisibility(INVISIBLE);
            String errorString = errorCodeToMessage(errorCode);
            Log.e(TAG, "Ad Failed To Load: " + errorString);

            AdSize size = adView.getAdSize();
            // Label used only for logging: the proposition id when one is set and non-empty,
            // otherwise non-targeted.
            String adType = cimProposition != null && !TextUtils.isEmpty(cimProposition.getPropositionId()) ? cimProposition.getPropositionId() : "non-targeted";
            Log.e(TAG, String.format("The request for %s ad for ad unit id %s at location %s with width %s and height %s failed.", adType, adView.getAdUnitId(), location.getLocationId(), size.getWidth(), size.getHeight()));
            // Drops the failed PublisherAdView so the next loadAd starts fresh and destroy has
            // nothing left to release.
            if (adView != null) {
                adView.destroy();
                adView = null;
            }

            if (listener != null) {
                listener.onAdFailed(CimAdView.this, errorString, errorCode, false);
            }

            // we should cancel the timeout timer since we failed (it will call handleTimeout which will report it as a timeout)
            timeoutTimer.cancel();
        }

        @Override
        public void onAdLeftApplication() {
            Log.d(TAG, "Ad Left Application");
            super.onAdLeftApplication();
        }

        @Override
        public void onAdLoaded() {
            try {
                // An ignored load still informs the superclass but skips all view and listener
                // work.
                if (ignoreAdEvents) {
                    super.onAdLoaded();
                    return;
                }

                setVisibility(VISIBLE);

                if (progressBar != null) progressBar.setVisibility(INVISIBLE);
                super.onAdLoaded();

                // Searches the PublisherAdView hierarchy depth-first; a missing WebView is
                // reported with the custom code 200, which errorCodeToMessage maps to WebView Not
                // Found.
                webView = getWebView();
                if (null == webView) {
                    onAdFailedToLoad(200);
                } else {
                    adLoaded = true;
                    // Order matters: configureWebView enables JavaScript and installs the console
                    // handler before getActualPropIdFromWebView injects the script whose console
                    // output that handler parses.
                    configureWebView();
                    getActualPropIdFromWebView();

                    adView.setAppEventListener(appEventListener);

                    if (isAutoFillOnLoad()) {
                        // Posted rather than called directly, so the size is computed later on the
                        // UI thread from the view's measured dimensions.
                        post(CimAdView.this::updateAdSize);
                    }

                    Log.d(TAG, "Sending,  checking autoImpressionEnabled: " + autoImpressionEnabled + " , " + String.valueOf(cimProposition));
                    if (autoImpressionEnabled) {
                        Log.d(TAG, "Sending (Recording) IMPRESSION for a session " + String.valueOf(cimProposition));
                        CimService.getInstance().recordImpression(cimProposition);
                    }

                    if (listener != null)
                        listener.onAdLoaded(CimAdView.this);

                    // The load succeeded, so the pending timeout must not fire and report a
                    // failure.
                    timeoutTimer.cancel();

                    Log.d(TAG, "Ad Completed Loading");
                }
            } catch (Exception e) {
                Log.e(TAG, "Unexpected exception after ad loaded.", e);
                // Any exception in the success path becomes a failure with the custom code 300, so
                // the listener still hears an outcome.
                onAdFailedToLoad(300);
            }
        }

        @Override
        public void onAdOpened() {
            Log.d(TAG, "Ad Opened");
            super.onAdOpened();
        }
    };
    private Location2 location;

    /**
     * XML inflation path: the styled attributes are read and the progress bar is added before the
     * app event listener is created.
     */
    public CimAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs, 0);
        initEventListener(context);
    }

    public CimAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs, defStyleAttr);
        initEventListener(context);
    }

    /**
     * The code-only constructors skip readAttributes, so no progress bar exists and the field
     * defaults apply, including showLoadingDialog false rather than the XML default true.
     */
    public CimAdView(Context context, Location2 location) {
        super(context);
        this.location = location;
        initEventListener(context);
    }

    public CimAdView(Context context) {
        super(context);
        initEventListener(context);
    }

    /**
     * Depth-first search for the first WebView under parent, memoized in webView. Once a WebView
     * is found, later calls return it without walking the tree, whatever parent is passed. Returns
     * null when parent is null or holds no WebView.
     */
    private WebView findWebView(View parent) {
        if (webView == null && parent != null) {
            if (parent instanceof WebView) {
                return webView = (WebView) parent;
            } else if (parent instanceof ViewGroup) {
                ViewGroup g = (ViewGroup) parent;
                for (int i = 0; i < g.getChildCount(); i++) {
                    WebView w = findWebView(g.getChildAt(i));
                    if (w != null)
                        return w;
                }
            }
            return null;
        } else {
            return webView;
        }
    }

    public String getActualPropositionId() {
        return actualPropositionId;
    }

    public Location2 getCimLocation() {
        return null;
    }

    public CimProposition getCimProposition() {
        return cimProposition;
    }

    /**
     * Returns an ad size matching the measured width and height of this view in density-independent pixels.
     *
     * @return The measured size of this view in dp
     */
    @SuppressWarnings("unused")
    public AdSize getFillAdSize() {
        // Converts pixels to dp and truncates: 1080 x 541 px at density 3.0 gives 360 x 180.
        // Before the view is measured, both are 0.
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        float width = getMeasuredWidth() / displayMetrics.density;
        float height = getMeasuredHeight() / displayMetrics.density;
        return new AdSize((int) width, (int) height);
    }

    public AdSize getFullScreenAdSize() {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // Sizes from the grandparent, so the view must sit under a parent whose own parent is a
        // ViewGroup; otherwise the getParent call or the cast throws.
        float width = ((ViewGroup) getParent().getParent()).getMeasuredWidth() / displayMetrics.density;
        float height = ((ViewGroup) getParent().getParent()).getMeasuredHeight() / displayMetrics.density;
        return new AdSize((int) width, (int) height);
    }

    public Location2 getLocation() {
        return this.location;
    }

    @SuppressWarnings("WeakerAccess")
    public int getNumberOfPropIdsToRequest() {
        return numberOfPropIdsToRequest;
    }


    /**
     * Returns the cached WebView if present; otherwise searches the current adView, giving null
     * when adView is null.
     */
    public WebView getWebView() {
        return findWebView(adView);
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {}


    public void setAutoFillOnLoad(boolean autoFillOnLoad) {
        this.autoFillOnLoad = autoFillOnLoad;
    }

    /**
     * Sets whether ad displays are logged automatically when the ad has loaded. The default configuration is true.
     *
     * @param autoImpressionEnabled true: impression is automatically set once the AdView has finished loading an ad, false: the impression must be set manually
     */
    @SuppressWarnings("unused")
    public void setAutoImpressionEnabled(boolean autoImpressionEnabled) {
        this.autoImpressionEnabled = autoImpressionEnabled;

    }

    public void setCimProposition(CimProposition cimProposition) {
        this.cimProposition = cimProposition;
    }

    @SuppressWarnings("unused")
    public void setErrorText(final String text) {
        this.errorText = text;
    }

    public void setErrorView(final View errorView) {
        this.errorView = errorView;
    }

    public void setErrorViewLayoutId(final int layoutId) {
        this.errorViewLayoutId = layoutId;
    }

    public void setFailureDisplayMode(final FailureDisplayMode failureDisplayMode) {
        this.failureDisplayMode = failureDisplayMode;
    }

    /**
     * If set to true the ad is sized to the parent container's width and height. The default value is false.
     *
     * @param fullScreen true to fill the parent container's width and height, false to fill this view's width and height.
     */
    public void setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
    }

    /**
     * Listen for the ad being loaded.
     *
     * @param listener reference to the callback method.
     */
    public void setListener(AdListener2 listener) {
        this.listener = listener;
        // appEventListener is created in every constructor, so it exists here; the listener also
        // receives the ad's app events through it.
        appEventListener.setListener(listener);
    }

    public void setLocation(Location2 location) {
        this.location = location;
    }

    public void setNonTargetedFailoverEnabled(boolean nonTargetedFailoverEnabled) {
        this.nonTargetedFailoverEnabled = nonTargetedFailoverEnabled;
    }

    public void setNumberOfPropIdsToRequest(int numberOfPropIdsToRequest) {
        this.numberOfPropIdsToRequest = numberOfPropIdsToRequest;
    }

    /**
     * This method is used to override the location name on the CimLocation. This should only be called
     * before the loadAd call is made.
     *
     * @param overrideLocationName override the location name on the CimLocation.
     */
    public void setOverrideLocationName(String overrideLocationName) {
        this.overrideLocationName = overrideLocationName;
    }

    /**
     * if enabled, a progressbar is shown while loading is occurring.
     *
     * @param shoWLoadingDialog if true, a progressbar is show at the center of the ad View while the ad is loading and is hidden when the ad successfully loads or fails to load.
     */
    public void setShowLoadingDialog(boolean shoWLoadingDialog) {
        this.showLoadingDialog = shoWLoadingDialog;
    }

    /**
     * Wraps the script in try/catch so a JavaScript error becomes a console message prefixed
     * MM_ERROR:, which the console handler logs. An empty or null script yields an empty string,
     * which makes the injected function a no-op.
     */
    private String wrapScript(String script) {
        if (!TextUtils.isEmpty(script)) {
            return "try{" + script + "}catch(err){console.log('MM_ERROR: '+err);}";
        } else {
            return "";
        }
    }

    private void initEventListener(Context context) {
        appEventListener = new AppEventListener(context, this);
    }

    /**
     * Reads the styled attributes by their index in ResourceIds.Styleable.CimAdView and applies
     * the ones used through setters; the TypedArray is recycled in finally even if reading throws.
     * Here showLoadingDialog defaults to true, unlike the field default.
     */
    private void readAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        int width = -1, height = -1;
        boolean autoFillOrRemove = false, portraitMode = false;
        boolean shoWLoadingDialog = true, autoImpressionEnabled = true;

        int failureDisplayMode = -1, numberOfPropIdsToRequest = 1;
        String errorText = null;

        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, ResourceIds.Styleable.CimAdView, defStyleAttr, 0);
        try {

            height = a.getInt(5, height);
            width = a.getInt(7, width);
            autoFillOrRemove = a.getBoolean(1, autoFillOrRemove);
            portraitMode = a.getBoolean(2, portraitMode);
            shoWLoadingDialog = a.getBoolean(8, shoWLoadingDialog);
            autoImpressionEnabled = a.getBoolean(0, autoImpressionEnabled);
            failureDisplayMode = a.getInt(4, failureDisplayMode);
            numberOfPropIdsToRequest = a.getInt(6, 1);
            errorText = a.getString(3);

            setNumberOfPropIdsToRequest(numberOfPropIdsToRequest);
            setShowLoadingDialog(shoWLoadingDialog);
            setAutoImpressionEnabled(autoImpressionEnabled);

            // -1 means the attribute was absent, which keeps the field default Text; out-of-range
            // values also end up as Text through fromInt.
            if (failureDisplayMode != -1)
                setFailureDisplayMode(FailureDisplayMode.fromInt(failureDisplayMode));

            if (!TextUtils.isEmpty(errorText))
                setErrorText(errorText);

        } finally {
            a.recycle();
        }

        // Runs after the attributes are read, so every XML-inflated view gets a hidden progress
        // bar child.
        addProgressBar();
    }

    /**
     * Called by the timer, so the work is moved to the UI thread. This requires the context to be
     * an Activity, and it does nothing when no listener is set.
     */
    private void handleTimeout(TimeoutTimer timer) {
        if (null != listener) {
            ((Activity) getContext()).runOnUiThread(this::onLoadTimeout);
        }
    }

    /**
     * Prepares a replacement key that becomes part of a RegExp built from a JavaScript string.
     * Backslashes are doubled and $ is escaped for the regex, then escapeJsString escapes again
     * for the string literal. For key a$b the first step gives a\$b and the second a\\$b in
     * source, which JavaScript reads as a\$b, a regex matching the literal text a$b.
     */
    private String escapeForJs(String s) {
        return escapeJsString(s.replace("\\", "\\\\").replace("$", "\\$"));
    }

    // escapes a value placed inside a single-quoted JavaScript string
    private String escapeJsString(String s) {
        // Backslash is escaped first so the escapes added later are not doubled: it's becomes
        // it\'s, and a line break becomes the two characters \n. Null passes through as null.
        return s == null ? null : s.replace("\\", "\\\\").replace("'", "\\'")
                .replace("\n", "\\n").replace("\r", "\\r")
                .replace("\u2028", "\\u2028").replace("\u2029", "\\u2029");
    }

    private void addProgressBar() {
        // A small system spinner, hidden until loadAd shows it and centred over the ad.
        progressBar = new ProgressBar(getContext(), null, android.R.attr.progressBarStyleSmall);
        progressBar.setVisibility(View.INVISIBLE);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(CENTER_IN_PARENT);
        addView(progressBar, params);
    }

    /**
     * Makes the ad WebView fill its FrameLayout parent, hides the scrollbars, and enables the
     * JavaScript that the injected scripts need. It also consumes long clicks so the WebView's
     * default long-press handling does not run.
     */
    @SuppressLint("SetJavaScriptEnabled") private void configureWebView() {
        if (null != webView) {
            webView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            webView.setVerticalScrollBarEnabled(false);
            webView.setHorizontalScrollBarEnabled(false);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setBuiltInZoomControls(false);
            webView.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    return true;
                }
            });
            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                    // Only the two messages produced by getJSPropIdMethod are parsed; MM_ERROR
                    // messages are logged, and every other message goes to the default handler.
                    if (consoleMessage.message().startsWith("MM_PROP_ID: ") || consoleMessage.message().equalsIgnoreCase("NO_MM_PROP_ID")) {
                        try {
                            Log.v(TAG, consoleMessage.message());

                            // we will always pick up what is in the ad, over anything configured in the cim prop via code
                            actualPropositionId = consoleMessage.message().equalsIgnoreCase("NO_MM_PROP_ID") ? (cimProposition = null) == null ? "" : "" : consoleMessage.message().substring("MM_PROP_ID: ".length());
                            actualPropIdReceived = true;
                            // Replacements run only while cimProposition is still set, so an ad
                            // without getPropId never gets them.
                            if (cimProposition != null && cimProposition.getReplacements() != null && !cimProposition.getReplacements().isEmpty())
                                applyJsReplacements();

                            // Returning true marks the message as handled, so the default console
                            // handling does not see it.
                            return true;
                        } catch (Exception e) {
                            Log.e(TAG, "Exception Processing Actual Prop Id", e);
                        } finally {
                            // Any empty id, including an empty getPropId result, drops the
                            // proposition after this message, so later code sees null.
                            if (TextUtils.isEmpty(actualPropositionId)) cimProposition = null;
                        }
                    } else if (consoleMessage.message().startsWith("MM_ERROR: ")) {
                        Log.e(TAG, "An error occurred while executing JavaScript on the browser: " + consoleMessage.message());
                    }

                    return super.onConsoleMessage(consoleMessage);
                }
            });
        }
    }


    /**
     * Runs the proposition id probe inside the page through a javascript: URL; the result arrives
     * asynchronously through the console handler, not as a return value.
     */
    private void getActualPropIdFromWebView() {
        if (null != webView) {
            webView.loadUrl("javascript:(function(){" + wrapScript(getJSPropIdMethod()) + "})();");
        }
    }

    /**
     * Reports through console.log because loadUrl returns nothing. The ad page may define
     * getPropId, and both message formats here must match the prefixes checked in
     * onConsoleMessage.
     */
    private String getJSPropIdMethod() {
        return "if(typeof getPropId!='function'){" +
                "console.log('NO_MM_PROP_ID');" +
                "}else{" +
                "console.log('MM_PROP_ID: '+getPropId());" +
                "}";
    }

    /**
     * Builds a script that reads the html element's innerHTML, replaces every {{key}} with its
     * value using a global regex, and writes the result back. Pairs apply in list order, so a
     * value containing {{other}} is itself replaced when a later pair has key other. Example: key
     * name with value Ann turns Hi {{name}} into Hi Ann. Returns an empty string when there are no
     * replacements.
     */
    private String getJSReplacementMethod() {
        if (cimProposition != null && cimProposition.getReplacements() != null && !cimProposition.getReplacements().isEmpty()) {
            ArrayList<String> valuePairs = new ArrayList<>();
            for (ReplacementPair rep : cimProposition.getReplacements()) {
                valuePairs.add(String.format("{key:'%s',value:'%s'}", escapeForJs(rep.getKey()), escapeJsString(rep.getValue())));
            }

            return "var htmlElement=document.getElementsByTagName('html')[0];" +
                    "var innerHtml=htmlElement.innerHTML;" +
                    "var valuePairs=[" + TextUtils.join(",", valuePairs) + "];" +
                    "for (var index = 0;index<valuePairs.length;index++) {" +
                    "innerHtml=innerHtml.replace(new RegExp('\\{\\{'+valuePairs[index].key+'\\}\\}','g'),valuePairs[index].value);" +
                    "}" +
                    "htmlElement.innerHTML=innerHtml;";
        } else {
            return "";
        }
    }

    private void applyJsReplacements() {
        if (null != webView && cimProposition != null) {
            String script = wrapScript(getJSReplacementMethod());
            webView.loadUrl("javascript:(function(){" + script + "})();");
        }
    }

    /**
     * Destroys the current ad view and reports failure with code -1 and message Timed Out. It then
     * drops the listener so later SDK callbacks are not reported to it.
     */
    private void onLoadTimeout() {
        if (null != adView) {
            adView.destroy();
        }

        if (listener != null) listener.onAdFailed(CimAdView.this, "Timed Out", -1, false);
        listener = null;
    }

    /**
     * Sets a parameter that is passed through to AdMob.
     *
     * @param key   the parameter name
     * @param value the parameter value
     */
    public void addRequestParam(String key, String value) {
        requestParams.put(key, value);
    }

    public boolean isAutoFillOnLoad() {
        return autoFillOnLoad;
    }


    /**
     * Loads an ad for the current location and proposition.
     */
    public void loadAd() {
        // The spinner is shown only when enabled and present; onAdLoaded, onAdFailedToLoad and the
        // catch below hide it again.
        if (this.showLoadingDialog && this.progressBar != null) {
            this.progressBar.setVisibility(View.VISIBLE);
        }

        try {
            ignoreAdEvents = false;

            // Each call discards the previous ad view and the cached WebView, so findWebView
            // cannot return a WebView from the old ad.
            if (null != this.adView) {
                this.adView.destroy();
                this.adView = null;
            }
            this.webView = null;

            String message = (null == cimProposition) ? "Attempting to load non-targeted ad." : "Attempting to load ad: " + cimProposition.getPropositionId();
            Log.d(TAG, message);

            this.adView = new PublisherAdView(this.getContext());
            webView = getWebView();
            this.addView(this.adView);
            this.adView.setAdListener(this.adListener);
            this.adView.setAppEventListener(appEventListener);

            // Sizes and unit id come from the placement CimService holds for the location id.
            // location must be set first, otherwise this throws and the catch reports code 300.
            // The unit id is set only when the new view has none.
            this.adView.setAdSizes(EnrollmentContract.getAdSizes(CimService.getInstance().getAdPlacement(location.getLocationId())));
            if (TextUtils.isEmpty(this.adView.getAdUnitId())) {
                this.adView.setAdUnitId(EnrollmentContract.getAdUnitId(CimService.getInstance().getAdPlacement(location.getLocationId())));
            }

            PublisherAdRequest.Builder builder = new PublisherAdRequest.Builder();

            ArrayList<String> propositions = new ArrayList<>();

            // With one proposition, an unset or empty id leaves the list empty, which is the
            // non-targeted request logged above. Otherwise CimService is asked for that many
            // propositions, and null entries are skipped.
            if (getNumberOfPropIdsToRequest() == 1) {
                // just use the one
                if (null != cimProposition && !TextUtils.isEmpty(cimProposition.getPropositionId())) {
                    propositions.add(cimProposition.getPropositionId());
                }
            } else {
                CimProposition[] cimPropositions = CimService.getInstance().getPropositions(location, getNumberOfPropIdsToRequest());
                for (CimProposition cimProposition : cimPropositions) {
                    if (cimProposition != null) {
                        propositions.add(cimProposition.getPropositionId());
                    }
                }
            }

            // Request params are copied after CimService builds the bundle, so they win over any
            // of its entries with the same key.
            Bundle b = CimService.getInstance().createRequestBundle(propositions);

            for (Map.Entry<String, String> pair : this.requestParams.entrySet()) {
                b.putString(pair.getKey(), pair.getValue());
            }

            builder.addNetworkExtrasBundle(AdMobAdapter.class, b);

            this.adView.loadAd(builder.build());

            // start load timeout
            timeoutTimer = (new TimeoutTimer.Builder()).setTimeout(TimeoutDefaults.LOAD_TIMEOUT, TimeUnit.NANOSECONDS).build();
            timeoutTimer.setListener(this::handleTimeout);
            timeoutTimer.start();
        } catch (Exception e) {
            Log.e(TAG, "Exception occurred", e);
            if (this.progressBar != null) this.progressBar.setVisibility(View.INVISIBLE);
            // Setup failures are reported with the custom code 300, the same code used for
            // exceptions after load.
            if (listener != null) listener.onAdFailed(CimAdView.this, errorCodeToMessage(300), 300, false);
        }

    }

    /**
     * Resizes the current ad to this view's size, or to the grandparent's size in full-screen
     * mode; only the setAdSizes call is skipped when no ad view exists.
     */
    public void updateAdSize() {
        AdSize size = null;
        if (fullScreen) size = getFullScreenAdSize();
        else size = getFillAdSize();
        if (adView != null && size != null) adView.setAdSizes(size);
    }


    public enum FailureDisplayMode {
        None, Text, View, ViewFromLayout;

        /**
         * Maps an ordinal to a mode: 0 None, 1 Text, 2 View, 3 ViewFromLayout. Any other value
         * throws inside and falls back to Text, so 7 gives Text.
         */
        public static FailureDisplayMode fromInt(int value) {
            try {
                FailureDisplayMode[] values = values();
                return values[value];
            } catch (Exception e) {
                Log.e(TAG, "Exception while getting FailureDisplayMode from int.", e);
                return Text;
            }
        }
    }

    /**
     * Clears the listener first so no callback reaches it, then releases the ad view; loadAd can
     * still be called again afterwards.
     */
    public void destroy() {
        listener = null;
        if (adView != null) {
            adView.destroy();
            adView = null;
        }
    }

    /**
     * Maps the four ad SDK request error codes plus the two codes this class raises itself: 200
     * when the ad has no WebView and 300 for an exception. Any other value gives Unknown.
     */
    public static String errorCodeToMessage(int errorCode) {
        String message;

        switch (errorCode) {
            case AdRequest.ERROR_CODE_INTERNAL_ERROR:
                message = "Internal Error";
                break;
            case AdRequest.ERROR_CODE_INVALID_REQUEST:
                message = "Invalid Request";
                break;
            case AdRequest.ERROR_CODE_NETWORK_ERROR:
                message = "Network Error";
                break;
            case AdRequest.ERROR_CODE_NO_FILL:
                message = "No Fill";
                break;
            case 300:
                message = "Unexpected Ad Load Exception";
                break;
            case 200:
                message = "WebView Not Found";
                break;
            default:
                message = "Unknown";
                break;
        }

        return message;
    }
}
