/*
 * Adapts the conversion of an external transfer response into an activity model to the RxJava
 * Function interface, so FetchActivitiesRequest can pass the shared instance to map on a Single.
 * The untyped apply casts its argument, so input of any other type fails with ClassCastException.
 */
package SelvoFen.externaltransfer3;

import kotlin.jvm.internal.Intrinsics;
import SelvoFen.externaltransfermapper.ExternalTransferActivityMapper;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.functionality.ux.transfer.external_transfer.transferactivity.dto.ExternalTransferResponse;
import com.sytarix.mbl.functionality.ux.transfer.external_transfer.transferactivity.model.ExternalTransferActivityModel;

import io.reactivex.rxjava3.functions.Function;

public final class ActivityModelMapper<T, R> implements Function {
    /**
     * The mapper keeps no state, so this single instance serves every stream.
     */
    public static final ActivityModelMapper INSTANCE = new ActivityModelMapper<>();

    @NotNull
    public final ExternalTransferActivityModel apply(@NotNull ExternalTransferResponse it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return ExternalTransferActivityMapper.INSTANCE.fromResponse(it);
    }

    @Override
    public Object apply(Object o) {
        return apply((ExternalTransferResponse) o);
    }
}
