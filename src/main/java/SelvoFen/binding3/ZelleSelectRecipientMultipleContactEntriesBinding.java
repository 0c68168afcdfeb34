/*
 * Binds a layout whose LinearLayout root holds a container for contact entries and a cancel
 * button. inflate creates the layout detached, optionally adds it to a parent, and passes the new
 * root to bind. bind looks up both children and throws a NullPointerException naming the first one
 * missing.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ZelleSelectRecipientMultipleContactEntriesBinding implements ViewBinding {
    @NonNull
    public final LinearLayout contactEntries;

    @NonNull
    public final RippleButton cancelButton;

    @NonNull
    public final LinearLayout root;

    public ZelleSelectRecipientMultipleContactEntriesBinding(@NonNull LinearLayout linearLayout,
            @NonNull LinearLayout linearLayout2, @NonNull RippleButton rippleButton) {
        this.root = linearLayout;
        this.contactEntries = linearLayout2;
        this.cancelButton = rippleButton;
    }

    @NonNull
    public static ZelleSelectRecipientMultipleContactEntriesBinding bind(@NonNull View view) {
        // If the entries container is missing, the cancel lookup is skipped. The message then
        // names only the entries ID, even if both views are absent.
        int i = R.id.zelle_select_recipient_multiple_contact_entries;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.zelle_select_recipient_multiple_contact_entries);
        if (linearLayout != null) {
            i = R.id.zelle_select_recipient_multiple_contact_entries_cancel;
            RippleButton rippleButton = (RippleButton) ViewBindings.findChildViewById(view, R.id.zelle_select_recipient_multiple_contact_entries_cancel);
            if (rippleButton != null) {
                // The root is cast to LinearLayout and stored in root, separately from
                // contactEntries, a LinearLayout child inside it.
                return new ZelleSelectRecipientMultipleContactEntriesBinding((LinearLayout) view, linearLayout, rippleButton);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ZelleSelectRecipientMultipleContactEntriesBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so the root is neither attached nor given layout params from a
        // container.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ZelleSelectRecipientMultipleContactEntriesBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Passing false keeps the returned view as the layout's root, so bind searches this layout
        // rather than the parent.
        View inflate = layoutInflater.inflate(R.layout.zelle_select_recipient_multiple_contact_entries, viewGroup, false);
        if (z) {
            // A null parent with z true throws NullPointerException from addView.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }
}
