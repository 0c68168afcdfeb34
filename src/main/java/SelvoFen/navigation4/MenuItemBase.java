package SelvoFen.navigation4;

import androidx.annotation.NonNull;
import SelvoFen.navigation.NavigationContext;

/**
 * Base implementation of a menu item.
 */
public abstract class MenuItemBase extends NavigationItem {
    /**
     * Reports MAIN_NAV like BaseFlowHelper. Sub-nav items must override this.
     */
    @Override
    @NonNull
    public NavigationContext getContextData3() {
        return PageSource.MAIN_NAV.getContextData();
    }

    /**
     * Gets the navigation level.
     *
     * @return The navigation level.
     */
    public abstract int getNavigationLevel();
}
