/*
 * Decides whether to start the Mobile Accept module before continuing. It checks the business-user
 * flag and builds a MobileAcceptFeatureSwitch from the map supplier. It initializes
 * MobileAcceptModule with the activity and the switch only when the switch reports the feature
 * enabled.
 */
package SelvoFen.mobileaccept3;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.CallSuper;
import org.jetbrains.annotations.NotNull;
import SelvoFen.mobileaccept.module.MobileAcceptModule;

import androidx.appcompat.app.AppCompatActivity;

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.di.MobileAcceptFeatureSwitch;

import java.util.Map;
import java.util.function.Supplier;

public final class MobileAcceptLauncherKt {

    /**
     * Initializes Mobile Accept for business users when the feature switch enables it,
     * then always runs {@code andThen}.
     */
    @CallSuper
    public static void launchIfEnabled(
            MobileAcceptLauncher launcher,
            @NotNull AppCompatActivity appCompatActivity,
            @NotNull Supplier<Boolean> isBusinessUserSupplier,
            @NotNull Supplier<Map<String, String>> mapSupplier,
            @NotNull Runnable andThen
    ) {
        Intrinsics.checkNotNullParameter(appCompatActivity, "appCompatActivity");
        Intrinsics.checkNotNullParameter(isBusinessUserSupplier, "isBusinessUserSupplier");
        Intrinsics.checkNotNullParameter(mapSupplier, "mapSupplier");
        Intrinsics.checkNotNullParameter(andThen, "andThen");
        // The business-user check runs first, so the feature switch is built only for business
        // users. A null Boolean from the supplier throws on unboxing, and then andThen does not
        // run.
        if (isBusinessUserSupplier.get()) {
            MobileAcceptFeatureSwitch mobileAcceptFeatureSwitch = MobileAcceptFeatureSwitch.Companion.create(mapSupplier);
            if (mobileAcceptFeatureSwitch.isMobileAcceptEnabled()) {
                MobileAcceptModule.Companion.initialize(
                        MobileAcceptModule.ModuleParams.Companion.create(
                                appCompatActivity,
                                mobileAcceptFeatureSwitch
                        )
                );
            }
        }
        // This runs synchronously, on the caller's thread, after any initialization above has
        // returned.
        andThen.run();
    }
}
