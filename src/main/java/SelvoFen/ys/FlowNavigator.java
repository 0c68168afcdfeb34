/*
 * Turns a FlowInitiator into one navigation step. navigate sets forward or backward direction on
 * the given action and copies any PageData stored under the navigation_page_data key. It then
 * targets the initiator's back controller on a back press, or its controller otherwise, before
 * calling navigate.
 */
package SelvoFen.ys;

import SelvoFen.exception.ApplicationException;
import SelvoFen.navigation.PageData;
import SelvoFen.gs.NavigationEngine;

import com.sytarix.mbl.functionality.model.FlowInitiator;

public final class FlowNavigator {

    public static Class<?> getControllerClass(FlowInitiator flowInitiator) {
        return flowInitiator.getController();
    }

    public static void navigate(FlowInitiator flowInitiator, NavigationEngine.NavigationAction startingNavAction, boolean goingForward, boolean isBackButtonClicked) {
        NavigationEngine.NavigationAction navigationAction = goingForward ? startingNavAction.asForward() : startingNavAction.asBackward();
        if (flowInitiator.getPageData().get("navigation_page_data") != null) {
            navigationAction = navigationAction.withPageData((PageData) flowInitiator.getPageData().get("navigation_page_data"));
        }
        // A hub module value of 0 counts as unset, so only a back press with no hub module picks
        // up the initiator's back-to-button hub module.
        if (isBackButtonClicked && navigationAction.getHubModuleValue() == 0) {
            navigationAction.withHubModule(flowInitiator.getNavigationResult().getBackToButtonHubModule());
        }
        navigationAction.withToPageControllerClass(isBackButtonClicked ? flowInitiator.getBackController() : flowInitiator.getController()).navigate();
    }

    /**
     * Throws ApplicationException whatever the arguments.
     */
    public static void rejectNavigation(FlowInitiator flowInitiator, Class<?> cls) {
        throw new ApplicationException();
    }
}
