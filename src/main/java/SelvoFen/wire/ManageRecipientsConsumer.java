/*
 * Passes the list of managed wire recipients from a ResponseDto to a Consumer2 callback.
 */
package SelvoFen.wire;

import SelvoFen.Common.Consumer2;
import kotlin.jvm.internal.Intrinsics;
import javax.annotation.Nonnull;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireManageRecipient;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

public final class ManageRecipientsConsumer<T> implements Consumer<ResponseDto<List<WireManageRecipient>>> {

    public final Consumer2<List<WireManageRecipient>> callback;

    public ManageRecipientsConsumer(Consumer2<List<WireManageRecipient>> consumer2) {
        this.callback = consumer2;
    }

    @Override
    public final void accept(@Nonnull ResponseDto<List<WireManageRecipient>> responseDto) {
        Intrinsics.checkNotNullParameter(responseDto, "it");
        // Unlike the bank list in BankListConsumer, this list is forwarded unsorted, and a null is
        // not replaced with an empty list.
        this.callback.accept(responseDto.getData());
    }
}
