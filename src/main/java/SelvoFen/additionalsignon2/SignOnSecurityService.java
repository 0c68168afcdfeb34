/*
 * Declares two asynchronous operations on the additional sign-on security setting, each emitting
 * an OptInState, and a factory that builds the ApiFactory-backed implementation. Companion and
 * factory refer to the same Factory instance.
 */
package SelvoFen.additionalsignon2;

import kotlin.jvm.internal.Intrinsics;
import SelvoFen.network6.ApiFactory;
import org.jetbrains.annotations.NotNull;
import SelvoFen.optin.OptInState;
import SelvoFen.optin.YesNo;

import io.reactivex.rxjava3.core.Single;

public interface SignOnSecurityService {
    @NotNull
    Factory Companion = Factory.instance;

    /** The same factory under the name the security settings page uses. */
    @NotNull
    Factory factory = Factory.instance;

    @NotNull
    Single<OptInState> fetchStatus();

    @NotNull
    Single<OptInState> updateOptIn(@NotNull YesNo yesNo);

    public final class Factory {
        public static final Factory instance = new Factory();

        @NotNull
        public final SignOnSecurityService create(@NotNull ApiFactory apiFactory) {
            Intrinsics.checkNotNullParameter(apiFactory, "apiProvider");
            return new SignOnSecurityServiceImpl(apiFactory);
        }
    }
}
