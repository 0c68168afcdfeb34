/*
 * Resolves an ApiFactory for module params by reading the default view-model CreationExtras of the
 * params' activity and passing them to ApiProviderFactory.fromCreationExtras.
 */
package SelvoFen.uk;

import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.CallSuper;
import SelvoFen.network6.ApiFactory;
import SelvoFen.providers.ApiProviderFactory;
import org.jetbrains.annotations.NotNull;

public final class ApiProviders {
    @CallSuper
    @NotNull
    public static ApiFactory getApiProvider(SignOnSecurityModule.AsosModuleParams params) {
        CreationExtras defaultViewModelCreationExtras = params.getActivity().getDefaultViewModelCreationExtras();
        // Throws a NullPointerException before the factory lookup if the activity returns null
        // extras.
        Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "<get-defaultViewModelCreationExtras>(...)");
        return ApiProviderFactory.fromCreationExtras(defaultViewModelCreationExtras);
    }
}
