/*
 * Base for sub-navigation items, tagging their navigation with the SUB_NAV page-source context
 * data.
 */
package SelvoFen.navigation7;

import javax.annotation.Nonnull;
import SelvoFen.navigation.NavigationContext;
import SelvoFen.navigation4.NavigationItem;

public abstract class SubNavItem extends NavigationItem {

    @Nonnull
    @Override
    public NavigationContext getContextData3() {
        return NavigationItem.PageSource.SUB_NAV.getContextData();
    }
}
