/*
 * Web view screen whose toolbar right-hand action asks the user to confirm leaving.
 * showBackConfirmation builds a two-button dialog, and only its positive button runs
 * exitAfterConfirm, which carries out the action NavigationEngine holds as pending. Link failures
 * get a separate one-button dialog with a general service-unavailable message, and the page allows
 * third-party cookies.
 */
package SelvoFen.digitaladvisor2;

import SelvoFen.gs.NavigationEngine;
import SelvoFen.navigation.PageData;
import SelvoFen.widgets.GenericDialog;
import SelvoFen.webview5.PncWebViewFragment;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar;

public class DigitalAdvisorBackDialog extends PncWebViewFragment {

    /**
     * Its signature matches the positive-button listener so it can be passed as a method
     * reference. Confirming carries out whatever pending action NavigationEngine holds rather than
     * naming a new destination.
     */
    private static void exitAfterConfirm(GenericDialog dialog) {
        NavigationEngine.newAction().getPendingAction().navigate();
    }

    @Override
    public void showLinkError() {
        // Touching outside does not dismiss this dialog and it is not cancelable, so its Close
        // button is the way to leave it.
        new GenericDialog.Builder(getContext())
                .setCanceledOnTouchOutside(false)
                .setCancelable2(false)
                .setMessageRes2(
                        R.string.mbl_general_service_unavailable
                )
                .setPositiveButton(R.string.close, null)
                .setButtonMode(1)
                .show();
    }

    @Override
    public int getLayoutType() {
        return 3;
    }

    @Override
    public void configureToolbar(Toolbar toolbar, PageData pageData) {
        super.configureToolbar(toolbar, pageData);
    }

    @Override
    public boolean isThirdPartyCookieAllowed() {
        return true;
    }

    @Override
    public Runnable getRightAction() {
        // Returned as a method reference, so each toolbar tap builds and shows a fresh
        // confirmation dialog.
        return this::showBackConfirmation;
    }

    @Override
    public int getToolbarType() {
        return 1;
    }

    public void showBackConfirmation() {
        // Cancel has no listener and leaves the user on this page; only OK runs exitAfterConfirm.
        new GenericDialog.Builder(getContext())
                .setCanceledOnTouchOutside(false)
                .setCancelable2(false)
                .setMessageRes2(
                        R.string.digital_advisor_back_conf_msg
                )
                .setNegativeButton(com.qualevik.fidosdklib.R.string.cancel, null)
                .setPositiveButton(com.qualevik.fidosdklib.R.string.ok, DigitalAdvisorBackDialog::exitAfterConfirm)
                .setButtonMode(1)
                .show();
    }
}
