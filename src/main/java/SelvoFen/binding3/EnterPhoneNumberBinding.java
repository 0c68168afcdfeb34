package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.input.SimpleEntryEditText;

/**
 * The root is kept as a plain View, so bind accepts any view type that contains the edit text.
 */
public final class EnterPhoneNumberBinding implements SelvoFen.M5.b {
    @SelvoFen.W.O
    public final View rootView;

    @SelvoFen.W.O
    public final SimpleEntryEditText enterPhoneNumberEditText;

    public EnterPhoneNumberBinding(@SelvoFen.W.O View rootView, @SelvoFen.W.O SimpleEntryEditText enterPhoneNumberEditText) {
        this.rootView = rootView;
        this.enterPhoneNumberEditText = enterPhoneNumberEditText;
    }

    @Override
    @SelvoFen.W.O
    public View getRoot() {
        return rootView;
    }

    @SelvoFen.W.O
    public static EnterPhoneNumberBinding bind(@SelvoFen.W.O View rootView) {
        SimpleEntryEditText enterPhoneNumberEditText = (SimpleEntryEditText) SelvoFen.M5.c.a(rootView, R.id.enter_phone_number);
        if (enterPhoneNumberEditText == null) {
            String missingId = rootView.getResources().getResourceName(R.id.enter_phone_number);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new EnterPhoneNumberBinding(rootView, enterPhoneNumberEditText);
    }

    /**
     * This layout is always attached: the two-argument inflate adds its views into parent, and the
     * binding's root is parent itself.
     */
    @SelvoFen.W.O
    public static EnterPhoneNumberBinding inflate(@SelvoFen.W.O LayoutInflater inflater, @SelvoFen.W.O ViewGroup parent) {
        // Checked before inflating, so a null parent fails with a message naming the argument.
        if (parent == null) {
            throw new NullPointerException("parent");
        }

        inflater.inflate(R.layout.ucr_enter_phone_number, parent);
        return bind(parent);
    }
}
