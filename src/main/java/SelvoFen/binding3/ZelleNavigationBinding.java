/*
 * Binds a navigation card: a CardView root holding a button, two images, a text view and an inner
 * ConstraintLayout, all required. bind checks them one by one and throws naming the first missing
 * id. inflate creates the card from its layout and optionally attaches it before binding.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

public final class ZelleNavigationBinding implements androidx.viewbinding.ViewBinding {

    @androidx.annotation.NonNull
    public final CardView root;

    @androidx.annotation.NonNull
    public final RippleButton tryZelleButton;

    @androidx.annotation.NonNull
    public final AppCompatImageView zelleIcon;

    @androidx.annotation.NonNull
    public final AppCompatImageView zelleLinkArrow;

    @androidx.annotation.NonNull
    public final AppCompatTextView zelleNavigationText;

    @androidx.annotation.NonNull
    public final ConstraintLayout zelleTileContainer;

    /**
     * Parameter order follows bind: button, icon, arrow, text, container. The two image views
     * share a type, so swapping them compiles but binds the wrong views.
     */
    public ZelleNavigationBinding(@androidx.annotation.NonNull CardView cardView, @androidx.annotation.NonNull RippleButton rippleButton, @androidx.annotation.NonNull AppCompatImageView appCompatImageView, @androidx.annotation.NonNull AppCompatImageView appCompatImageView2, @androidx.annotation.NonNull AppCompatTextView appCompatTextView, @androidx.annotation.NonNull ConstraintLayout constraintLayout) {
        this.root = cardView;
        this.tryZelleButton = rippleButton;
        this.zelleIcon = appCompatImageView;
        this.zelleLinkArrow = appCompatImageView2;
        this.zelleNavigationText = appCompatTextView;
        this.zelleTileContainer = constraintLayout;
    }

    @androidx.annotation.NonNull
    public static ZelleNavigationBinding bind(@androidx.annotation.NonNull View view) {
        // The five lookups nest so construction happens only when all succeed. id tracks the
        // current lookup, so if the button, icon and arrow resolve but the text view does not, the
        // message carries the text view's resource name.
        int id = R.id.try_zelle_btn;
        RippleButton rippleButton = (RippleButton) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.try_zelle_btn);
        if (rippleButton != null) {
            id = R.id.zelle_icon;
            AppCompatImageView appCompatImageView = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.zelle_icon);
            if (appCompatImageView != null) {
                id = R.id.zelle_link_arrow;
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.zelle_link_arrow);
                if (appCompatImageView2 != null) {
                    id = R.id.zelle_navigation_textview;
                    AppCompatTextView appCompatTextView = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.zelle_navigation_textview);
                    if (appCompatTextView != null) {
                        id = R.id.zelle_tile_container;
                        // The inner container is itself a child looked up by id, separate from the
                        // root, and is the last required view checked.
                        ConstraintLayout constraintLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.zelle_tile_container);
                        if (constraintLayout != null) {
                            // The root is cast to CardView, so a root of another type throws
                            // ClassCastException here.
                            return new ZelleNavigationBinding((CardView) view, rippleButton, appCompatImageView, appCompatImageView2, appCompatTextView, constraintLayout);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @androidx.annotation.NonNull
    public static ZelleNavigationBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        // Passes a null parent and false, so the card is neither attached nor given parent layout
        // parameters.
        return inflate(layoutInflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ZelleNavigationBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean z) {
        // The parent supplies layout parameters only. Adding to it happens below when z is true,
        // which needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.fragment_zelle_navigation, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @androidx.annotation.NonNull
    public CardView getRoot() {
        return this.root;
    }
}
