/*
 * Derives the API factory and the view-model creation extras that ModuleParamsImpl exposes, both
 * from the default view-model creation extras of the params' activity. Nothing is cached, so each
 * call reads the activity's current extras and builds a new result.
 */
package SelvoFen.mobileaccept.module;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.MutableCreationExtras;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.CallSuper;
import SelvoFen.network6.ApiFactory;
import SelvoFen.providers.ApiProviderFactory;
import org.jetbrains.annotations.NotNull;
import SelvoFen.mobileaccept17.CreationExtrasKeys;

public final class ParamsExtensionsKt {
    @CallSuper
    @NotNull
    public static final ApiFactory getApiProvider(MobileAcceptModule.ModuleParams params) {
        // The Kotlin check throws if the activity returns null default extras.
        CreationExtras defaultViewModelCreationExtras = params.getAppCompatActivity().getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "<get-defaultViewModelCreationExtras>(...)");
        return ApiProviderFactory.fromCreationExtras(defaultViewModelCreationExtras);
    }

    // Activity's default extras plus the feature switches and the device service.
    @CallSuper
    @NotNull
    public static final MutableCreationExtras getCreationExtras(MobileAcceptModule.ModuleParams params) {
        CreationExtras defaultViewModelCreationExtras = params.getAppCompatActivity().getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "<get-defaultViewModelCreationExtras>(...)");
        MutableCreationExtras extras = new MutableCreationExtras(defaultViewModelCreationExtras);
        extras.set(CreationExtrasKeys.FeatureSwitchKey.INSTANCE, params.getMobileAcceptFeatureSwitch());
        // Each set replaces any value the activity's defaults held under the same key, so the
        // params' switches and device service take precedence.
        extras.set(CreationExtrasKeys.ServiceKeys.DeviceServiceKey.INSTANCE, params.getApiDeviceService());
        return extras;
    }
}
