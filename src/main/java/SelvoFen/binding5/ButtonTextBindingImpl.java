/*
 * Fills the button_text views from a RowModel and routes button clicks to the model's action.
 * setViewModel and invalidateAll raise bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the object lock, reads the model once and writes all
 * three texts; it attaches the click listener only on a full rebind. Clicks go through mCallback46
 * to onIndexedClick, which looks up the action at click time, so a model swapped in later is used
 * without reattaching the listener.
 */
package SelvoFen.binding5;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import SelvoFen.viewlisteners.IndexedClickListener;
import com.sytarix.mbl.android.module.accounts.BR;
import SelvoFen.row.RowModel;
import SelvoFen.accounttile.TileAction;

public class ButtonTextBindingImpl extends ButtonTextBinding implements IndexedClickListener.IndexedClickCallback {
    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Created once per binding with index 1 and reused on every full rebind. onIndexedClick does
     * not read the index.
     */
    @androidx.annotation.Nullable
    public final View.OnClickListener mCallback46;

    /**
     * Bit 0 marks a new view model and bit 1 a full rebind. Every read and write of this field is
     * inside synchronized (this).
     */
    public long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ButtonTextBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Maps the four views of the layout into an array. With sIncludes and sViewsWithIds both
        // null, no included layouts or id-only views are added.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent,
                root, 4, sIncludes, sViewsWithIds));
    }

    public ButtonTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout)bindings[0], (MaterialTextView)bindings[2], (MaterialTextView)bindings[1], (MaterialButton)bindings[3]);
        // All bits are set, then invalidateAll replaces them with 2L, leaving only the full-rebind bit.
        this.mDirtyFlags = -1L;
        // Tags are cleared once the views are mapped. setRootTag then links the root view to this
        // binding, so a later lookup on that view finds it.
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.detailView.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(root);
        // The listener must exist before invalidateAll, because the first executeBindings attaches
        // it to actionButton.
        this.mCallback46 = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after any
            // setViewModel or invalidateAll.
            if (this.mDirtyFlags != 0L)
                return true;
            return false;
        }
    }

    @Override
    public final void onIndexedClick(int index, View view) {
        // Reads mViewModel at click time without the lock. A null model, or a model without an
        // action, makes the click do nothing.
        RowModel rowModel = this.mViewModel;
        if (rowModel != null) {
            TileAction tileAction = rowModel.getAction();
            if (tileAction != null)
                tileAction.bindView(view);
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
        // Returns false and changes nothing for any variable id other than BR.viewModel.
        if (BR.viewModel == variableId) {
            // A value of another type throws ClassCastException here before anything is stored.
            setViewModel((RowModel)variable);
        } else {
            v = false;
        }
        return v;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is never
        // anything to react to.
        return false;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable RowModel ViewModel) {
        // Null is accepted; the next executeBindings then writes null to all three texts.
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        // Observers hear of the new model at once. The views change only later, when
        // executeBindings runs.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        String displayName = null;
        String text = null;
        String buttonText = null;
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Read once after the flags are taken, so all three texts come from the same model.
        RowModel viewModel = this.mViewModel;

        // bit 0: view model changed, bit 1: full rebind requested
        long viewModelFlags = dirtyFlags & 0x3L;
        if (viewModelFlags != 0L) {
            TileAction tileAction = null;
            // Example: a model with text, a display name and an action yields three strings. With
            // the action null, only buttonText stays null. With the model null, all three stay
            // null and the views are cleared.
            if (viewModel != null) {
                displayName = viewModel.getDisplayName();
                tileAction = viewModel.getAction();
                text = viewModel.getText();
            }
            if (tileAction != null)
                buttonText = tileAction.getLabel();
        }

        if (viewModelFlags != 0L) {
            // The values cross: titleView shows getText(), while detailView shows
            // getDisplayName().
            TextViewBindingAdapter.setText(this.titleView, text);
            TextViewBindingAdapter.setText(this.detailView, displayName);
            TextViewBindingAdapter.setText(this.actionButton, buttonText);
        }
        // Only bit 1 reattaches the listener. After construction the flags are 2, so the first
        // pass fills the texts and sets the listener, while a later setViewModel (flags 1) only
        // updates the texts.
        if ((dirtyFlags & 0x2L) != 0L)
            this.actionButton.setOnClickListener(this.mCallback46);
    }
}
