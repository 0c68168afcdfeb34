/*
 * Binds a list item layout whose root is itself the saving-goals edit view, so rootView and
 * editView refer to one object. Both inflate overloads funnel into bind, which needs no child
 * lookup and only checks the root for null.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.vwallet.ui.savingsgoal.view.edit.SavingGoalsEditView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class SavingGoalsEditItemBinding implements ViewBinding {
    @NonNull
    public final SavingGoalsEditView rootView;

    @NonNull
    public final SavingGoalsEditView editView;

    public SavingGoalsEditItemBinding(@NonNull SavingGoalsEditView rootView,
                                       @NonNull SavingGoalsEditView editView) {
        this.rootView = rootView;
        this.editView = editView;
    }

    @Override
    @NonNull
    public SavingGoalsEditView getRoot() {
        return rootView;
    }

    @NonNull
    public static SavingGoalsEditItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SavingGoalsEditItemBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // Inflated without attaching; when attachToParent is true the root is added by hand, which
        // throws if parent is null.
        View root = inflater.inflate(R.layout.sg_item_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SavingGoalsEditItemBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The cast requires the item layout's root to be a SavingGoalsEditView, otherwise bind
        // throws ClassCastException.
        SavingGoalsEditView editView = (SavingGoalsEditView) rootView;

        return new SavingGoalsEditItemBinding((SavingGoalsEditView) rootView, editView);
    }
}
