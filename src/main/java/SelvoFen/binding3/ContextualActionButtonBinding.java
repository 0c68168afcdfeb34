/*
 * Binds the contextual action button layout: a ConstraintLayout root holding a RippleButton icon
 * and a badge TextView. bind resolves the two children in a fixed order, icon first, and throws at
 * the first one absent. Both inflate overloads feed the freshly inflated root through bind.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ContextualActionButtonBinding implements ViewBinding {
    @NonNull
    public final TextView badgeNumberText;
    @NonNull
    public final RippleButton contextualIcon;
    @NonNull
    public final ConstraintLayout rootView;

    public ContextualActionButtonBinding(@NonNull ConstraintLayout rootView, @NonNull RippleButton contextualIcon, @NonNull TextView badgeNumberText) {
        this.rootView = rootView;
        this.contextualIcon = contextualIcon;
        this.badgeNumberText = badgeNumberText;
    }

    @NonNull
    public static ContextualActionButtonBinding bind(@NonNull View view) {
        // i always holds the id of the most recent lookup, so the single throw below names
        // whichever child was missing first.
        int i = R.id.contextual_icon;
        RippleButton rippleButton = (RippleButton) ViewBindings.findChildViewById(view, i);
        if (rippleButton != null) {
            // This is reached only after the icon was found. For example, with the icon present
            // but no badge, i now holds the badge id and the message names the badge resource.
            i = R.id.rewards_cards_badge_number;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                return new ContextualActionButtonBinding((ConstraintLayout) view, rippleButton, textView);
            }
        }
        // Both failure paths meet here. getResourceName turns i into a readable name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ContextualActionButtonBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // This form uses no parent and no attachment, so the caller must add the returned root to
        // a hierarchy itself.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ContextualActionButtonBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // False here means the inflater returns the new root, not the parent. Attaching is left to
        // the explicit addView below.
        View inflate = layoutInflater.inflate(R.layout.contextual_action_button, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
