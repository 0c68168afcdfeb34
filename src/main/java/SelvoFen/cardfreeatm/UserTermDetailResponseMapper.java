/*
 * New-API mapper that unwraps a ResponseDto and returns the term detail at position 0 of its data;
 * FetchUserTermsAction applies it.
 */
package SelvoFen.cardfreeatm;

import javax.annotation.Nonnull;
import kotlin.jvm.internal.Intrinsics;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.module.models.app.cfa.model.CardFreeAtmUserTermDetails;
import com.sytarix.mbl.android.module.models.app.cfa.model.UserTermDetail;

import io.reactivex.rxjava3.functions.Function;

public final class UserTermDetailResponseMapper<T, R> implements Function {
    public static final UserTermDetailResponseMapper INSTANCE = new UserTermDetailResponseMapper<>();

    @Nonnull
    public final UserTermDetail toUserTermDetail(@Nonnull ResponseDto<CardFreeAtmUserTermDetails> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        UserTermDetail userTermDetail = it.getData().getUserTermDetail(0);
        // A null detail throws, which map reports to the subscriber as an error rather than
        // emitting null.
        Intrinsics.checkNotNull(userTermDetail);
        return userTermDetail;
    }

    @Override
    public Object apply(Object o) {
        return toUserTermDetail((ResponseDto) o);
    }
}
