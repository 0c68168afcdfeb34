/*
 * Starts phone calls from an activity in two ways. The first requests CALL_PHONE through Dexter
 * and lets CallPermissionListener place the call once it is granted. The second opens the dialer
 * with the number filled in, which needs no permission. TAG holds the class's simple name, and
 * CallPermissionListener reads it through getTag.
 */
package SelvoFen.Helpers;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import org.jetbrains.annotations.NotNull;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.karumi.dexter.Dexter;

public final class PhoneDialer {
    @NotNull
    public static final PhoneDialer INSTANCE = new PhoneDialer();

    @NotNull
    public static final String TAG;

    public final void callResourceNumber(@NonNull @NotNull Activity activity, @StringRes int stringRes) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // The number is read from a string resource, so the text resource itself holds the number
        // to call.
        CharSequence text = activity.getText(stringRes);
        Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
        requestCallPermission(activity, text);
    }

    public final void requestCallPermission(@NotNull Activity activity, @NotNull CharSequence phoneNumber) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        // Dexter runs the permission check and routes the outcome to the listener; the call is
        // only placed in onPermissionGranted.
        Dexter.withActivity(activity).withPermission("android.permission.CALL_PHONE").withListener(new CallPermissionListener(phoneNumber, activity)).check();
    }

    public final void dial(@NonNull @NotNull Activity activity, @NonNull @NotNull String phoneNumber) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(phoneNumber, "number");
        // ACTION_DIAL opens the dialer for the user to confirm rather than calling.
        Intent dialIntent = new Intent("android.intent.action.DIAL");
        // "5551234567" becomes "tel:5551234567" and "tel:5551234567" is kept; the check is
        // case-sensitive, so "TEL:" input gets a second prefix.
        String uriString = kotlin.text.StringsKt.startsWith(phoneNumber, "tel:", false) ? phoneNumber : "tel:" + phoneNumber;
        dialIntent.setData(Uri.parse(uriString));
        activity.startActivity(dialIntent);
    }

    @NotNull
    public final String getTag() {
        return TAG;
    }

    static {
        // Assigned after INSTANCE is created, which is harmless because the constructor does not
        // read TAG.
        String simpleName = PhoneDialer.class.getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName, "getSimpleName(...)");
        TAG = simpleName;
    }
}
