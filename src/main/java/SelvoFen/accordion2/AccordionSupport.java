/*
 * Holds a static hook that takes an accordion component and an int color.
 */
package SelvoFen.accordion2;

import com.sytarix.mbl.android.module.uicomponents.accordion.AccordionGroup;

public final class AccordionSupport {

    public static void setItemState(AccordionGroup.AccordionComponent2 component, int color) {}
}
