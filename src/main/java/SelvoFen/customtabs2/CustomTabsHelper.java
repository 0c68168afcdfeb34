/*
 * Opens URLs in a Custom Tab of a browser package picked from those installed, or in a plain VIEW
 * activity when no suitable package is found. Static fields hold shared state: the cached package
 * name and the client, session and connection managed by bindCustomTabsService and
 * unbindCustomTabsService. A session is used only once the connection callback has set both client
 * and session; until then, and after unbinding, intents are built without one. Every launch method
 * resolves the package through getCustomTabsPackage, may append query parameters, then calls
 * openCustomTab or openCustomTabWithOptions.
 */
package SelvoFen.customtabs2;

import androidx.browser.customtabs.CustomTabColorSchemeParams;
import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsServiceConnection;
import androidx.browser.customtabs.CustomTabsSession;
import kotlin.collections.CollectionsKt;
import androidx.core.content.ContextCompat;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.theme.ThemeAttributesKt;
import SelvoFen.ui.R2;
import SelvoFen.util.BitmapHelper;
import SelvoFen.util.TextFormatter;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class CustomTabsHelper {

    @NotNull
    public static final CustomTabsHelper INSTANCE = new CustomTabsHelper();

    /**
     * These four Chrome package names, in this order, are the preference list getCustomTabsPackage
     * falls back on when several browsers qualify and the default one is not taken.
     */
    @NotNull
    public static final String CHROME_PACKAGE = "com.android.chrome";

    @NotNull
    public static final String CHROME_BETA_PACKAGE = "com.chrome.beta";

    @NotNull
    public static final String CHROME_DEV_PACKAGE = "com.chrome.dev";

    @NotNull
    public static final String CHROME_STABLE_PACKAGE = "com.google.android.apps.chrome";

    /**
     * Joined with the app's own package name to build the referrer extra on each custom tab
     * intent.
     */
    @NotNull
    public static final String ANDROID_APP_URI_PREFIX = "android-app://";

    @NotNull
    public static final String DEFAULT_URL = "https://www.acme.example";

    /**
     * A package counts as supporting custom tabs only if a service for this action resolves inside
     * it.
     */
    @NotNull
    public static final String CUSTOM_TABS_SERVICE_ACTION = "android.support.customtabs.action.CustomTabsService";

    /**
     * A null value, including a stored null result, makes the next getCustomTabsPackage call run
     * the full lookup again.
     */
    @Nullable
    public static String cachedPackageName;

    @Nullable
    public static CustomTabsClient client;

    @Nullable
    public static CustomTabsSession session;

    @Nullable
    public static CustomTabsServiceConnection connection;

    @JvmStatic
    public static final void bindCustomTabsService(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Returns early once a connection has been bound, even before the service has connected,
        // so a repeated call does not bind again.
        if (connection != null || (client != null && session != null))
            return;
        // On connect, the browser is warmed up and a callback-less session is created before the
        // client is stored. On disconnect, client and session are cleared but connection stays
        // set, so bindCustomTabsService keeps returning early until unbindCustomTabsService runs.
        CustomTabsServiceConnection customTabsServiceConnection = new CustomTabsServiceConnection() {
            @Override
            public void onCustomTabsServiceConnected(@NotNull ComponentName name, @NotNull CustomTabsClient client) {
                Intrinsics.checkNotNullParameter(name, "name");
                Intrinsics.checkNotNullParameter(client, "client");
                client.warmup(0L);
                session = client.newSession(null);
                CustomTabsHelper.client = client;
            }

            @Override
            public void onServiceDisconnected(@Nullable ComponentName name) {
                CustomTabsHelper.client = null;
                session = null;
            }
        };
        // The application context is used both here and for unbinding, so bind and unbind go
        // through the same context, independent of the activity passed in.
        Context appContext = activity.getApplicationContext();
        String packageName = INSTANCE.getCustomTabsPackage(appContext);
        // With no supporting package nothing is bound and connection stays null, so a later call
        // tries again.
        if (packageName == null)
            return;
        CustomTabsClient.bindCustomTabsService(appContext, packageName, customTabsServiceConnection);
        connection = customTabsServiceConnection;
    }

    @JvmStatic
    public static final void launchUrl(@NotNull Context context, @NotNull String url) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(url, "url");
        INSTANCE.openCustomTab(context, url, INSTANCE.getCustomTabsPackage(context), ThemeAttributesKt.resolveColor(context, R2.color.browser_tab_toolbar));
    }

    @JvmStatic
    public static final void launchUrlWithParams(@NotNull Context context, @NotNull String url, @NotNull Map<String, String> extraQueryParam) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(extraQueryParam, "extraQueryParam");
        INSTANCE.openCustomTab(context, appendQueryParams(url, extraQueryParam), INSTANCE.getCustomTabsPackage(context), ThemeAttributesKt.resolveColor(context, R2.color.browser_tab_toolbar));
    }

    @JvmStatic
    public static final void launchUrlWithOptions(@NotNull Context context, @NotNull String url, @NotNull Map<String, String> extraQueryParam, @NotNull CustomBrowserTabOptions options) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(extraQueryParam, "extraQueryParam");
        Intrinsics.checkNotNullParameter(options, "options");
        INSTANCE.openCustomTabWithOptions(context, appendQueryParams(url, extraQueryParam), INSTANCE.getCustomTabsPackage(context), options);
    }

    @JvmStatic
    public static final void launchUrlWithColor(@NotNull Context context, @NotNull String url, int toolbarColor) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(url, "url");
        INSTANCE.openCustomTab(context, url, INSTANCE.getCustomTabsPackage(context), toolbarColor);
    }

    @JvmStatic
    public static final void unbindCustomTabsService(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        if (connection == null)
            return;
        // The service is unbound and the stored references are cleared. Later launches build
        // intents without a session.
        activity.getApplicationContext().unbindService(connection);
        client = null;
        session = null;
        connection = null;
    }

    private static String appendQueryParams(String url, Map<String, String> params) {
        // appendQueryParameter encodes each key and value and adds it after any existing query, so
        // a key already present is repeated rather than replaced: "?x=1" plus {x=2} gives
        // "?x=1&x=2". Parameters follow the map's iteration order.
        Uri.Builder uriBuilder = Uri.parse(url).buildUpon();
        for (Map.Entry<String, String> entry : params.entrySet())
            uriBuilder.appendQueryParameter(entry.getKey(), entry.getValue());
        return uriBuilder.build().toString();
    }

    // Picks the browser package that supports custom tabs: the default browser if it is the only
    // candidate or handles the URL itself, otherwise a Chrome build; the result is cached.
    public final String getCustomTabsPackage(Context context) {
        String cached = cachedPackageName;
        if (cached != null) {
            return cached;
        }

        PackageManager packageManager = context.getPackageManager();
        Intrinsics.checkNotNullExpressionValue(packageManager, "context.packageManager");

        // resolveActivity with no flags returns the default handler for this https VIEW intent, or
        // the system resolver when no default is set, and in that case defaultPackage is not among
        // the candidates.
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://www.acme.example"));
        ResolveInfo resolveInfo = packageManager.resolveActivity(intent, 0);

        String defaultPackage = null;
        if (resolveInfo != null) {
            defaultPackage = resolveInfo.activityInfo.packageName;
        }

        List<ResolveInfo> list = packageManager.queryIntentActivities(intent, 0);
        Intrinsics.checkNotNullExpressionValue(list, "pm.queryIntentActivities(activityIntent, 0)");

        Iterable<ResolveInfo> resolveInfos = list;
        ArrayList<ResolveInfo> supportingInfos = new ArrayList<>();
        // Keeps only activities whose package also resolves a service for the custom tabs action.
        for (ResolveInfo info : resolveInfos) {
            Intent serviceIntent = new Intent();
            serviceIntent.setAction(CUSTOM_TABS_SERVICE_ACTION);
            serviceIntent.setPackage(info.activityInfo.packageName);

            if (packageManager.resolveService(serviceIntent, 0) != null) {
                supportingInfos.add(info);
            }
        }

        ArrayList<String> packages = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(supportingInfos, 10));

        for (ResolveInfo info : supportingInfos)
            packages.add(info.activityInfo.packageName);

        // No candidates gives null, and exactly one candidate is taken whatever it is. Otherwise
        // the default browser wins when its name is not blank, some handler of the probe intent
        // declares data authorities and paths, and it is a candidate. Failing that, the first
        // Chrome package present in the listed order is used. For example, candidates
        // [com.chrome.beta, com.android.chrome] with no usable default yield com.android.chrome,
        // and several candidates with no Chrome package give null.
        String packageName = packages.isEmpty() ? null : (packages.size() == 1) ? (String) CollectionsKt.first(packages) : (!TextFormatter.INSTANCE.isBlank(defaultPackage) && hasDataIntentFilter(context, intent) && CollectionsKt.contains(packages, defaultPackage)) ? defaultPackage : packages.contains("com.android.chrome") ? "com.android.chrome" : packages.contains("com.chrome.beta") ? "com.chrome.beta" : packages.contains("com.chrome.dev") ? "com.chrome.dev" : packages.contains("com.google.android.apps.chrome") ? "com.google.android.apps.chrome" : null;

        cachedPackageName = packageName;
        return packageName;
    }

    /**
     * Flag 64 asks for each resolved activity's matched filter. Returns true at the first activity
     * whose filter lists at least one data authority and one data path and that has activity info;
     * an empty list or no such filter gives false.
     */
    public final boolean hasDataIntentFilter(Context context, Intent intent) throws RuntimeException {
        List<ResolveInfo> list = context.getPackageManager().queryIntentActivities(intent, 64);

        Intrinsics.checkNotNullExpressionValue(list, "pm.queryIntentActivities(intent, PackageManager.GET_RESOLVED_FILTER)");

        if (list.size() == 0)
            return false;

        for (ResolveInfo resolveInfo : list) {
            IntentFilter intentFilter = resolveInfo.filter;

            if (intentFilter == null)
                continue;
            int i = intentFilter.countDataAuthorities();

            if (i != 0) {
                i = intentFilter.countDataPaths();

                if (i != 0 && resolveInfo.activityInfo != null)
                    return true;
            }
        }

        return false;
    }

    /**
     * With a package, builds a tab that always shows the title, uses the caller's toolbar color
     * and resource start animations, and slides out with platform animations. Without one, it
     * falls back to a plain VIEW intent.
     */
    public final void openCustomTab(@NotNull Context context, @NotNull String url, @Nullable String packageName, int toolbarColor) {
        Bitmap bitmap = null;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(url, "url");

        if (packageName != null) {
            CustomTabsIntent.Builder builder;

            if (client != null && session != null) {
                CustomTabsSession customTabsSession = session;
                builder = new CustomTabsIntent.Builder(customTabsSession);
            } else {
                builder = new CustomTabsIntent.Builder();
            }
            builder.setDefaultColorSchemeParams((new CustomTabColorSchemeParams.Builder()).setToolbarColor(toolbarColor).build());
            builder.setShowTitle(true);
            builder.setStartAnimations(context, R2.anim.browser_tab_enter, R2.anim.browser_tab_exit);
            builder.setExitAnimations(context, android.R.anim.slide_in_left, android.R.anim.slide_out_right);
            // If the drawable is missing, no close icon is set and the builder's default applies.
            Drawable drawable = ContextCompat.getDrawable(context, R2.drawable.browser_tab_close);

            if (drawable != null) {
                bitmap = BitmapHelper.INSTANCE.drawableToBitmap(drawable);
            }
            if (bitmap != null)
                builder.setCloseButtonIcon(bitmap);

            CustomTabsIntent customTabsIntent = builder.build();
            // Pinning the package sends the intent to the chosen browser rather than letting the
            // system pick a handler.
            customTabsIntent.intent.setPackage(packageName);
            customTabsIntent.intent.putExtra("android.intent.extra.REFERRER", Uri.parse(ANDROID_APP_URI_PREFIX + context.getPackageName()));
            customTabsIntent.launchUrl(context, Uri.parse(url));
        } else {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));

            // When no activity handles the URL, nothing is launched and the call returns quietly.
            if (intent.resolveActivity(context.getPackageManager()) != null)
                context.startActivity(intent);
        }
    }

    /**
     * Same flow as openCustomTab, but color, close icon, title flag and share state come from
     * options, while the context argument, not options.context, supplies animations and referrer.
     */
    public final void openCustomTabWithOptions(@NotNull Context context, @NotNull String url, @Nullable String packageName, @NotNull CustomBrowserTabOptions options) {
        CustomTabsIntent.Builder builder;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(options, "options");

        if (packageName != null) {
            if (client != null && session != null) {
                CustomTabsSession customTabsSession = session;
                builder = new CustomTabsIntent.Builder(customTabsSession);
            } else {
                builder = new CustomTabsIntent.Builder();
            }

            builder.setDefaultColorSchemeParams((new CustomTabColorSchemeParams.Builder()).setToolbarColor(options.getToolbarColorValue()).build());
            builder.setCloseButtonIcon(options.getCloseButtonBitmap());
            builder.setShowTitle(options.isTitleShown());
            builder.setStartAnimations(context, R2.anim.browser_tab_enter, R2.anim.browser_tab_exit);
            builder.setExitAnimations(context, android.R.anim.slide_in_left, android.R.anim.slide_out_right);
            builder.setShareState(options.getShareStateValue());

            CustomTabsIntent customTabsIntent = builder.build();
            customTabsIntent.intent.setPackage(packageName);
            customTabsIntent.intent.putExtra("android.intent.extra.REFERRER", Uri.parse(ANDROID_APP_URI_PREFIX + context.getPackageName()));
            customTabsIntent.launchUrl(context, Uri.parse(url));
        } else {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));

            if (intent.resolveActivity(context.getPackageManager()) != null)
                context.startActivity(intent);
        }
    }
}
