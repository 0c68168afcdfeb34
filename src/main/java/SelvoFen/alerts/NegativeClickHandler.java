package SelvoFen.alerts;

import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import SelvoFen.dialogs.AlertDialogView;

import com.sytarix.mbl.android.module.alertpreferences.AlertsNumberModel;

import java.util.List;

final class NegativeClickHandler implements Function1<AlertDialogView, Unit> {

    private final Function1<? super List<AlertsNumberModel>, Unit> callback;

    NegativeClickHandler(Function1<? super List<AlertsNumberModel>, Unit> callback) {
        this.callback = callback;
    }

    @Override
    public Unit invoke(@NotNull AlertDialogView it) {
        it.dismiss();
        // Passes CollectionsKt.emptyList() instead of the shared list. Checkbox changes already written to
        // the list entries stay on them.
        callback.invoke(CollectionsKt.emptyList());
        return Unit.INSTANCE;
    }
}
