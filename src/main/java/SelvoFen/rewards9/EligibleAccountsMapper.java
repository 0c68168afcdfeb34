/*
 * Unwraps the eligible-accounts list from an outer-API response envelope, as the one shared mapper
 * the repository applies to its redeem-accounts call when the outer API is enabled.
 */
package SelvoFen.rewards9;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.module.rewards.model.EligibleRedeemAccounts;
import com.sytarix.mbl.android.module.rewards.model.EligibleRedeemAccountsResponse;

import io.reactivex.rxjava3.functions.Function;

import java.util.List;

public final class EligibleAccountsMapper<T, R> implements Function {

    public static final EligibleAccountsMapper INSTANCE = new EligibleAccountsMapper();

    public final List<EligibleRedeemAccounts> toEligibleAccounts(@NotNull ResponseDto<EligibleRedeemAccountsResponse> responseDto) {
        Intrinsics.checkNotNullParameter(responseDto, "it");
        // getData() gives the wrapped payload, and its list is returned as the payload holds it,
        // without filtering or reordering.
        return responseDto.getData().getEligibleAccounts();
    }

    @Override // io.reactivex.rxjava3.functions.Function
    @NotNull
    public final List<EligibleRedeemAccounts> apply(@NotNull Object obj) {
        return toEligibleAccounts((ResponseDto) obj);
    }
}
