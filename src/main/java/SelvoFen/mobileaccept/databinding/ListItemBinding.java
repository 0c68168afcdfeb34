/*
 * Binds one list-item layout to a ViewState and shows the action button only when that state
 * reports isEndState(). The constructor maps six view slots, hands them to the
 * PaymentSummaryBinding2 parent and marks a full rebind. setModel() or setVariable() stores the
 * model, sets a dirty bit and requests a rebind. executeBindings() then snapshots and clears
 * mDirtyFlags under the lock and writes the button visibility. The setters and executeBindings()
 * touch mDirtyFlags only inside synchronized(this).
 */
package SelvoFen.mobileaccept.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.sytarix.mbl.android.feature.mobileaccept.module.ResourceIds;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.sytarix.mbl.android.module.accounts.BR;
import SelvoFen.taxes.ViewState;

public class ListItemBinding extends PaymentSummaryBinding2 {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // Pending changes: 1 model, 2 full rebind
    public long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 5 are found by view id. Slots 0 and 1, the root layout and the action button,
        // have no entry here, and they are the two views whose tags the constructor clears.
        sViewsWithIds.put(ResourceIds.id.list_item_title, 2);
        sViewsWithIds.put(ResourceIds.id.list_item_card, 3);
        sViewsWithIds.put(ResourceIds.id.list_item_recycler, 4);
        sViewsWithIds.put(ResourceIds.id.list_item_subtitle, 5);
    }

    public ListItemBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Six is the slot count, one more than the highest index, 5, that the next constructor
        // reads.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    public ListItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] views) {
        // localFieldCount is 0, so nothing is observed and onFieldChange always returns false.
        super(dataBindingComponent, view, 0, (CardView) views[3], (ConstraintLayout) views[0], (RippleButton) views[1], (AppCompatTextView) views[2], (AppCompatTextView) views[5], (RecyclerView) views[4]);
        // All bits are set here until invalidateAll() below narrows this to the full-rebind flag 2.
        this.mDirtyFlags = -1;
        this.rootLayout.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // requestRebind() only schedules the pass; the view changes when executeBindings() runs.
        requestRebind();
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
    public void executeBindings() {
        long dirtyFlags;
        int actionVisibility;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ViewState viewState = this.mModel;
        int visibility = 0;
        // Either a new model (bit 1) or a full rebind (bit 2) recomputes the visibility; with
        // neither bit set, the button is left as it is.
        if ((dirtyFlags & 3) != 0) {
            boolean terminal = false;
            // A null model counts as not terminal, so with no model the button ends up GONE.
            if (viewState != null) {
                terminal = viewState.isEndState();
            }
            if ((dirtyFlags & 3) != 0) {
                if (terminal) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            if (!terminal) {
                // 8 is View.GONE and 0 is View.VISIBLE. For example, isEndState() true leaves
                // visibility at 0 and the button shows.
                visibility = 8;
            }
            actionVisibility = visibility;
        } else {
            actionVisibility = 0;
        }
        if ((dirtyFlags & 3) != 0) {
            this.actionButton.setVisibility(actionVisibility);
        }
    }

    @Override
    public void setModel(@Nullable ViewState viewState) {
        // The field is written before the lock is taken, so the flag set below is what tells
        // executeBindings() that a new model is waiting.
        this.mModel = viewState;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returning false tells the caller this layout has no variable with that id. A value of
        // another type for BR.model fails the cast with ClassCastException.
        if (BR.model != variableId) {
            return false;
        }
        setModel((ViewState) variable);
        return true;
    }
}
