package SelvoFen.zelle.enrollment3;

import kotlin.jvm.JvmStatic;
import org.jetbrains.annotations.NotNull;
import SelvoFen.network6.ApiFactory;

/**
 * Static entry point that forwards to the shared EligibleAccountsService.FACTORY instance.
 */
public final class EligibleAccountsServiceFactory {
    // Touches the factory so the service interface is initialized with this class
    static {
        EligibleAccountsService.Factory factory = EligibleAccountsService.FACTORY;
    }

    /**
     * Both arguments reach the factory unchanged.
     */
    @JvmStatic
    @NotNull
    public static final EligibleAccountsService create(@NotNull ApiFactory apiProvider, boolean consumerOnly) {
        return EligibleAccountsService.FACTORY.create(apiProvider, consumerOnly);
    }
}
