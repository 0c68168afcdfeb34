/*
 * Holds the row layout's root and two required children, found by id when bind runs. bind looks up
 * the icon and then the title, and throws at the first one missing. contentLayout is not looked up
 * at all: it is the root view again, so rootLayout and contentLayout always refer to the same
 * object. Both inflate overloads inflate R.layout.mortgageRow and go through bind.
 */
package SelvoFen.mortgage4;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.mbl.android.module.mortgage.R;

public final class MortgageRowBinding2 implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final ConstraintLayout contentLayout;

    public MortgageRowBinding2(
            @NonNull ConstraintLayout rootLayout,
            @NonNull AppCompatImageView iconView,
            @NonNull AppCompatTextView titleText,
            @NonNull ConstraintLayout contentLayout) {
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static MortgageRowBinding2 bind(@NonNull View rootView) {
        // id is set before each lookup so the failure path can report the missing view.
        int id;
        missingId: {
            id = R.id.rowIcon;
            AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                // When the icon is absent the title is never searched, so only R.id.rowIcon
                // appears in the message.
                break missingId;
            }

            id = R.id.rowTitle;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // Reuses the root view rather than searching by id, so this step cannot fail by
            // lookup. The cast throws if the root is not a ConstraintLayout.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            // The same root object is passed twice, once as rootLayout and once as contentLayout.
            return new MortgageRowBinding2((ConstraintLayout) rootView, iconView, titleText,
                    contentLayout);
        }
        // Reached only through a break. getResourceName gives the readable name of the missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static MortgageRowBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the caller gets a detached root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MortgageRowBinding2 inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates against parent without attaching, so the root takes parent's layout parameters;
        // attaching is left to attachToParent.
        View root = inflater.inflate(R.layout.mortgageRow, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }
}
