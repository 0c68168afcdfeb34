/*
 * Fills the locator edit-filter accordions with fixed option lists, preselects the option that
 * matches the current page data, and passes user actions on to one EditFilterListener.
 * populateAccordion chooses the option set by the accordion's view id. It also registers this
 * binder as the focus listener and adds an item listener for each accordion. Each selection or
 * focus event is forwarded with the AccordionView it came from, so the listener can tell the type,
 * hours and radius accordions apart. bindFilterServices separately gives a service list and a
 * listener to an ExpandableLocatorFilterServicesView.
 */
package com.sytarix.mbl.functionality.ux.locator.editfilter;

import SelvoFen.pairs.KeyValuePair;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.app.model.locator.LocatorEditFilterPageData;
import com.sytarix.mbl.android.module.models.app.model.locator.LocatorEditFilterServiceDto;
import com.sytarix.mbl.android.module.uicomponents.accordion.AccordionView;

import java.util.ArrayList;
import java.util.Arrays;

public class LocatorEditFilterBinder implements AccordionView.OnFocusListener {
    /**
     * Receives every option selection and focus event. It is set in the constructor and read on
     * each callback, so it must be non-null before any accordion is populated.
     */
    public EditFilterCallbacks.EditFilterListener listener;

    public LocatorEditFilterBinder(EditFilterCallbacks.EditFilterListener listener) {
        this.listener = listener;
    }

    /**
     * Relies on LocatorEditFilterPageData.equals. oldData must not be null, because equals is
     * called on it.
     */
    public boolean hasChanged(LocatorEditFilterPageData oldData, LocatorEditFilterPageData newData) {
        return !oldData.equals(newData);
    }

    /**
     * Called for accordions that populateAccordion registered through
     * setAccordionViewOnFocus(this). It only passes the view on as a toggle event.
     */
    @Override
    public void onFocused(AccordionView accordionView) {
        listener.onAccordionToggled(accordionView);
    }

    /**
     * Uses the listener argument, not the listener field, so the container may report to a
     * different callback than the accordions do.
     */
    public void bindFilterServices(ExpandableLocatorFilterServicesView container, ArrayList<LocatorEditFilterServiceDto> list, EditFilterCallbacks.EditFilterListener listener){
        container.setUpFilterData(list);
        container.setFilterListener(listener);
    }

    /**
     * Applies the shared setup to every accordion, then switches on the view id. An accordion
     * whose id matches none of the three cases keeps the shared setup but gets no options and no
     * selection. In each pair the first element is the localized label and the second is the value
     * compared with page data. The option is preselected by passing the label text.
     */
    public void populateAccordion(AccordionView accordionView, LocatorEditFilterPageData pageData){
        accordionView.setLoading(false);
        accordionView.setScrollSeeAllOptions(true);
        accordionView.setDisplayChildCount(1, false);
        // Registering this binder sends focus events from this accordion to onFocused.
        accordionView.setAccordionViewOnFocus(this);
        switch (accordionView.getId()){
            case R.id.locator_edit_filter_type:
                accordionView.setOptions(Arrays.asList(
                        new KeyValuePair(accordionView.getContext().getString(R.string.locator_edit_filter_type_branch_atm), "Branch & Atm"),
                        new KeyValuePair(accordionView.getContext().getString(R.string.locator_edit_filter_type_branch), "Branch"),
                        new KeyValuePair(accordionView.getContext().getString(R.string.locator_edit_filter_type_atm), "Atm")
                ), null, false);
                // The lambda captures accordionView, so each selection is reported together with
                // the accordion it came from.
                accordionView.setAccordionItemListener((option) -> this.onTypeOptionSelected(accordionView, option));
                // Switching on a String throws NullPointerException if locationType() is null. Any
                // value other than the two listed, including "Atm", preselects the ATM label;
                // "Branch", for example, selects the branch-only label.
                switch (pageData.locationType()){
                    case "Branch & Atm":
                        accordionView.setSelectedOption(accordionView.getContext().getString(R.string.locator_edit_filter_type_branch_atm));
                        break;
                    case "Branch":
                        accordionView.setSelectedOption(accordionView.getContext().getString(R.string.locator_edit_filter_type_branch));
                        break;
                    default:
                        accordionView.setSelectedOption(accordionView.getContext().getString(R.string.locator_edit_filter_type_atm));
                }
                break;
            case R.id.locator_edit_filter_hours:
                accordionView.setOptions(Arrays.asList(
                        new KeyValuePair(accordionView.getContext().getString(R.string.locator_edit_filter_hours_open_now), "OpenNow"),
                        new KeyValuePair(accordionView.getContext().getString(R.string.locator_edit_filter_hours_no_preference), "")
                ), null, false);
                accordionView.setAccordionItemListener((option) -> this.onHoursOptionSelected(accordionView, option));
                // Only "OpenNow" selects the open-now label. Every other value selects no
                // preference.
                switch (pageData.operationHourType()){
                    case "OpenNow":
                        accordionView.setSelectedOption(accordionView.getContext().getString(R.string.locator_edit_filter_hours_open_now));
                        break;
                    default:
                        accordionView.setSelectedOption(accordionView.getContext().getString(R.string.locator_edit_filter_hours_no_preference));
                }
                break;
            case R.id.locator_edit_filter_search_radius:
                accordionView.setOptions(Arrays.asList(
                        new KeyValuePair(accordionView.getContext().getString(R.string.locator_edit_filter_search_radius_1_mile), "1"),
                        new KeyValuePair(accordionView.getContext().getString(R.string.locator_edit_filter_search_radius_2_miles), "2"),
                        new KeyValuePair(accordionView.getContext().getString(R.string.locator_edit_filter_search_radius_5_miles), "5"),
                        new KeyValuePair(accordionView.getContext().getString(R.string.locator_edit_filter_search_radius_10_miles), "10"),
                        new KeyValuePair(accordionView.getContext().getString(R.string.locator_edit_filter_search_radius_20_miles), "20"),
                        new KeyValuePair(accordionView.getContext().getString(R.string.locator_edit_filter_search_radius_30_miles), "30"),
                        new KeyValuePair(accordionView.getContext().getString(R.string.locator_edit_filter_search_radius_40_miles), "40"),
                        new KeyValuePair(accordionView.getContext().getString(R.string.locator_edit_filter_search_radius_50_miles), "50")
                ), null, false);
                accordionView.setAccordionItemListener((option) -> this.onRadiusOptionSelected(accordionView, option));
                // Each listed radius selects its matching label. "50" and any unlisted value fall
                // to the default, so a radius of "15" would preselect 50 miles.
                switch (pageData.radius()){
                    case "1":
                        accordionView.setSelectedOption(accordionView.getContext().getString(R.string.locator_edit_filter_search_radius_1_mile));
                        break;
                    case "40":
                        accordionView.setSelectedOption(accordionView.getContext().getString(R.string.locator_edit_filter_search_radius_40_miles));
                        break;
                    case "30":
                        accordionView.setSelectedOption(accordionView.getContext().getString(R.string.locator_edit_filter_search_radius_30_miles));
                        break;
                    case "20":
                        accordionView.setSelectedOption(accordionView.getContext().getString(R.string.locator_edit_filter_search_radius_20_miles));
                        break;
                    case "10":
                        accordionView.setSelectedOption(accordionView.getContext().getString(R.string.locator_edit_filter_search_radius_10_miles));
                        break;
                    case "5":
                        accordionView.setSelectedOption(accordionView.getContext().getString(R.string.locator_edit_filter_search_radius_5_miles));
                        break;
                    case "2":
                        accordionView.setSelectedOption(accordionView.getContext().getString(R.string.locator_edit_filter_search_radius_2_miles));
                        break;
                    default:
                        accordionView.setSelectedOption(accordionView.getContext().getString(R.string.locator_edit_filter_search_radius_50_miles));
                }
                break;
        }
    }

    /**
     * All three handlers act the same way: each passes the chosen pair and its accordion to
     * listener.onOptionSelected, and the listener decides what the choice means by checking which
     * accordion sent it.
     */
    public final void onTypeOptionSelected(AccordionView accordionView, KeyValuePair typeOptionSelected){
        listener.onOptionSelected(typeOptionSelected, accordionView);
    }

    public final void onHoursOptionSelected(AccordionView accordionView, KeyValuePair hoursOptionSelected){
        listener.onOptionSelected(hoursOptionSelected, accordionView);
    }

    public final void onRadiusOptionSelected(AccordionView accordionView, KeyValuePair radiusOptionSelected){
        listener.onOptionSelected(radiusOptionSelected, accordionView);
    }
}
