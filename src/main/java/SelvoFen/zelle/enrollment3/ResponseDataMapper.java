/*
 * Stateless RxJava map step that unwraps a response envelope to its eligible-accounts body; every
 * caller shares the single INSTANCE.
 */
package SelvoFen.zelle.enrollment3;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.module.zelle.data.api.v1.enrollment.outer.dto.account.ZelleEnrollmentEligibleAccountsResponse;

import io.reactivex.rxjava3.functions.Function;

public final class ResponseDataMapper<T, R> implements Function {
    public static final ResponseDataMapper INSTANCE = new ResponseDataMapper<>();

    @NotNull
    public final ZelleEnrollmentEligibleAccountsResponse apply(@NotNull ResponseDto<ZelleEnrollmentEligibleAccountsResponse> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The envelope's status is dropped here; only the body reaches subscribers.
        return it.getData();
    }

    @Override
    public Object apply(Object o) {
        return apply((ResponseDto) o);
    }
}
