package SelvoFen.menu;

import SelvoFen.annotation.NonNull2;
import SelvoFen.menuitems.NavigationItem;
import SelvoFen.navigation.NavigationContext;

/**
 * Helper for sub nav items
 */
public abstract class SubNavigationBase extends NavigationItem {

    /**
     * Uses PageSource.SUB_NAV as the context
     */
    @NonNull2
    @Override
    public NavigationContext getNavigationContext() {
        return PageSource.SUB_NAV.getContextData();
    }
}
