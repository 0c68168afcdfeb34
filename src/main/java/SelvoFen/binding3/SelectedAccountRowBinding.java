/*
 * Binds the selected account row layout: a RelativeLayout root with one required
 * EllipsizeAccountTextView child. inflate delegates to inflateAndAttach with no parent.
 * inflateAndAttach inflates detached, adds the view to parent when attach is true, and hands the
 * root to bind. bind casts the root and then looks up the child, throwing a NullPointerException
 * that names the ID if the child is absent.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.textview.EllipsizeAccountTextView;

/**
 * Represents the layout for {@code selected_account_row.xml}.
 */
public final class SelectedAccountRowBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    /**
     * The same object as root, because bind passes the cast rootView for both.
     */
    @NonNull
    public final RelativeLayout layout;

    @NonNull
    public final EllipsizeAccountTextView selectedAccount;

    public SelectedAccountRowBinding(@NonNull RelativeLayout root, @NonNull RelativeLayout layout,
                                     @NonNull EllipsizeAccountTextView selectedAccount) {
        this.root = root;
        this.layout = layout;
        this.selectedAccount = selectedAccount;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static SelectedAccountRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAndAttach(inflater, /* parent= */ null, /* attach= */ false);
    }

    @NonNull
    public static SelectedAccountRowBinding inflateAndAttach(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attach) {
        // Inflated with attachToRoot false so bind receives the row itself and not parent. attach
        // true requires a non-null parent for the addView call.
        View root = inflater.inflate(R.layout.selected_account_row, parent, false);
        if (attach) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectedAccountRowBinding bind(@NonNull View rootView) {
        // The cast precedes the lookup, so a non-RelativeLayout root fails with ClassCastException
        // before the child is checked.
        RelativeLayout layout = (RelativeLayout) rootView;

        int id = R.id.selector_row_selected_account;
        EllipsizeAccountTextView selectedAccount = ViewBindings.findChildViewById(rootView, id);
        // The single lookup is checked inline. If it is absent, the message ends in
        // id/selector_row_selected_account.
        if (selectedAccount == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new SelectedAccountRowBinding((RelativeLayout) rootView, layout, selectedAccount);
    }
}
