/*
 * Shows a ListActionsDelegate's title with optional start and end drawables and reloads the item
 * when the row is clicked. setItem stores the item and sets dirty bit 1. executeBindings then
 * reads position, count and title, turns each non-zero number into a drawable by resource id, and
 * applies the drawables and text to the text view. Clicks on the layout reach onIndexedClick
 * through an IndexedClickListener built in the constructor. mDirtyFlags is guarded by synchronized
 * (this) and shared by setItem, invalidateAll, hasPendingBindings and executeBindings.
 */
package SelvoFen.binding5;

import androidx.core.content.ContextCompat;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textview.MaterialTextView;
import com.sytarix.mbl.android.component.ui.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.sytarix.mbl.android.module.accounts.BR;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import SelvoFen.listactions.ListActionsDelegate;
import SelvoFen.viewlisteners.IndexedClickListener;

public class IconTextBinding extends DividerTextBinding implements IndexedClickListener.IndexedClickCallback {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bits: 1 means the item changed and 2 means a full rebind; 4 or 8 means count is zero or
     * non-zero; 0x10 or 0x20 means position is zero or non-zero. The last four are added only to
     * the local copy inside executeBindings.
     */
    public long mDirtyFlags = -1L;
    @Nullable
    public final View.OnClickListener mCallback;

    static {
        // list_divider is the only view found by id and goes to slot 2; slots 0 and 1 hold the
        // layout and the text view.
        sViewsWithIds.put(R.id.list_divider, 2);
    }

    public IconTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void onIndexedClick(int sourceId, View view) {
        ListActionsDelegate item = this.mItem;
        if (item != null) {
            // A click with no item bound does nothing; the source index is not used.
            item.reload();
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 also matches the item mask 3, so a full rebind rereads the item and also
            // reattaches the click listener.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled;
        if (BR.item == variableId) {
            this.setItem((ListActionsDelegate) variable);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setItem(@Nullable ListActionsDelegate item) {
        this.mItem = item;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ListActionsDelegate item = this.mItem;
        long itemFlags = dirtyFlags & 3L;
        // With a null item, position and count stay 0, so neither drawable is loaded and the title
        // is set to null.
        int count = 0;
        int position = 0;
        String title = null;
        boolean hasPosition = false;
        boolean hasCount = false;
        if (itemFlags != 0L) {
            if (item != null) {
                position = item.getPosition();
                count = item.getCount();
                title = item.getTitle();
            }
            hasPosition = position != 0;
            hasCount = count != 0;
            // Drawables are only loaded when their resource id is set
            if (hasPosition) {
                dirtyFlags |= 0x20L;
            } else {
                dirtyFlags |= 0x10L;
            }
            if (hasCount) {
                dirtyFlags |= 8L;
            } else {
                dirtyFlags |= 4L;
            }
        }
        // count and position are used as drawable resource ids. For example, a non-zero count with
        // position 0 sets bits 8 and 0x10, so only countDrawable is loaded; the text gets it at
        // the start and nothing at the end.
        Drawable countDrawable = (8L & dirtyFlags) != 0L
                ? ContextCompat.getDrawable(this.getRoot().getContext(), count) : null;
        Drawable positionDrawable = (dirtyFlags & 0x20L) != 0L
                ? ContextCompat.getDrawable(this.getRoot().getContext(), position) : null;
        long bindFlags = 3L & dirtyFlags;
        Drawable firstDrawable = null;
        Drawable secondDrawable = null;
        if (bindFlags != 0L) {
            firstDrawable = hasCount ? countDrawable : null;
            secondDrawable = hasPosition ? positionDrawable : null;
        }
        if ((dirtyFlags & 2L) != 0L) {
            // The callback does not change after construction, so it is attached only on a full
            // rebind.
            this.layout.setOnClickListener(this.mCallback);
        }
        if (bindFlags != 0L) {
            TextViewBindingAdapter.setDrawableStart(this.textView, firstDrawable);
            TextViewBindingAdapter.setDrawableEnd(this.textView, secondDrawable);
            TextViewBindingAdapter.setText(this.textView, title);
        }
    }

    public IconTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout, slot 1 the text view and slot 2 the divider,
        // matching the id mapping above.
        super(bindingComponent, root, 0, (MaterialDivider) bindings[2], (ConstraintLayout) bindings[0],
                (MaterialTextView) bindings[1]);
        this.layout.setTag(null);
        this.textView.setTag(null);
        this.setRootTag(root);
        // Created before invalidateAll, so the first executeBindings has a listener to attach.
        this.mCallback = new IndexedClickListener(this, 1);
        this.invalidateAll();
    }
}
