/*
 * Chain node that shows the biometric "not set up" dialog when the biometric component reports
 * that security setup is needed, and keeps the dialog for complete to dismiss. Confirm opens the
 * device security settings and finishes the flow context. Decline and dismiss both call passOn
 * through the static helpers.
 */
package SelvoFen.frontdoor;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import SelvoFen.biometric3.BiometricDialogFactory;
import SelvoFen.biometric3.DialogCallback;
import SelvoFen.biometric4.BiometricComponentProvider;
import SelvoFen.chain.ChainNode;
import SelvoFen.chain.FlowContext;
import SelvoFen.preferences4.AppSessionState;
import SelvoFen.widgets.GenericDialog;

import android.content.Context;
import android.content.Intent;

/**
 * Front door route that shows the biometric "not set up" dialog, which can send the user to the
 *  device security settings.
 */
public class SecuritySettingsRoute extends ChainNode {
    @NonNull
    public final Context context;

    /**
     * The field is null until showSecurityDialog runs, and each call replaces it.
     */
    public GenericDialog dialog;

    public SecuritySettingsRoute(@NonNull Context context, @Nullable ChainNode parent) {
        super(parent);
        this.context = context;
    }

    @Override
    public void handle( FlowContext visitor) {
        showSecurityDialog(visitor);
    }

    @Override
    public void complete() {
        if ( dialog != null ){
            dialog.dismiss();
        }
    }

    @Override
    public boolean canHandle() {
        return BiometricComponentProvider.getComponent().isSecuritySetupNeeded();
    }

    public final void showSecurityDialog(FlowContext visitor ){
        // As in BiometricSetupRoute, force upgrade is marked in the session each time the dialog
        // is built.
        AppSessionState.getInstance().markForceUpgrade();
        dialog = new BiometricDialogFactory( context ).createNotSetUpDialog( new DialogCallback() {

            @Override
            public void onConfirm() {
                Intent intent = new Intent();
                intent.setAction( "android.settings.SECURITY_SETTINGS" );
                // The settings screen is started with this route's context, and the flow context
                // is finished only after that request.
                context.startActivity( intent );
                visitor.finish();
            }

            @Override
            public void onDecline() {
                proceedAfterDismiss( SecuritySettingsRoute.this, visitor );
            }

            @Override
            public void onDismiss() {
                proceedAfterEnroll( SecuritySettingsRoute.this, visitor );
            }
        } );
    }

    /**
     * Both helpers only call passOn on the route. onDismiss goes through proceedAfterEnroll, and
     * onDecline goes through proceedAfterDismiss.
     */
    private static void proceedAfterEnroll(SecuritySettingsRoute route, FlowContext visitor) {
        route.passOn(visitor);
    }

    private static void proceedAfterDismiss(SecuritySettingsRoute securitySettingsRoute, FlowContext visitor) {
        securitySettingsRoute.passOn(visitor);
    }
}
