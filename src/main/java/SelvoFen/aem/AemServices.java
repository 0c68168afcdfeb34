package SelvoFen.aem;

import SelvoFen.FI.JvmStatic;
import SelvoFen.network6.ApiFactory;
import SelvoFen.gM.NotNull;

public final class AemServices {
    // Touches the companion so the service interface is initialized with this class.
    static {
        AemService.AemServiceCompanion aemServiceCompanion = AemService.FACTORY;
    }

    @JvmStatic
    @NotNull
    public static AemService provide(@NotNull ApiFactory apiProvider) {
        AemService.AemServiceCompanion aemServiceCompanion;
        aemServiceCompanion = AemService.FACTORY;
        return aemServiceCompanion.getInstance(apiProvider);
    }
}
