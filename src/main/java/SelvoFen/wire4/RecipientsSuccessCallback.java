/*
 * Success handler for the recipients request: it stores the list from the response in the
 * repository's recipients cache, then delivers that same list through the Result. Later
 * getRecipients calls can then answer from the cache.
 */
package SelvoFen.wire4;

import SelvoFen.managetransfer.Result;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireRecipient;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireRecipientsResponse;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class RecipientsSuccessCallback extends Lambda implements Function1 {

    public final WireRecipientRepositoryImpl repository;
    public final Result<List<WireRecipient>> result;

    public RecipientsSuccessCallback(WireRecipientRepositoryImpl repository, Result<List<WireRecipient>> result) {
        super(1);
        this.repository = repository;
        this.result = result;
    }

    public final void invoke(@NotNull ResponseDto<WireRecipientsResponse> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The cache is filled before notifying, so a caller reacting to the success already finds
        // the filled cache.
        repository.recipients = (it.getData()).getRecipients();
        Result<List<WireRecipient>> result2 = result;
        List list = repository.recipients;
        // If the response holds no recipient list, the cache becomes null and this check throws
        // before notifySuccess runs.
        Intrinsics.checkNotNull(list);
        result2.notifySuccess(list);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ResponseDto<WireRecipientsResponse>) obj);
        return Unit.INSTANCE;
    }
}
