package SelvoFen.aem;

import kotlin.jvm.JvmStatic;
import SelvoFen.network6.ApiFactory;
import org.jetbrains.annotations.NotNull;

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
