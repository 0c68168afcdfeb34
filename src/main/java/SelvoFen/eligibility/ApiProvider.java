/*
 * Creates the eligibility API interface from the shared ApiClient on demand, packaged as a Kotlin
 * zero-argument function object with one shared INSTANCE.
 */
package SelvoFen.eligibility;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import SelvoFen.api2.ApiClient;

/**
 * Supplies the SelvoFen.acls10.EligibilityService instance for the lazy api field in EligibilityServiceImpl.
 */
public final class ApiProvider extends Lambda<SelvoFen.acls10.EligibilityService> implements Function0<SelvoFen.acls10.EligibilityService> {
    public static final ApiProvider INSTANCE = new ApiProvider();

    public ApiProvider() {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
    }

    @Override
    @NotNull
    public final SelvoFen.acls10.EligibilityService invoke() {
        // Caching comes from the Kotlin lazy wrapper in EligibilityServiceImpl, which calls invoke
        // only once.
        Object api = ApiClient.getInstance().api(SelvoFen.acls10.EligibilityService.class);
        Intrinsics.checkNotNullExpressionValue(api, "api(...)");
        return (SelvoFen.acls10.EligibilityService) api;
    }
}
