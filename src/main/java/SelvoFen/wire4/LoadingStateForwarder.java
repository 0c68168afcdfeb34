/*
 * Progress callback that RecipientsFetcher hands to subscribeWithResult for the recipients
 * request; each Boolean it receives goes straight to the Result's notifyProgress.
 */
package SelvoFen.wire4;

import SelvoFen.managetransfer.Result;

import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireRecipient;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LoadingStateForwarder extends Lambda implements Function1 {

    public final Result<List<WireRecipient>> result;

    public LoadingStateForwarder(Result<List<WireRecipient>> result) {
        super(1);
        this.result = result;
    }

    public final void invoke(Boolean bool) {
        // Unboxing throws NullPointerException if a null Boolean arrives.
        this.result.notifyProgress(bool.booleanValue());
    }

    @Override
    public Object invoke(Object obj) {
        invoke((Boolean) obj);
        return Unit.INSTANCE;
    }
}
