/*
 * Holds direct references to the child views of the item_row layout so callers can reach them
 * without repeated lookups. The inflate overloads build the view tree and hand it to bind, which
 * resolves every required child by id and passes them to the constructor; bind also works on a
 * view tree inflated elsewhere. A missing child stops construction with a NullPointerException
 * naming the resource id that was not found.
 */
package SelvoFen.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textview.MaterialTextView;
import com.sytarix.mbl.android.component.ui.R;

/**
 * Every view reference is final and set once in the constructor, so a binding stays tied to the
 * one view tree it was created from.
 */
public final class ItemRowBinding implements ViewBinding {
    @androidx.annotation.NonNull
    public final ConstraintLayout root;
    @NonNull
    public final MaterialDivider divider;
    @NonNull
    public final ConstraintLayout container;
    @androidx.annotation.NonNull
    public final MaterialTextView subtitleText;
    @NonNull
    public final MaterialTextView titleText;
    @NonNull
    public final MaterialTextView amountText;
    @NonNull
    public final MaterialButton actionButton;

    public ItemRowBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
                          @androidx.annotation.NonNull MaterialDivider divider,
                          @androidx.annotation.NonNull ConstraintLayout container,
                          @androidx.annotation.NonNull MaterialTextView titleText,
                          @androidx.annotation.NonNull MaterialTextView subtitleText,
                          @androidx.annotation.NonNull MaterialTextView amountText,
                          @androidx.annotation.NonNull MaterialButton actionButton) {
        this.root = rootView;
        this.divider = divider;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
        this.actionButton = actionButton;
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static ItemRowBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the caller must place the returned root
        // itself.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ItemRowBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build layout parameters for it, but attaching
        // is left false here and done by hand below, only when requested; with no parent the root
        // gets no such parameters.
        View root = inflater.inflate(R.layout.item_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ItemRowBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup jump to the shared error path; id always holds
        // the id of the lookup that failed, so the message names the first missing child in the
        // order row_divider, row_container, row_title, row_subtitle, row_amount,
        // row_action_button.
        missingId:
        {
            id = R.id.row_divider;
            MaterialDivider divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.row_container;
            ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.row_title;
            MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.row_subtitle;
            MaterialTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.row_amount;
            MaterialTextView amountText = ViewBindings.findChildViewById(rootView, id);
            if (amountText == null) {
                break missingId;
            }

            id = R.id.row_action_button;
            MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            // Reached only when all six children were found; the cast requires rootView itself to
            // be a ConstraintLayout, otherwise a ClassCastException is thrown here.
            return new ItemRowBinding((ConstraintLayout) rootView, divider, container, titleText,
                    subtitleText, amountText, actionButton);
        }
        // getResourceName turns the numeric id into its readable resource name for the message,
        // for example a name ending in id/row_amount when the amount view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
