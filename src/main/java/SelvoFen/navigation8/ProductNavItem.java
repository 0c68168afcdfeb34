/*
 * Gives every subclass the SUB_NAV page source's context data as its navigation context unless it
 * overrides this.
 */
package SelvoFen.navigation8;

import androidx.annotation.NonNull;
import SelvoFen.navigation.NavigationContext;
import SelvoFen.navigation4.NavigationItem;

public abstract class ProductNavItem extends NavigationItem {

    @Override
    @NonNull
    public NavigationContext getNavigationContext() {
        return NavigationItem.PageSource.SUB_NAV.getContextData();
    }
}
