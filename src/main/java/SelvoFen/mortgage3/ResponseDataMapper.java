/*
 * Unwraps a network ResponseDto to its data payload. It implements the raw RxJava Function so it
 * can be handed to Single.map, and apply casts its input before delegating to extractAccounts.
 */
package SelvoFen.mortgage3;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.module.mortgage.data.api.v1.eligibleaccounts.response.MortgageAccountsModel;

import io.reactivex.rxjava3.functions.Function;

/**
 * Mapper for extracting data from network response
 */
public final class ResponseDataMapper<T, R> implements Function {

    public static final ResponseDataMapper<ResponseDto<MortgageAccountsModel>, MortgageAccountsModel> INSTANCE =
            new ResponseDataMapper<>();

    @NotNull
    public final MortgageAccountsModel extractAccounts(@NotNull ResponseDto<MortgageAccountsModel> it) {
        Intrinsics.checkNotNullParameter(it, "it");

        return it.getData();
    }

    @Override
    public Object apply(Object o) {
        // An input that is not a ResponseDto fails here with a ClassCastException.
        return extractAccounts((ResponseDto) o);
    }

}
