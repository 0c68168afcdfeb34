/*
 * Drives the MiSnap check-capture screens and turns their activity results into one CaptureResult2
 * for the caller. startCapture stores the callback and the backOnly flag. launchMiSnap then writes
 * side-specific keys into the shared jobSettings and starts the capture activity with request code
 * 96 for a front image or 95 for a back image. The host must forward its onActivityResult here. A
 * front result is kept in frontImageBase64 and is then either delivered or followed by a back
 * launch. deliverResult always clears the per-capture state through reset.
 */
package SelvoFen.deposit;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.routes.DepositCheckRoute;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.gs.NavigationEngine;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import SelvoFen.preferences4.AppPreferences;

import android.content.Intent;
import android.util.Base64;

import androidx.activity.ComponentActivity;

import com.lanlazo.misnap.misnapworkflow_ux2.MiSnapWorkflowActivity_UX2;
import com.sytarix.ecommerce.mobile.R;

import org.json.JSONException;
import org.json.JSONObject;

@SourceDebugExtension({"SMAP\nCheckCaptureHelper.kt\nKotlin\n*S Kotlin\n*F\n+ 1 CheckCaptureHelper.kt\ncom/pnc/mbl/functionality/ux/deposit/capture/ui/CheckCaptureHelper\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,216:1\n1#2:217\n*E\n"})
public final class CheckCaptureHelper {
    public static final int NO_RESULT = 0;
    // Same value that onActivityResult compares against, as a literal, to detect a cancelled
    // capture.
    public static final int RESULT_CANCELED = -2;
    // Minimum gap in milliseconds between two accepted startCapture calls.
    public static final long DEBOUNCE_MS = 1000L;

    @NotNull
    public static final Companion Companion;
    // Built once per helper and reused for every launch. launchMiSnap overwrites keys on it, so a
    // key such as config.geo, written for a front launch, is still set when a later back launch
    // serializes it.
    @NotNull
    public final JSONObject jobSettings;
    // True when the request was FRONT or BACK, meaning the flow ends after one image instead of
    // launching the back after the front.
    public boolean backOnly;
    @Nullable
    public String frontImageBase64;
    // Wall-clock time of the last accepted launch; it starts at 0, so the first startCapture
    // passes the debounce.
    public long lastLaunchMillis;
    @Nullable
    public Function1<? super CaptureResult2, Unit> resultCallback;

    public static final class WhenMappings {
        /**
         * Maps each CaptureSide to a fixed branch number (FRONT 1, FRONT_AND_BACK 2, BACK 3), so
         * the switches in launchMiSnap do not depend on declaration order; an unmapped constant
         * stays 0.
         */
        public static final int[] sideOrdinals;

        static {
            int[] ordinals = new int[CaptureSide.values().length];
            // Each entry is guarded separately, so a constant missing at runtime leaves only its
            // own slot at 0 rather than failing the whole table.
            try {
                ordinals[CaptureSide.FRONT.ordinal()] = 1;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                ordinals[CaptureSide.FRONT_AND_BACK.ordinal()] = 2;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                ordinals[CaptureSide.BACK.ordinal()] = 3;
            } catch (NoSuchFieldError ignored) {
            }
            sideOrdinals = ordinals;
        }
    }

    static {
        Companion companion = new Companion(null);
        Companion = companion;
    }

    public CheckCaptureHelper() {
        // Fixed MiSnap options shared by every launch; the locale is read from AppPreferences
        // once, at construction, not on each launch.
        JSONObject settings = new JSONObject();
        try {
            settings.put("MiSnapTorchMode", 0);
            settings.put("MiSnapOrientation", 0);
            settings.put("MiSnapCaptureMode", 1);
            settings.put("MiSnapFocusMode", 3);
            settings.put("MiSnapOverrideLocale", AppPreferences.getLangChangedReset());
        } catch (JSONException e) {
            // org.json rejects only non-finite numbers and null keys, which these are not.
            throw new IllegalStateException(e);
        }
        this.jobSettings = settings;
    }

    public static void deliverResult$default(CheckCaptureHelper helper, CaptureResult2 captureResult, int mask, Object handler) {
        // Bit 1 drops the result, so the call only resets state and never invokes the callback.
        if ((mask & 1) != 0) {
            captureResult = null;
        }
        helper.deliverResult(captureResult);
    }

    public final void emitCaptureState(boolean isFront) {
        // Reports the front or back capture route to analytics; handleCaptureResult passes true
        // after a front image and false after a back image.
        AdobeAnalytics.trackState(isFront ? DepositCheckRoute.frontCaptureRoute(null) : DepositCheckRoute.backCaptureRoute(null));
    }

    public static void startCapture$default(CheckCaptureHelper helper, CaptureSide request, Function1 callBack, int mask, Object handler) {
        // Bit 1 selects the both-sides flow.
        if ((mask & 1) != 0) {
            request = CaptureSide.FRONT_AND_BACK;
        }
        helper.startCapture(request, callBack);
    }

    public final void deliverResult(CaptureResult2 result) {
        Function1<? super CaptureResult2, Unit> callback;
        // A null result or a missing callback skips delivery, but reset still runs, so the next
        // capture starts with no stored image or callback.
        if (result != null && (callback = this.resultCallback) != null) {
            callback.invoke(result);
        }
        reset();
    }

    public final void handleCaptureResult(String imageBase64, int requestCode) {
        boolean frontCaptured;
        // 96 is the front image request, 95 the back image request
        switch (requestCode) {
            // Back image: the final Success pairs it with the stored front image, which is null
            // when the request was BACK alone.
            case 95:
                deliverResult(new CaptureResult2.Success(this.frontImageBase64, imageBase64));
                frontCaptured = false;
                break;
            // Front image: stored first so that a following back capture can pair with it.
            case 96:
                this.frontImageBase64 = imageBase64;
                // A FRONT request sets backOnly, so the flow ends here; mask 2 leaves the back
                // image null, and delivering also clears frontImageBase64.
                if (this.backOnly) {
                    deliverResult(new CaptureResult2.Success(imageBase64, null, 2, null));
                    frontCaptured = true;
                    break;
                } else {
                    // FRONT_AND_BACK continues straight into the back capture under the same
                    // callback.
                    launchMiSnap(CaptureSide.BACK);
                    frontCaptured = true;
                    break;
                }
            // Any other request code is not a capture result, so neither analytics nor the
            // callback runs.
            default:
                return;
        }
        // Runs after the delivery or the back launch, so the tracked state follows the image just
        // received.
        emitCaptureState(frontCaptured);
    }

    public final void launchMiSnap(CaptureSide side) {
        // Without a current activity the launch is skipped silently, even though startCapture has
        // already stored the callback and timestamp.
        ComponentActivity activity = NavigationEngine.getInstance().getActivity();
        if (activity == null) {
            return;
        }
        JSONObject settings = this.jobSettings;
        try {
            // FRONT and FRONT_AND_BACK both start with the front document.
            switch (WhenMappings.sideOrdinals[side.ordinal()]) {
                case 1:
                case 2:
                    settings.put("config.geo", 0);
                    settings.put("MiSnapDocumentType", "CheckFront");
                    break;
                case 3:
                    settings.put("MiSnapDocumentType", "CheckBack");
                    // False for a BACK-only request, and true when the back follows a front in the
                    // same flow.
                    settings.put("NEED_TO_SHOW_FRONT_CAPTURE_SUCCESS", !this.backOnly);
                    break;
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        Intent intent = new Intent(activity, MiSnapWorkflowActivity_UX2.class);
        // The whole settings object travels as a JSON string extra.
        intent.putExtra("misnap.lanlazo.com.JobSettings", settings.toString());
        intent.putExtra("SET_MISNAP_LOCALE", AppPreferences.getLangChangedReset());
        // The request code chosen here is what handleCaptureResult later switches on: 96 for the
        // front and 95 for the back. An unmapped side reaches the default branch and throws.
        switch (WhenMappings.sideOrdinals[side.ordinal()]) {
            case 1:
            case 2:
                activity.startActivityForResult(intent, 96);
                return;
            case 3:
                activity.startActivityForResult(intent, 95);
                return;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    // Clears the per-capture state but keeps lastLaunchMillis, so the debounce still counts from
    // the last launch.
    public final void reset() {
        this.backOnly = false;
        this.frontImageBase64 = null;
        this.resultCallback = null;
    }

    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        Unit unit;
        CaptureResult2 result;
        // A resultCode of -2 means cancelled, -1 (Activity.RESULT_OK) may carry a picture, and any
        // other code yields Unrecognized.
        if (resultCode != -2) {
            if (resultCode != -1) {
                result = CaptureResult2.Unrecognized.INSTANCE;
            } else {
                // unit stays null when there is no Intent or no picture bytes; that case falls
                // through to an Error result.
                if (data == null) {
                    unit = null;
                } else {
                    byte[] picture = data.getByteArrayExtra("com.lanlazo.misnap.PICTURE");
                    if (picture != null) {
                        // Flag 0 is Base64.DEFAULT, whose output includes line breaks.
                        String imageBase64 = Base64.encodeToString(picture, 0);
                        Intrinsics.checkNotNull(imageBase64);
                        handleCaptureResult(imageBase64, requestCode);
                        unit = Unit.INSTANCE;
                    } else {
                        unit = null;
                    }
                }
                // Once a picture has been handled, handleCaptureResult decides what happens next,
                // so no result is delivered here.
                if (unit != null) {
                    return;
                }
                result = new CaptureResult2.Error(R.string.deposit_error_unable_to_deposit_now);
            }
        } else {
            result = CaptureResult2.Cancelled.INSTANCE;
        }
        deliverResult(result);
    }

    public final void startCapture(@NotNull CaptureSide request, @NotNull Function1<? super CaptureResult2, Unit> callBack) {
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(callBack, "callBack");
        // For example, a launch accepted at 5000 ms followed by a call at 5600 ms gives a gap of
        // 600 < 1000, so the second call returns without replacing the callback.
        if (System.currentTimeMillis() - this.lastLaunchMillis < DEBOUNCE_MS) {
            return;
        }
        this.lastLaunchMillis = System.currentTimeMillis();
        this.resultCallback = callBack;
        // FRONT and BACK both set backOnly, so either one ends after a single image.
        this.backOnly = request != CaptureSide.FRONT_AND_BACK;
        launchMiSnap(request);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
