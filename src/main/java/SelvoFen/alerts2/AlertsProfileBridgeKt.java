/*
 * Adapts Consumer2 callbacks to the Kotlin Function1 callbacks that
 * AlertsProfileService.loadProfile and fetchAccounts expect, and hands back the observer those
 * methods return so the caller can dispose the request. Both methods follow the same steps: check
 * the callbacks, wrap each one, then delegate.
 */
package SelvoFen.alerts2;

import SelvoFen.Common.Consumer2;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.CallSuper;
import org.jetbrains.annotations.NotNull;
import kotlin.Unit;

import io.reactivex.rxjava3.observers.DisposableSingleObserver;

/**
 * Bridges Consumer2-style callbacks to the Function1-based
 * AlertsProfileService methods.
 */
public final class AlertsProfileBridgeKt {
    @CallSuper
    @NotNull
    public static DisposableSingleObserver profileObserverFor(final AlertsProfileService _this, @NotNull final Consumer2 onSuccess, @NotNull final Consumer2 onError) {
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(onError, "onError");
        // Each wrapper passes the value on unchanged and returns Unit.INSTANCE, as a Function1
        // with a Unit result requires; errors arrive here already mapped to PncError by the
        // service.
        return _this.loadProfile(it -> {
            onSuccess.accept(it);
            return Unit.INSTANCE;
        }, it -> {
            onError.accept(it);
            return Unit.INSTANCE;
        });
    }

    @CallSuper
    @NotNull
    public static DisposableSingleObserver accountsObserverFor(final AlertsProfileService _this, @NotNull final Consumer2 onSuccess, @NotNull final Consumer2 onError) {
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(onError, "onError");
        // The success value is the EmailTextAlertsProfile that fetchAccounts builds from the
        // accounts, not the raw accounts response.
        return _this.fetchAccounts(it -> {
            onSuccess.accept(it);
            return Unit.INSTANCE;
        }, it -> {
            onError.accept(it);
            return Unit.INSTANCE;
        });
    }
}
