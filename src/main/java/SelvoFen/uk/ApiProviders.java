package SelvoFen.uk;

import SelvoFen.F4.CreationExtras;
import SelvoFen.HI.Intrinsics;
import SelvoFen.W.i;
import SelvoFen.network6.ApiFactory;
import SelvoFen.Ye.ApiProviderFactory;
import SelvoFen.gM.NotNull;

public final class ApiProviders {
    @i
    @NotNull
    public static ApiFactory getApiProvider(SignOnSecurityModule.AsosModuleParams params) {
        // Built from the activity's default ViewModel creation extras, so a provider is tied to
        // the activity it came from.
        CreationExtras defaultViewModelCreationExtras = params.getActivity().getDefaultViewModelCreationExtras();
        Intrinsics.o(defaultViewModelCreationExtras, "<get-defaultViewModelCreationExtras>(...)");
        return ApiProviderFactory.create(defaultViewModelCreationExtras);
    }
}
