package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.card.TitleCardView;

/**
 * Binding whose layout root is a TitleCardView, exposed as both rootView and titleCard.
 */
public final class InternalAccountsCardBinding implements SelvoFen.M5.b {
    @SelvoFen.W.O
    public final TitleCardView rootView;

    @SelvoFen.W.O
    public final TitleCardView titleCard;

    public InternalAccountsCardBinding(@SelvoFen.W.O TitleCardView rootView,
            @SelvoFen.W.O TitleCardView titleCard) {
        this.rootView = rootView;
        this.titleCard = titleCard;
    }

    @Override
    @SelvoFen.W.O
    public TitleCardView getRoot() {
        return rootView;
    }

    @SelvoFen.W.O
    public static InternalAccountsCardBinding inflate(@SelvoFen.W.O LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @SelvoFen.W.O
    public static InternalAccountsCardBinding inflate(@SelvoFen.W.O LayoutInflater inflater,
            @SelvoFen.W.Q ViewGroup parent, boolean attachToParent) {
        final View root = inflater.inflate(R.layout.internal_accounts_card_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @SelvoFen.W.O
    public static InternalAccountsCardBinding bind(@SelvoFen.W.O View rootView) {
        // Casting null does not throw, so this check is the only guard against a null root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root must be a TitleCardView or the cast throws ClassCastException. One instance
        // backs both fields.
        final TitleCardView titleCard = (TitleCardView) rootView;
        return new InternalAccountsCardBinding(titleCard, titleCard);
    }
}
