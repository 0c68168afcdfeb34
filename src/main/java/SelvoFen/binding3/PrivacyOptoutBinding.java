/*
 * Binds the controlhub_privacy_preferences_optout layout, whose root is a RelativeLayout, to its
 * options card, options list, save button and title. inflate builds the view tree and passes it to
 * bind. bind finds the four children by ID in order, then casts the root, and either builds the
 * binding or throws, naming the first ID it could not find.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public final class PrivacyOptoutBinding implements ViewBinding {
    @Nonnull
    public final RelativeLayout root;
    /**
     * Filled from R.id.privacy_optout_options. The field names drop the privacy_ prefix that the
     * layout IDs carry, so search by the ID name when tracing a field back to the layout.
     */
    @Nonnull
    public final CardView optOutOptions;
    @Nonnull
    public final LinearLayout optOutOptionsList;
    @Nonnull
    public final RippleButton optOutSave;
    @Nonnull
    public final AppCompatTextView optOutTitle;

    /**
     * Arguments are assigned to the fields in declaration order, and bind passes them in that same
     * order.
     */
    public PrivacyOptoutBinding(@Nonnull RelativeLayout relativeLayout, @Nonnull CardView cardView, @Nonnull LinearLayout linearLayout, @Nonnull RippleButton rippleButton, @Nonnull AppCompatTextView appCompatTextView) {
        this.root = relativeLayout;
        this.optOutOptions = cardView;
        this.optOutOptionsList = linearLayout;
        this.optOutSave = rippleButton;
        this.optOutTitle = appCompatTextView;
    }

    @Override
    @Nonnull
    public RelativeLayout getRoot() {
        return this.root;
    }

    @Nonnull
    public static PrivacyOptoutBinding inflate(@Nonnull LayoutInflater layoutInflater) {
        return PrivacyOptoutBinding.inflate(layoutInflater, (ViewGroup)null, false);
    }

    @Nonnull
    public static PrivacyOptoutBinding inflate(@Nonnull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated with attach set to false, so parent only supplies LayoutParams. When
        // attachToParent is true, addView attaches the view, and it throws NullPointerException if
        // parent is null.
        View view = layoutInflater.inflate(R.layout.controlhub_privacy_preferences_optout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return PrivacyOptoutBinding.bind(view);
    }

    @Nonnull
    public static PrivacyOptoutBinding bind(@Nonnull View rootView) {
        // id is reassigned before each lookup so that it is left on the first ID not found. For
        // example, if privacy_optout_save is missing, the message ends in id/privacy_optout_save.
        int id = R.id.privacy_optout_options;
        CardView cardView = (CardView)ViewBindings.findChildViewById(rootView, id);
        if (cardView != null) {
            id = R.id.privacy_optout_options_list;
            LinearLayout linearLayout = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
            if (linearLayout != null) {
                id = R.id.privacy_optout_save;
                RippleButton rippleButton = (RippleButton)ViewBindings.findChildViewById(rootView, id);
                if (rippleButton != null) {
                    id = R.id.privacy_optout_title;
                    AppCompatTextView appCompatTextView = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
                    if (appCompatTextView != null) {
                        // The root is cast only after all four lookups succeed, so a root that is
                        // not a RelativeLayout throws ClassCastException here rather than before.
                        return new PrivacyOptoutBinding((RelativeLayout)rootView, cardView, linearLayout, rippleButton, appCompatTextView);
                    }
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
