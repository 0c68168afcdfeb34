package SelvoFen.tas2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * A network service configured by a session: the enabled check, the session ID supplier, the
 * allowed events and the header key are its API filter, header value supplier, allowed APIs and
 * header name.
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

    @Override
    @NotNull
    default Function1<String, Boolean> getApiFilter() {
        return getEnabledCheck();
    }

    @Override
    @NotNull
    default Function0<String> getHeaderValueSupplier() {
        return getSessionIdSupplier();
    }

    @Override
    @NotNull
    default List<String> getAllowedApis() {
        return getAllowedEvents();
    }

    @Override
    @NotNull
    default String getHeaderName() {
        return getSessionIdKey();
    }
}
