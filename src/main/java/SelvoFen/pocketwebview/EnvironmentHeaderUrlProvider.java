/*
 * Supplies the base URL as ApiClient's environment header key, throwing if that value is null, and
 * inherits URL selection from BasePocketUrlProvider.
 */
package SelvoFen.pocketwebview;

import org.jetbrains.annotations.NotNull;
import SelvoFen.api2.ApiClient;
import kotlin.jvm.internal.Intrinsics;

public final class EnvironmentHeaderUrlProvider extends BasePocketUrlProvider {
    @Override
    @NotNull
    public String getPocketBaseUrl() {
        String environmentHeaderKey = ApiClient.getInstance().getEnvironmentHeaderKey();
        Intrinsics.checkNotNullExpressionValue(environmentHeaderKey, "getEnvironmentHeaderKey(...)");
        return environmentHeaderKey;
    }
}
