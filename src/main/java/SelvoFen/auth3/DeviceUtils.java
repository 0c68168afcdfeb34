/*
 * Static helpers for device and app facts: the app version name, application resources, display
 * size, manufacturer, SDK level, theme attributes, tablet detection, and content URIs for new
 * temporary JPEG files. Methods taking Kotlin non-null parameters check them with Intrinsics,
 * which throws at once on null. The app resources and the FileProvider authority come from
 * InfraController.
 */
package SelvoFen.auth3;

import kotlin.jvm.internal.Intrinsics;
import SelvoFen.Infra.InfraController;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;

public final class DeviceUtils {
    public static final DeviceUtils INSTANCE = new DeviceUtils();

    @kotlin.jvm.JvmStatic
    public static void prepareContext(Context context) {
    }

    @kotlin.jvm.JvmStatic
    public static void prepareDisplay() {
    }

    @kotlin.jvm.JvmStatic
    public static void prepareLayout() {
    }

    @kotlin.jvm.JvmStatic
    public static void prepareWindow(WindowManager windowManager) {
    }

    @kotlin.jvm.JvmStatic
    public static void releaseDisplay() {
    }

    @kotlin.jvm.JvmStatic
    public static void releaseLayout() {
    }

    @kotlin.jvm.JvmStatic
    public static void releaseWindow(WindowManager windowManager) {
    }

    @kotlin.jvm.JvmStatic
    public static void clearWindow(WindowManager windowManager) {
    }

    @kotlin.jvm.JvmStatic
    @org.jetbrains.annotations.NotNull
    public static final Uri createImageUri(@org.jetbrains.annotations.NotNull Context context, @org.jetbrains.annotations.Nullable File file) throws IOException {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Uri uri = FileProvider.getUriForFile(context, InfraController.getFileProviderAuthorityPrefix() + context.getPackageName(), File.createTempFile("image", ".jpg", file));
        Intrinsics.checkExpressionValueIsNotNull(uri, "FileProvider.getUriForFi…_images_folder)\n        )");
        return uri;
    }

    @org.jetbrains.annotations.NotNull
    public static final String getAppVersion(@org.jetbrains.annotations.NotNull Context context) {
        try {
            Intrinsics.checkParameterIsNotNull(context, "$this$appVersion");
            String versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            Intrinsics.checkExpressionValueIsNotNull(versionName, "packageManager.getPackag…ckageName, 0).versionName");
            return versionName;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @org.jetbrains.annotations.NotNull
    public static final Resources getAppResources() {
        Context applicationContext = InfraController.instance.getApplicationContext();
        Intrinsics.checkExpressionValueIsNotNull(applicationContext, "Infra.instance.applicationContext");
        Resources resources = applicationContext.getResources();
        Intrinsics.checkExpressionValueIsNotNull(resources, "Infra.instance.applicationContext.resources");
        return resources;
    }

    @org.jetbrains.annotations.NotNull
    public static final DisplayMetrics getDisplayMetrics(@org.jetbrains.annotations.NotNull WindowManager windowManager) {
        Intrinsics.checkParameterIsNotNull(windowManager, "$this$displayMetrics");
        DisplayMetrics displayMetrics = new DisplayMetrics();
        Display defaultDisplay = windowManager.getDefaultDisplay();
        if (defaultDisplay != null) {
            defaultDisplay.getMetrics(displayMetrics);
        }
        return displayMetrics;
    }

    public static final int getDisplayMetricsHeight(@org.jetbrains.annotations.NotNull WindowManager windowManager) {
        Intrinsics.checkParameterIsNotNull(windowManager, "$this$displayMetricsHeight");
        return getDisplayMetrics(windowManager).heightPixels;
    }

    public static final int getDisplayMetricsWidth(@org.jetbrains.annotations.NotNull WindowManager windowManager) {
        Intrinsics.checkParameterIsNotNull(windowManager, "$this$displayMetricsWidth");
        return getDisplayMetrics(windowManager).widthPixels;
    }

    public static final boolean isNotSupported() {
        return false;
    }

    @org.jetbrains.annotations.NotNull
    public static final String getManufacturer() {
        String manufacturer = Build.MANUFACTURER;
        Intrinsics.checkExpressionValueIsNotNull(manufacturer, "Build.MANUFACTURER");
        return manufacturer;
    }

    public static final int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    @org.jetbrains.annotations.Nullable
    @kotlin.jvm.JvmStatic
    public static final TypedArray obtainThemeAttribute(@org.jetbrains.annotations.Nullable Activity activity, @androidx.annotation.AttrRes int attr) {
        Resources.Theme theme;
        if (activity == null || (theme = activity.getTheme()) == null) {
            return null;
        }
        return theme.obtainStyledAttributes(new int[]{attr});
    }

    /** A tablet: its smallest width is at least 600dp. */
    public static boolean isTablet(Context context) {
        // A null context counts as not a tablet.
        return context != null && context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    // Throws the given throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates as it is.
        // The RuntimeException return type only lets callers write throw rethrow(...); the method
        // never returns.
        throw (T) thrown;
    }
}
