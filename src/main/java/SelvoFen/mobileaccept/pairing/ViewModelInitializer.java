package SelvoFen.mobileaccept.pairing;

import SelvoFen.GI.l;
import SelvoFen.HI.L;
import SelvoFen.HI.N;
import SelvoFen.mobileaccept17.MobileAcceptCreationExtrasKt;

/**
 * Builds the view model from the pairing service held in the creation extras. Only the static
 * factory in MobileAcceptPairingViewModel registers it.
 */
public final class ViewModelInitializer extends N<MobileAcceptPairingViewModel> implements l<SelvoFen.F4.a, MobileAcceptPairingViewModel> {
    public static final ViewModelInitializer INSTANCE = new ViewModelInitializer();

    public ViewModelInitializer() {
        super(1);
    }

    @Override
    @SelvoFen.gM.l
    public final MobileAcceptPairingViewModel invoke(@SelvoFen.gM.l SelvoFen.F4.a creationExtras) {
        L.p(creationExtras, "$this$initializer");
        return new MobileAcceptPairingViewModel(MobileAcceptCreationExtrasKt.getPairingService(creationExtras));
    }
}
