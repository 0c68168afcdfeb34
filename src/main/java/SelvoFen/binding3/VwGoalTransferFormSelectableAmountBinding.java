/*
 * Binds the selectable-amount view of the goal transfer form: an amount edit text, two text views
 * and a nested selector LinearLayout. inflate inflates the layout unattached, adds it to the
 * parent on request, then calls bind. bind looks up the four children in a fixed order and throws
 * a NullPointerException naming the first that is missing. Only when all are found does it cast
 * the root to LinearLayout and build the binding.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.vwallet.ui.view.VWAmountEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class VwGoalTransferFormSelectableAmountBinding implements ViewBinding {
    @NonNull

    public final LinearLayout rootView;

    @NonNull

    public final VWAmountEditText primaryEditableText;

    @NonNull

    public final AppCompatTextView primaryText;

    @NonNull

    public final AppCompatTextView secondaryText;

    /**
     * A child found by ID, distinct from the root even though both are LinearLayouts.
     */
    @NonNull

    public final LinearLayout selectorContainerLayout;

    public VwGoalTransferFormSelectableAmountBinding(@NonNull LinearLayout rootView, @NonNull VWAmountEditText primaryEditableText, @NonNull AppCompatTextView primaryText, @NonNull AppCompatTextView secondaryText, @NonNull LinearLayout selectorContainerLayout) {
        this.rootView = rootView;
        this.primaryEditableText = primaryEditableText;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.selectorContainerLayout = selectorContainerLayout;
    }

    @NonNull

    public static VwGoalTransferFormSelectableAmountBinding bind(@NonNull View rootView) {
        // Each step reassigns id before searching, so on failure id names the missing child.
        // Example: with primary_text absent, the lookup stops there, and secondary_text and
        // selector_container_layout are never searched.
        int id = R.id.primary_editable_text;
        VWAmountEditText primaryEditableText = (VWAmountEditText) ViewBindings.findChildViewById(rootView, id);
        if (primaryEditableText != null) {
            id = R.id.primary_text;
            AppCompatTextView primaryText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (primaryText != null) {
                id = R.id.secondary_text;
                AppCompatTextView secondaryText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                if (secondaryText != null) {
                    id = R.id.selector_container_layout;
                    LinearLayout selectorContainerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (selectorContainerLayout != null) {
                        // The root cast happens last, after all four children are found, so
                        // missing children are reported before a wrong root type.
                        return new VwGoalTransferFormSelectableAmountBinding((LinearLayout) rootView, primaryEditableText, primaryText, secondaryText, selectorContainerLayout);
                    }
                }
            }
        }
        // Reports the resource name of the ID whose lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull

    public static VwGoalTransferFormSelectableAmountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull

    public static VwGoalTransferFormSelectableAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the returned view is this layout's root, then appends it
        // to the parent only on request.
        View root = inflater.inflate(R.layout.vw_goal_transfer_form_selectable_amount_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding

    @NonNull

    public LinearLayout getRoot() {
        return this.rootView;
    }
}
