/*
 * Binds a position and a selectable item onto the tool item layout and sends clicks on the root
 * back to the item. setPosition sets bit 1 of mDirtyFlags, setItem sets bit 2 and invalidateAll
 * sets bit 4, and each then requests a rebind. executeBindings takes and clears the flags under
 * the lock and updates only the views whose bits are set: the divider on 1 or 4, the icon and
 * label on 2 or 4, and the root's click listener on 4 alone. The item itself acts as the click
 * listener and is read at click time in onIndexedClick.
 */
package SelvoFen.binding5;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;

import SelvoFen.binding4.ShapeableImageBindings;
import SelvoFen.items.SelectableItem.ClickListener;
import SelvoFen.items.SelectableItem.TitleClickableItem;

public class SelectableToolItemBinding extends ToolItemBinding implements SelvoFen.viewlisteners.IndexedClickListener.IndexedClickCallback {

    /**
     * There are no included layouts.
     */
    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts
            sIncludes;

    /**
     * Two views are mapped by resource id to slots 4 and 5, and the constructor passes them to the
     * superclass as iconView and barrier. Their tags are not cleared below.
     */
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.sytarix.mbl.android.component.ui.R.id.tool_item_icon, 4);
        sViewsWithIds.put(com.sytarix.mbl.android.component.ui.R.id.tool_item_barrier, 5);
    }

    @androidx.annotation.NonNull
    public final ConstraintLayout rootLayout;

    @androidx.annotation.Nullable
    public final View.OnClickListener clickListener;

    /**
     * All bits stay set until invalidateAll in the constructor replaces them with 4.
     */
    public long mDirtyFlags = -1L;

    public SelectableToolItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                     @androidx.annotation.NonNull View root) {
        // Six slots, indices 0 to 5: slot 0 is the root, slots 1 to 3 are the tagged views and
        // slots 4 and 5 are the id-mapped views.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public SelectableToolItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                0,
                (Barrier) bindings[5],
                (ShapeableImageView) bindings[4],
                (MaterialDivider) bindings[3],
                (ShapeableImageView) bindings[1],
                (TextView) bindings[2]);

        // Clears the binding tags that mapBindings used to find the tagged views.
        this.divider.setTag(null);
        this.secondIconView.setTag(null);
        this.labelView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // listeners
        this.clickListener = new SelvoFen.viewlisteners.IndexedClickListener(this, 1);
        // Sets the flags to 4, which passes all three masks in executeBindings (4 & 6, 4 & 5 and 4
        // & 4), so the first pass writes every view and installs the listener.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits 1 and 2, but bit 4 alone still rebinds everything.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object value) {
        boolean variableSet = true;
        // The position value is cast to Integer and then unboxed, so a null value throws
        // NullPointerException. The item arrives under BR.model, and any other id returns false.
        if (com.sytarix.mbl.android.module.accounts.BR.position == variableId) {
            setPosition((Integer) value);
        } else if (com.sytarix.mbl.android.module.accounts.BR.model == variableId) {
            setItem((TitleClickableItem) value);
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
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Both fields are read once, so the pass works on one snapshot.
        int position = mPosition;
        int ItemIconRes = 0;
        String ItemLabel = null;
        TitleClickableItem item = mItem;

        // Runs on flags 2 (setItem) or 4 (invalidateAll). With a null item, the label stays null
        // and an icon resource of 0 is passed on below.
        if ((dirtyFlags & 6) != 0) {
            if (item != null) {
                // read item.getLabel()
                ItemLabel = item.getLabel();
                ItemIconRes = item.getTitleResId();
            }
        }

        // Runs on flags 1 (setPosition) or 4. For example, flags 2 from setItem alone skip this,
        // and the divider keeps its previous visibility.
        if ((dirtyFlags & 5) != 0) {
            this.divider.setVisibility(position);
        }

        if ((dirtyFlags & 6) != 0) {
            ShapeableImageBindings.setDrawableRes(this.secondIconView, ItemIconRes);
            TextViewBindingAdapter.setText(this.labelView, ItemLabel);
        }

        // The listener never changes, so it is attached only on a full invalidation.
        if ((dirtyFlags & 4) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }
    }

    @Override
    public void setItem(@androidx.annotation.Nullable TitleClickableItem item) {
        this.mItem = item;
        synchronized (this) {
            // ORs bit 2 in, so a pending position bit or invalidate bit is kept.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(com.sytarix.mbl.android.module.accounts.BR.model);
        super.requestRebind();
    }

    @Override
    public void setPosition(int position) {
        this.mPosition = position;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(com.sytarix.mbl.android.module.accounts.BR.position);
        super.requestRebind();
    }

    @Override
    public final void onIndexedClick(int sourceId, View callbackArg) {
        // Uses the current mItem as the listener whatever the sourceId is; when no item is set,
        // the click does nothing.
        ClickListener listener = mItem;
        if (listener != null) {
            listener.onClick(callbackArg);
        }
    }
}
