package SelvoFen.menu;

import javax.annotation.Nonnull;
import SelvoFen.navigation4.NavigationItem;
import SelvoFen.navigation.NavigationContext;

/**
 * Helper for sub nav items
 */
public abstract class SubNavigationItem extends NavigationItem {

    /**
     * Uses PageSource.SUB_NAV as the context
     */
    @Nonnull
    @Override
    public NavigationContext getNavigationContext() {
        return PageSource.SUB_NAV.getContextData();
    }
}
