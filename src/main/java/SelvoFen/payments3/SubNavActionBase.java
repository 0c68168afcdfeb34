/*
 * Abstract navigation item, the base of AddPayeeAction, that returns PageSource.SUB_NAV's
 * navigation context from getContextData.
 */
package SelvoFen.payments3;

import androidx.annotation.NonNull;
import SelvoFen.navigation4.NavigationItem;
import SelvoFen.navigation.NavigationContext;

public abstract class SubNavActionBase extends NavigationItem {

    @Override
    @NonNull
    public NavigationContext getContextData() {
        return PageSource.SUB_NAV.getContextData();
    }
}
