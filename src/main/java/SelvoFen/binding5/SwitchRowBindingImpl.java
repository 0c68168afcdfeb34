/*
 * Binds a switch row. The FocusableItem's label becomes the switch text, the position int becomes
 * the divider's visibility, and check changes on the switch go to the current item. Setters store
 * their variable, set a dirty bit (0x1 for position, 0x2 for data) and request a rebind, while
 * invalidateAll sets 0x4. executeBindings reads and clears the bits under the lock and runs only
 * the setters whose mask matches. The checked listener is created once in the constructor and is
 * installed on the switch only during a full refresh.
 */
package SelvoFen.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.materialswitch.MaterialSwitch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import SelvoFen.viewlisteners.IndexedCheckedListener;
import androidx.databinding.DataBindingComponent;
import SelvoFen.items.SelectableItem;
import com.sytarix.mbl.android.module.accounts.BR;

/**
 * Implementing the indexed checked callback lets the listener built in the constructor call
 * onIndexedCheckedChanged on this binding.
 */
public class SwitchRowBindingImpl extends SwitchRowBinding implements IndexedCheckedListener.IndexedCheckedCallback {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    /**
     * All three views come from layout tags; none is found by id.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    // listeners
    @Nullable
    public final CompoundButton.OnCheckedChangeListener mCallback;
    /**
     * The invalidateAll call in the constructor replaces this value before any binding pass runs.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public SwitchRowBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public SwitchRowBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (MaterialDivider) bindings[2]
                , (MaterialSwitch) bindings[1]
        );
        // Clears the mapping tag on each bound view.
        this.divider.setTag(null);
        // Layout
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.switchView.setTag(null);

        setRootTag(root);
        // listeners
        mCallback = new IndexedCheckedListener(this, 1);

        // Sets 0x4, which passes every mask, so the first pass sets the label, the divider and the
        // listener.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void onIndexedCheckedChanged(int position, CompoundButton view, boolean isChecked) {
        // The position argument is unused. The item is read when the event arrives, so the one
        // listener follows whatever item is current, and changes while no item is set are dropped.
        SelectableItem.FocusListener data = this.data;
        if (data != null) {
            data.onFocusChanged(view, isChecked);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, because 0x4 already falls inside both the 0x5 and 0x6
            // masks.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.position == variableId) {
            // The Integer is unboxed, so a null position throws instead of being stored.
            setPosition((Integer) variable);
        } else if (BR.data == variableId) {
            setData((SelectableItem.FocusableItem) variable);
        } else {
            return false;
        }
        return true;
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
            // Resetting under the lock keeps a setter call made during binding pending for the
            // next pass.
            this.mDirtyFlags = 0L;
        }
        int position = this.position;
        SelectableItem data = this.data;

        String itemLabel = null;

        // Example: setPosition(View.INVISIBLE) sets 0x1. Since 0x1 & 0x5 is nonzero, the divider
        // receives INVISIBLE, and since 0x1 & 0x6 is zero, the label is left alone.
        int visibility = ((dirtyFlags & 0x5L) != 0) ? position : 0;

        // bind based on an item data object
        if ((dirtyFlags & 0x6L) != 0 && data != null) {
            // With no item the label stays null, so the switch text is cleared.
            itemLabel = data.getLabel();
        }

        // Binding Setters
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.switchView, itemLabel);
        }
        // Only a full refresh runs this. The null third argument attaches no two-way attribute
        // listener, only the checked callback.
        if ((dirtyFlags & 0x4L) != 0) {
            // switch
            CompoundButtonBindingAdapter.setListeners(switchView, this.mCallback, null);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // divider visibility
            this.divider.setVisibility(visibility);
        }
    }

    @Override
    public void setData(@Nullable SelectableItem.FocusableItem data) {
        this.data = data;
        synchronized (this) {
            // Bit 0x2 selects the label setter in the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void setPosition(int position) {
        this.position = position;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
}
