package SelvoFen.eligibility;

import org.jetbrains.annotations.NotNull;
import SelvoFen.eligibilityapi.EligibilityApi;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import SelvoFen.api2.ApiClient;

/**
 * Supplies the EligibilityApi instance for the lazy api field in EligibilityServiceImpl.
 */
public final class ApiProvider extends Lambda<EligibilityApi> implements Function0<EligibilityApi> {
    public static final ApiProvider INSTANCE = new ApiProvider();

    public ApiProvider() {
        // Declares a function that takes no arguments.
        super(0);
    }

    @Override
    @NotNull
    public final EligibilityApi invoke() {
        Object api = ApiClient.getInstance().api(EligibilityApi.class);
        Intrinsics.checkNotNullExpressionValue(api, "api(...)");
        return (EligibilityApi) api;
    }
}
