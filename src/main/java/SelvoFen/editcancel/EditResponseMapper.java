/*
 * Stateless RxJava mapping function that extracts the edit/cancel response payload from a
 * ResponseDto. The repository uses its shared INSTANCE on the edit branch.
 */
package SelvoFen.editcancel;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.functionality.ux.transfer.internaltransfer.edit_cancel.data.dto.InternalTransferEditCancelResponse;

import io.reactivex.rxjava3.functions.Function;

public final class EditResponseMapper<T, R> implements Function {
    public static final EditResponseMapper INSTANCE = new EditResponseMapper();

    public final InternalTransferEditCancelResponse unwrapResponse(ResponseDto<InternalTransferEditCancelResponse> it) {
        return it.getData();
    }

    @Override
    public Object apply(Object obj) {
        // The cast is checked only at run time. A non-ResponseDto input throws ClassCastException
        // inside the stream, which the Single reports as an error.
        return unwrapResponse((ResponseDto) obj);
    }
}
