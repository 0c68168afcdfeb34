/*
 * Describes how to enter and leave the rewards flow: which page class to navigate to, which to
 * return to on rejection, and a mutable map of page data. The constructor fills that map with a
 * "back to rewards" label and two icon values, and the map is shared by reference through
 * getPageData and setPageData. navigateToPage picks the direction first, then the target class.
 */
package com.sytarix.mbl.functionality.model.rewards;

import androidx.annotation.NonNull;
import SelvoFen.gs.BasePage;
import SelvoFen.gs.FlowInitiators;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.rewards7.RewardsFragment;
import SelvoFen.ys.FlowNavigator;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.android.PNCApplication;
import com.sytarix.mbl.functionality.model.FlowInitiator;

import java.util.HashMap;
import java.util.Map;

public class RewardsFlowInitiator implements FlowInitiator {
    public static final String LEFT_ICON_KEY = "LEFT_ICON_KEY";
    public static final String RIGHT_ICON_KEY = "RIGHT_ICON_KEY";

    /**
     * Starts as RewardsFragment and changes only through setNavigationController.
     */
    private Class<? extends BasePage> controller = RewardsFragment.class;
    private Map<String, Object> data;

    /**
     * Reads the label through PNCApplication.getInstance(), so the application instance must exist
     * before this constructor runs.
     */
    public RewardsFlowInitiator() {
        data = new HashMap<>();
        data.put("back_to_text", PNCApplication.getInstance().getString(R.string.back_to_rewards));
        data.put(LEFT_ICON_KEY, 3);
        data.put(RIGHT_ICON_KEY, 1);
    }

    @NonNull
    @Override
    public Map<String, Object> getPageData() {
        return data;
    }

    @Override
    public Class<? extends BasePage> getController() {
        return controller;
    }

    @Override
    public void setNavigationController(Class<? extends BasePage> controller) {
        this.controller = controller;
    }

    @Override
    public void setCancelController(Class controller) {
        FlowNavigator.rejectNavigation(this, controller);
    }

    /**
     * Replaces the whole map instead of merging, so the label and icon entries set by the
     * constructor are lost unless the new map holds them too.
     */
    @Override
    public void setPageData(Map<String, Object> pageData) {
        data = pageData;
    }

    @Override
    public void navigateToPage(NavigationEngine.NavigationAction navigationAction, boolean isForward, boolean isReject) {
        // Direction comes from isForward alone; isReject only changes the target below.
        if (isForward) {
            navigationAction = navigationAction.asForward();
        } else {
            navigationAction = navigationAction.asBackward();
        }
        // With isForward false and isReject true, navigation goes backward to the class that
        // FlowNavigator.getControllerClass returns for this initiator; with isReject false it goes
        // to controller.
        navigationAction.withToPageControllerClass(isReject ? getBackController() : getController()).navigate();
    }

    @Override
    public FlowInitiators.FlowOrigin getNavigationResult() {
        // This flow reports no origin, so callers receive null.
        return null;
    }

    @Override
    public Class getBackController() {
        return FlowNavigator.getControllerClass(this);
    }
}
