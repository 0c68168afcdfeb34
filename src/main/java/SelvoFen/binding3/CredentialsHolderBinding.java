/*
 * Holds the views of a screen made of a step indicator above a page area, looked up once by id so
 * callers can reach them without searching again. Both inflate overloads end in bind. bind checks
 * the three child views in order and throws on the first one that is missing. Otherwise it builds
 * the holder with the root cast to ConstraintLayout.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.PncpayStepIndicator;

public final class CredentialsHolderBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final ConstraintLayout root;

    @androidx.annotation.NonNull
    public final PncpayStepIndicator stepIndicator;

    @androidx.annotation.NonNull
    public final LinearLayout stepAndPageViewHolder;

    @androidx.annotation.NonNull
    public final FrameLayout stepItemViewHolder;

    public CredentialsHolderBinding(@androidx.annotation.NonNull ConstraintLayout root,
            @androidx.annotation.NonNull PncpayStepIndicator stepIndicator,
            @androidx.annotation.NonNull LinearLayout stepAndPageViewHolder,
            @androidx.annotation.NonNull FrameLayout stepItemViewHolder) {
        this.root = root;
        this.stepIndicator = stepIndicator;
        this.stepAndPageViewHolder = stepAndPageViewHolder;
        this.stepItemViewHolder = stepItemViewHolder;
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static CredentialsHolderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout parameters from a container and is not attached.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static CredentialsHolderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and adding the view by hand keeps root as the
        // inflated view itself, because inflate with true returns the parent, and bind needs the
        // inflated layout. The parent still supplies layout parameters. If attachToParent is true,
        // parent must be non-null or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.create_new_credentials_holder_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static CredentialsHolderBinding bind(@androidx.annotation.NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        // For example, if the step indicator is found but the LinearLayout holder is not, the
        // break leaves id set to wire_step_and_page_view_holder, and the frame holder is never
        // searched.
        missingId: {
            id = R.id.wire_card_step_indicator;
            PncpayStepIndicator stepIndicator = ViewBindings.findChildViewById(rootView, id);
            if (stepIndicator == null) {
                break missingId;
            }

            id = R.id.wire_step_and_page_view_holder;
            LinearLayout stepAndPageViewHolder = ViewBindings.findChildViewById(rootView, id);
            if (stepAndPageViewHolder == null) {
                break missingId;
            }

            id = R.id.wire_steps_Item_view_holder;
            FrameLayout stepItemViewHolder = ViewBindings.findChildViewById(rootView, id);
            if (stepItemViewHolder == null) {
                break missingId;
            }

            // Reached only when all three lookups succeeded. The cast throws ClassCastException if
            // the root is not a ConstraintLayout.
            return new CredentialsHolderBinding((ConstraintLayout) rootView, stepIndicator,
                    stepAndPageViewHolder, stepItemViewHolder);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Absence is reported as a NullPointerException carrying the full resource name from
        // getResourceName, in the package:type/entry form.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
