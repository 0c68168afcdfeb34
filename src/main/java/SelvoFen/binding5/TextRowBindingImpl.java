/*
 * Fills the text row from an ItemModel: the title text, the title visibility and the subtitle
 * text. setData sets dirty bit 0x1 and invalidateAll sets bit 0x2. executeBindings snapshots and
 * clears the bits under the lock and rewrites all three properties whenever either bit is set. The
 * base class holds the divider, but nothing in this class binds it.
 */
package SelvoFen.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textview.MaterialTextView;
import com.sytarix.mbl.android.component.ui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import SelvoFen.modal2.ItemModel;
import com.sytarix.mbl.android.module.accounts.BR;

public class TextRowBindingImpl extends TextRowBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.text_row_divider, 3);
    }

    public long mDirtyFlags = -1L;

    public TextRowBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public TextRowBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (MaterialDivider) bindings[3]
                , (ConstraintLayout) bindings[0]
                , (MaterialTextView) bindings[2]
                , (MaterialTextView) bindings[1]
        );
        // Tags are cleared on the three tagged views only; the divider was found by id.
        this.layout.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);

        setRootTag(root);

        // Sets bit 0x2 so that the first pass runs even if setData is never called.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One mask, 0x3, guards every setter, so bit 0x2 alone triggers a full pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The model is the only variable; any other id returns false.
        if (BR.data == variableId) {
            setData((ItemModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {

        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The flags are cleared inside the lock, so a setData call made during binding stays
            // pending for the next pass.
            this.mDirtyFlags = 0L;
        }
        ItemModel data = this.data;

        // A visibility of 0 is View.VISIBLE, so with a null model the title stays visible and
        // holds no text.
        int titleVisibility = 0;
        String itemTitle = null;
        String itemSubtitle = null;

        // bind based on an item data object
        if ((dirtyFlags & 0x3L) != 0 && data != null) {
            itemSubtitle = data.getSubtitle();
            itemTitle = data.getTitle();
            titleVisibility = data.getTitleVisibility();
        }

        // Binding Setters
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: setData(model) sets bit 0x1, and 0x1 & 0x3 is nonzero, so the title text,
            // the title visibility and the subtitle are all written from the model's getters.
            TextViewBindingAdapter.setText(this.titleView, itemTitle);
            this.titleView.setVisibility(titleVisibility);
            TextViewBindingAdapter.setText(this.subtitleView, itemSubtitle);
        }
    }

    @Override
    public void setData(@Nullable ItemModel data) {
        this.data = data;
        synchronized (this) {
            // Bit 0x1 passes the 0x3 mask, so any new model rebinds all three properties.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
}
