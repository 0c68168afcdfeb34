package SelvoFen.zelle20;

import kotlin.jvm.JvmStatic;
import SelvoFen.network6.ApiFactory;
import org.jetbrains.annotations.NotNull;

public final class ZelleTermsServices {
    static {
        // Reading the companion here makes ZelleTermsApi initialize as soon as this class loads.
        ZelleTermsApi.Companion unused = ZelleTermsApi.Companion;
    }

    @JvmStatic
    @NotNull
    public static ZelleTermsApi create(@NotNull ApiFactory apiFactory) {
        return ZelleTermsApi.createApi(apiFactory);
    }
}
