/*
 * Initializer that the factory producer registers for SignonSecurityViewModel. Apart from a null
 * check it ignores the creation extras. It builds the view model around a sign-on security service
 * created from the API provider in the module's params.
 */
package SelvoFen.additionalsignonsecurity;

import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import SelvoFen.additionalsignon2.SignOnSecurityService;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.module.additionalsignonsecurity.ui.SignonSecurityViewModel;

public final class ViewModelInitializer extends Lambda<SignonSecurityViewModel> implements Function1<CreationExtras, SignonSecurityViewModel> {
    public final AdditionalSignOnSecurityModuleImpl module;

    public ViewModelInitializer(AdditionalSignOnSecurityModuleImpl additionalSignOnSecurityModuleImpl) {
        // Arity 1 matches the single CreationExtras argument of Function1.
        super(1);
        this.module = additionalSignOnSecurityModuleImpl;
    }

    @Override // kotlin.jvm.functions.Function1
    @NotNull
    public final SignonSecurityViewModel invoke(@NotNull CreationExtras creationExtras) {
        Intrinsics.checkNotNullParameter(creationExtras, "$this$initializer");
        // A new service is created for every view model this initializer builds. The module's
        // params are read at creation time, not when the initializer is constructed.
        return new SignonSecurityViewModel(SignOnSecurityService.Companion.create(this.module.getParams().getApiProvider()));
    }
}
