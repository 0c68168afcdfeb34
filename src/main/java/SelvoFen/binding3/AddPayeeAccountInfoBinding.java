package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.card.TitleCardView;
import com.sytarix.mbl.android.module.uicomponents.input.SimpleEntryEditText;

/**
 * Binding for add_payee_account_info_view: a card, a heading, and account number and confirmation
 * inputs, all required.
 */
public final class AddPayeeAccountInfoBinding implements ViewBinding
{
    @NonNull
    public final TitleCardView accountCard;

    @NonNull
    public final TextView headerText;

    @NonNull
    public final SimpleEntryEditText accountNumberEntry;

    @NonNull
    public final SimpleEntryEditText confirmAccountNumberEntry;

    @NonNull
    public final LinearLayout root;

    /**
     * Both inputs are SimpleEntryEditText. The first argument becomes accountNoInput and the
     * second confirmAccountNoInput, and swapping them compiles but crosses the fields.
     */
    public AddPayeeAccountInfoBinding(@NonNull LinearLayout linearLayout, @NonNull TitleCardView titleCardView, @NonNull TextView textView, @NonNull SimpleEntryEditText simpleEntryEditText, @NonNull SimpleEntryEditText simpleEntryEditText2) {
        this.root = linearLayout;
        this.accountInfoContainer = titleCardView;
        this.accountInformationHeading = textView;
        this.accountNoInput = simpleEntryEditText;
        this.confirmAccountNoInput = simpleEntryEditText2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static AddPayeeAccountInfoBinding bind(@NonNull View view) {
        // i tracks the id of each lookup in turn. The first null stops the search, and that id
        // appears in the exception message.
        int i = R.id.account_info_container;
        TitleCardView titleCardView = (TitleCardView) ViewBindings.findChildViewById(view, i);
        if (titleCardView != null) {
            i = R.id.account_information_heading;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                i = R.id.account_no_input;
                SimpleEntryEditText simpleEntryEditText = (SimpleEntryEditText) ViewBindings.findChildViewById(view, i);
                if (simpleEntryEditText != null) {
                    i = R.id.confirm_account_no_input;
                    SimpleEntryEditText simpleEntryEditText2 = (SimpleEntryEditText) ViewBindings.findChildViewById(view, i);
                    if (simpleEntryEditText2 != null) {
                        // Throws ClassCastException if the root is not a LinearLayout.
                        return new AddPayeeAccountInfoBinding((LinearLayout) view, titleCardView, textView, simpleEntryEditText, simpleEntryEditText2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static AddPayeeAccountInfoBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static AddPayeeAccountInfoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.add_payee_account_info_view, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
