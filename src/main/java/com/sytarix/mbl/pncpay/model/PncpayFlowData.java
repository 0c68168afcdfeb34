package com.sytarix.mbl.pncpay.model;

import com.sytarix.mbl.functionality.controller.ControllerState;

/**
 * Adds nothing to ControllerState; implementing it tags a class as flow data for this feature.
 */
public interface PncpayFlowData extends ControllerState {

    //Marker interface.
}
