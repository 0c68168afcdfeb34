package SelvoFen.zelle.enrollment3;

import kotlin.jvm.JvmStatic;
import org.jetbrains.annotations.NotNull;
import SelvoFen.network6.ApiFactory;

/**
 * Static entry point that forwards to TokenService.FACTORY. It returns the concrete implementation
 * type, not the interface.
 */
public final class TokenServiceFactory {
    // Touches the factory so the service interface is initialized with this class
    static {
        TokenService.Factory factory = TokenService.FACTORY;
    }

    @JvmStatic
    @NotNull
    public static final ZelleEnrollmentTokensServiceImpl create(@NotNull ApiFactory apiProvider, boolean useZelleTokensEndpoint) {
        return TokenService.FACTORY.create(apiProvider, useZelleTokensEndpoint);
    }
}
