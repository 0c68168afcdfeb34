/*
 * Creation function registered by TermsAndConditionsViewModel's factory: when that factory is
 * asked for the view model, invoke builds a new one.
 */
package SelvoFen.mortgageviewmodel;

import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

public final class ViewModelFactoryInitializer extends Lambda<TermsAndConditionsViewModel> implements Function1<CreationExtras, TermsAndConditionsViewModel> {
    public static final ViewModelFactoryInitializer INSTANCE = new ViewModelFactoryInitializer();

    public ViewModelFactoryInitializer() {
        super(1);
    }

    @Override
    @NotNull
    public final TermsAndConditionsViewModel invoke(@NotNull CreationExtras extras) {
        Intrinsics.checkNotNullParameter(extras, "$this$initializer");
        // The CreationExtras are checked for null but otherwise unused, since the view model needs
        // no constructor arguments.
        return new TermsAndConditionsViewModel();
    }
}
