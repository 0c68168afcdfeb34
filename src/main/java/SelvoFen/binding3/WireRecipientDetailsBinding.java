/*
 * Gives typed access to a recipient details layout rooted at a ConstraintLayout, with three title
 * texts and three LinearLayout containers. Both inflate overloads create the layout and pass it to
 * bind, which finds the six children by ID in a fixed order and builds the instance only if every
 * one is present. Nothing here fills the containers; callers receive them and add content
 * themselves.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;

public final class WireRecipientDetailsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView recipientAddressTitle;

    @NonNull
    public final TextView recipientBankInfoTitle;

    @NonNull
    public final TextView recipientTitle;

    @NonNull
    public final LinearLayout wireRecipientDetailContainer1;

    @NonNull
    public final LinearLayout wireRecipientDetailContainer2;

    @NonNull
    public final LinearLayout wireRecipientDetailContainer3;

    public WireRecipientDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView recipientAddressTitle, @NonNull TextView recipientBankInfoTitle, @NonNull TextView recipientTitle, @NonNull LinearLayout wireRecipientDetailContainer1, @NonNull LinearLayout wireRecipientDetailContainer2, @NonNull LinearLayout wireRecipientDetailContainer3) {
        this.rootView = rootView;
        this.recipientAddressTitle = recipientAddressTitle;
        this.recipientBankInfoTitle = recipientBankInfoTitle;
        this.recipientTitle = recipientTitle;
        this.wireRecipientDetailContainer1 = wireRecipientDetailContainer1;
        this.wireRecipientDetailContainer2 = wireRecipientDetailContainer2;
        this.wireRecipientDetailContainer3 = wireRecipientDetailContainer3;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WireRecipientDetailsBinding bind(@NonNull View rootView) {
        // Before each lookup i is set to that lookup's ID, so on a null result the throw below
        // names the first missing child; for example, if only recipient_title is absent, the first
        // two lookups succeed, i ends as R.id.recipient_title and the message reports it.
        int i = R.id.recipient_address_title;
        TextView textView =  ViewBindings.findChildViewById(rootView, i);
        if (textView != null) {
            i = R.id.recipient_bank_info_title;
            TextView textView2 =  ViewBindings.findChildViewById(rootView, i);
            if (textView2 != null) {
                i = R.id.recipient_title;
                TextView textView3 =  ViewBindings.findChildViewById(rootView, i);
                if (textView3 != null) {
                    // The three containers share a type and differ only by their numbered IDs, so
                    // their order in the constructor call alone decides which field each one
                    // reaches.
                    i = R.id.wire_recipient_detail_container1;
                    LinearLayout linearLayout =  ViewBindings.findChildViewById(rootView, i);
                    if (linearLayout != null) {
                        i = R.id.wire_recipient_detail_container2;
                        LinearLayout linearLayout2 =  ViewBindings.findChildViewById(rootView, i);
                        if (linearLayout2 != null) {
                            i = R.id.wire_recipient_detail_container3;
                            LinearLayout linearLayout3 =  ViewBindings.findChildViewById(rootView, i);
                            if (linearLayout3 != null) {
                                // The cast assumes the root is a ConstraintLayout, and it runs
                                // only after all six children were found.
                                return new WireRecipientDetailsBinding((ConstraintLayout) rootView, textView, textView2, textView3, linearLayout, linearLayout2, linearLayout3);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static WireRecipientDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout parameters from a container and is
        // not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WireRecipientDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the new root unattached so bind receives the layout root rather than
        // the parent; it is added afterwards when attachToParent is true, and a null parent then
        // throws.
        View inflate = inflater.inflate(R.layout.wire_transfer_recipient_details_view, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }
}
