/*
 * Declares the callbacks the edit-filter screen uses to report loaded filter services, a chosen
 * option and a focused accordion back to whatever hosts it.
 */
package com.sytarix.mbl.functionality.ux.locator.editfilter;

import SelvoFen.pairs.KeyValuePair;

import com.sytarix.mbl.android.module.models.app.model.locator.LocatorEditFilterServiceDto;
import com.sytarix.mbl.android.module.uicomponents.accordion.AccordionView;

import java.util.ArrayList;

public interface EditFilterCallbacks {
    interface EditFilterListener {
        void onFiltersLoaded(ArrayList<LocatorEditFilterServiceDto> filters, ExpandableLocatorFilterServicesView container);

        void onOptionSelected(KeyValuePair optionSelected, AccordionView accordionView);

        void onAccordionToggled(AccordionView accordionView);
    }
}
