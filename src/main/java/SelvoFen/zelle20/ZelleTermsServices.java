package SelvoFen.zelle20;

import kotlin.jvm.JvmStatic;
import SelvoFen.network6.ApiFactory;
import org.jetbrains.annotations.NotNull;

public final class ZelleTermsServices {
    static {
        // Reading FACTORY here makes ZelleTermsApi initialize as soon as this class loads.
        ZelleTermsApi.Factory unused = ZelleTermsApi.FACTORY;
    }

    @JvmStatic
    @NotNull
    public static ZelleTermsApi create(@NotNull ApiFactory apiFactory) {
        return ZelleTermsApi.FACTORY.createApi(apiFactory);
    }
}
