/*
 * Concrete binding for a button form layout that shows a payment view model's total. Setting the
 * model sets bit 1 of mDirtyFlags and requests a rebind. executeBindings then snapshots and clears
 * the flags under the lock and reads getTotalString() once. It writes that value to titleText and,
 * behind a string-resource prefix, to rootLayout's content description. The static sViewsWithIds
 * table tells mapBindings which slot of the nine-element bindings array each view with an id
 * fills, and the array-taking constructor casts those slots into the parent's fields.
 */
package SelvoFen.mobileaccept.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.sytarix.mbl.android.feature.mobileaccept.module.ResourceIds;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

import com.sytarix.mbl.android.module.accounts.BR;
import SelvoFen.mobileaccept.payment.MobileAcceptPaymentViewModel;

public class MobileAcceptButtonsBinding extends MobileAcceptFormRecyclerBinding {
    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final ConstraintLayout mboundView0;
    // Bit 1 tracks the model, bit 2 forces a full rebind.
    public long mDirtyFlags;

    static {
        sIncludes = null;
        // Slots 3 to 8 are found by view id; the lower slots hold the root and the tagged views,
        // and the constructor clears their tags.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(ResourceIds.id.buttons_card, 3);
        sViewsWithIds.put(ResourceIds.id.buttons_card_text, 4);
        sViewsWithIds.put(ResourceIds.id.buttons_list, 5);
        sViewsWithIds.put(ResourceIds.id.buttons_third_button, 6);
        sViewsWithIds.put(ResourceIds.id.buttons_second_button, 7);
        sViewsWithIds.put(ResourceIds.id.buttons_first_button, 8);
    }

    public MobileAcceptButtonsBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        // Assigning 2 instead of ORing drops a pending model bit, because bit 2 alone already
        // passes the mask-3 checks in executeBindings.
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only the model variable is accepted; any other id makes this return false.
        if (BR.model == variableId) {
            setModel((MobileAcceptPaymentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent constructor gets a local field count of 0, so no observable field is
        // registered here and nothing ever needs handling.
        return false;
    }

    @Override
    public void setModel(@androidx.annotation.Nullable MobileAcceptPaymentViewModel mobileAcceptPaymentViewModel) {
        // The field is written before bit 1 is set, so a rebind that sees the bit reads the new
        // model.
        this.model = mobileAcceptPaymentViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String totalPlusString;
        synchronized (this) {
            // Reading and clearing in one locked step means flags set while this pass runs are
            // kept for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MobileAcceptPaymentViewModel model2 = this.model;
        String value_Total = null;
        // Mask 3 covers the model bit and the full-rebind bit. With a null model, value_Total
        // stays null and that null is what reaches setText.
        if ((dirtyFlags & 3) != 0) {
            if (model2 != null) {
                value_Total = model2.getTotalString();
            }
            totalPlusString = this.rootLayout.getResources().getString(ResourceIds.string.total_description_prefix) + value_Total;
        } else {
            totalPlusString = null;
        }
        if ((dirtyFlags & 3) != 0) {
            // The content description is written only when the build SDK level is at least 4.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.rootLayout.setContentDescription(totalPlusString);
            }
            TextViewBindingAdapter.setText(this.titleText, value_Total);
        }
    }

    public MobileAcceptButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RippleButton) bindings[8], (RippleButton) bindings[7], (RippleButton) bindings[6],
                (ConstraintLayout) bindings[1], (RecyclerView) bindings[5], (AppCompatTextView) bindings[2],
                (CardView) bindings[3], (AppCompatTextView) bindings[4]);
        // -1 marks everything dirty until invalidateAll below narrows it to the full-rebind bit 2
        // and schedules the first binding.
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
