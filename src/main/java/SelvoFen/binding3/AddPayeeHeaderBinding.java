package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.card.TitleCardView;
import com.sytarix.mbl.android.module.uicomponents.input.SimpleEntryEditText;

import SelvoFen.M5.b;
import SelvoFen.M5.c;
import SelvoFen.W.O;
import SelvoFen.W.Q;

/**
 * Binding for the add payee header. Its root TitleCardView is exposed twice, as rootView and as
 * cardView.
 */
public final class AddPayeeHeaderBinding implements b {

    @O
    public final TitleCardView rootView;

    @O
    public final SimpleEntryEditText nameInput;

    @O
    public final SimpleEntryEditText nicknameInput;

    @O
    public final TextView payeeName;

    @O
    public final TitleCardView cardView;

    public AddPayeeHeaderBinding(@O TitleCardView rootView,
            @O SimpleEntryEditText nameInput,
            @O SimpleEntryEditText nicknameInput, @O TextView payeeName,
            @O TitleCardView cardView) {
        this.rootView = rootView;
        this.nameInput = nameInput;
        this.nicknameInput = nicknameInput;
        this.payeeName = payeeName;
        this.cardView = cardView;
    }

    @Override
    @O
    public TitleCardView getRoot() {
        return rootView;
    }

    @O
    public static AddPayeeHeaderBinding bind(@O View view) {
        int id;
        missingId: {
            // The inputs are checked in this order. The first null stops the chain, and its id
            // goes into the exception message.
            id = R.id.name_input;
            SimpleEntryEditText nameInput = (SimpleEntryEditText) c.a(view, id);
            if (nameInput != null) {
                id = R.id.nickname_input;
                SimpleEntryEditText nicknameInput = (SimpleEntryEditText) c.a(view, id);
                if (nicknameInput != null) {
                    id = R.id.payee_name;
                    TextView payeeName = (TextView) c.a(view, id);
                    if (payeeName != null) {
                        // The root view doubles as the card view.
                        TitleCardView cardView = (TitleCardView) view;
                        // rootView and cardView receive the same object, so anything set through
                        // one is visible through the other.
                        return new AddPayeeHeaderBinding((TitleCardView) view, nameInput, nicknameInput, payeeName, cardView);
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @O
    public static AddPayeeHeaderBinding inflate(@O LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @O
    public static AddPayeeHeaderBinding inflate(@O LayoutInflater inflater, @Q ViewGroup parent,
            boolean attachToParent) {
        // The root element of add_payee_header_view must be a TitleCardView, since bind casts to
        // it.
        View root = inflater.inflate(R.layout.add_payee_header_view, parent, false);
        // A null parent with attachToParent true fails here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
