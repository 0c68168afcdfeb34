/*
 * One shared single-argument callback that closes the AlertDialogView it is given and returns
 * Unit; GenericDialogs.show uses it as the positive button action.
 */
package SelvoFen.Util;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import SelvoFen.dialogs.AlertDialogView;
import kotlin.Unit;

public final class Dismiss extends Lambda implements Function1 {
    public static final Dismiss instance = new Dismiss();

    public Dismiss() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        onClick((AlertDialogView) o);
        return Unit.INSTANCE;
    }

    public final void onClick(@org.jetbrains.annotations.NotNull AlertDialogView it) {
        Intrinsics.checkNotNullParameter(it, "it");
        it.dismiss();
    }
}
