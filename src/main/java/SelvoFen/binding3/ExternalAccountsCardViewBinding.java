/*
 * Gives typed access to the external_accounts_card_view layout. bind performs no child lookups and
 * only checks and casts the root. Both inflate overloads inflate the layout and pass the result to
 * bind.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.card.TitleCardView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * Binds external_accounts_card_view, whose only view is its root TitleCardView. rootView and
 * container are therefore the same object.
 */
public final class ExternalAccountsCardViewBinding implements ViewBinding {
    @NonNull
    public final TitleCardView rootView;

    @NonNull
    public final TitleCardView container;

    public ExternalAccountsCardViewBinding(@NonNull TitleCardView titleCardView, @NonNull TitleCardView titleCardView2) {
        this.rootView = titleCardView;
        this.container = titleCardView2;
    }

    @NonNull
    public static ExternalAccountsCardViewBinding bind(@NonNull View view) {
        // The @NonNull annotation is not enforced at run time, so this check still guards against
        // null. A non-null view of another type passes the check and then fails the cast with
        // ClassCastException.
        if (view != null) {
            TitleCardView titleCardView = (TitleCardView) view;
            return new ExternalAccountsCardViewBinding(titleCardView, titleCardView);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static ExternalAccountsCardViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ExternalAccountsCardViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflated detached. With z true the view is then added to viewGroup, which must be
        // non-null in that case.
        View inflate = layoutInflater.inflate(R.layout.external_accounts_card_view, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public TitleCardView getRoot() {
        return this.rootView;
    }
}
