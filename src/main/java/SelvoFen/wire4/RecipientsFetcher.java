/*
 * Body run for the Result built by getRecipients: it serves the recipient list from the
 * repository's recipients cache or fetches it. On a miss the request goes through
 * subscribeWithResult with success, error and progress callbacks, and RecipientsSuccessCallback
 * refills the cache. On a hit the cached list is delivered at once, with no request and no
 * progress calls.
 */
package SelvoFen.wire4;

import SelvoFen.managetransfer.Result;
import SelvoFen.managetransfer.ResultHelpersKt;
import SelvoFen.wiretransfer.WireTransferType;

import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireRecipient;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class RecipientsFetcher extends Lambda implements Function1 {

    public final boolean clearCache;
    public final WireRecipientRepositoryImpl repository;
    public final WireTransferType payeeType;

    public RecipientsFetcher(boolean clearCache, WireRecipientRepositoryImpl repository, WireTransferType payeeType) {
        super(1);
        this.clearCache = clearCache;
        this.repository = repository;
        this.payeeType = payeeType;
    }

    public final void invoke(@NotNull Result<List<WireRecipient>> result) {
        Intrinsics.checkNotNullParameter(result, "$this$execute");
        if (clearCache) {
            // Clearing before the null test below is what makes clearCache force a network fetch.
            repository.recipients = null;
        }
        if (repository.recipients == null) {
            ResultHelpersKt.subscribeWithResult(
                    repository.getWireRecipientApi().getInternationalRecipients(
                            repository.getRecipientsPath(),
                            payeeType.name()),
                    new RecipientsSuccessCallback(repository, result),
                    new RecipientsErrorCallback(result),
                    new LoadingStateForwarder(result)
            );
            return;
        }
        Result<List<WireRecipient>> result2 = result;
        // The cache holds one list whatever payeeType is passed, so a hit returns it for any type
        // unless clearCache is true.
        List list = repository.recipients;
        Intrinsics.checkNotNull(list);
        result2.notifySuccess(list);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((Result<List<WireRecipient>>) obj);
        return Unit.INSTANCE;
    }
}
