/*
 * Provides typed access to a ConstraintLayout that holds a horizontal Guideline, an icon and two
 * text views, a title and a body. inflate builds the layout and passes it to bind, which looks up
 * the four children in a fixed order and stops at the first one missing. In that case it throws a
 * NullPointerException with that child's resource name; otherwise it wraps the children together
 * with the root.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;

public final class VwTutorialContentViewBinding implements ViewBinding {

    /**
     * A Guideline serves as a constraint anchor. It is bound here because bind requires it, so
     * removing it from the layout makes bind fail even though no other code is shown reading it.
     */
    @NonNull
    public final Guideline horizontalGuideline;

    @NonNull
    public final AppCompatImageView tutorialIcon;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatTextView tutorialText;

    @NonNull
    public final AppCompatTextView tutorialTitle;

    public VwTutorialContentViewBinding(@NonNull ConstraintLayout constraintLayout, @NonNull Guideline guideline, @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView2) {
        this.rootLayout = constraintLayout;
        this.horizontalGuideline = guideline;
        this.tutorialIcon = appCompatImageView;
        this.tutorialText = appCompatTextView;
        this.tutorialTitle = appCompatTextView2;
    }

    @NonNull
    public static VwTutorialContentViewBinding bind(@NonNull View view) {
        // The guideline is checked first, so if both it and the icon are absent, the message names
        // the guideline.
        int i = R.id.horizontal_guideline;
        Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, R.id.horizontal_guideline);
        if (guideline != null) {
            i = R.id.vw_tutorial_icon;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.vw_tutorial_icon);
            if (appCompatImageView != null) {
                i = R.id.vw_tutorial_text;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.vw_tutorial_text);
                if (appCompatTextView != null) {
                    i = R.id.vw_tutorial_title;
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.vw_tutorial_title);
                    if (appCompatTextView2 != null) {
                        // Casting view requires the layout's root to be a ConstraintLayout; any
                        // other type throws ClassCastException.
                        return new VwTutorialContentViewBinding((ConstraintLayout) view, guideline, appCompatImageView, appCompatTextView, appCompatTextView2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static VwTutorialContentViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, the root is neither attached nor given parent layout params, and the
        // caller adds it to a hierarchy.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static VwTutorialContentViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // viewGroup supplies layout params while attachToRoot stays false. When z is true the
        // child is added afterward, which requires viewGroup to be non-null.
        View inflate = layoutInflater.inflate(R.layout.vw_tutorial_content_view, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
