/*
 * Binds a layout whose root is itself a SavingGoalsAddMoneyView, exposing that view as both root
 * and content with no child lookups. inflate builds the view and hands it to bind.
 */
package SelvoFen.binding3;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.vwallet.ui.savingsgoal.view.add.SavingGoalsAddMoneyView;

public final class SgItemAddBinding implements ViewBinding {
    @NonNull
    public final SavingGoalsAddMoneyView root;

    /**
     * Same object as root, because bind passes the cast root for both.
     */
    @NonNull
    public final SavingGoalsAddMoneyView content;

    public SgItemAddBinding(@NonNull final SavingGoalsAddMoneyView root,
            @NonNull final SavingGoalsAddMoneyView content) {
        this.root = root;
        this.content = content;
    }

    @Override
    @NonNull
    public SavingGoalsAddMoneyView getRoot() {
        return root;
    }

    @NonNull
    public static SgItemAddBinding bind(@NonNull final View rootView) {
        // This is the only check, since there are no children to look up. A null root fails here
        // with the message rootView, and a root of another type fails at the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        final SavingGoalsAddMoneyView content = (SavingGoalsAddMoneyView) rootView;

        return new SgItemAddBinding(content, content);
    }

    @NonNull
    public static SgItemAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SgItemAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached, so the parent only supplies layout params. addView needs a non-null
        // parent when attachToParent is true.
        final View root = inflater.inflate(R.layout.sg_item_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
