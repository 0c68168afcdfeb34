/*
 * Binds a layout whose root is a TitleCardView. There are no child lookups: bind checks the root
 * for null, casts it, and uses the same object for both fields. Both inflate overloads finish by
 * calling bind.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.card.TitleCardView;

/**
 * Binding whose layout root is a TitleCardView, exposed as both rootView and container.
 */
public final class InternalAccountsCardBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final TitleCardView rootView;

    @androidx.annotation.NonNull
    public final TitleCardView container;

    public InternalAccountsCardBinding(@androidx.annotation.NonNull TitleCardView rootView,
            @androidx.annotation.NonNull TitleCardView container) {
        this.rootView = rootView;
        this.container = container;
    }

    @Override
    @androidx.annotation.NonNull
    public TitleCardView getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static InternalAccountsCardBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not turned into layout params until a
        // container adds it.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static InternalAccountsCardBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used for layout params only; addView below does the attach, and it throws when
        // attachToParent is true and parent is null.
        final View root = inflater.inflate(R.layout.internal_accounts_card_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static InternalAccountsCardBinding bind(@androidx.annotation.NonNull View rootView) {
        // A cast would let null through, so this check stops a binding from being built with null
        // fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a TitleCardView throws ClassCastException.
        final TitleCardView container = (TitleCardView) rootView;
        return new InternalAccountsCardBinding(container, container);
    }
}
