/*
 * Starts the bill pay flow for a given origin and carries what the navigation layer needs: the
 * page class to open, the page data map and the origin returned as the navigation result.
 * Navigation, cancel and back handling are handed to FlowNavigator. FlowNavigator receives this
 * object itself rather than copies of its fields.
 */
package com.sytarix.mbl.functionality.model.pay;

import javax.annotation.Nonnull;
import SelvoFen.gs.BasePage;
import SelvoFen.gs.FlowInitiators;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.billpay16.BillPayFragment;
import SelvoFen.ys.FlowNavigator;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.android.PNCApplication;
import com.sytarix.mbl.functionality.model.FlowInitiator;

import java.util.HashMap;
import java.util.Map;

public class PayFlowInitiator implements FlowInitiator {

    private final FlowInitiators.FlowOrigin flowInitiatorType;
    /**
     * Defaults to BillPayFragment until setNavigationController replaces it; a null controller
     * isn't rejected.
     */
    private Class<? extends BasePage> controller = BillPayFragment.class;
    /**
     * Starts with one entry, "back_to_text", read from the app's string resources when the
     * initiator is built, so building one needs PNCApplication.getInstance() to be available.
     */
    private Map<String, Object> data = new HashMap<String, Object>() {{
        put("back_to_text", PNCApplication.getInstance().getString(R.string.back_to_bill_pay));
    }};

    public PayFlowInitiator(FlowInitiators.FlowOrigin flowInitiatorType) {
        this.flowInitiatorType = flowInitiatorType;
    }

    @Override
    public @Nonnull Map<String, Object> getPageData() {
        return data;
    }

    @Override
    public void setNavigationController(Class<? extends BasePage> controller) {
        this.controller = controller;
    }

    @Override
    public void setCancelController(Class cancelController) {
        FlowNavigator.rejectNavigation(this, cancelController);
    }

    @Override
    public void setPageData(Map<String, Object> data) {
        // Replaces the whole map, the default back_to_text entry included; the caller's map is
        // kept by reference, so later changes to it show through getPageData.
        this.data = data;
    }

    @Override
    public void navigateToPage(NavigationEngine.NavigationAction action, boolean resetFlow, boolean isFullscreenDialog) {
        FlowNavigator.navigate(this, action, resetFlow, isFullscreenDialog);
    }

    @Override
    public FlowInitiators.FlowOrigin getNavigationResult() {
        // The origin given to the constructor; the field is final, so every navigation result of
        // one initiator is the same.
        return flowInitiatorType;
    }

    @Override
    public Class getBackController() {
        return FlowNavigator.getControllerClass(this);
    }

    @Override
    public Class<? extends BasePage> getController() {
        return controller;
    }
}
