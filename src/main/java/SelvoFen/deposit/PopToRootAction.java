/*
 * Singleton no-argument callback that runs the pending action of a fresh NavigationEngine action.
 * navigateBack passes it as the onFinished step after popping the last fragment.
 */
package SelvoFen.deposit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import SelvoFen.gs.NavigationEngine;
import kotlin.Unit;

public final class PopToRootAction extends Lambda implements Function0 {
    public static final PopToRootAction INSTANCE = new PopToRootAction();

    public PopToRootAction() {
        super(0);
    }

    public final void popToRoot() {
        NavigationEngine.newAction().getPendingAction().execute();
    }

    @Override
    public Object invoke() {
        popToRoot();
        return Unit.INSTANCE;
    }
}
