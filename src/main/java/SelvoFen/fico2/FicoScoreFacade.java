package SelvoFen.fico2;

import kotlin.jvm.JvmStatic;
import SelvoFen.network6.ApiFactory;
import org.jetbrains.annotations.NotNull;

/**
 * Static entry point. Every call builds a new repository, so keep the returned service rather than
 * calling create repeatedly.
 */
public final class FicoScoreFacade {
    // Reading the field initializes the service interface and its factory.
    static {
        FicoScoreService.Factory factory = FicoScoreService.factory;
    }
    @JvmStatic
    public static @NotNull FicoScoreService create(@NotNull ApiFactory apiProvider, boolean useNewApi) {
        return FicoScoreService.factory.createService(apiProvider, useNewApi);
    }
}
