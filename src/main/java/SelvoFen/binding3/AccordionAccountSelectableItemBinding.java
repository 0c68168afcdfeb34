/*
 * Wraps the row inflated from the accordion_account_selectable_item_row layout. It gives typed
 * access to the row's RelativeLayout root and to the single EllipsizeAccountTextView inside it.
 * Callers either inflate a new row through one of the two inflate methods, which both end in bind,
 * or call bind on a view that already exists. bind is where the child is looked up and checked.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.textview.EllipsizeAccountTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AccordionAccountSelectableItemBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final EllipsizeAccountTextView selectableItemText;

    public AccordionAccountSelectableItemBinding(@NonNull RelativeLayout rootView,
                                                  @NonNull EllipsizeAccountTextView selectableItemText) {
        this.rootView = rootView;
        this.selectableItemText = selectableItemText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AccordionAccountSelectableItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AccordionAccountSelectableItemBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can resolve layout parameters. Attaching is
        // left false because the inflater would otherwise return the parent rather than the row,
        // and bind needs the row.
        View root = inflater.inflate(R.layout.accordion_account_selectable_item_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AccordionAccountSelectableItemBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // id records the lookup in progress so the failure path after the block can name the
            // missing view; a root that is not a RelativeLayout fails the cast below with
            // ClassCastException.
            id = R.id.selectable_item_text;
            EllipsizeAccountTextView selectableItemText = ViewBindings.findChildViewById(rootView, id);
            if (selectableItemText == null) {
                break missingId;
            }

            return new AccordionAccountSelectableItemBinding((RelativeLayout) rootView, selectableItemText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
