/*
 * Binds a layout whose root is itself a TitleCardView with no required children. bind therefore
 * only checks the view for null and casts it, and both fields refer to that same root object.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.card.TitleCardView;

public final class ManageRecipientDetailsBinding implements androidx.viewbinding.ViewBinding {

    @androidx.annotation.NonNull
    public final TitleCardView root;

    @androidx.annotation.NonNull
    public final TitleCardView titleCard;

    /**
     * root and titleCard are expected to be the same instance, since bind passes the one view for
     * both.
     */
    public ManageRecipientDetailsBinding(@androidx.annotation.NonNull TitleCardView titleCardView, @androidx.annotation.NonNull TitleCardView titleCardView2) {
        this.root = titleCardView;
        this.titleCard = titleCardView2;
    }

    @androidx.annotation.NonNull
    public static ManageRecipientDetailsBinding bind(@androidx.annotation.NonNull View view) {
        // No child lookups are needed here, so the only explicit error is a null view, reported as
        // rootView. A view that is not a TitleCardView fails the cast instead.
        if (view != null) {
            TitleCardView titleCardView = (TitleCardView) view;
            return new ManageRecipientDetailsBinding(titleCardView, titleCardView);
        }
        throw new NullPointerException("rootView");
    }

    @androidx.annotation.NonNull
    public static ManageRecipientDetailsBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ManageRecipientDetailsBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.manage_recipient_details, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @androidx.annotation.NonNull
    public TitleCardView getRoot() {
        return this.root;
    }
}
