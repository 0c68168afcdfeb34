/*
 * Binds pncpay_bbva_onboarding_collapse_scene. bind walks six required children in order:
 * line_seperator, onboarding_arrow, onboarding_collapse_header, onboarding_container_description,
 * onboarding_expand_description and onboarding_optout. It stops at the first one missing and
 * throws an exception naming it. The ConstraintLayout root is stored twice, as rootView and as
 * onboardingHeaderContainer. inflate only produces the tree and leaves all checking to bind.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.ecommerce.mobile.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OnboardingCollapseSceneBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView onboardingArrow;
    @NonNull
    public final TextView onboardingCollapseHeader;
    @NonNull
    public final ConstraintLayout onboardingContainerDescription;
    /**
     * Holds the same object as rootView, because bind passes the cast root for both arguments.
     */
    @NonNull
    public final ConstraintLayout onboardingHeaderContainer;
    @NonNull
    public final TextView onboardingOptout;
    @NonNull
    public final TextView onboardingExpandDescription;
    /**
     * Declared as a plain View, so the lookup accepts any view type with id line_seperator.
     */
    @NonNull
    public final View lineSeperator;

    /**
     * The parameters come in a different order from the fields: root, separator, arrow, header
     * container, header text, description container, expand text, opt-out text. The three TextView
     * parameters share a type, so swapping them would still compile but would bind the wrong
     * views.
     */
    public OnboardingCollapseSceneBinding(@NonNull ConstraintLayout rootView, @NonNull View lineSeperator, @NonNull ImageView onboardingArrow, @NonNull ConstraintLayout onboardingHeaderContainer, @NonNull TextView onboardingCollapseHeader, @NonNull ConstraintLayout onboardingContainerDescription, @NonNull TextView onboardingExpandDescription, @NonNull TextView onboardingOptout) {
        this.rootView = rootView;
        this.onboardingArrow = onboardingArrow;
        this.onboardingCollapseHeader = onboardingCollapseHeader;
        this.onboardingContainerDescription = onboardingContainerDescription;
        this.onboardingHeaderContainer = onboardingHeaderContainer;
        this.onboardingOptout = onboardingOptout;
        this.onboardingExpandDescription = onboardingExpandDescription;
        this.lineSeperator = lineSeperator;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static OnboardingCollapseSceneBinding bind(@NonNull View rootView) {
        // id always holds the id currently being looked up. If the first four children exist but
        // onboarding_expand_description does not, id equals onboarding_expand_description when the
        // final throw runs.
        int id = R.id.line_seperator;
        View lineSeperator = ViewBindings.findChildViewById(rootView, R.id.line_seperator);
        if (lineSeperator != null) {
            id = R.id.onboarding_arrow;
            ImageView onboardingArrow = (ImageView) ViewBindings.findChildViewById(rootView, R.id.onboarding_arrow);
            if (onboardingArrow != null) {
                // The root cast sits between lookups, so a root that is not a ConstraintLayout
                // throws a ClassCastException only if line_seperator and onboarding_arrow were
                // both found.
                ConstraintLayout onboardingHeaderContainer = (ConstraintLayout) rootView;
                id = R.id.onboarding_collapse_header;
                TextView onboardingCollapseHeader = (TextView) ViewBindings.findChildViewById(rootView, R.id.onboarding_collapse_header);
                if (onboardingCollapseHeader != null) {
                    id = R.id.onboarding_container_description;
                    ConstraintLayout onboardingContainerDescription = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.onboarding_container_description);
                    if (onboardingContainerDescription != null) {
                        id = R.id.onboarding_expand_description;
                        TextView onboardingExpandDescription = (TextView) ViewBindings.findChildViewById(rootView, R.id.onboarding_expand_description);
                        if (onboardingExpandDescription != null) {
                            id = R.id.onboarding_optout;
                            TextView onboardingOptout = (TextView) ViewBindings.findChildViewById(rootView, R.id.onboarding_optout);
                            if (onboardingOptout != null) {
                                return new OnboardingCollapseSceneBinding(onboardingHeaderContainer, lineSeperator, onboardingArrow, onboardingHeaderContainer, onboardingCollapseHeader, onboardingContainerDescription, onboardingExpandDescription, onboardingOptout);
                            }
                        }
                    }
                }
            }
        }
        // Every failed null check ends here. getResourceName turns the remembered id into its
        // package:id/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static OnboardingCollapseSceneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OnboardingCollapseSceneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies only layout params here. Attaching is a separate step, and bind runs
        // either way.
        View root = inflater.inflate(R.layout.pncpay_bbva_onboarding_collapse_scene, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
