/*
 * Handles the positive button: it dismisses the dialog, then passes the callback the shared number
 * list with the opted and consent flags that the toggles wrote.
 */
package SelvoFen.alerts;

import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import SelvoFen.dialogs.AlertDialogView;

import com.sytarix.mbl.android.module.alertpreferences.AlertsNumberModel;

import java.util.List;

final class PositiveClickHandler implements Function1<AlertDialogView, Unit> {

    private final Function1<? super List<AlertsNumberModel>, Unit> callback;

    PositiveClickHandler(Function1<? super List<AlertsNumberModel>, Unit> callback) {
        this.callback = callback;
    }

    @Override
    public Unit invoke(@NotNull AlertDialogView it) {
        it.dismiss();
        // Reads the static field at click time, so a later show call's list is what gets passed.
        callback.invoke(CustomAlertDialog.getAlertsNumbers());
        return Unit.INSTANCE;
    }
}
