/*
 * Chain node that shows a biometric dialog when a biometric user is set, and keeps that dialog so
 * complete can dismiss it. The two callbacks it creates reach back into it through the static
 * getContext and continueFlow helpers. getContext reads the route's context, and continueFlow
 * calls passOn for the callback.
 */
package SelvoFen.frontdoor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.biometric3.BiometricDialogFactory;
import SelvoFen.biometric4.BiometricComponent;
import SelvoFen.chain.ChainNode;
import SelvoFen.chain.FlowContext;
import SelvoFen.preferences4.AppSessionState;
import SelvoFen.widgets.GenericDialog;

import android.content.Context;

/**
 * This represents a {@link ChainNode} that shows the biometric prompt. It shows the
 *  reenrollment dialog when biometrics are enabled and the setup dialog otherwise.
 */
public final class BiometricSetupRoute extends ChainNode {
    @NotNull
    public final Context context;

    @Nullable
    public GenericDialog dialog;

    public BiometricSetupRoute(@NotNull Context context, @Nullable ChainNode parent) {
        super(parent);
        this.context = context;
    }

    public static Context getContext( BiometricSetupRoute route ) {
        return route.context;
    }

    @Override
    public void handle(@NotNull FlowContext visitor) {
        showBiometricDialog( visitor );
    }

    @Override
    public void complete() {
        if ( dialog != null ){
            dialog.dismiss();
        }
    }

    @Override
    public boolean canHandle() {
        return BiometricComponent.FACTORY.getComponent().isBiometricUserSet();
    }

    public final void showBiometricDialog( FlowContext visitor ){
        // The force upgrade mark is set in the session every time this method runs, whichever
        // dialog follows.
        AppSessionState.getInstance().markForceUpgrade();
        BiometricComponent.BiometricComponentFactory factory = BiometricComponent.FACTORY;
        if ( BiometricComponent.FACTORY.getComponent().isBiometricEnabled() ){
            // Clear the prompt flag before showing the reenrollment dialog.
            factory.getComponent().setPromptShown(false);
            // Each call replaces the dialog field, so complete dismisses only the latest dialog.
            dialog = new BiometricDialogFactory( context ).createReenrollmentDialog(
                    new BiometricEnrollCallback( visitor, this )
            );
        }
        else {
            dialog = new BiometricDialogFactory( context )
                    .createSetupDialog( new BiometricSetupCallback( visitor, this ) );
        }
    }

    public static void continueFlow( BiometricSetupRoute route, FlowContext visitor ) {
        route.passOn(visitor);
    }
}
