package com.sytarix.mbl.framework.ux.navigation;

/** An older controller that is told when a navigation leaves it. */
public interface NavigationListener {

    void onNavigate(Navigator.NavigationEvent navigationEvent);

    /** A navigation leaves the controller (BaseController.onPageHidden). */
    default void onNavigation(Navigator.Transition transition) {
    }
}
