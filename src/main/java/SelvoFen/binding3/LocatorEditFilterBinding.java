/*
 * Holds typed references to the views of the locator filter-editing layout so callers can reach
 * them without searching by ID each time. A caller gets an instance from inflate, which builds the
 * layout and hands its root to bind, or from bind directly on a root that already exists. bind
 * looks up nine child views by ID in a fixed order, casts each to its expected class, and passes
 * them with the root to the constructor. The first ID that is not found stops the lookups and
 * raises an exception naming that ID, so no partly filled binding is ever returned.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.accordion.AccordionView;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.functionality.ux.locator.editfilter.ExpandableLocatorFilterServicesView;

/**
 * Every field is final and set only in the constructor, so the binding keeps the view references
 * it was given when bind ran; views added to or swapped into the tree afterwards are not reflected
 * in these fields.
 */
public final class LocatorEditFilterBinding implements androidx.viewbinding.ViewBinding {
    /**
     * The root view passed to bind, held as its outermost container class; getRoot returns this
     * same object.
     */
    @androidx.annotation.NonNull
    public final FrameLayout rootView;

    @androidx.annotation.NonNull
    public final RippleButton locatorApplyFilters;

    @androidx.annotation.NonNull
    public final LinearLayout locatorApplyFiltersContainer;

    @androidx.annotation.NonNull
    public final ExpandableLocatorFilterServicesView locatorEditFilterAtmServices;

    @androidx.annotation.NonNull
    public final ExpandableLocatorFilterServicesView locatorEditFilterBranchServices;

    @androidx.annotation.NonNull
    public final NestedScrollView locatorEditFilterContainer;

    @androidx.annotation.NonNull
    public final CardView locatorEditFilterDropdownContainer;

    @androidx.annotation.NonNull
    public final AccordionView locatorEditFilterHours;

    @androidx.annotation.NonNull
    public final AccordionView locatorEditFilterSearchRadius;

    @androidx.annotation.NonNull
    public final AccordionView locatorEditFilterType;

    /**
     * Stores the given views without checking them, so the non-null promise on the fields rests on
     * bind, which reaches this constructor only after every lookup has succeeded.
     */
    public LocatorEditFilterBinding(@androidx.annotation.NonNull FrameLayout rootView,
            @androidx.annotation.NonNull RippleButton locatorApplyFilters,
            @androidx.annotation.NonNull LinearLayout locatorApplyFiltersContainer,
            @androidx.annotation.NonNull ExpandableLocatorFilterServicesView locatorEditFilterAtmServices,
            @androidx.annotation.NonNull
            ExpandableLocatorFilterServicesView locatorEditFilterBranchServices,
            @androidx.annotation.NonNull NestedScrollView locatorEditFilterContainer,
            @androidx.annotation.NonNull CardView locatorEditFilterDropdownContainer,
            @androidx.annotation.NonNull AccordionView locatorEditFilterHours,
            @androidx.annotation.NonNull AccordionView locatorEditFilterSearchRadius,
            @androidx.annotation.NonNull AccordionView locatorEditFilterType) {
        this.rootView = rootView;
        this.locatorApplyFilters = locatorApplyFilters;
        this.locatorApplyFiltersContainer = locatorApplyFiltersContainer;
        this.locatorEditFilterAtmServices = locatorEditFilterAtmServices;
        this.locatorEditFilterBranchServices = locatorEditFilterBranchServices;
        this.locatorEditFilterContainer = locatorEditFilterContainer;
        this.locatorEditFilterDropdownContainer = locatorEditFilterDropdownContainer;
        this.locatorEditFilterHours = locatorEditFilterHours;
        this.locatorEditFilterSearchRadius = locatorEditFilterSearchRadius;
        this.locatorEditFilterType = locatorEditFilterType;
    }

    /**
     * Narrows the View return of the ViewBinding interface to FrameLayout, so callers can use
     * container methods on the root without casting.
     */
    @Override
    @androidx.annotation.NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment; with a null parent the inflater cannot build
     * parent-matched layout parameters, so the root's own layout_ attributes are not applied until
     * it is added somewhere.
     */
    @androidx.annotation.NonNull
    public static LocatorEditFilterBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static LocatorEditFilterBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater builds layout parameters that match it, but
        // attachment is kept false here and done by hand below, so bind always receives the
        // inflated root itself.
        View root = inflater.inflate(R.layout.locator_edit_filter, parent, false);
        // A true flag requires a non-null parent, because addView is then called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static LocatorEditFilterBinding bind(@androidx.annotation.NonNull View rootView) {
        // Holds the ID of the lookup in progress; when a lookup fails and control leaves the
        // labeled block, this is the ID that ends up in the exception message.
        int id;
        // Each break jumps to the end of this block and skips the return inside it, so code after
        // the block runs only on the failure path.
        missingId: {
            id = R.id.locator_apply_filters;
            // findChildViewById searches the root's descendants; a view found under this ID but of
            // another class fails the cast with ClassCastException before the null check is
            // reached.
            RippleButton locatorApplyFilters = (RippleButton)ViewBindings.findChildViewById(rootView, id);
            if (locatorApplyFilters == null) {
                break missingId;
            }

            id = R.id.locator_apply_filters_container;
            LinearLayout locatorApplyFiltersContainer = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
            if (locatorApplyFiltersContainer == null) {
                break missingId;
            }

            id = R.id.locator_edit_filter_atm_services;
            ExpandableLocatorFilterServicesView locatorEditFilterAtmServices = (ExpandableLocatorFilterServicesView)ViewBindings.findChildViewById(rootView, id);
            if (locatorEditFilterAtmServices == null) {
                break missingId;
            }

            id = R.id.locator_edit_filter_branch_services;
            ExpandableLocatorFilterServicesView locatorEditFilterBranchServices = (ExpandableLocatorFilterServicesView)ViewBindings.findChildViewById(rootView, id);
            if (locatorEditFilterBranchServices == null) {
                break missingId;
            }

            id = R.id.locator_edit_filter_container;
            NestedScrollView locatorEditFilterContainer = (NestedScrollView)ViewBindings.findChildViewById(rootView, id);
            if (locatorEditFilterContainer == null) {
                break missingId;
            }

            id = R.id.locator_edit_filter_dropdown_container;
            CardView locatorEditFilterDropdownContainer = (CardView)ViewBindings.findChildViewById(rootView, id);
            if (locatorEditFilterDropdownContainer == null) {
                break missingId;
            }

            id = R.id.locator_edit_filter_hours;
            AccordionView locatorEditFilterHours = (AccordionView)ViewBindings.findChildViewById(rootView, id);
            if (locatorEditFilterHours == null) {
                break missingId;
            }

            id = R.id.locator_edit_filter_search_radius;
            AccordionView locatorEditFilterSearchRadius = (AccordionView)ViewBindings.findChildViewById(rootView, id);
            if (locatorEditFilterSearchRadius == null) {
                break missingId;
            }

            id = R.id.locator_edit_filter_type;
            AccordionView locatorEditFilterType = (AccordionView)ViewBindings.findChildViewById(rootView, id);
            if (locatorEditFilterType == null) {
                break missingId;
            }

            // The root must be a FrameLayout; a root of another class fails this cast only after
            // all nine lookups have passed.
            return new LocatorEditFilterBinding((FrameLayout) rootView, locatorApplyFilters,
                    locatorApplyFiltersContainer, locatorEditFilterAtmServices,
                    locatorEditFilterBranchServices, locatorEditFilterContainer,
                    locatorEditFilterDropdownContainer, locatorEditFilterHours,
                    locatorEditFilterSearchRadius, locatorEditFilterType);
        }
        // Example: if the apply-filters button is found but its container is not, id still holds
        // R.id.locator_apply_filters_container, and getResourceName turns it into a full name of
        // the form package:id/locator_apply_filters_container for the message. This local shares
        // its name with the block label, which Java permits because labels and variables live in
        // separate namespaces.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
