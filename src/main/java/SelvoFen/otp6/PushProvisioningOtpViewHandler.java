/*
 * Presents OTP feedback inside a push provisioning flow without dialogs. Loading shows the
 * processing state on an optional view, and a message navigates forward to the step-up error page.
 * Dismiss hides the processing state after a short delay on the main thread. With a null view,
 * loading and dismiss do nothing, while messages still navigate.
 */
package SelvoFen.otp6;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.pncpay.processing.ProcessingView;

import android.os.Handler;
import android.os.Looper;

import com.sytarix.mbl.pncpay.ui.cardhub.PushProvisioningStepUpErrorPageController;

@SourceDebugExtension({"SMAP\nPushProvisioningOtpViewHandler.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PushProvisioningOtpViewHandler.kt\ncom/pnc/mbl/functionality/ux/otp/handler/PushProvisioningOtpViewHandler\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,38:1\n1#2:39\n*E\n"})
public final class PushProvisioningOtpViewHandler implements OtpViewHandler {
    // Delay in milliseconds before hiding processing; dismiss posts its task with the same 300.
    public static final long DISMISS_DELAY_MS = 300;

    @NotNull
    public static final Companion Companion = new Companion(null);

    // Optional; each use checks it for null before calling it.
    @Nullable
    public final ProcessingView controller;

    // Static, so the posted Runnable holds only the view and not this handler.
    public static final void dismissController(ProcessingView it) {
        Intrinsics.checkNotNullParameter(it, "$it");
        it.hideProcessing();
    }

    public PushProvisioningOtpViewHandler(@Nullable ProcessingView processingView) {
        this.controller = processingView;
    }

    @Override
    public void showMessage(@NotNull String message, @Nullable OtpListener otpListener) {
        Intrinsics.checkNotNullParameter(message, "message");
        // Navigates forward to the step-up error page controller instead of showing a dialog.
        NavigationEngine.newAction().withToPageControllerClass(PushProvisioningStepUpErrorPageController.class).asForward().navigate();
    }

    @Override
    public void dismiss() {
        // Read into a final local so the Runnable captures a fixed reference.
        final ProcessingView processingView = this.controller;
        if (processingView != null) {
            // Posting to the main looper runs the hide on the UI thread 300 ms later, even when
            // dismiss is called from another thread.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override // java.lang.Runnable
                public final void run() {
                    PushProvisioningOtpViewHandler.dismissController(processingView);
                }
            }, 300L);
        }
    }

    @Override
    public void showLoading() {
        ProcessingView processingView = this.controller;
        if (processingView != null) {
            processingView.showProcessing();
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
