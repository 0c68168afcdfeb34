/*
 * Binds the ira_inv_contribution_section layout, whose only required child is the contribution
 * year selector. Its root is whatever view bind receives: inflateInto adds the layout's content
 * into the caller's parent and then binds that parent, so rootView holds the caller's container
 * rather than a view created here.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.accordion.AccordionSelectorView;

public final class IraInvContributionSectionBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final AccordionSelectorView iraContributionYearSelector;

    public IraInvContributionSectionBinding(@NonNull View rootView, @NonNull final AccordionSelectorView iraContributionYearSelector) {
        this.rootView = rootView;
        this.iraContributionYearSelector = iraContributionYearSelector;
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.rootView;
    }

    /**
     * A single lookup, so the error message always names R.id.ira_contribution_year_selector; the
     * root is kept as a plain View and is never cast.
     */
    @NonNull
    public static IraInvContributionSectionBinding bind(@NonNull final View rootView) {
        final AccordionSelectorView iraContributionYearSelector = (AccordionSelectorView) ViewBindings.findChildViewById(rootView, R.id.ira_contribution_year_selector);
        if (iraContributionYearSelector == null) {
            String missingId = rootView.getResources().getResourceName(R.id.ira_contribution_year_selector);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new IraInvContributionSectionBinding(rootView, iraContributionYearSelector);
    }

    // Inflates the layout straight into the parent and binds against it.
    @NonNull
    public static IraInvContributionSectionBinding inflateInto(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }

        // With a non-null parent and no attach flag, LayoutInflater attaches the inflated content
        // to parent, which is why bind searches parent afterwards rather than the value returned
        // here.
        layoutInflater.inflate(R.layout.ira_inv_contribution_section, parent);
        return bind(parent);
    }
}
