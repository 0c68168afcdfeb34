/*
 * Wraps a layout whose root is an ActionTile and which has no other bound children, so bind only
 * null-checks and casts the given view.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.tile.ActionTile;

/**
 * View binding for the recipient_list_item layout.
 */
public final class RecipientListItemBinding implements ViewBinding {
    @NonNull
    public final ActionTile root;

    public RecipientListItemBinding(@NonNull final ActionTile rootParameter) {
        this.root = rootParameter;
    }

    @Override
    @NonNull
    public ActionTile getRoot() {

        return root;

    }

    @NonNull
    public static RecipientListItemBinding bind(@NonNull final View rootView) {
        // Casting null always succeeds in Java, so without this check a null argument would
        // produce a binding with a null root instead of failing here.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new RecipientListItemBinding((ActionTile) rootView);

    }

    @NonNull
    public static RecipientListItemBinding inflate(@NonNull final LayoutInflater inflater) {

        return inflate(inflater, null, false);

    }

    @NonNull
    public static RecipientListItemBinding inflate(@NonNull final LayoutInflater inflaterParameter, @Nullable final ViewGroup parent,
                                                   final boolean attachToParent) {
        @NonNull final View view;
        // attachToRoot is false, so the returned view is the inflated ActionTile, not parent.
        // Attachment, when requested, is done by addView and needs a non-null parent.
        view = inflaterParameter.inflate(R.layout.recipient_list_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
