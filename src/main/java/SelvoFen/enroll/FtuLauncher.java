/*
 * Opens the URL from R.string.ftu_url in a custom browser tab and asks for a result. create goes
 * through the Factory companion to bind a launcher to a Context. launchFtu then builds a two-entry
 * parameter map from string resources and the caller's encoded session id, and passes it with the
 * request code to CustomBrowserTabs.openUrlForResult.
 */
package SelvoFen.enroll;

import androidx.annotation.NonNull;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import SelvoFen.customtabs2.CustomBrowserTabOptions;
import SelvoFen.customtabs.CustomBrowserTabs;
import org.jetbrains.annotations.NotNull;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import android.content.Context;

import com.sytarix.ecommerce.mobile.R;

import java.util.Map;

public final class FtuLauncher {

    @NotNull
    public static final Factory Companion = new Factory(null);
    @NotNull
    public final Context context;

    public FtuLauncher(Context context) {
        this.context = context;
    }

    /**
     * Delegates to the one-argument constructor; Factory.create calls it with a null marker.
     */
    public FtuLauncher(Context context, DefaultConstructorMarker defaultConstructorMarker) {
        this(context);
    }

    @JvmStatic
    @NotNull
    public static final FtuLauncher create(@NonNull @NotNull Context context) {
        return Companion.create(context);
    }

    public final void launchFtu(@NonNull @NotNull String encodedPinpointSessionId, @NonNull int requestCode) {
        Intrinsics.checkNotNullParameter(encodedPinpointSessionId, "encodedPinpointSessionId");
        Context context = this.context;
        String urlString = context.getString(R.string.ftu_url);
        Intrinsics.checkNotNullExpressionValue(urlString, "getString(...)");
        // mapOf keeps insertion order, channel entry first and session id second; if both key
        // resources held the same string, the session id entry would replace the channel one.
        Map downloadUrlParams = MapsKt.mapOf(
                TuplesKt.to(
                        context.getString(R.string.ftu_channel_key), context.getString(R.string.ftu_channel_value)
                ),
                TuplesKt.to(
                        context.getString(R.string.ftu_tpcd_session_id_key), encodedPinpointSessionId
                )
        );
        // requestCode is passed through unchanged, and this class keeps no state about the launch.
        CustomBrowserTabs.openUrlForResult(
                context,
                urlString,
                downloadUrlParams,
                new CustomBrowserTabOptions(context, 0, null, false, 0, 30, null),
                requestCode
        );
    }

    public static final class Factory {

        public Factory() {
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @JvmStatic
        @NotNull
        public final FtuLauncher create(@NonNull @NotNull Context context) {
            // A null context throws NullPointerException here, before any launcher exists.
            Intrinsics.checkNotNullParameter(context, "context");
            return new FtuLauncher(context, null);
        }
    }
}
