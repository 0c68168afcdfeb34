/*
 * Zero-argument Kotlin function that returns the ApiClient singleton, so LazyKt.lazy can defer
 * that lookup until RewardsServiceHandler.getApiProvider is first called.
 */
package SelvoFen.rewards4;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import SelvoFen.api2.ApiClient;
import org.jetbrains.annotations.NotNull;

public final class ApiProviderSupplier extends Lambda<ApiClient> implements Function0<ApiClient> {

    public static final ApiProviderSupplier INSTANCE = new ApiProviderSupplier();

    public ApiProviderSupplier() {
        // Arity 0 matches the Function0 contract.
        super(0);
    }

    @Override
    @NotNull
    public final ApiClient invoke() {
        return ApiClient.getInstance();
    }
}
