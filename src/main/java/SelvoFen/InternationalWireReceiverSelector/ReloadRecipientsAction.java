/*
 * A zero-argument action that asks the presenter's view to reload its recipients. OnDeleteResponse
 * attaches it to the dialog shown for an unexpected status code.
 */
package SelvoFen.InternationalWireReceiverSelector;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ReloadRecipientsAction extends Lambda implements Function0 {
    public final InternationalWireReceiverSelectorPagePresenter presenter;

    public ReloadRecipientsAction(InternationalWireReceiverSelectorPagePresenter presenter) {
        super(0);
        this.presenter = presenter;
    }

    @Override
    public Object invoke() {
        // Returns Unit to satisfy Function0.
        reload();
        return Unit.INSTANCE;
    }

    public final void reload() {
        InternationalWireReceiverSelectorPagePresenter.viewOf(this.presenter).reloadRecipients();
    }
}
