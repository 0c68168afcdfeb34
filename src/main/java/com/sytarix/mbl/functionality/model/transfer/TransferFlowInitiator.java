package com.sytarix.mbl.functionality.model.transfer;

import androidx.annotation.NonNull;
import SelvoFen.flow.FlowController;
import SelvoFen.ys.FlowNavigator;
import SelvoFen.flow.PageNavigator;
import SelvoFen.initiator.FlowInitiatorSupport;
import SelvoFen.transfer.TransferController;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.android.PNCApplication;
import com.sytarix.mbl.functionality.model.FlowInitiator;

import java.util.HashMap;
import java.util.Map;

/**
 * Starts the transfer flow. The navigation controller defaults to TransferController.
 */
public class TransferFlowInitiator implements FlowInitiator {
    private FlowNavigator.InitiatorType flowInitiatorType;
    private Class<? extends FlowController> controller = TransferController.class;
    private Class<? extends FlowController> backToButtonController;
    /**
     * Pre-filled with the "back to transfer" label from app resources. This needs the
     * PNCApplication instance to exist when the initiator is created.
     */
    private Map<String, Object> data =
            new HashMap<String, Object>() {
                {
                    put(
                            "back_to_text",
                            PNCApplication.getInstance().getString(R.string.back_to_transfer));
                }
            };

    public TransferFlowInitiator(FlowNavigator.InitiatorType flowInitiatorType) {
        this.flowInitiatorType = flowInitiatorType;
    }

    @NonNull
    @Override
    public Map<String, Object> getPageData() {
        // Returns the live map, so callers and addData() share and change the same instance.
        return data;
    }

    @Override
    public void setNavigationController(Class<? extends FlowController> controller) {
        this.controller = controller;
    }

    @Override
    public void setCancelController(Class<? extends FlowController> backToButtonController) {
        this.backToButtonController = backToButtonController;
    }

    @Override
    public void setPageData(Map<String, Object> data) {
        // Replaces the whole map. The default back_to_text entry is lost unless the new map
        // supplies it.
        this.data = data;
    }

    @Override
    public void navigateToPage(
            PageNavigator.Action navigationAction, boolean animate, boolean concurrent) {
        FlowInitiatorSupport.navigateToPage(this, navigationAction, animate, concurrent);
    }

    @Override
    public FlowNavigator.InitiatorType getNavigationResult() {
        return flowInitiatorType;
    }

    @Override
    public Class<? extends FlowController> getController() {
        return controller;
    }

    @Override
    public Class<? extends FlowController> getBackController() {
        // With no cancel controller set, back navigation returns to the navigation controller.
        return backToButtonController == null ? getController() : backToButtonController;
    }

    public void addData(String key, Object value) {
        data.put(key, value);
    }
}
