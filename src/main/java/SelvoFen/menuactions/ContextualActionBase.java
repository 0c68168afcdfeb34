/*
 * Base for contextual menu items that takes its navigation context from the SUB_NAV page source.
 */
package SelvoFen.menuactions;

import androidx.annotation.NonNull;
import SelvoFen.navigation.NavigationContext;
import SelvoFen.navigation4.NavigationItem;

public abstract class ContextualActionBase extends NavigationItem {

    @NonNull
    @Override
    public NavigationContext getContextData3() {
        return NavigationItem.PageSource.SUB_NAV.getContextData();
    }
}
