/*
 * Creates the pairing view model for the factory: it takes the pairing service from the
 * CreationExtras passed at creation with getPairingService and hands it to the constructor. A
 * single shared INSTANCE is registered with the factory, and a null extras argument throws.
 */
package SelvoFen.mobileaccept.pairing;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import SelvoFen.mobileaccept17.MobileAcceptCreationExtrasKt;

public final class ViewModelInitializer extends Lambda<MobileAcceptPairingViewModel> implements Function1<androidx.lifecycle.viewmodel.CreationExtras, MobileAcceptPairingViewModel> {
    public static final ViewModelInitializer INSTANCE = new ViewModelInitializer();

    public ViewModelInitializer() {
        super(1);
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public final MobileAcceptPairingViewModel invoke(@org.jetbrains.annotations.NotNull androidx.lifecycle.viewmodel.CreationExtras creationExtras) {
        Intrinsics.checkNotNullParameter(creationExtras, "$this$initializer");
        return new MobileAcceptPairingViewModel(MobileAcceptCreationExtrasKt.getPairingService(creationExtras));
    }
}
