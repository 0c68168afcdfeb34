/*
 * Adapts a raw Consumer so that each accepted object is cast to a recipient and handed to the
 * view's static badge loader.
 */
package SelvoFen.zelle.recipient;

import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.ZelleRecipient;


import java.util.function.Consumer;

public final class ZelleRecipientConsumer implements Consumer {
    @Override
    public final void accept(
            Object obj) {
        // An argument that is not a recipient fails here with ClassCastException.
        SelectRecipientView.loadReadyBadge((ZelleRecipient) obj);
    }

    public Consumer andThen(
            Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
