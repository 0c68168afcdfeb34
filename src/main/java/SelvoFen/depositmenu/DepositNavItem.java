/*
 * Navigation item base that, like DepositNavBase, reports the sub-navigation page source's context
 * data.
 */
package SelvoFen.depositmenu;

import androidx.annotation.NonNull;
import SelvoFen.navigation.NavigationContext;
import SelvoFen.navigation4.NavigationItem;

public abstract class DepositNavItem extends NavigationItem {
    @NonNull
    @Override
    public NavigationContext getContextData() {
        return PageSource.SUB_NAV.getContextData();
    }
}
