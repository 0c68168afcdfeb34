/*
 * Shows the add-mobile-number page from the front door chain and waits for that page to close
 * before the chain moves on. canHandle lets this node run only while the stored add-mobile-number
 * popup flag is false and the session holds phone numbers. handle sets the controller's dismiss
 * callback before it starts navigation.
 */
package SelvoFen.frontdoor;

import SelvoFen.Plugins.PluginRegistry;
import androidx.annotation.Nullable;
import SelvoFen.chain.ChainNode;
import SelvoFen.chain.FlowContext;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.preferences4.AppPreferences;
import SelvoFen.preferences4.AppSessionState;

import com.sytarix.mbl.functionality.ux.frontdoorpopup.FrontDoorAddMobileNumberController;

/**
 * This class represents a processor for triggering the mobile contact number prompt within
 *  the front door context chain.
 */
public class AddMobileNumberRoute extends ChainNode {

    public AddMobileNumberRoute(@Nullable ChainNode parent) {
        super(parent);
    }

    @Override
    public void handle( FlowContext visitor) {
        FrontDoorAddMobileNumberController addMobileNumberController =
                PluginRegistry.getPlugin( FrontDoorAddMobileNumberController.class );
        // handle itself never calls passOn, so this dismiss callback is the only way the chain
        // moves past this node.
        addMobileNumberController.setDismissCallback( () -> continueAfterPhone( visitor ) );
        NavigationEngine.newAction()
                .builder()
                .pageController(addMobileNumberController)
                .start();
    }

    @Override
    public void complete() {
        //We don't actually do anything here.
    }

    @Override
    public boolean canHandle() {
        return !AppPreferences.isAddMobileNumberPopUp() &&
                AppSessionState.getInstance().getPhoneNumbers() != null;
    }

    public final void continueAfterPhone( FlowContext visitor ){
        passOn(visitor);
    }
}
