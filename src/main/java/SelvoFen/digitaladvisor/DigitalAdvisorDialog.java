/*
 * Shows the digital advisor's two blocking dialogs: a service-unavailable notice with one close
 * button, and a back confirmation whose OK button navigates backward while cancel only dismisses.
 * Both dialogs turn off cancelling and outside-touch dismissal, so the user has to press a button
 * to close them.
 */
package SelvoFen.digitaladvisor;

import SelvoFen.digitaladvisor2.DigitalAdvisorBackDialog;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.widgets.GenericDialog;

import com.sytarix.ecommerce.mobile.R;

public class DigitalAdvisorDialog extends DigitalAdvisorBackDialog {

    @Override
    public void showLinkError() {
        new GenericDialog.Builder(getContext()).setCanceledOnTouchOutside(false)
                                               .setCancelable(false)
                                               .setMessageRes(R.string.da_service_unavailable)
                                               .setPositiveButton(R.string.da_close, null)
                                               .setButtonMode(1)
                                               .show();
    }

    @Override
    public void showBackConfirmation() {
        new GenericDialog.Builder(getContext()).setCanceledOnTouchOutside(false)
                                               .setCancelable(false)
                                               .setMessageRes(R.string.digital_advisor_offer_back_conf_msg)
                                               .setNegativeButton(R.string.da_cancel, null)
                                               .setPositiveButton(R.string.da_ok,
                                                       DigitalAdvisorDialog::exitAfterConfirm)
                                               .setButtonMode(1)
                                               .show();
    }

    /**
     * Takes the dialog because it is used as the button's listener, but never reads it; its only
     * action is to start a backward navigation through NavigationEngine.
     */
    public static void exitAfterConfirm(GenericDialog dialog) {
        NavigationEngine.newAction().asBackward().navigate();
    }
}
