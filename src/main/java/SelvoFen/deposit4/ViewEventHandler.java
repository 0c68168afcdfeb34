/*
 * Maps each DepositState published by the deposit view model to one DepositPage action, with one
 * branch per state subtype. It is a Kotlin function object, so FunctionObserver can wrap it for
 * observation, and it keeps the page it acts on.
 */
package SelvoFen.deposit4;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import SelvoFen.DepositLimits.DepositState;
import SelvoFen.widgets.DialogManager;

/**
 * Handle view events
 */
public final class ViewEventHandler extends Lambda<Unit> implements Function1<DepositState, Unit> {
    public final DepositPage this$0;

    public ViewEventHandler(DepositPage this$0) {
        super(1);
        this.this$0 = this$0;
    }

    @Override
    public Unit invoke(DepositState state) {
        handleViewEvent(state);
        // Always returns Unit; the result carries nothing.
        return Unit.INSTANCE;
    }

    public final void handleViewEvent(DepositState state) {
        // Outcome shows a DialogManager dialog with the state's enabled value, Failure shows the
        // error dialog, Success opens the deposit flow, Cancelled navigates to the deposit account
        // page, and Empty closes the hover view. Any other state, or null, matches no branch and
        // is ignored.
        if (state instanceof DepositState.Outcome) {
            DialogManager.showDialog(this$0.getContext(), ((DepositState.Outcome) state).getEnabled());
        } else if (state instanceof DepositState.Failure) {
            DepositPage.onDepositErrorReceived(this$0, ((DepositState.Failure) state).getErrorMessage());
        } else if (state instanceof DepositState.Success) {
            DepositPage.onDepositFlowRequested(this$0, ((DepositState.Success) state).getDepositMetaData());
        } else if (state instanceof DepositState.Cancelled) {
            DepositPage.onDepositSuccess(this$0);
        } else if (state instanceof DepositState.Empty) {
            DepositPage.onCloseRequested(this$0);
        }
    }
}
