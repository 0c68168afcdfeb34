/*
 * Abstract navigation item that, like ContextualNavItem, reports the sub-navigation page source's
 * context data unless overridden.
 */
package SelvoFen.navigation3;

import androidx.annotation.NonNull;
import SelvoFen.navigation.NavigationContext;
import SelvoFen.navigation4.NavigationItem;

public abstract class SubNavItem extends NavigationItem
{
	@NonNull
	@Override
    public NavigationContext getContextData()
    {
        return PageSource.SUB_NAV.getContextData();
    }
}
