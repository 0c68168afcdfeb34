/*
 * Wraps the inflated account preference selection layout, whose root is an accordion selector view
 * holding one account preference selection view as a descendant. Both inflate overloads inflate
 * the layout, optionally add it to the parent, and pass the root to bind. bind is the only place
 * that finds the child and builds the binding, so callers either get a binding with every field
 * set or an exception.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.accordion.AccordionSelectorView;
import com.sytarix.mbl.framework.ux.components.selector.accordion.impl.AccountPreferenceSelectionView;

public final class AccountPreferenceSelectionViewBinding implements androidx.viewbinding.ViewBinding {

    /**
     * Holds the same object as accordionSelector; getRoot returns it to satisfy the ViewBinding
     * contract.
     */
    @androidx.annotation.NonNull
    public final AccordionSelectorView rootView;

    @androidx.annotation.NonNull
    public final AccordionSelectorView accordionSelector;

    @androidx.annotation.NonNull
    public final AccountPreferenceSelectionView accountPreferenceSelectionView;

    public AccountPreferenceSelectionViewBinding(@androidx.annotation.NonNull AccordionSelectorView rootView,
            @androidx.annotation.NonNull AccordionSelectorView accordionSelector,
            @androidx.annotation.NonNull AccountPreferenceSelectionView accountPreferenceSelectionView) {
        this.rootView = rootView;
        this.accordionSelector = accordionSelector;
        this.accountPreferenceSelectionView = accountPreferenceSelectionView;
    }

    @Override
    @androidx.annotation.NonNull
    public AccordionSelectorView getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static AccountPreferenceSelectionViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static AccountPreferenceSelectionViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false lets the parent still supply layout params while the
        // inflater returns the layout root itself; with true it would return the parent, and bind
        // would receive the wrong view. A true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.account_preference_selection_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static AccountPreferenceSelectionViewBinding bind(@androidx.annotation.NonNull View rootView) {
        // The root view doubles as the accordion selector.
        AccordionSelectorView accordionSelector = (AccordionSelectorView) rootView;

        int id;
        missingId: {
            id = R.id.account_preferences_accordion_selection_view;
            // findChildViewById searches the root's descendants, which is why the root is reached
            // by a cast above and not by this lookup.
            AccountPreferenceSelectionView accountPreferenceSelectionView = ViewBindings.findChildViewById(rootView, id);
            if (accountPreferenceSelectionView == null) {
                break missingId;
            }

            return new AccountPreferenceSelectionViewBinding((AccordionSelectorView) rootView,
                    accordionSelector, accountPreferenceSelectionView);
        }
        // Reached only through the break; id still holds the id that was just tried, so the
        // exception names the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
