/*
 * Binds the add_payee_header_view layout's views to typed fields so callers reach them without
 * repeated lookups. The inflate overloads build the layout and pass its root to bind. bind looks
 * up the three required children by id in a fixed order and throws on the first one it cannot
 * find. The returned binding holds the root twice, as rootView (which getRoot returns) and as
 * payeeCard, so both fields point to the same TitleCardView.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.card.TitleCardView;
import com.sytarix.mbl.android.module.uicomponents.input.SimpleEntryEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class AddPayeeHeaderBinding implements ViewBinding {

    @NonNull
    public final TitleCardView rootView;

    @NonNull
    public final SimpleEntryEditText nameInput;

    @NonNull
    public final SimpleEntryEditText payeeNameEntry;

    @NonNull
    public final TextView payeeNameText;

    @NonNull
    public final TitleCardView payeeCard;

    public AddPayeeHeaderBinding(@NonNull TitleCardView rootView,
            @NonNull SimpleEntryEditText nameInput,
            @NonNull SimpleEntryEditText nicknameInput, @NonNull TextView payeeName,
            @NonNull TitleCardView cardView) {
        this.rootView = rootView;
        this.nameInput = nameInput;
        this.payeeNameEntry = nicknameInput;
        this.payeeNameText = payeeName;
        this.payeeCard = cardView;
    }

    @Override
    @NonNull
    public TitleCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static AddPayeeHeaderBinding bind(@NonNull View view) {
        int id;
        missingId: {
            // id is set before every lookup, so when a lookup returns null, id still names the
            // view that was missing and the code after the block reports that one.
            id = R.id.name_input;
            SimpleEntryEditText nameInput = (SimpleEntryEditText) ViewBindings.findChildViewById(view, id);
            if (nameInput != null) {
                id = R.id.nickname_input;
                SimpleEntryEditText nicknameInput = (SimpleEntryEditText) ViewBindings.findChildViewById(view, id);
                if (nicknameInput != null) {
                    id = R.id.payee_name;
                    TextView payeeName = (TextView) ViewBindings.findChildViewById(view, id);
                    if (payeeName != null) {
                        // The root view doubles as the card view.
                        TitleCardView cardView = (TitleCardView) view;
                        // Casting view throws ClassCastException, not the NullPointerException
                        // below, if the layout root is not a TitleCardView.
                        return new AddPayeeHeaderBinding((TitleCardView) view, nameInput, nicknameInput, payeeName, cardView);
                    }
                }
            }
        }
        // Control reaches here only after a lookup returned null. For example, if name_input is
        // found but nickname_input is not, id is R.id.nickname_input and the message ends with its
        // full resource name in package:id/nickname_input form.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static AddPayeeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddPayeeHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach set to false returns the layout root itself rather than parent, so
        // bind receives the right view. parent still supplies layout parameters, and attaching is
        // done by hand afterwards.
        View root = inflater.inflate(R.layout.add_payee_header_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
