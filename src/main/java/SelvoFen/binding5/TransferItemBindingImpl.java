/*
 * Applies a SecondaryTextClickableItem and a divider visibility to the transfer_item views and
 * sends root-layout clicks to the item's onClick. Three dirty bits track what changed: 0x1 from
 * setVisibility, 0x2 from setItem and 0x4 from invalidateAll, which the constructor calls.
 * executeBindings takes and clears the bits under the object lock and updates only the views whose
 * mask they hit.
 */
package SelvoFen.binding5;

import SelvoFen.viewlisteners.IndexedClickListener;
import SelvoFen.viewlisteners.IndexedClickListener.IndexedClickCallback;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.sytarix.mbl.android.component.ui.R;

import SelvoFen.binding4.AmountTextBindings;
import com.sytarix.mbl.android.module.accounts.BR;
import SelvoFen.items.SelectableItem;

public class TransferItemBindingImpl extends TransferItemBinding implements IndexedClickListener.IndexedClickCallback {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    /**
     * Only the icon is located by id, landing in slot 4 of the five-slot bindings array.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final MaterialDivider divider;
    @Nullable
    public final View.OnClickListener mCallback;

    static {
        sViewsWithIds.put(R.id.item_icon, 4);
    }

    public TransferItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                   @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes,
                sViewsWithIds));
    }
    public TransferItemBindingImpl(DataBindingComponent bindingComponent, View root,
                                   Object[] bindings) {
        // Slots: 0 root layout, 1 label, 2 secondary text, 3 divider, 4 icon; root layout and
        // divider are kept in this class because the parent constructor takes no parameters for
        // them.
        super(bindingComponent, root, 0, (ShapeableImageView) bindings[4],
                (MaterialTextView) bindings[1], (MaterialTextView) bindings[2]);
        this.label.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        divider = (MaterialDivider) bindings[3];
        divider.setTag(null);
        this.secondaryText.setTag(null);
        setRootTag(root);

        // One shared listener with this binding as its callback, attached to rootLayout on the
        // first full pass.
        mCallback = new IndexedClickListener(this,1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void onIndexedClick(int sourceId , View callbackArg_0) {
        // The item is read once through its ClickableItem supertype; a null item swallows the
        // click, otherwise the clicked view is passed on to it.
        SelectableItem.ClickableItem item = mItem;

        if (item != null) {
            item.onClick(callbackArg_0);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.visibility == variableId) {
            // A null or non-Integer value fails here on the cast or the unboxing.
            setVisibility((Integer) variable);
        }
        else if (BR.item == variableId) {
            setItem((SelectableItem.SecondaryTextClickableItem) variable);
        }
        else {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both values are read after the flags are cleared, so a setter called later sets a new
        // bit and triggers another pass.
        int visibility = mVisibility;
        SelectableItem.SecondaryTextClickableItem item = mItem;
        String itemText = null;
        String itemSecondaryText = null;

        // Mask 0x6 means the item changed or everything was invalidated; with a null item both
        // texts are set to null.
        if ((dirtyFlags & 0x6L) != 0) {

                if (item != null) {
                    itemSecondaryText = item.getSecondaryText();
                    itemText = item.getLabel();
                }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.label, itemText);
            AmountTextBindings.setOptionalText(this.secondaryText, itemSecondaryText);
        }
        // The listener goes on only when everything is invalidated, since mCallback never changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(mCallback);
        }
        // Mask 0x5 means visibility changed or full invalidation; for example setVisibility(8)
        // alone leaves dirtyFlags 0x1, so only the divider changes while the texts, masked by 0x6,
        // are skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            this.divider.setVisibility(visibility);
        }
    }

    @Override
    public void setItem(@Nullable SelectableItem.SecondaryTextClickableItem Item) {
        // Sets bit 0x2 under the lock, notifies item observers and schedules a rebind; repeated
        // calls before it runs merge into one pass with the latest item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setVisibility(int Visibility) {
        // Same pattern as setItem, using bit 0x1 and the visibility property, so only the divider
        // is refreshed.
        this.mVisibility = Visibility;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.visibility);
        super.requestRebind();
    }

}
