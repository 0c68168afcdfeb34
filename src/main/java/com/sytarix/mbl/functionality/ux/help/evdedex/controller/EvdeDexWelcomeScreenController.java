/*
 * Shows the chat's welcome page by inflating lp_welcome_view. It tracks the welcome-screen state
 * whenever the view is created, and tracks a screen view each time the page becomes visible. The
 * get-started click is wired through the binding class. It records in EvdeDexPreferences that the
 * welcome was shown, then removes this controller from the navigator.
 */
package com.sytarix.mbl.functionality.ux.help.evdedex.controller;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytarix.analytics.AnalyticsTracker;
import com.sytarix.analytics.states.EvdeDexStates;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.tracking.ScreenTracker;
import com.sytarix.mbl.framework.ux.components.RippleButton;
import com.sytarix.mbl.framework.ux.navigation.BaseController;
import com.sytarix.mbl.framework.ux.navigation.Navigator;
import com.sytarix.mbl.framework.ux.navigation.Page;
import com.sytarix.mbl.functionality.ux.help.evdedex.prefs.EvdeDexPreferences;

public class EvdeDexWelcomeScreenController extends BaseController {


    /**
     * Bound by the binding class, which also attaches the click that calls onGetStarted.
     */
    @BindView(R.id.lp_get_started_button)
    RippleButton getStartedButton;

    private ViewGroup rootView;

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = (ViewGroup) inflater.inflate(R.layout.lp_welcome_view, container, false);
        ButterKnife.bind(this, rootView);

        // Runs on every view creation, so a recreated view tracks the welcome state again.
        dispatchStartAction();


    }

    @OnClick(R.id.lp_get_started_button)
    void onGetStarted(){
        // The flag is written before the controller is removed, so it is stored even though the
        // page goes away right after.
        EvdeDexPreferences.setWelcomeShown(getActivity(), true);
        // Removes this page by its class instead of popping the stack.
        Navigator.getInstance().removeController(EvdeDexWelcomeScreenController.class);
    }

    private static void dispatchStartAction() {
        AnalyticsTracker.track(EvdeDexStates.welcomeScreen(null));
    }


    @Override
    public boolean showsBottomNavigation() {
        return false;
    }

    @Override
    public void onVisibilityChanged(Page page, boolean isVisible) {
        if (isVisible) {
            // Fires only when the page becomes visible, not when it is hidden. The string key
            // names the screen to the tracker.
            ScreenTracker.trackScreen(getActivity(), "LIVE_PERSON", null, true);
        }
    }



    @Override
    public ViewGroup getRootView() {
        return rootView;
    }

    @Override
    public int getLeftIconType() {
        return 2;
    }

    @Override
    public int getRightIconType() {
        return 2;
    }

    @Override
    public String getTitle() {
        // getActivity must be non-null whenever the title is asked for.
        return getActivity()
                .getString(R.string.message_pnc);
    }
}
