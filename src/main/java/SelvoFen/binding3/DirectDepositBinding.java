/*
 * Binds the direct-deposit layout's check icon, activity-count text and progress bar to typed
 * superclass fields and holds a growth-activity presenter as the view model, with no values
 * written into the views. mapBindings fills a 4-slot array that the second constructor casts, and
 * mDirtyFlags records pending work: invalidateAll sets it and executeBindings clears it without
 * evaluating anything.
 */
package SelvoFen.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sytarix.ecommerce.mobile.R;

import SelvoFen.VirtualWalletGrowth.GrowthActivityPresenter;

public class DirectDepositBinding extends DirectDepositHorizontalLineBinding {

    @Nullable
    public static final IncludedLayouts includes = null;

    @Nullable
    public static final SparseIntArray viewsWithIds;

    @NonNull
    public final ConstraintLayout rootLayout;

    public long mDirtyFlags;

    // Maps the layout's view ids to their slots in the bindings array
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.confirm_check, 1);
        viewsWithIds.put(R.id.activity_count, 2);
        viewsWithIds.put(R.id.direct_deposit_progress, 3);
    }


    public DirectDepositBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // 4 is the slot count: the root plus the three mapped ids.
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, includes, viewsWithIds));
    }

    public DirectDepositBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Slot 2 (activity_count) is passed first, then slots 1 and 3, to follow the superclass's
        // parameter order rather than slot order; a mismatch fails the cast at runtime.
        super(component, root, 0, (AppCompatTextView) bindings[2], (AppCompatImageView) bindings[1], (ProgressBar) bindings[3]);
        // All bits are set first, then invalidateAll narrows the flags to 2 and schedules a
        // rebind.
        this.mDirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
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
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 78 sets the view model, and other ids return false; the cast throws if the
        // object is not a GrowthActivityPresenter.
        if (78 != variableId) {
            return false;
        }
        setViewModel((GrowthActivityPresenter) variable);
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(@Nullable GrowthActivityPresenter viewModel2) {
        // Stores the presenter without marking bindings dirty, so no rebind follows from this
        // call.
        this.viewModel = viewModel2;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole rebind, and hasPendingBindings then reports false.
            this.mDirtyFlags = 0;
        }
    }
}
