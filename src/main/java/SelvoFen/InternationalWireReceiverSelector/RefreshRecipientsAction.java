package SelvoFen.InternationalWireReceiverSelector;

import SelvoFen.GI.Function0;
import SelvoFen.HI.Lambda;
import SelvoFen.iI.Unit;

/**
 * Error-dialog action for a failed call in setNickname. It asks the view to reload recipients, as
 * ReloadRecipientsAction does.
 */
public final class RefreshRecipientsAction extends Lambda implements Function0 {
    public final InternationalWireReceiverSelectorPagePresenter presenter;

    public RefreshRecipientsAction(InternationalWireReceiverSelectorPagePresenter presenter) {
        super(0);
        this.presenter = presenter;
    }

    @Override
    public Object invoke() {
        refresh();
        return Unit.a;
    }

    public final void refresh() {
        InternationalWireReceiverSelectorPagePresenter.viewOf(this.presenter).reloadRecipients();
    }
}
