/*
 * Starts the deposit flow and answers the navigator's questions about it. It keeps the origin it
 * was built with and defaults the target page to DepositPage. Its page data holds a
 * back-to-deposit label by default. navigateToPage passes this object to FlowNavigator.navigate,
 * which can then read the controller, back controller, page data and origin through the getters.
 * Setter calls therefore have to come before navigation to take effect.
 */
package com.sytarix.mbl.functionality.model.deposit;

import androidx.annotation.NonNull;
import SelvoFen.deposit4.DepositPage;
import SelvoFen.gs.BasePage;
import SelvoFen.gs.FlowInitiators;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.ys.FlowNavigator;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.android.PNCApplication;
import com.sytarix.mbl.functionality.model.FlowInitiator;

import java.util.HashMap;
import java.util.Map;

public class DepositFlowInitiator implements FlowInitiator {

    private FlowInitiators.FlowOrigin flowInitiatorType;

    private Class<? extends BasePage> controller = DepositPage.class;

    private Class<? extends BasePage> backToButtonController;

    /**
     * The map is filled when the object is constructed, and the label is read from the application
     * instance at that moment. PNCApplication must already be initialised before an initiator is
     * created.
     */
    private Map<String, Object> data = new HashMap<String, Object>() {{
        {
            put("back_to_text", PNCApplication.getInstance().getString(R.string.back_to_deposit));
        }
    }};

    public DepositFlowInitiator(FlowInitiators.FlowOrigin type) {
        flowInitiatorType = type;
    }

    @Override
    @NonNull
    public Map<String, Object> getPageData() {
        return data;
    }

    @Override
    public void setNavigationController(Class<? extends BasePage> controller) {
        this.controller = controller;
    }

    @Override
    public void setCancelController(Class<? extends BasePage> controller) {
        backToButtonController = controller;
    }

    @Override
    public void setPageData(Map<String, Object> data) {
        // Replaces the whole map, default back-to-text entry included, instead of merging the new
        // entries into it.
        this.data = data;
    }

    @Override
    public void navigateToPage(NavigationEngine.NavigationAction navigationAction, boolean goToConfirmationPage, boolean allowConcurrentAccess) {
        FlowNavigator.navigate(this, navigationAction, goToConfirmationPage, allowConcurrentAccess);
    }

    @Override
    public FlowInitiators.FlowOrigin getNavigationResult() {
        return flowInitiatorType;
    }

    // Falls back to the main controller when no back target was set.
    @Override
    public Class<? extends BasePage> getBackController() {
        return backToButtonController == null ? getController() : backToButtonController;
    }

    @Override
    public Class<? extends BasePage> getController() {
        return controller;
    }
}
