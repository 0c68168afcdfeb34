/*
 * Gives typed access to the fourteen views of an expandable onboarding layout rooted in a
 * CoordinatorLayout: a separator, image views, text views, collapse and expand ConstraintLayouts,
 * a FrameLayout container and a RippleButton. inflate builds the layout and passes it to bind.
 * bind searches for each child by id in a fixed order, one nested check per view, and calls the
 * constructor only when all fourteen are present. As a result every field of an instance built
 * through bind is non-null, and getRoot returns the same CoordinatorLayout that bind was given.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

public final class OnboardingExpandableBinding implements ViewBinding {
    /**
     * Held as a plain View, since bind stores whatever view carries the line_seperator id without
     * casting it.
     */
    @NonNull
    public final View lineSeparator;

    @NonNull
    public final ImageView onboardingArrow;

    @NonNull
    public final ImageView onboardingBallon;

    /**
     * The collapse container and the expand container are looked up separately by their own ids,
     * and bind fails if either is absent from the layout.
     */
    @NonNull
    public final ConstraintLayout onboardingCollapseContainer;

    @NonNull
    public final TextView onboardingCollapseDescription;

    @NonNull
    public final TextView onboardingCollapseHeader;

    @NonNull
    public final FrameLayout onboardingContainer;

    @NonNull
    public final ConstraintLayout onboardingContainerDescription;

    /**
     * onboardingContinue is the only view typed RippleButton here. The cast in bind fails with
     * ClassCastException if its id points at a view of another class.
     */
    @NonNull
    public final RippleButton onboardingContinue;

    @NonNull
    public final ImageView onboardingDrawerIcon;

    @NonNull
    public final ConstraintLayout onboardingExpandContainer;

    @NonNull
    public final TextView onboardingExpandDescription;

    @NonNull
    public final TextView onboardingHeader;

    @NonNull
    public final TextView onboardingOptout;

    @NonNull
    public final CoordinatorLayout rootView;

    /**
     * The constructor stores its arguments as given, with no checks. The non-null guarantee comes
     * from bind, so code calling the constructor directly must pass real views itself.
     */
    public OnboardingExpandableBinding(@NonNull CoordinatorLayout rootView, @NonNull View lineSeparator,
            @NonNull ImageView onboardingArrow, @NonNull ImageView onboardingBallon,
            @NonNull ConstraintLayout onboardingCollapseContainer, @NonNull TextView onboardingCollapseDescription,
            @NonNull TextView onboardingCollapseHeader, @NonNull FrameLayout onboardingContainer,
            @NonNull ConstraintLayout onboardingContainerDescription, @NonNull RippleButton onboardingContinue,
            @NonNull ImageView onboardingDrawerIcon, @NonNull ConstraintLayout onboardingExpandContainer,
            @NonNull TextView onboardingExpandDescription, @NonNull TextView onboardingHeader,
            @NonNull TextView onboardingOptout) {
        this.rootView = rootView;
        this.lineSeparator = lineSeparator;
        this.onboardingArrow = onboardingArrow;
        this.onboardingBallon = onboardingBallon;
        this.onboardingCollapseContainer = onboardingCollapseContainer;
        this.onboardingCollapseDescription = onboardingCollapseDescription;
        this.onboardingCollapseHeader = onboardingCollapseHeader;
        this.onboardingContainer = onboardingContainer;
        this.onboardingContainerDescription = onboardingContainerDescription;
        this.onboardingContinue = onboardingContinue;
        this.onboardingDrawerIcon = onboardingDrawerIcon;
        this.onboardingExpandContainer = onboardingExpandContainer;
        this.onboardingExpandDescription = onboardingExpandDescription;
        this.onboardingHeader = onboardingHeader;
        this.onboardingOptout = onboardingOptout;
    }

    @NonNull
    public static OnboardingExpandableBinding bind(@NonNull View rootView) {
        // i carries the id of each lookup. When any lookup returns null, the nested ifs skip every
        // later search and fall through to the throw with i still naming that first missing view.
        // For example, if onboarding_arrow is absent the message names onboarding_arrow, and
        // onboarding_ballon is never searched.
        int i = R.id.line_seperator;
        View lineSeparator = ViewBindings.findChildViewById(rootView, i);
        if (lineSeparator != null) {
            i = R.id.onboarding_arrow;
            ImageView onboardingArrow = (ImageView) ViewBindings.findChildViewById(rootView, i);
            if (onboardingArrow != null) {
                i = R.id.onboarding_ballon;
                ImageView onboardingBallon = (ImageView) ViewBindings.findChildViewById(rootView, i);
                if (onboardingBallon != null) {
                    i = R.id.onboarding_collapse_container;
                    ConstraintLayout onboardingCollapseContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, i);
                    if (onboardingCollapseContainer != null) {
                        i = R.id.onboarding_collapse_description;
                        TextView onboardingCollapseDescription = (TextView) ViewBindings.findChildViewById(rootView, i);
                        if (onboardingCollapseDescription != null) {
                            i = R.id.onboarding_collapse_header;
                            TextView onboardingCollapseHeader = (TextView) ViewBindings.findChildViewById(rootView, i);
                            if (onboardingCollapseHeader != null) {
                                // The FrameLayout container and the containerDescription
                                // ConstraintLayout are checked next, in that order. A missing
                                // container is reported before its description is looked for.
                                i = R.id.onboarding_container;
                                FrameLayout onboardingContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, i);
                                if (onboardingContainer != null) {
                                    i = R.id.onboarding_container_description;
                                    ConstraintLayout onboardingContainerDescription = (ConstraintLayout) ViewBindings.findChildViewById(
                                            rootView, i);
                                    if (onboardingContainerDescription != null) {
                                        // The continue-button lookup sits between the containers
                                        // and the drawer icon. Reordering these blocks changes
                                        // which id the exception reports when several views are
                                        // missing.
                                        i = R.id.onboarding_continue;
                                        RippleButton onboardingContinue = (RippleButton) ViewBindings.findChildViewById(rootView, i);
                                        if (onboardingContinue != null) {
                                            i = R.id.onboarding_drawer_icon;
                                            ImageView onboardingDrawerIcon = (ImageView) ViewBindings.findChildViewById(rootView, i);
                                            if (onboardingDrawerIcon != null) {
                                                i = R.id.onboarding_expand_container;
                                                ConstraintLayout onboardingExpandContainer = (ConstraintLayout) ViewBindings.findChildViewById(
                                                        rootView, i);
                                                if (onboardingExpandContainer != null) {
                                                    i = R.id.onboarding_expand_description;
                                                    TextView onboardingExpandDescription = (TextView) ViewBindings.findChildViewById(
                                                            rootView, i);
                                                    if (onboardingExpandDescription != null) {
                                                        i = R.id.onboarding_header;
                                                        TextView onboardingHeader = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                        if (onboardingHeader != null) {
                                                            // The opt-out text is the last check, so reaching
                                                            // its success branch means all thirteen earlier
                                                            // lookups succeeded.
                                                            i = R.id.onboarding_optout;
                                                            TextView onboardingOptout = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                            if (onboardingOptout != null) {
                                                                // The root must be a CoordinatorLayout, otherwise
                                                                // this cast throws ClassCastException even though
                                                                // all fourteen lookups succeeded.
                                                                return new OnboardingExpandableBinding(
                                                                        (CoordinatorLayout) rootView, lineSeparator,
                                                                        onboardingArrow, onboardingBallon,
                                                                        onboardingCollapseContainer,
                                                                        onboardingCollapseDescription,
                                                                        onboardingCollapseHeader, onboardingContainer,
                                                                        onboardingContainerDescription,
                                                                        onboardingContinue, onboardingDrawerIcon,
                                                                        onboardingExpandContainer,
                                                                        onboardingExpandDescription, onboardingHeader,
                                                                        onboardingOptout);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the saved id into its
        // full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static OnboardingExpandableBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form inflates with no parent and no attach, so the root gets no layout
        // params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OnboardingExpandableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation passes the parent but leaves attach off, so the parent only supplies layout
        // params. Attaching is done by addView, which needs a non-null parent whenever
        // attachToParent is true.
        View view = inflater.inflate(R.layout.pncpay_bbva_onboarding_expandable, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public CoordinatorLayout getRoot() {
        // Returns the CoordinatorLayout stored at construction, the same object bind cast from its
        // argument.
        return this.rootView;
    }
}
