/*
 * Shows a LabelValuePair's label text and value text in two views, with no click handling. Changes
 * enter through setViewModel, which sets bit 0 of mDirtyFlags, or through invalidateAll, which
 * resets the flags to bit 1; both request a rebind. executeBindings then swaps the flags to zero
 * under the lock. On either bit it reads the pair once and writes both texts.
 */
package SelvoFen.binding5;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import com.sytarix.mbl.android.module.accounts.BR;
import SelvoFen.accounttile.LabelValuePair;

public class ConstraintTextPairBindingImpl extends ConstraintTextPairBinding {
    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Bit 0 means a new pair and bit 1 a full rebind. All access is inside synchronized (this).
     */
    public long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ConstraintTextPairBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Three views are mapped: index 0 is the root layout, 1 the label view and 2 the title
        // view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent,
                root, 3, sIncludes, sViewsWithIds));
    }

    public ConstraintTextPairBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialTextView)bindings[1], (MaterialTextView)bindings[2], (ConstraintLayout)bindings[0]);
        // All bits are set, then invalidateAll replaces them with 2L, leaving only the full-rebind bit.
        this.mDirtyFlags = -1L;
        this.labelView.setTag(null);
        this.titleView.setTag(null);
        // After the tags are cleared, setRootTag attaches this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Queues the first pass, so the views are filled even if setViewModel is never called. In
        // that case both get null text.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a pass is still owed.
            if (this.mDirtyFlags != 0L)
                return true;
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A pending bit 0 is dropped here, but executeBindings() handles bit 1 the same way and rereads
            // mViewModel.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean v = true;
        if (BR.viewModel == variableId) {
            // Throws ClassCastException for a value that is not a LabelValuePair.
            setViewModel((LabelValuePair)variable);
        } else {
            v = false;
        }
        return v;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes inside a pair are not shown until setViewModel or
        // invalidateAll runs again.
        return false;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable LabelValuePair ViewModel) {
        // Storing the same pair again still raises bit 0 and rewrites both texts.
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        String viewModelLabelText = null;
        String viewModelValueText = null;
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Read after the flags are cleared. A pair set after this point raises bit 0 again and is
        // shown on the next pass.
        LabelValuePair viewModel = this.mViewModel;

        // bit 0: view model changed, bit 1: full rebind requested
        long viewModelFlags = dirtyFlags & 0x3L;
        // Example: flags 1 with a pair yields its label and value text. Flags 1 with null leaves
        // both strings null, so both views are cleared.
        if (viewModelFlags != 0L && viewModel != null) {
            viewModelLabelText = viewModel.getLabelText();
            viewModelValueText = viewModel.getValueText();
        }
        if (viewModelFlags != 0L) {
            // labelView gets the label text and titleView gets the value text.
            TextViewBindingAdapter.setText(this.labelView, viewModelLabelText);
            TextViewBindingAdapter.setText(this.titleView, viewModelValueText);
        }
    }
}
