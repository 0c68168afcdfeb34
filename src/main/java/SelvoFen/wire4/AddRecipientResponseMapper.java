/*
 * Turns the add-recipient response into Unit inside an RxJava map step, so the Single from
 * addRecipient only signals success and carries no server data.
 */
package SelvoFen.wire4;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.AddRecipientResponse;

import io.reactivex.rxjava3.functions.Function;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class AddRecipientResponseMapper<T, R> implements Function {

    public static final AddRecipientResponseMapper INSTANCE = new AddRecipientResponseMapper<>();

    @Override
    public Object apply(Object obj) {
        toUnit((ResponseDto<AddRecipientResponse>) obj);
        // Unit is returned because the raw Function must yield an Object, and the response never
        // reaches subscribers.
        return Unit.INSTANCE;
    }

    public final void toUnit(@NotNull ResponseDto<AddRecipientResponse> it) {
        Intrinsics.checkNotNullParameter(it, "it");

        // Value of it is ignored
    }
}
