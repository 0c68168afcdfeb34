/*
 * Shared body for OtpListener's default navigate and the adapter's override: it rejects a null
 * action, then triggers that action at once.
 */
package SelvoFen.otp6;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import SelvoFen.gs.NavigationEngine;

public final class NavigationActions {
    public static void navigate(OtpListener otpListener, @NotNull NavigationEngine.NavigationAction navigationAction) {
        Intrinsics.checkNotNullParameter(navigationAction, "navigationAction");
        navigationAction.navigate();
    }
}
