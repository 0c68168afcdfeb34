/*
 * Maps the response of a consent read into an OptInState for an RxJava map step, and one stateless
 * instance is shared through mapper. Unlike the update mapper, the opt-in value here comes from
 * the server: the setting value in a successful response decides the state.
 */
package SelvoFen.additionalsignon2;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import SelvoFen.optin.OptInState;
import SelvoFen.optin.YesNo;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.module.additionalsignonsecurity.model.AdditionalSignOnSecurityResponseData;

import io.reactivex.rxjava3.functions.Function;

public final class SignOnResultMapper<T, R> implements Function {
    public static final SignOnResultMapper mapper = new SignOnResultMapper();

    @NotNull
    public final OptInState toStatus(@NotNull ResponseDto<AdditionalSignOnSecurityResponseData> responseDto) {
        Intrinsics.checkNotNullParameter(responseDto, "it");
        OptInState status2;
        if (responseDto.isSuccess()) {
            // Only YES counts as opted in, and any other setting value gives OptedOut. An
            // unsuccessful response gives Failure without reading the data.
            if (responseDto.getData().getSettingValue() == YesNo.YES) {
                status2 = OptInState.Status.OptedIn.INSTANCE;
            } else {
                status2 = OptInState.Status.OptedOut.INSTANCE;
            }
            return status2;
        }
        return OptInState.Failure.INSTANCE;
    }

    @Override
    public Object apply(Object obj) {
        return toStatus((ResponseDto) obj);
    }
}
