/*
 * Supplies deposit eligibility by calling DepositEligibilityApi and mapping each response through
 * DepositEligibilityMapper.MAPPER down to its data payload.
 */
package SelvoFen.depositeligibility;

import SelvoFen.deposit3.DepositEligibilityApi;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

import com.sytarix.mbl.functionality.ux.deposit.eligibility.data.dto.DepositEligibilityResponse;

import io.reactivex.rxjava3.core.Single;

public final class DepositEligibilityRepository implements DepositEligibilitySource {

    @NotNull
    public final DepositEligibilityApi api;

    public DepositEligibilityRepository(@NotNull DepositEligibilityApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override public @NotNull Single<DepositEligibilityResponse> getDepositEligibility() {
        // The Single is returned as built here, with no schedulers applied, so threading is left
        // to the API's Single and to subscribers.
        Single map = api.getFetchEligibility().map(
                DepositEligibilityMapper.MAPPER);
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");
        return map;
    }
}
