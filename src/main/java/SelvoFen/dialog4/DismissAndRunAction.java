package SelvoFen.dialog4;

import SelvoFen.GI.a;
import SelvoFen.GI.l;
import SelvoFen.HI.L;
import SelvoFen.HI.N;
import SelvoFen.iI.R0;
import SelvoFen.dialogs.AlertDialogView;

/**
 * Dismisses the dialog, then runs the given action.
 */
public final class DismissAndRunAction extends N implements l {
    public final a<R0> $onAction;

    public DismissAndRunAction(a<R0> onAction) {
        super(1);
        this.$onAction = onAction;
    }

    /**
     * The dialog is dismissed before onAction runs, so the action sees it already closed. If
     * onAction throws, the dialog stays dismissed.
     */
    public final void dismissAndRun(@SelvoFen.gM.l AlertDialogView alertDialogView) {
        L.p(alertDialogView, "it");
        alertDialogView.dismiss();
        this.$onAction.invoke();
    }

    @Override
    public Object invoke(Object value) {
        // Any argument that is not an AlertDialogView fails here with ClassCastException.
        dismissAndRun((AlertDialogView) value);
        return R0.a;
    }
}
