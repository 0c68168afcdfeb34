/*
 * Binds the question item selector layout. inflate builds the view from its resource, and bind
 * finds a frame and a label below a ConstraintLayout root, failing fast if either one is missing.
 * The resulting holder is immutable, so every caller reaches the same three view references.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;

/**
 * A view binding class for the layout:
 * R.layout.ftu_question_item_selector_view
 */
public final class FtuQuestionItemSelectorBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Looked up first, so when both the frame and the label are absent, the error names the
     * frame's id.
     */
    @NonNull
    public final FrameLayout itemSelectorFrame;

    /**
     * Checked second. A view with this id that is not a TextView throws ClassCastException during
     * the assignment rather than being reported as missing.
     */
    @NonNull
    public final TextView itemSelectorLabel;

    public FtuQuestionItemSelectorBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull FrameLayout itemSelectorFrame, @NonNull TextView itemSelectorLabel) {
        this.rootLayout = rootLayout;
        this.itemSelectorFrame = itemSelectorFrame;
        this.itemSelectorLabel = itemSelectorLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FtuQuestionItemSelectorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FtuQuestionItemSelectorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. When attachToParent is true, the view is added
        // afterwards, so bind gets the layout root and not the parent.
        View root = inflater.inflate(R.layout.ftu_question_item_selector_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FtuQuestionItemSelectorBinding bind(@NonNull View rootView) {
        // On a missing view, leaves the block with that view's id for the error message.
        int id;
        missingId:
        {
            id = R.id.item_selector_view_frame;
            FrameLayout itemSelectorFrame = ViewBindings.findChildViewById(rootView, id);
            if (itemSelectorFrame == null) {
                break missingId;
            }

            id = R.id.item_selector_view_label;
            TextView itemSelectorLabel = ViewBindings.findChildViewById(rootView, id);
            if (itemSelectorLabel == null) {
                break missingId;
            }

            // The ConstraintLayout cast comes after both lookups, so a different root type throws
            // ClassCastException only once both children have been found.
            return new FtuQuestionItemSelectorBinding((ConstraintLayout) rootView,
                    itemSelectorFrame, itemSelectorLabel);
        }
        // Builds the message from the resource name of whichever id the break left in id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
