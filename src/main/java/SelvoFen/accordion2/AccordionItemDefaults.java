/*
 * Shared fallbacks that item classes call from their overrides: an empty label, selectable set to
 * true, and a color resource id reused as the view type.
 */
package SelvoFen.accordion2;

import com.sytarix.mbl.android.module.uicomponents.R;

public final class AccordionItemDefaults {

    public static String getDefaultLabelText(AccordionItem item) {
        return "";
    }

    public static boolean isSelectableByDefault(AccordionItem item) {
        return true;
    }

    public static int getDefaultViewType(AccordionItem item) {
        return R.color.defaultItemType;
    }
}
