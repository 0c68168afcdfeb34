/*
 * A zero-argument action that asks the presenter's view to reload its recipients. The error dialog
 * in setNickname uses it as its button action.
 */
package SelvoFen.InternationalWireReceiverSelector;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class RefreshRecipientsAction extends Lambda implements Function0 {
    public final InternationalWireReceiverSelectorPagePresenter presenter;

    public RefreshRecipientsAction(InternationalWireReceiverSelectorPagePresenter presenter) {
        super(0);
        this.presenter = presenter;
    }

    @Override
    public Object invoke() {
        // Returns Unit so the action fits the Function0 contract the dialog expects.
        refresh();
        return Unit.INSTANCE;
    }

    public final void refresh() {
        InternationalWireReceiverSelectorPagePresenter.viewOf(this.presenter).reloadRecipients();
    }
}
