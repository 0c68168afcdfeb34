/*
 * Holds the views of a savings goal tile: four option rows (add, edit, transfer, view) and a
 * progress view. bind looks up the five children in that order and builds the binding only when
 * all are present. The first one missing stops the search and is named in a NullPointerException.
 * The inflate methods inflate the layout, optionally add it to a parent, and pass it to bind,
 * which also casts the root to LinearLayout.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.vwallet.ui.view.VWSavingsGoalProgressView;

/**
 * Binding class for vw_goal_tile.xml.
 */
public final class VwGoalTileBinding implements androidx.viewbinding.ViewBinding {

    @androidx.annotation.NonNull
    public final LinearLayout rootView;

    @androidx.annotation.NonNull
    public final LinearLayout addOptions;

    @androidx.annotation.NonNull
    public final LinearLayout editOptions;

    @androidx.annotation.NonNull
    public final VWSavingsGoalProgressView progressView;

    @androidx.annotation.NonNull
    public final LinearLayout transferOptions;

    @androidx.annotation.NonNull
    public final LinearLayout viewOptions;

    /**
     * The parameters follow add, edit, transfer, view and then progress, unlike the field
     * declarations. Callers must pass arguments positionally in this order.
     */
    public VwGoalTileBinding(@androidx.annotation.NonNull final LinearLayout rootView,
            @androidx.annotation.NonNull final LinearLayout addOptions, @androidx.annotation.NonNull final LinearLayout editOptions,
            @androidx.annotation.NonNull final LinearLayout transferOptions, @androidx.annotation.NonNull final LinearLayout viewOptions,
            @androidx.annotation.NonNull final VWSavingsGoalProgressView progressView) {
        this.rootView = rootView;
        this.addOptions = addOptions;
        this.editOptions = editOptions;
        this.transferOptions = transferOptions;
        this.viewOptions = viewOptions;
        this.progressView = progressView;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static VwGoalTileBinding bind(@androidx.annotation.NonNull final View rootView) {
        // The lookups run in the same order as the constructor's parameters. If both the edit and
        // view rows are missing, only vw_goal_options_edit is reported, because the first gap
        // breaks out.
        int id;
        missingId:
        {
            id = R.id.vw_goal_options_add;
            LinearLayout addOptions = ViewBindings.findChildViewById(rootView, id);
            if (addOptions == null) {
                break missingId;
            }

            id = R.id.vw_goal_options_edit;
            LinearLayout editOptions = ViewBindings.findChildViewById(rootView, id);
            if (editOptions == null) {
                break missingId;
            }

            id = R.id.vw_goal_options_transfer;
            LinearLayout transferOptions = ViewBindings.findChildViewById(rootView, id);
            if (transferOptions == null) {
                break missingId;
            }

            id = R.id.vw_goal_options_view;
            LinearLayout viewOptions = ViewBindings.findChildViewById(rootView, id);
            if (viewOptions == null) {
                break missingId;
            }

            id = R.id.vw_goal_progress_view;
            VWSavingsGoalProgressView progressView = ViewBindings.findChildViewById(rootView, id);
            if (progressView == null) {
                break missingId;
            }

            // The root cast comes after all five lookups, so a root of the wrong type is reported
            // only when every child was found.
            return new VwGoalTileBinding((LinearLayout) rootView, addOptions, editOptions,
                    transferOptions, viewOptions, progressView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @androidx.annotation.NonNull
    public static VwGoalTileBinding inflate(@androidx.annotation.NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static VwGoalTileBinding inflate(@androidx.annotation.NonNull final LayoutInflater inflater,
            @androidx.annotation.Nullable final ViewGroup parent, final boolean attachToParent) {
        // The parent is used only for layout parameters. When attachToParent is true, parent must
        // be non-null because addView is called on it.
        final View root = inflater.inflate(R.layout.vw_goal_tile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
