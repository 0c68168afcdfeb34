/*
 * Opens web pages in a custom browser tab, choosing a browser package once and keeping it in
 * static state shared by every entry point. Each public open method checks its arguments, passes
 * the URL through the AdobeAnalytics helper, and launches from the callback with the URL it
 * returns. The launch goes through launchTab or launchCustomTab, which use resolvePackageName and
 * fall back to a plain VIEW intent when no package is found. warmUp binds to the chosen browser's
 * service and stores the client, session and connection that later launches reuse.
 * unbindCustomTabsService releases them.
 */
package SelvoFen.customtabs;

import SelvoFen.Helpers.BitmapUtils;
import SelvoFen.Helpers.TextFormatter;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import androidx.browser.customtabs.CustomTabColorSchemeParams;
import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsServiceConnection;
import androidx.browser.customtabs.CustomTabsSession;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.jvm.JvmOverloads;
import kotlin.jvm.JvmStatic;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.customtabs2.CustomBrowserTabOptions;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import kotlin.text.StringsKt;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.sytarix.ecommerce.mobile.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@SourceDebugExtension({"SMAP\nCustomBrowserTabs.kt\nKotlin\n*S Kotlin\n*F\n+ 1 CustomBrowserTabs.kt\ncom/pnc/mbl/framework/util/CustomBrowserTabs\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,271:1\n766#2:272\n857#2:273\n858#2:275\n1549#2:276\n1620#2,3:277\n1#3:274\n*S KotlinDebug\n*F\n+ 1 CustomBrowserTabs.kt\ncom/pnc/mbl/framework/util/CustomBrowserTabs\n*L\n226#1:272\n226#1:273\n226#1:275\n232#1:276\n232#1:277,3\n*E\n"})
public final class CustomBrowserTabs {
    // Scheme prefix put before the host app's package name to form the referrer extra attached to
    // every custom tab intent.
    @NotNull
    public static final String ANDROID_APP_URI_PREFIX = "android-app://";

    // This and the three browser package constants below set the fallback order that
    // resolvePackageName checks when several browsers qualify and the default one is not chosen.
    @NotNull
    public static final String CHROME_BETA_PACKAGE = "com.chrome.beta";

    @NotNull
    public static final String CHROME_DEV_PACKAGE = "com.chrome.dev";

    @NotNull
    public static final String CHROME_PACKAGE = "com.android.chrome";

    @NotNull
    public static final String CHROME_STABLE_PACKAGE = "com.google.android.apps.chrome";

    // Service action used to check whether a browser package also provides a custom tabs service.
    @NotNull
    public static final String CUSTOM_TABS_SERVICE_ACTION = "android.support.customtabs.action.CustomTabsService";

    // Shared instance whose methods do the resolving and launching for the static entry points.
    @NotNull
    public static final CustomBrowserTabs INSTANCE = new CustomBrowserTabs();

    // Package chosen by resolvePackageName and reused by later calls; it is left null when no
    // package was chosen, so the lookup runs again next time.
    @Nullable
    public static String cachedPackage;

    // Set by the service connection callback once bound, and cleared on disconnect or unbind.
    @Nullable
    public static CustomTabsClient customTabsClient;

    // Session created on connect; launches build with it only when both it and the client are
    // non-null.
    @Nullable
    public static CustomTabsSession customTabsSession;

    // Kept so unbindCustomTabsService has something to release; null means nothing is bound.
    @Nullable
    public static CustomTabsServiceConnection serviceConnection;

    @JvmStatic
    @JvmOverloads
    public static final void openHomePage(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Mask 6 sets bits 2 and 4, so both defaults apply: url becomes "" and anchor becomes "#".
        openUrlAtAnchor$default(context, null, null, 6, null);
    }

    @JvmStatic
    @JvmOverloads
    public static final void openPage(@NotNull Context context, @NotNull String url) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(url, "url");
        // Mask 4 keeps the given url and defaults only the anchor to "#".
        openUrlAtAnchor$default(context, url, null, 4, null);
    }

    @JvmStatic
    public static final void openUrl(@NotNull Context context, @NotNull String url) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(url, "url");
        // The package is resolved before the analytics call and captured by the callback, so the
        // lookup happens on the caller's thread.
        String packageName = INSTANCE.resolvePackageName(context);
        // The tab is opened from the callback using the URL that appendIdentity hands back, not
        // the original url.
        AdobeAnalytics.appendIdentity(url, modifiedUrl -> openUrl$lambda$0(context, packageName, modifiedUrl));
    }

    public static final void openUrl$lambda$0(Context $context, String $packageName, String modifiedUrl) {
        Intrinsics.checkNotNullParameter($context, "$context");
        Intrinsics.checkNotNullParameter(modifiedUrl, "s");
        INSTANCE.launchTab($context, modifiedUrl, $packageName);
    }

    @JvmStatic
    @JvmOverloads
    public static final void openUrlAtAnchor(@NotNull Context context, @NotNull String url, @NotNull String anchor) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(anchor, "anchor");
        AdobeAnalytics.appendIdentity(url, modifiedUrl -> openUrlAtAnchor$lambda$3(context, anchor, modifiedUrl));
    }

    // Each set mask bit replaces one argument with its default: bit 2 sets url to "", bit 4 sets
    // anchor to "#".
    public static void openUrlAtAnchor$default(Context context, String url, String anchor, int mask, Object obj) {
        openUrlAtAnchor(context, (mask & 2) != 0 ? "" : url, (mask & 4) != 0 ? "#" : anchor);
    }

    public static final void openUrlAtAnchor$lambda$3(Context $context, String $anchor, String modifiedUrl) {
        Intrinsics.checkNotNullParameter($context, "$context");
        Intrinsics.checkNotNullParameter($anchor, "$anchor");
        // For example, anchor "faq" gives modifiedUrl + "#faq", while "#faq" or the default "#" is
        // appended unchanged; the package is resolved here, at launch time.
        CustomBrowserTabs instance = INSTANCE;
        // The anchor is appended with a single leading '#'
        instance.launchTab($context,
                modifiedUrl + (!StringsKt.startsWith($anchor, "#", false) ? "#" + $anchor : $anchor),
                instance.resolvePackageName($context));
    }

    @JvmStatic
    @JvmOverloads
    public static final void openUrlWithOptions(@NotNull Context context, @NotNull String url,
            @NotNull Map<String, String> extraQueryParam, @NotNull CustomBrowserTabOptions options) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(extraQueryParam, "extraQueryParam");
        Intrinsics.checkNotNullParameter(options, "options");
        // Mask 16 (0x10) makes the default request code Integer.MAX_VALUE, so the tab opens
        // without expecting a result.
        openUrlForResult$default(context, url, extraQueryParam, options, 0, 16, null);
    }

    @JvmStatic
    @JvmOverloads
    public static final void openUrlForResult(@NotNull Context context, @NotNull String url,
            @NotNull Map<String, String> extraQueryParam, @NotNull CustomBrowserTabOptions options, int requestCode) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(extraQueryParam, "extraQueryParam");
        Intrinsics.checkNotNullParameter(options, "options");
        String packageName = INSTANCE.resolvePackageName(context);
        // extraQueryParam goes to the analytics helper together with the URL; the helper's
        // callback supplies the final URL.
        AdobeAnalytics.appendIdentityWithParams(url, extraQueryParam,
                modifiedUrl -> openUrlForResult$lambda$2(context, packageName, options, requestCode, modifiedUrl));
    }

    // Without an explicit request code the tab is launched without expecting a result
    public static void openUrlForResult$default(Context context, String url, Map map, CustomBrowserTabOptions options,
            int requestCode, int mask, Object obj) {
        // Integer.MAX_VALUE is the sentinel that launchCustomTab checks to choose launchUrl over
        // startActivityForResult.
        openUrlForResult(context, url, map, options, (mask & 0x10) != 0 ? Integer.MAX_VALUE : requestCode);
    }

    public static final void openUrlForResult$lambda$2(Context $context, String $packageName,
            CustomBrowserTabOptions $options, int $requestCode, String modifiedUrl) {
        Intrinsics.checkNotNullParameter($context, "$context");
        Intrinsics.checkNotNullParameter($options, "$options");
        Intrinsics.checkNotNullParameter(modifiedUrl, "modifiedUrl");
        // Passes the options and request code through so launchCustomTab can style the tab and
        // decide how to start it.
        INSTANCE.launchCustomTab($context, modifiedUrl, $packageName, $options, $requestCode);
    }

    @JvmStatic
    public static final void openUrlWithParams(@NotNull Context context, @NotNull String url,
            @NotNull Map<String, String> extraQueryParam) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(extraQueryParam, "extraQueryParam");
        String packageName = INSTANCE.resolvePackageName(context);
        // Same flow as openUrl, but the extra query parameters are given to the helper as well.
        AdobeAnalytics.appendIdentityWithParams(url, extraQueryParam,
                modifiedUrl -> openUrlWithParams$lambda$1(context, packageName, modifiedUrl));
    }

    public static final void openUrlWithParams$lambda$1(Context $context, String $packageName, String modifiedUrl) {
        Intrinsics.checkNotNullParameter($context, "$context");
        Intrinsics.checkNotNullParameter(modifiedUrl, "s");
        // Uses the fixed styling of launchTab, not a CustomBrowserTabOptions.
        INSTANCE.launchTab($context, modifiedUrl, $packageName);
    }

    // Called from the service connection callbacks to store or clear the shared client.
    public static final void setCustomTabsClient(CustomTabsClient client) {
        customTabsClient = client;
    }

    // Called from the service connection callbacks to store or clear the shared session.
    public static final void setCustomTabsSession(CustomTabsSession session) {
        customTabsSession = session;
    }

    @JvmStatic
    public static final void unbindCustomTabsService(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Nothing was bound by warmUp, or it was already unbound, so there is nothing to release.
        if (serviceConnection == null) {
            return;
        }
        // The service is unbound before the fields are cleared; after this, launches build tabs
        // without a session until warmUp runs again.
        activity.unbindService(serviceConnection);
        customTabsClient = null;
        customTabsSession = null;
        serviceConnection = null;
    }

    @JvmStatic
    public static final void warmUp(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Already connected with a session, so binding again is skipped.
        if (customTabsClient != null && customTabsSession != null) {
            return;
        }
        String packageName = INSTANCE.resolvePackageName(activity);
        // No browser with a custom tabs service was found, so nothing is bound and launches will
        // use the fallback.
        if (packageName == null) {
            return;
        }
        CustomTabsServiceConnection connection = new CustomTabsServiceConnection() {
            @Override
            public void onCustomTabsServiceConnected(@NotNull ComponentName name, @NotNull CustomTabsClient client) {
                Intrinsics.checkNotNullParameter(name, "name");
                Intrinsics.checkNotNullParameter(client, "client");
                // Warm-up runs before the session is created; the null argument means the session
                // gets no callback.
                client.warmup(0L);
                CustomBrowserTabs.setCustomTabsSession(client.newSession(null));
                // The session is stored before the client, and launches only use the session when
                // both are set.
                CustomBrowserTabs.setCustomTabsClient(client);
            }

            @Override
            public void onServiceDisconnected(@Nullable ComponentName name) {
                // A disconnect clears only the client and session; serviceConnection stays set so
                // unbindCustomTabsService can still release the binding.
                CustomBrowserTabs.setCustomTabsClient(null);
                CustomBrowserTabs.setCustomTabsSession(null);
            }
        };
        // The connection is stored after the bind call so the same object can be passed to
        // unbindService later.
        CustomTabsClient.bindCustomTabsService(activity, packageName, connection);
        serviceConnection = connection;
    }

    public final String resolvePackageName(Context context) {
        // A stored package skips the whole package manager lookup.
        String cached = cachedPackage;
        if (cached != null) {
            return cached;
        }
        PackageManager packageManager = context.getPackageManager();
        Intrinsics.checkNotNullExpressionValue(packageManager, "getPackageManager(...)");
        // A generic https VIEW intent used only to find which apps can handle web links.
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://www.homepage.example"));
        ResolveInfo activity = packageManager.resolveActivity(intent, 0);
        String result = null;
        String packageName;
        if (activity != null) {
            // The default handler for web links; it may be null or blank when the system has no
            // single default.
            packageName = activity.activityInfo.packageName;
        } else {
            packageName = null;
        }
        List<ResolveInfo> queryIntentActivities = packageManager.queryIntentActivities(intent, 0);
        Intrinsics.checkNotNullExpressionValue(queryIntentActivities, "queryIntentActivities(...)");
        // Keep only the browsers that also provide a custom tabs service
        ArrayList<ResolveInfo> customTabsActivities = new ArrayList<>();
        // For each app that handles the link, a service intent limited to that package checks for
        // custom tabs support.
        for (ResolveInfo info : queryIntentActivities) {
            Intent serviceIntent = new Intent();
            serviceIntent.setAction(CUSTOM_TABS_SERVICE_ACTION);
            serviceIntent.setPackage(info.activityInfo.packageName);
            if (packageManager.resolveService(serviceIntent, 0) != null) {
                customTabsActivities.add(info);
            }
        }
        // The list is sized from the filtered list (10 is used only when the size is unknown) and
        // holds just the package names.
        ArrayList<String> packagesSupportingCustomTabs =
                new ArrayList<>(CollectionsKt.collectionSizeOrDefault(customTabsActivities, 10));
        for (ResolveInfo info : customTabsActivities) {
            packagesSupportingCustomTabs.add(info.activityInfo.packageName);
        }
        // For example, with two qualifying packages, the default handler wins only if it is
        // non-blank, hasDataFilter is true and it is in the list; otherwise the first of the four
        // constants present wins, and if none is present the result is null.
        if (!packagesSupportingCustomTabs.isEmpty()) {
            if (packagesSupportingCustomTabs.size() == 1) {
                result = (String) CollectionsKt.first(packagesSupportingCustomTabs);
            } else if (!TextFormatter.isBlank(packageName) && hasDataFilter(context, intent)
                    && CollectionsKt.contains(packagesSupportingCustomTabs, packageName)) {
                result = packageName;
            } else if (packagesSupportingCustomTabs.contains("com.android.chrome")) {
                result = CHROME_PACKAGE;
            } else if (packagesSupportingCustomTabs.contains("com.chrome.beta")) {
                result = CHROME_BETA_PACKAGE;
            } else if (packagesSupportingCustomTabs.contains("com.chrome.dev")) {
                result = CHROME_DEV_PACKAGE;
            } else if (packagesSupportingCustomTabs.contains("com.google.android.apps.chrome")) {
                result = CHROME_STABLE_PACKAGE;
            }
        }
        // The result is stored even when null, which leaves the cache empty.
        cachedPackage = result;
        return result;
    }

    // Returns true if any resolved handler of the intent declares a filter with at least one data
    // authority and one data path.
    public final boolean hasDataFilter(Context context, Intent intent) {
        try {
            // 64 asks for the resolved intent filters
            List<ResolveInfo> resolvedActivityList = context.getPackageManager().queryIntentActivities(intent, 64);
            Intrinsics.checkNotNullExpressionValue(resolvedActivityList, "queryIntentActivities(...)");
            // No handlers, so no data filter is possible.
            if (resolvedActivityList.isEmpty()) {
                return false;
            }
            for (ResolveInfo activity : resolvedActivityList) {
                IntentFilter filter = activity.filter;
                // Handlers with no filter, no authorities, no paths or no activity info are
                // skipped.
                if (filter == null || filter.countDataAuthorities() == 0 || filter.countDataPaths() == 0
                        || activity.activityInfo == null) {
                    continue;
                }
                return true;
            }
        } catch (RuntimeException e) {
            // Package manager runtime failures are logged and treated as no data filter.
            UndeliverableErrorLogger.logUndeliverable(e);
        }
        return false;
    }

    public final void launchCustomTab(@NotNull Context context, @NotNull String url, @Nullable String packageName,
            @NotNull CustomBrowserTabOptions options, int requestCode) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(options, "options");
        // A null package means no custom tabs browser was found, so the else branch opens a plain
        // VIEW intent.
        if (packageName != null) {
            CustomTabsSession session;
            CustomTabsIntent.Builder builder;
            // The session from warmUp is used only when both shared fields are set; otherwise the
            // tab is built without one.
            if (customTabsClient != null && (session = customTabsSession) != null) {
                builder = new CustomTabsIntent.Builder(session);
            } else {
                builder = new CustomTabsIntent.Builder();
            }
            // Toolbar color, close icon, title visibility and share state all come from options;
            // the animations are fixed.
            builder.setDefaultColorSchemeParams(
                    new CustomTabColorSchemeParams.Builder().setToolbarColor(options.getToolbarColorValue()).build());
            builder.setCloseButtonIcon(options.getCloseButtonBitmap());
            builder.setShowTitle(options.getShowTitleValue());
            builder.setStartAnimations(context, R.anim.slide_in_right, R.anim.slide_out_left);
            builder.setExitAnimations(context, android.R.anim.slide_in_left, android.R.anim.slide_out_right);
            builder.setShareState(options.getShareStateValue());
            CustomTabsIntent customTabsIntent = builder.build();
            customTabsIntent.intent.setPackage(packageName);
            customTabsIntent.intent.putExtra("android.intent.extra.REFERRER", Uri.parse("android-app://" + context.getPackageName()));
            // The data is set here because startActivityForResult sends this intent directly,
            // without going through launchUrl.
            customTabsIntent.intent.setData(Uri.parse(url));
            // With a real request code the context must be an Activity, since it is cast before
            // starting for a result.
            if (requestCode != Integer.MAX_VALUE) {
                ((Activity) context).startActivityForResult(customTabsIntent.intent, requestCode);
            } else {
                customTabsIntent.launchUrl(context, Uri.parse(url));
            }
        } else {
            // The plain VIEW intent is started only if some activity resolves it; otherwise the
            // call does nothing.
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(intent);
            }
        }
    }

    // Launches with fixed styling and no result: toolbar color from the current hub page, a white
    // back icon and the title shown.
    public final void launchTab(Context context, String url, String packageName) {
        if (packageName != null) {
            CustomTabsSession session;
            CustomTabsIntent.Builder builder;
            if (customTabsClient != null && (session = customTabsSession) != null) {
                builder = new CustomTabsIntent.Builder(session);
            } else {
                builder = new CustomTabsIntent.Builder();
            }
            // The toolbar color is read from NavigationEngine's current hub page each time a tab
            // is launched.
            builder.setDefaultColorSchemeParams(new CustomTabColorSchemeParams.Builder()
                    .setToolbarColor(NavigationEngine.getInstance().getCurrentHubPage().getToolbar().getToolbarColor())
                    .build());
            builder.setCloseButtonIcon(BitmapUtils.loadBitmap(context, R.drawable.ic_back_white));
            builder.setShowTitle(true);
            builder.setStartAnimations(context, R.anim.slide_in_right, R.anim.slide_out_left);
            builder.setExitAnimations(context, android.R.anim.slide_in_left, android.R.anim.slide_out_right);
            CustomTabsIntent customTabsIntent = builder.build();
            // The same package pinning and referrer extra as launchCustomTab, followed by a direct
            // launchUrl call.
            customTabsIntent.intent.setPackage(packageName);
            customTabsIntent.intent.putExtra("android.intent.extra.REFERRER", Uri.parse("android-app://" + context.getPackageName()));
            customTabsIntent.launchUrl(context, Uri.parse(url));
        } else {
            // Same fallback as launchCustomTab: a plain VIEW intent, started only if something can
            // handle it.
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(intent);
            }
        }
    }
}
