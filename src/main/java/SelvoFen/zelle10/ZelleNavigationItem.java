package SelvoFen.zelle10;

import javax.annotation.Nonnull;
import SelvoFen.navigation4.NavigationItem;
import SelvoFen.navigation.NavigationContext;

/**
 * Utility class to group common properties for {@link NavigationItem} scoped to the Zelle product.
 *
 * @see NavigationItem
 */
public abstract class ZelleNavigationItem extends NavigationItem {
    /* Zelle items use the sub-navigation context data.
     */
    @Nonnull
    @Override
    public NavigationContext getContextData3() {
        // Subclasses inherit this, so every Zelle navigation item uses the sub-navigation source
        // unless it overrides it.
        return NavigationItem.PageSource.SUB_NAV.getContextData();
    }
}
