/*
 * Binds a list-row style layout rooted in a ConstraintLayout, giving typed access to a name, a
 * description, an edit icon and a frame. Both inflate overloads end in bind, which resolves the
 * four children by id in a fixed order. The first child that cannot be found stops the lookups and
 * raises a NullPointerException carrying its resource name, so a returned binding never holds a
 * null field. The binding itself sets no text or listeners; callers fill the views through the
 * public fields.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.textview.EllipsizeAccountTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SelectedPreferenceRowBinding implements ViewBinding {
    @NonNull
    public final AppCompatTextView itemDescription;

    @NonNull
    public final AppCompatImageView itemEditIcon;

    @NonNull
    public final EllipsizeAccountTextView itemName;

    /**
     * Typed only as FrameLayout, so whatever is placed inside it is managed by the caller, not by
     * this binding.
     */
    @NonNull
    public final FrameLayout itemSelectorViewFrame;

    /**
     * The same view passed to bind, typed as ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout root;

    public SelectedPreferenceRowBinding(@NonNull ConstraintLayout root,
            @NonNull AppCompatTextView itemDescription,
            @NonNull AppCompatImageView itemEditIcon,
            @NonNull EllipsizeAccountTextView itemName,
            @NonNull FrameLayout itemSelectorViewFrame) {
        this.root = root;
        this.itemDescription = itemDescription;
        this.itemEditIcon = itemEditIcon;
        this.itemName = itemName;
        this.itemSelectorViewFrame = itemSelectorViewFrame;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static SelectedPreferenceRowBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): the row comes back detached, and the
        // caller adds getRoot() wherever it belongs.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectedPreferenceRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes the inflater return the row itself; attaching
        // manually afterwards keeps bind working on the row rather than on the parent.
        View root = inflater.inflate(R.layout.selected_preference_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectedPreferenceRowBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        missingId: {
            // Lookups follow this order, so with several children missing only the earliest is
            // reported; for example, a layout lacking both item_edit_icon and
            // item_selector_view_frame fails naming item_edit_icon, and the frame is never
            // searched.
            id = R.id.item_description;
            AppCompatTextView itemDescription = ViewBindings.findChildViewById(rootView, id);
            if (itemDescription == null) {
                break missingId;
            }

            id = R.id.item_edit_icon;
            AppCompatImageView itemEditIcon = ViewBindings.findChildViewById(rootView, id);
            if (itemEditIcon == null) {
                break missingId;
            }

            id = R.id.item_name;
            EllipsizeAccountTextView itemName = ViewBindings.findChildViewById(rootView, id);
            if (itemName == null) {
                break missingId;
            }

            id = R.id.item_selector_view_frame;
            FrameLayout itemSelectorViewFrame = ViewBindings.findChildViewById(rootView, id);
            if (itemSelectorViewFrame == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root; it runs only after all four lookups have
            // succeeded.
            return new SelectedPreferenceRowBinding((ConstraintLayout) rootView, itemDescription, itemEditIcon,
                    itemName, itemSelectorViewFrame);
        }
        // id still holds the value from the failed lookup, since each break leaves before id is
        // reassigned.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
