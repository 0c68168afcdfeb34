/*
 * Shows an AmountTile's formatted change and formatted balance, and colors the balance by the
 * tile's color. setViewModel raises bit 0 of mDirtyFlags and invalidateAll resets the flags to bit
 * 1; both request a rebind. executeBindings takes and clears the flags under the lock and reads
 * the tile once. It then resolves the color through the root view's context and writes both texts
 * and the color together.
 */
package SelvoFen.binding5;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import com.sytarix.mbl.android.module.accounts.BR;
import SelvoFen.accounttile.TileColor;
import SelvoFen.accounttile.AccountTile.AmountTile;

public class TextPairColorBindingImpl extends TextPairColorBinding {
    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * The root layout, mapped view 0. It is kept only so its tag can be cleared.
     */
    @androidx.annotation.NonNull
    public final ConstraintLayout mboundView0;

    /**
     * Bit 0 means a new tile and bit 1 a full rebind. It is accessed only inside synchronized
     * (this).
     */
    public long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public TextPairColorBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Maps three views: 0 is the root, 1 the detail view and 2 the label view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent,
                root, 3, sIncludes, sViewsWithIds));
    }

    public TextPairColorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialTextView)bindings[2], (MaterialTextView)bindings[1]);
        // All bits are set, then invalidateAll replaces them with 2L, leaving only the full-rebind bit.
        this.mDirtyFlags = -1L;
        this.labelView.setTag(null);
        this.detailView.setTag(null);
        this.mboundView0 = (ConstraintLayout)bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first pass. Without a tile, that pass sets null texts and color 0 on the
        // detail view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any dirty bit waits for executeBindings.
            if (this.mDirtyFlags != 0L)
                return true;
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A pending bit 0 is dropped, but bit 1 makes executeBindings() reread mViewModel all the same.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean v = true;
        if (BR.viewModel == variableId) {
            // Throws ClassCastException if the value is not an AmountTile.
            setViewModel((AmountTile)variable);
        } else {
            v = false;
        }
        return v;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a balance or color change inside the same tile appears only
        // after setViewModel or invalidateAll.
        return false;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable AmountTile ViewModel) {
        // Null is allowed; the next pass clears both texts and sets color 0.
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        TileColor viewModelTileColor = null;
        String viewModelFormattedChange = null;
        String viewModelFormattedBalance = null;
        // Stays 0 when the tile or its color is missing. setTextColor then receives 0, which as an
        // ARGB int is fully transparent.
        int androidViewViewGetContextViewModelTileColorColorValue = 0;
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        AmountTile viewModel = this.mViewModel;

        // bit 0: view model changed, bit 1: full rebind requested
        long viewModelFlags = dirtyFlags & 0x3L;
        if (viewModelFlags != 0L) {
            if (viewModel != null) {
                // All three values come from the same tile reference, read once after the flags
                // are cleared.
                viewModelTileColor = viewModel.getTileColor();
                viewModelFormattedChange = viewModel.getFormattedChange();
                viewModelFormattedBalance = viewModel.getFormattedBalance();
            }
            // The color is resolved with the root view's context, so it follows that view's
            // resources and theme. It is recomputed on every pass that has bit 0 or bit 1 set.
            if (viewModelTileColor != null)
                androidViewViewGetContextViewModelTileColorColorValue = viewModelTileColor.getColorValue(getRoot().getContext());
        }
        if (viewModelFlags != 0L) {
            // labelView shows the formatted change and detailView the formatted balance.
            TextViewBindingAdapter.setText(this.labelView, viewModelFormattedChange);
            TextViewBindingAdapter.setText(this.detailView, viewModelFormattedBalance);
            // The color is written in the same branch as the texts, so within a pass the text and
            // color come from the same tile.
            this.detailView.setTextColor(androidViewViewGetContextViewModelTileColorColorValue);
        }
    }
}
