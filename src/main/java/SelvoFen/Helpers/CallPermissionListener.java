/*
 * Dexter callback that places a phone call to the stored number once CALL_PHONE is granted, and
 * reports a denial without calling. PhoneDialer.requestCallPermission builds one per request and
 * passes the number and the activity that will start the call intent.
 */
package SelvoFen.Helpers;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

public final class CallPermissionListener implements PermissionListener {
    /**
     * Kept as a CharSequence and only turned into text when the call URI is built.
     */
    public final CharSequence phoneNumber;
    public final Activity activity;

    public CallPermissionListener(CharSequence phoneNumber, Activity activity) {
        this.phoneNumber = phoneNumber;
        this.activity = activity;
    }

    @Override
    public void onPermissionDenied(@NotNull PermissionDeniedResponse response) {
        Intrinsics.checkNotNullParameter(response, "response");
        // Passes PhoneDialer's tag to q and a message to w that reads "permanently denied" only
        // when Dexter reports a permanent denial. No call is attempted on this path.
        SelvoFen.zM.b.q(PhoneDialer.INSTANCE.getTag()).w("Permission request for %s was %s denied", response.getPermissionName(), response.isPermanentlyDenied() ? "permanently " : "");
    }

    @Override
    public void onPermissionGranted(@NotNull PermissionGrantedResponse response) {
        Intrinsics.checkNotNullParameter(response, "response");
        // The number is prefixed with "tel:" as it stands; for example "5551234567" becomes
        // "tel:5551234567".
        String dialableNumber = "tel:" + (this.phoneNumber);
        // ACTION_CALL starts the call directly rather than opening the dialer, which is why the
        // CALL_PHONE grant is needed first.
        Intent callIntent = new Intent("android.intent.action.CALL", Uri.parse(dialableNumber));
        this.activity.startActivity(callIntent);
    }

    @Override
    public void onPermissionRationaleShouldBeShown(@NotNull PermissionRequest permission, @NotNull PermissionToken token) {
        Intrinsics.checkNotNullParameter(permission, "permission");
        Intrinsics.checkNotNullParameter(token, "token");
        // No rationale is shown; the request goes straight on to the system permission prompt.
        token.continuePermissionRequest();
    }
}
