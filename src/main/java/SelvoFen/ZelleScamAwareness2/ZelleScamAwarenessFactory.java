package SelvoFen.ZelleScamAwareness2;

import kotlin.jvm.JvmStatic;
import SelvoFen.ZelleScamAwareness.ZelleScamAwarenessAemCallData;
import SelvoFen.network6.ApiFactory;
import org.jetbrains.annotations.NotNull;

/**
 * Class of types to provide a simpler instantiation of {@link ZelleScamAwarenessService}.
 */
public final class ZelleScamAwarenessFactory {
    // Loads the service's factory together with this class.
    static {
        ZelleScamAwarenessService.Factory factory = ZelleScamAwarenessService.FACTORY;
    }

    /**
     * Creates a new instance of {@link ZelleScamAwarenessService}.
     * @param apiProvider Provider of API instances.
     * @return             Instance of {@link ZelleScamAwarenessService} implementation.
     */
    @JvmStatic
    @NotNull
    public static ZelleScamAwarenessService create(@NotNull final ApiFactory apiProvider,
                                                   @NotNull final ZelleScamAwarenessAemCallData zelleScamAwarenessAemCallData) {
        // Forwards to the shared ZelleScamAwarenessService.FACTORY, so both entry points build the
        // service the same way and any argument checks live in Factory.create.
        return ZelleScamAwarenessService.FACTORY.create(apiProvider, zelleScamAwarenessAemCallData);
    }
}
