/*
 * Holds the views of a checklist tile: a title, a description, an indicator view, a barrier and an
 * image view, so callers can use them without looking each one up by id. Inflating always goes
 * through bind. bind looks up the five children in a fixed order and throws on the first one that
 * is absent. On success the root is cast to ConstraintLayout and stored alongside the children.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.ecommerce.mobile.R;

public final class FreeBalanceChecklistBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final ConstraintLayout root;

    /**
     * A ConstraintLayout Barrier positions other views and draws nothing itself. It still has to
     * be present, because a missing barrier fails binding the same way a missing text view does.
     */
    @androidx.annotation.NonNull
    public final Barrier barrier;

    @androidx.annotation.NonNull
    public final TextView freeBalanceTileDescription;

    /**
     * Typed as a plain View, so a view of any class that carries this id satisfies the lookup.
     */
    @androidx.annotation.NonNull
    public final View freeBalanceTileIndicator;

    @androidx.annotation.NonNull
    public final TextView freeBalanceTileTitle;

    @androidx.annotation.NonNull
    public final ImageView freeBalanceTileCarrot;

    public FreeBalanceChecklistBinding(@androidx.annotation.NonNull ConstraintLayout root,
            @androidx.annotation.NonNull Barrier barrier, @androidx.annotation.NonNull TextView freeBalanceTileDescription,
            @androidx.annotation.NonNull View freeBalanceTileIndicator, @androidx.annotation.NonNull TextView freeBalanceTileTitle,
            @androidx.annotation.NonNull ImageView freeBalanceTileCarrot) {
        this.root = root;
        this.barrier = barrier;
        this.freeBalanceTileDescription = freeBalanceTileDescription;
        this.freeBalanceTileIndicator = freeBalanceTileIndicator;
        this.freeBalanceTileTitle = freeBalanceTileTitle;
        this.freeBalanceTileCarrot = freeBalanceTileCarrot;
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static FreeBalanceChecklistBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Creates the tile with no parent, so it has no container layout parameters and is not
        // added anywhere.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static FreeBalanceChecklistBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Keeping attach false here means inflate returns the tile's own root rather than the
        // parent, which bind requires. The parent is used only for layout parameters, and it must
        // be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.free_balance_checklist_tile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static FreeBalanceChecklistBinding bind(@androidx.annotation.NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        // With barrier2 found and the description missing, the break leaves id at
        // free_balance_tile_description, so the error names that id. The indicator, the title and
        // the image are then never searched.
        missingId: {
            id = R.id.barrier2;
            Barrier barrier = ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }

            id = R.id.free_balance_tile_description;
            TextView freeBalanceTileDescription = ViewBindings.findChildViewById(rootView, id);
            if (freeBalanceTileDescription == null) {
                break missingId;
            }

            id = R.id.free_balance_tile_indicator;
            // findChildViewById returns null when no view with this id exists under the root, and
            // that null is what triggers the break.
            View freeBalanceTileIndicator = ViewBindings.findChildViewById(rootView, id);
            if (freeBalanceTileIndicator == null) {
                break missingId;
            }

            id = R.id.free_balance_tile_title;
            TextView freeBalanceTileTitle = ViewBindings.findChildViewById(rootView, id);
            if (freeBalanceTileTitle == null) {
                break missingId;
            }

            id = R.id.free_balance_tile_title_tile_carrot;
            ImageView freeBalanceTileCarrot = ViewBindings.findChildViewById(rootView, id);
            if (freeBalanceTileCarrot == null) {
                break missingId;
            }

            // Reached only after all five lookups return views. The cast fails with
            // ClassCastException if the layout's root is not a ConstraintLayout.
            return new FreeBalanceChecklistBinding((ConstraintLayout) rootView, barrier,
                    freeBalanceTileDescription, freeBalanceTileIndicator, freeBalanceTileTitle,
                    freeBalanceTileCarrot);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The resource name from getResourceName, such as package:id/entry, is added to the
        // message so the absent view can be identified.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
