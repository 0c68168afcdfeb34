/*
 * Wraps a no-argument action as a one-argument function that receives the dialog view: invoke
 * casts its argument to AlertDialogView, dismissAndRun closes that dialog, and only then runs the
 * stored action.
 */
package SelvoFen.dialog4;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import SelvoFen.dialogs.AlertDialogView;

/**
 * Dismisses the dialog, then runs the given action.
 */
public final class DismissAndRunAction extends Lambda implements Function1 {
    public final Function0<Unit> $onAction;

    public DismissAndRunAction(Function0<Unit> onAction) {
        // Arity 1 matches the single dialog-view argument that invoke expects.
        super(1);
        this.$onAction = onAction;
    }

    public final void dismissAndRun(@org.jetbrains.annotations.NotNull AlertDialogView alertDialogView) {
        Intrinsics.checkNotNullParameter(alertDialogView, "it");
        // Dismissing first means the dialog is already closed by the time the action runs.
        alertDialogView.dismiss();
        this.$onAction.invoke();
    }

    @Override
    public Object invoke(Object value) {
        // An argument that is not an AlertDialogView throws ClassCastException here.
        dismissAndRun((AlertDialogView) value);
        return Unit.INSTANCE;
    }
}
