/*
 * Unwraps a routing info response for OuterAccountRepository.accountRoutingInfo: apply casts its
 * input to ResponseDto, and mapRoutingInfo rejects a null response and then returns its data
 * unchanged.
 */
package SelvoFen.accountdetail;

import kotlin.jvm.internal.Intrinsics;
import javax.annotation.Nonnull;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.module.accounts.model.AccountRoutingInfo;

import io.reactivex.rxjava3.functions.Function;

public final class OuterRoutingInfoMapper<T, R> implements Function {

    public static final OuterRoutingInfoMapper INSTANCE = new OuterRoutingInfoMapper<>();

    @Nonnull
    public final AccountRoutingInfo mapRoutingInfo(@Nonnull ResponseDto<AccountRoutingInfo> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getData();
    }

    @Override
    public Object apply(Object response) {
        return mapRoutingInfo((ResponseDto) response);
    }
}
