/*
 * Binds the title-and-detail layout, a ConstraintLayout root holding two text views, either by
 * inflating it or from an existing root. bind looks up detailText first and then the view with id
 * labelText12 as titleText, throwing with the resource name of whichever lookup failed.
 */
package SelvoFen.mortgage4;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.mbl.android.module.mortgage.MortgageResources.Ids;
import com.sytarix.mbl.android.module.mortgage.MortgageResources.Layouts;

public final class MortgageTitleDetailBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatTextView detailText;
    @NonNull
    public final AppCompatTextView titleText;

    public MortgageTitleDetailBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView detailText, @NonNull AppCompatTextView titleText) {
        this.rootView = rootView;
        this.detailText = detailText;
        this.titleText = titleText;
    }

    @NonNull
    public static MortgageTitleDetailBinding bind(@NonNull View view) {
        // id tracks the current lookup, so with detailText present but labelText12 absent, the
        // exception message names labelText12.
        int id = Ids.detailText;
        AppCompatTextView detailText = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
        if (detailText != null) {
            id = Ids.labelText12;
            AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (titleText != null) {
                // The root is cast to ConstraintLayout, so a root of another class raises
                // ClassCastException even after both text views were found.
                return new MortgageTitleDetailBinding((ConstraintLayout) view, detailText, titleText);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static MortgageTitleDetailBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static MortgageTitleDetailBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent only supplies layout parameters here. addView runs only when attachToParent
        // is true, and viewGroup must then be non-null.
        View inflate = layoutInflater.inflate(Layouts.mortgageTitleDetail, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
