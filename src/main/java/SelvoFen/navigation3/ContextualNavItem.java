/*
 * Abstract navigation item whose context data comes from the sub-navigation page source unless a
 * subclass overrides it.
 */
package SelvoFen.navigation3;

import androidx.annotation.NonNull;
import SelvoFen.navigation.NavigationContext;
import SelvoFen.navigation4.NavigationItem;

public abstract class ContextualNavItem extends NavigationItem
{
	@NonNull
	@Override
	public NavigationContext getContextData()
	{
		return PageSource.SUB_NAV.getContextData();
	}
}
