/*
 * A stateless RxJava Function, shared through INSTANCE, that editTransfer uses as its map step:
 * apply casts its input to XTEditTransferResponse, checks it is non-null and returns the same
 * object.
 */
package SelvoFen.transferedit;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.module.transfers.external.data.api.v1.edit_transfer.XTEditTransferResponse;

import io.reactivex.rxjava3.functions.Function;

/* Maps the response to itself */
public final class IdentityMapper<T, R> implements Function {
    public static final IdentityMapper INSTANCE = new IdentityMapper();

    @NotNull
    public final XTEditTransferResponse identity(@NotNull XTEditTransferResponse xtEditTransferResponse) {
        Intrinsics.checkNotNullParameter(xtEditTransferResponse, "it");
        return xtEditTransferResponse;
    }

    @Override  // io.reactivex.rxjava3.functions.Function
    public Object apply(Object obj) {
        // Any item that is not an XTEditTransferResponse fails the cast with ClassCastException.
        return identity((XTEditTransferResponse)(obj));
    }
}
