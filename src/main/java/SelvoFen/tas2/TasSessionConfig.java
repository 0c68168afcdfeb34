package SelvoFen.tas2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * The settings of a TAS session layer's network service, under the session's names: whether a
 * request's API takes part, the session id (the header's value) and its key (the header's name),
 * and the APIs whose requests carry it.
 */
public interface TasSessionConfig extends TasNetworkService {
    @NotNull
    Function1<String, Boolean> getEnabledCheck();

    @NotNull
    Function0<String> getSessionIdSupplier();

    @NotNull
    List<String> getAllowedEvents();

    @NotNull
    String getSessionIdKey();

    @NotNull
    @Override
    default Function1<String, Boolean> getApiFilter() {
        return getEnabledCheck();
    }

    @NotNull
    @Override
    default Function0<String> getHeaderValueSupplier() {
        return getSessionIdSupplier();
    }

    @NotNull
    @Override
    default List<String> getAllowedApis() {
        return getAllowedEvents();
    }

    @NotNull
    @Override
    default String getHeaderName() {
        return getSessionIdKey();
    }
}
