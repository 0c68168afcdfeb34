/*
 * Binds the vw_check_form_view layout, a CardView holding an amount entry and two simple text
 * entries for the check number and the recipient. bind finds those three children by ID in order
 * and throws naming the first one absent; otherwise it casts the root to CardView and passes all
 * four views to the constructor. The inflate methods inflate the layout and hand its root to bind.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.vwallet.ui.view.VWAmountEntryView;
import com.sytarix.mbl.vwallet.ui.view.VWSimpleEntryEditText;

public final class VwCheckFormBinding implements ViewBinding {
    @NonNull
    public final VWAmountEntryView amountEntry;
    @NonNull
    public final VWSimpleEntryEditText checkNumberEntry;
    @NonNull
    public final VWSimpleEntryEditText recipientEntry;
    @NonNull
    public final CardView root;

    /**
     * checkNumberEntry and recipientEntry share the type VWSimpleEntryEditText, so only their
     * position tells them apart. The first of the pair is the check number and the second the
     * recipient, matching bind's lookup order.
     */
    public VwCheckFormBinding(@NonNull CardView cardView, @NonNull VWAmountEntryView vWAmountEntryView, @NonNull VWSimpleEntryEditText vWSimpleEntryEditText, @NonNull VWSimpleEntryEditText vWSimpleEntryEditText2) {
        this.root = cardView;
        this.amountEntry = vWAmountEntryView;
        this.checkNumberEntry = vWSimpleEntryEditText;
        this.recipientEntry = vWSimpleEntryEditText2;
    }

    @NonNull
    public static VwCheckFormBinding bind(@NonNull View view) {
        // i holds the ID being looked up, so the throw below names the missing one. If
        // vw_cyw_check_number_entry is absent, the amount lookup has already passed and i names
        // the check-number entry.
        int i = R.id.vw_cyw_amount_entry;
        VWAmountEntryView vWAmountEntryView = (VWAmountEntryView) ViewBindings.findChildViewById(view, R.id.vw_cyw_amount_entry);
        if (vWAmountEntryView != null) {
            i = R.id.vw_cyw_check_number_entry;
            VWSimpleEntryEditText vWSimpleEntryEditText = (VWSimpleEntryEditText) ViewBindings.findChildViewById(view, R.id.vw_cyw_check_number_entry);
            if (vWSimpleEntryEditText != null) {
                i = R.id.vw_cyw_recipient_entry;
                VWSimpleEntryEditText vWSimpleEntryEditText2 = (VWSimpleEntryEditText) ViewBindings.findChildViewById(view, R.id.vw_cyw_recipient_entry);
                if (vWSimpleEntryEditText2 != null) {
                    // The root is cast only after all three lookups succeed, so a wrong root type
                    // surfaces as ClassCastException only when every child exists.
                    return new VwCheckFormBinding((CardView) view, vWAmountEntryView, vWSimpleEntryEditText, vWSimpleEntryEditText2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static VwCheckFormBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateWithParent(layoutInflater, null, false);
    }

    @NonNull
    public static VwCheckFormBinding inflateWithParent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflates detached so that bind receives the CardView root. A given viewGroup still
        // supplies layout params, and it must be non-null when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.vw_check_form_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return this.root;
    }
}
