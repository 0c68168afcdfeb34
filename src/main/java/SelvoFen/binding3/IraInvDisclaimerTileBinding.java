/*
 * Binds the disclaimer tile layout: a LinearLayout root holding an FAQ row that is a LinearLayout
 * with an icon and a label. bind finds the three children by ID in a fixed order and fails with
 * the ID of the first missing one. inflate creates the layout and passes its root to bind.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IraInvDisclaimerTileBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Refers to the same object as rootView and is assigned from the constructor's last argument.
     */
    @NonNull
    public final LinearLayout container;

    /**
     * Found by ID deposits_faq; the icon and label are looked up separately from the whole root.
     */
    @NonNull
    public final LinearLayout depositsFaq;

    @NonNull
    public final AppCompatImageView depositsFaqImageIcon;

    @NonNull
    public final AppCompatTextView depositsFaqImageLabel;

    /**
     * Parameter order differs from field order: the second argument becomes depositsFaq and the
     * fifth becomes container. Both are LinearLayout, so they can be swapped without a compile
     * error.
     */
    public IraInvDisclaimerTileBinding(@NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatTextView appCompatTextView, @NonNull LinearLayout linearLayout3) {
        this.rootView = linearLayout;
        this.depositsFaq = linearLayout2;
        this.depositsFaqImageIcon = appCompatImageView;
        this.depositsFaqImageLabel = appCompatTextView;
        this.container = linearLayout3;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static IraInvDisclaimerTileBinding bind(@NonNull View view) {
        // i tracks the ID being looked up. For example, if deposits_faq and the icon are found but
        // the label is missing, the exception names deposits_faq_image_label.
        int i = R.id.deposits_faq;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.deposits_faq);
        if (linearLayout != null) {
            i = R.id.deposits_faq_image_icon;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.deposits_faq_image_icon);
            if (appCompatImageView != null) {
                i = R.id.deposits_faq_image_label;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.deposits_faq_image_label);
                if (appCompatTextView != null) {
                    // The root layout doubles as the container
                    LinearLayout linearLayout2 = (LinearLayout) view;
                    // The same cast root is passed twice, as the first and the last argument.
                    return new IraInvDisclaimerTileBinding(linearLayout2, linearLayout, appCompatImageView, appCompatTextView, linearLayout2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static IraInvDisclaimerTileBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static IraInvDisclaimerTileBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so the returned view is the tile root; viewGroup must be non-null
        // when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.ira_inv_disclaimer_tile, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
