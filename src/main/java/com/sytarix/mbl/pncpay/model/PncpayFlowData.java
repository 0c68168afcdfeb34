package com.sytarix.mbl.pncpay.model;

/**
 * Adds nothing to the card pages' flow data type; implementing it tags a class as flow data for
 * this feature, so it can be handed to a ProcessingPage as its flow data.
 */
public interface PncpayFlowData extends com.sytarix.mbl.android.module.pncpay.model.PncpayFlowData {

    //Marker interface.
}
