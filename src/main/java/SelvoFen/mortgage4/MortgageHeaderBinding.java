/*
 * Holds the header layout's ConstraintLayout root and its two required children, found by id when
 * bind runs. Both inflate overloads inflate R.layout.mortgageHeader and pass the root to bind.
 * bind looks up the icon first, then the title, and throws as soon as one is absent, so any object
 * it returns has all three views set.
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

public final class MortgageHeaderBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final AppCompatTextView titleText;

    public MortgageHeaderBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull AppCompatImageView iconView,
            @NonNull AppCompatTextView titleText) {
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static MortgageHeaderBinding bind(@NonNull View rootView) {
        // id is updated before each lookup. When a lookup fails and the labeled block is left, id
        // still holds the missing view's id for the message below.
        int id;
        missingId: {
            id = R.id.headerIcon;
            AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                // Stops at the first missing view; later ids are not checked.
                break missingId;
            }

            id = R.id.headerTitle;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout and throws ClassCastException
            // otherwise.
            return new MortgageHeaderBinding((ConstraintLayout) rootView, iconView, titleText);
        }
        // Reached only through a break. getResourceName turns the numeric id into its resource
        // name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static MortgageHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout parameters from the XML are not resolved against
        // any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MortgageHeaderBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with parent but without attaching. The root gets layout parameters generated by
        // parent, and adding it is left to attachToParent.
        View root = inflater.inflate(R.layout.mortgageHeader, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }
}
