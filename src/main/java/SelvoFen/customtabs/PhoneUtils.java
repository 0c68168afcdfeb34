/*
 * Holds static Android helpers for calls, device info, asset text, settings screens, URLs,
 * vibration and the soft keyboard. Placing a call goes through a Dexter CALL_PHONE permission
 * check before ACTION_CALL starts, while dialing only opens the dialer. Some helpers take the
 * application context from ApplicationAccessor and the current activity from NavigationEngine. The
 * rest use the Context or Activity they are given. Errors in asset reading and IP lookup are
 * logged through UndeliverableErrorLogger, and a fallback value is returned instead of throwing.
 */
package SelvoFen.customtabs;

import SelvoFen.AppComponent.ApplicationAccessor;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import androidx.annotation.StringRes;
import SelvoFen.logging.Logger2;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import SelvoFen.adobeanalytics.AdobeAnalytics;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.sytarix.ecommerce.mobile.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Locale;
import java.util.Map;

public class PhoneUtils {
    public static final String PHONE_LABEL = "Phone";
    public static final String TABLET_LABEL = "Tablet";
    /**
     * This tag is used with Logger2 when the call permission is refused.
     */
    public static final String TAG = "d";

    public static void callFromResource(@Nonnull Activity activity, @StringRes int i) {
        // getText resolves the string resource, and its text becomes the number passed to
        // callNumber.
        callNumber(activity, activity.getText(i));
    }

    public static void callNumber(@Nonnull final Activity activity, @Nonnull final CharSequence charSequence) {
        Dexter.withActivity(activity).withPermission("android.permission.CALL_PHONE").withListener(new PermissionListener() {
            @Override // com.karumi.dexter.listener.single.PermissionListener
            public void onPermissionDenied(PermissionDeniedResponse permissionDeniedResponse) {
                // The log message adds "permanently " only when Dexter reports that the permission
                // can no longer be requested. The user then sees a short toast either way.
                Logger2.forTag(PhoneUtils.TAG).warn("Permission request for %s was %s denied", permissionDeniedResponse.getPermissionName(), permissionDeniedResponse.isPermanentlyDenied() ? "permanently " : "");
                Toast.makeText(activity, R.string.call_permission_denied, Toast.LENGTH_SHORT).show();
            }

            @Override // com.karumi.dexter.listener.single.PermissionListener
            public void onPermissionGranted(PermissionGrantedResponse permissionGrantedResponse) {
                // The raw text is appended after "tel:" without checking for an existing prefix,
                // unlike in dialNumber.
                activity.startActivity(new Intent("android.intent.action.CALL", Uri.parse("tel:" + String.valueOf(charSequence))));
            }

            @Override // com.karumi.dexter.listener.single.PermissionListener
            public void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest, PermissionToken permissionToken) {
                // No rationale is shown; the request simply continues to the system prompt.
                permissionToken.continuePermissionRequest();
            }
        }).check();
    }

    public static void dialNumber(@Nonnull Activity activity, @Nonnull String str) {
        Intent intent = new Intent("android.intent.action.DIAL");
        // The prefix is added only when it is missing, so "5551234" becomes "tel:5551234" while
        // "tel:5551234" stays the same.
        if (!str.startsWith("tel:")) {
            str = "tel:" + str;
        }
        intent.setData(Uri.parse(str));
        activity.startActivity(intent);
    }

    /** getCarrierName, as the deposit requests call it. */
    public static String getCarrier(@Nonnull Context context) {
        return getCarrierName(context);
    }

    /** getIpAddress3, as the deposit requests call it. */
    public static String getIp(@Nonnull Context context) {
        return getIpAddress3(context);
    }

    /** getIpAddress3, as the wire transfer requests call it. */
    public static String fetchIpAddress(@Nonnull Context context) {
        return getIpAddress3(context);
    }

    public static String getCarrierName(@Nonnull Context context) {
        String networkOperatorName = ((TelephonyManager) context.getApplicationContext().getSystemService("phone")).getNetworkOperatorName();
        // A null name, or one that is empty after trimming, is reported as "Unavailable". Any
        // other name is returned as it is, untrimmed.
        return (networkOperatorName == null || "".equals(networkOperatorName.trim())) ? "Unavailable" : networkOperatorName;
    }

    public static String getDeviceType() {
        // The answer depends on the isTablet boolean resource, which the resource system picks per
        // device configuration.
        return ApplicationAccessor.getApplicationComponent().getApplicationContext().getResources().getBoolean(R.bool.isTablet) ? TABLET_LABEL : PHONE_LABEL;
    }

    public static boolean hasTelephony() {
        return ((TelephonyManager) ApplicationAccessor.getApplicationComponent().getApplicationContext().getSystemService("phone")).getPhoneType() != TelephonyManager.PHONE_TYPE_NONE;
    }

    @Nonnull
    public static String readAssetText(@Nonnull String str, @Nonnull AssetManager assetManager) {
        StringBuilder sb = new StringBuilder();
        try {
            try (BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(assetManager.open(str)))) {
                while (true) {
                    String readLine = bufferedReader.readLine();
                    if (readLine == null) {
                        break;
                    }
                    sb.append(readLine);
                }
            }
        } catch (IOException e) {
            UndeliverableErrorLogger.logUndeliverable(e);
        }
        return sb.toString();
    }

    public static void openUrl(Context context, String str) {
        openUri(context, str);
    }

    public static void openNotificationSettings() {
        Intent intent = new Intent();
        Context applicationContext = ApplicationAccessor.getApplicationComponent().getApplicationContext();
        int i = Build.VERSION.SDK_INT;
        intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
        // API 26 and later read the package from EXTRA_APP_PACKAGE. Older releases are given
        // "app_package" and "app_uid" instead.
        if (i >= 26) {
            intent.putExtra("android.provider.extra.APP_PACKAGE", applicationContext.getPackageName());
        } else {
            intent.putExtra("app_package", applicationContext.getPackageName());
            intent.putExtra("app_uid", applicationContext.getApplicationInfo().uid);
        }
        // The intent starts only if NavigationEngine has a current activity. Otherwise the method
        // does nothing.
        Context context = NavigationEngine.getInstance().getActivity();
        if (context != null) {
            context.startActivity(intent);
        }
    }

    public static void openAppSettings(@Nonnull Activity activity, int i) {
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        // The request code is passed through so the caller's onActivityResult can recognize the
        // return from the settings screen.
        activity.startActivityForResult(intent, i);
    }

    public static void openUri(@Nonnull Context context, @Nonnull String str) {
        // The VIEW intent starts only when some activity can handle the URI. Otherwise the call
        // does nothing, without an error.
        if (new Intent("android.intent.action.VIEW", Uri.parse(str)).resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str)));
        }
    }

    public static void callWithTracking(@Nonnull final Context context, @Nonnull String str, @Nonnull Map<String, String> map) {
        // AdobeAnalytics builds the final URL from the parameters and hands it to the callback.
        // The callback opens it through openUrl, which leads to openUri.
        AdobeAnalytics.appendIdentityWithParams(str, map, url -> openUrl(context, url));
    }

    public static void vibrate(@Nonnull Context context, int i) {
        Vibrator vibrator = (Vibrator) context.getSystemService("vibrator");
        if (vibrator != null) {
            if (Build.VERSION.SDK_INT >= 26) {
                // The duration is in milliseconds. On API 26 and later, an amplitude of -1 is
                // VibrationEffect.DEFAULT_AMPLITUDE.
                vibrator.vibrate(VibrationEffect.createOneShot(i, -1));
            } else {
                vibrator.vibrate(i);
            }
        }
    }

    public static void disableHardwareLayer(View view) {
        // Layer type 1 is View.LAYER_TYPE_SOFTWARE, so the view draws without a hardware layer.
        view.setLayerType(1, null);
    }

    public static void hideKeyboard(@Nonnull Activity activity) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService("input_method");
        if (inputMethodManager != null) {
            // The decor view's window token lets the keyboard be hidden no matter which view has
            // focus.
            inputMethodManager.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    /**
     * This does nothing when the view is null or the input method service cannot be obtained.
     */
    public static void hideKeyboardForView(@Nonnull Context context, @Nullable View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService("input_method");
        if (view != null && inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * The forced flag chooses SHOW_FORCED over SHOW_IMPLICIT, and toggleKeyboard below makes the
     * same choice.
     */
    public static void showKeyboard(@Nonnull Context context, @Nonnull View view, boolean forced) {
        ((InputMethodManager) context.getSystemService("input_method")).showSoftInput(view, forced ? InputMethodManager.SHOW_FORCED : InputMethodManager.SHOW_IMPLICIT);
    }

    public static void toggleKeyboard(@Nonnull Context context, boolean forced) {
        ((InputMethodManager) context.getSystemService("input_method")).toggleSoftInput(forced ? InputMethodManager.SHOW_FORCED : InputMethodManager.SHOW_IMPLICIT, 0);
    }

    public static String getIpAddress3(@Nonnull Context context) {
        try {
            int ipAddress = ((WifiManager) context.getApplicationContext().getSystemService("wifi")).getConnectionInfo().getIpAddress();
            return String.format(Locale.US, "%d.%d.%d.%d", Integer.valueOf(ipAddress & 255), Integer.valueOf((ipAddress >> 8) & 255), Integer.valueOf((ipAddress >> 16) & 255), Integer.valueOf((ipAddress >> 24) & 255));
        } catch (Exception e) {
            UndeliverableErrorLogger.logUndeliverable(e);
            // Any failure, such as a missing service, is logged and turned into a null result.
            return null;
        }
    }
}
