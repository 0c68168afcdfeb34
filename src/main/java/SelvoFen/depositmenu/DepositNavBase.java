/*
 * Navigation item base whose context data is always the sub-navigation page source's context.
 */
package SelvoFen.depositmenu;

import androidx.annotation.NonNull;
import SelvoFen.navigation.NavigationContext;
import SelvoFen.navigation4.NavigationItem;

public abstract class DepositNavBase extends NavigationItem {

    @NonNull
    @Override
    public NavigationContext getContextData() {
        return PageSource.SUB_NAV.getContextData();
    }
}
