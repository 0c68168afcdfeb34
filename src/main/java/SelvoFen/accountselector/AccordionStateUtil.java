/*
 * Static helper whose one method takes an accordion item and a boolean state.
 */
package SelvoFen.accountselector;

import com.sytarix.mbl.framework.ux.components.itemselector.ItemSelectorAccordionView;

public final class AccordionStateUtil {

    // Does nothing.
    public static void setAccordionState( final ItemSelectorAccordionView.AccordionItem accordionItem, final boolean state ) {}
}
