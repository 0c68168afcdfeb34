/*
 * Unwraps the data payload from the network response envelope of a delete-external-account reply.
 * It serves as an RxJava map function through one shared, stateless instance.
 */
package SelvoFen.ExternalAccounts;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.module.acls.data.model.external.delete.ACLSDeleteExternalAccountResponse;

import io.reactivex.rxjava3.functions.Function;

public final class DeleteResponseMapper<T, R> implements Function {
    public static final DeleteResponseMapper instance = new DeleteResponseMapper();

    @NotNull
    public final ACLSDeleteExternalAccountResponse extractDeleteResponse(@NotNull ResponseDto<ACLSDeleteExternalAccountResponse> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getData();
    }

    @Override // io.reactivex.rxjava3.functions.Function
    public /* bridge */ /* synthetic */ Object apply(Object obj) {
        return extractDeleteResponse((ResponseDto) obj);
    }
}
