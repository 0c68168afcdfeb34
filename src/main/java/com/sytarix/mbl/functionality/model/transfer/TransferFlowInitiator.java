/*
 * Carries where a transfer flow started, which page to open and which to return to, plus a map of
 * page data, and performs the navigation itself. navigateToPage reads the origin for the back hub
 * module. It reads the controllers through getController and getBackController, so the setters
 * must run before navigation to take effect. The data map starts with a single back-text entry.
 * setPageData replaces the whole map, while addData writes into whichever map is current.
 */
package com.sytarix.mbl.functionality.model.transfer;

import androidx.annotation.NonNull;
import SelvoFen.gs.BasePage;
import SelvoFen.gs.FlowInitiators;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.transfer3.TransferLandingFragment;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.android.PNCApplication;
import com.sytarix.mbl.functionality.model.FlowInitiator;

import java.util.HashMap;
import java.util.Map;

/**
 * Starts the transfer flow. The navigation controller defaults to the transfer landing page.
 */
public class TransferFlowInitiator implements FlowInitiator {
    private FlowInitiators.FlowOrigin flowInitiatorType;
    private Class<? extends BasePage> controller = TransferLandingFragment.class;
    private Class<? extends BasePage> backToButtonController;
    /**
     * The anonymous subclass reads the string resource while the initiator is being built, so the
     * application instance must already exist by then.
     */
    private Map<String, Object> data =
            new HashMap<String, Object>() {
                {
                    put(
                            "back_to_text",
                            PNCApplication.getInstance().getString(R.string.back_to_transfer));
                }
            };

    public TransferFlowInitiator(FlowInitiators.FlowOrigin flowInitiatorType) {
        this.flowInitiatorType = flowInitiatorType;
    }

    @NonNull
    @Override
    public Map<String, Object> getPageData() {
        return data;
    }

    @Override
    public void setNavigationController(Class<? extends BasePage> controller) {
        this.controller = controller;
    }

    @Override
    public void setCancelController(Class<? extends BasePage> backToButtonController) {
        this.backToButtonController = backToButtonController;
    }

    @Override
    public void setPageData(Map<String, Object> data) {
        // Replaces the map outright, dropping the default back_to_text entry; later addData calls
        // write into the caller's map.
        this.data = data;
    }

    @Override
    public void navigateToPage(
            NavigationEngine.NavigationAction navigationAction, boolean isSelf, boolean endedWithBack) {
        // As the app's other initiators: a self navigation goes forward, any other backward; ending
        // with back returns to the back controller, else to the navigation controller.
        NavigationEngine.NavigationAction action = isSelf ? navigationAction.asForward() : navigationAction.asBackward();
        // The origin's hub module is only applied when the action carries none, which is signalled
        // by 0; a hub module set earlier is kept.
        if (endedWithBack && action.getHubModuleValue() == 0) {
            action.withHubModule(flowInitiatorType.getBackToButtonHubModule());
        }
        action.withToPageControllerClass(endedWithBack ? getBackController() : getController()).navigate();
    }

    @Override
    public FlowInitiators.FlowOrigin getNavigationResult() {
        return flowInitiatorType;
    }

    @Override
    public Class<? extends BasePage> getController() {
        return controller;
    }

    @Override
    public Class<? extends BasePage> getBackController() {
        // Without a cancel controller, going back lands on the navigation controller, which
        // defaults to the landing page.
        return backToButtonController == null ? getController() : backToButtonController;
    }

    public void addData(String key, Object value) {
        data.put(key, value);
    }
}
