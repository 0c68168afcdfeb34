/*
 * Shows a ValueTile's action label and title, and makes the label clickable. setViewModel raises
 * bit 0 of mDirtyFlags and invalidateAll resets the flags to bit 1; each requests a rebind.
 * executeBindings takes the flags under the lock, reads the tile once, writes the label text from
 * the tile's value action and writes the detail text from its title. A full rebind also attaches
 * mCallback41 to labelView, whose clicks reach onIndexedClick and from there the value action's
 * bindView.
 */
package SelvoFen.binding5;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import SelvoFen.viewlisteners.IndexedClickListener;
import com.sytarix.mbl.android.module.accounts.BR;
import SelvoFen.accounttile.TileAction;
import SelvoFen.accounttile.AccountTile.ValueTile;

public class TextPairBindingImpl extends TextPairBinding implements IndexedClickListener.IndexedClickCallback {
    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * The root layout, mapped view 0. It is held only here so its tag can be cleared; nothing
     * writes to it afterwards.
     */
    @androidx.annotation.NonNull
    public final ConstraintLayout mboundView0;

    /**
     * Created once with index 1 and reused; it is attached to labelView on each full rebind.
     */
    @androidx.annotation.Nullable
    public final View.OnClickListener mCallback41;

    /**
     * Bit 0 means a new tile and bit 1 a full rebind. It is read and written only under
     * synchronized (this).
     */
    public long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public TextPairBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Three views are mapped: 0 is the root, 1 the detail view and 2 the label view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent,
                root, 3, sIncludes, sViewsWithIds));
    }

    public TextPairBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialTextView)bindings[2], (MaterialTextView)bindings[1]);
        // Every bit is set here, but invalidateAll below replaces the flags with 2L, so construction ends
        // with only the full-rebind bit pending.
        this.mDirtyFlags = -1L;
        this.labelView.setTag(null);
        // Assigned after super() because the base class has no field for the root layout.
        this.mboundView0 = (ConstraintLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.detailView.setTag(null);
        setRootTag(root);
        // Must be built before invalidateAll, since the first pass attaches it.
        this.mCallback41 = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L)
                return true;
            return false;
        }
    }

    @Override
    public final void onIndexedClick(int index, View view) {
        // Resolves the action when the click happens, so the listener stays valid across
        // setViewModel calls. A null tile, or a tile without a value action, makes the click do
        // nothing.
        ValueTile valueTile = this.mViewModel;
        if (valueTile != null) {
            TileAction tileAction = valueTile.getValueAction();
            if (tileAction != null)
                tileAction.bindView(view);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replacing rather than OR-ing drops a pending bit 0. Nothing is lost, because executeBindings()
            // treats bit 1 the same as bit 0 and rereads mViewModel.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean v = true;
        // Returns false and changes nothing for any variable id other than BR.viewModel.
        if (BR.viewModel == variableId) {
            // A value of another type throws ClassCastException before anything changes.
            setViewModel((ValueTile)variable);
        } else {
            v = false;
        }
        return v;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes inside a tile show only after the next setViewModel
        // or invalidateAll.
        return false;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable ValueTile ViewModel) {
        // Null is accepted. The next pass then clears both texts, while the click listener stays
        // attached and does nothing.
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        // Observers hear of the new tile at once; the view update waits for executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        String viewModelActionTileLabel = null;
        String viewModelTitle = null;
        long dirtyFlags = 0L;
        // Flags are read and cleared under the lock. A setViewModel during the rest of executeBindings() raises
        // its bit again, and that bit survives for a later pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ValueTile viewModel = this.mViewModel;

        // bit 0: view model changed, bit 1: full rebind requested
        long viewModelFlags = dirtyFlags & 0x3L;
        if (viewModelFlags != 0L) {
            // Example: a tile whose value action has a label shows that label in labelView. If
            // getValueAction() returns null, the label text is null while the title is still
            // shown.
            TileAction viewModelActionTile = null;

            if (viewModel != null) {
                viewModelActionTile = viewModel.getValueAction();
                viewModelTitle = viewModel.getTitle();
            }
            if (viewModelActionTile != null) {
                viewModelActionTileLabel = viewModelActionTile.getLabel();
            }
        }

        // Bit 1 is set after construction (flags 2) and after invalidateAll, so those passes
        // attach the listener. A pass caused only by setViewModel (flags 1) skips this step.
        if ((dirtyFlags & 0x2L) != 0L)
            this.labelView.setOnClickListener(this.mCallback41);
        if (viewModelFlags != 0L) {
            // labelView carries the action's label and detailView the tile's title.
            TextViewBindingAdapter.setText(this.labelView, viewModelActionTileLabel);
            TextViewBindingAdapter.setText(this.detailView, viewModelTitle);
        }
    }
}
