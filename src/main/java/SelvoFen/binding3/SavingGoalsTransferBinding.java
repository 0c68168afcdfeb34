/*
 * Binds the saving goals transfer item, whose root is itself a SavingGoalsTransferView, so bind
 * does no child lookup: the inflated or supplied view is cast and stored twice, once as rootView
 * and once as transferView.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.vwallet.ui.savingsgoal.view.transfer.SavingGoalsTransferView;

public final class SavingGoalsTransferBinding implements ViewBinding {
    @NonNull
    public final SavingGoalsTransferView rootView;

    @NonNull
    public final SavingGoalsTransferView transferView;

    public SavingGoalsTransferBinding(@NonNull SavingGoalsTransferView rootView,
            @NonNull SavingGoalsTransferView transferView) {
        this.rootView = rootView;
        this.transferView = transferView;
    }

    @Override
    @NonNull
    public SavingGoalsTransferView getRoot() {
        return rootView;
    }

    @NonNull
    public static SavingGoalsTransferBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SavingGoalsTransferBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the explicit addView below. When parent is given it only shapes the
        // layout parameters, and it must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.sg_item_transfer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SavingGoalsTransferBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Both fields refer to the same object, and a root of any other type fails here with
        // ClassCastException.
        SavingGoalsTransferView transferView = (SavingGoalsTransferView) rootView;
        return new SavingGoalsTransferBinding((SavingGoalsTransferView) rootView, transferView);
    }
}
