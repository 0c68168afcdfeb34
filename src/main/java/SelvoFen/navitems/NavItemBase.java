/*
 * Gives every subclass one navigation context, PageSource.SUB_NAV's, which AccountsNavItem and
 * MenuNavItem pass when navigating.
 */
package SelvoFen.navitems;

import javax.annotation.Nonnull;
import SelvoFen.navigation.NavigationContext;
import SelvoFen.navigation4.NavigationItem;

public abstract class NavItemBase extends NavigationItem {

    @Nonnull
    @Override
    public NavigationContext getContextData() {
        return PageSource.SUB_NAV.getContextData();
    }
}
