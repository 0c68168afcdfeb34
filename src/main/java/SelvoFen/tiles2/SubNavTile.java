/*
 * Base for the tiles here: each subclass opens its page with the SUB_NAV page source's navigation
 * context returned by getContextData3.
 */
package SelvoFen.tiles2;

import javax.annotation.Nonnull;
import SelvoFen.navigation.NavigationContext;
import SelvoFen.navigation4.NavigationItem;

public abstract class SubNavTile extends NavTile {

    @Nonnull
    @Override
    public NavigationContext getContextData3() {
        return NavigationItem.PageSource.SUB_NAV.getContextData();
    }
}
