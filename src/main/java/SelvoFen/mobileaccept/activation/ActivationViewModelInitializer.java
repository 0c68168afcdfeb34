package SelvoFen.mobileaccept.activation;

import kotlin.jvm.functions.Function1;
import androidx.lifecycle.viewmodel.CreationExtras;
import SelvoFen.creationextras.MobileAcceptLibCreationExtrasKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.annotation.NonNull;

/**
 * The static FACTORY in ActivationViewModel uses this to build the view model from creation
 * extras.
 */
public final class ActivationViewModelInitializer extends Lambda<ActivationViewModel> implements Function1<CreationExtras, ActivationViewModel> {
    public static final ActivationViewModelInitializer INSTANCE = new ActivationViewModelInitializer();

    public ActivationViewModelInitializer() {
        super(1);
    }

    @Override
    @NonNull
    public final ActivationViewModel invoke(@NonNull CreationExtras $this$initializer) {
        Intrinsics.checkNotNullParameter($this$initializer, "$this$initializer");
        // Each call builds a new view model, and with it a new use-case subscription. The use case
        // comes from the given extras (MobileAcceptLibCreationExtrasKt.getPrepare).
        return new ActivationViewModel(MobileAcceptLibCreationExtrasKt.getPrepare($this$initializer));
    }
}
