/*
 * RxJava mapping function that turns a deposit-terms API response into whether the terms are
 * accepted.
 */
package SelvoFen.terms4;

import kotlin.jvm.internal.Intrinsics;
import javax.annotation.Nonnull;
import SelvoFen.network.ApiResponse;

import com.sytarix.mbl.functionality.ux.deposit.termsconditions.data.dto.DepositTermData;

import io.reactivex.rxjava3.functions.Function;

public final class AcceptedTermsMapper<T, R> implements Function {

    public static final AcceptedTermsMapper INSTANCE = new AcceptedTermsMapper();

    @Nonnull
    public final Boolean isAccepted(@Nonnull ApiResponse<DepositTermData> apiResponse) {
        Intrinsics.checkNotNullParameter(apiResponse, "it");
        DepositTermData body = apiResponse.body();
        // A missing body yields false instead of reading an acceptance flag.
        return body != null ? body.getAccepted() : false;
    }


    @Override
    public Object apply(Object obj) {
        // Unchecked cast, so an argument that is not an ApiResponse fails with a
        // ClassCastException.
        return isAccepted((ApiResponse < DepositTermData > ) obj);
    }
}
