/*
 * Fills the label of constraint_ellipsize_view from a DisplayableItem. setItem and invalidateAll
 * set a dirty bit and request a rebind. executeBindings then clears the bits and writes the label
 * text that the item returns for its display name and the root's Context. No LiveData is observed,
 * so a change inside the item shows only after setItem or invalidateAll is called again.
 */
package SelvoFen.mobileaccept.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.mbl.android.feature.mobileaccept.module.R;
import com.sytarix.mbl.android.module.uicomponents.textview.EllipsizeTextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.sytarix.mbl.android.module.accounts.BR;
import SelvoFen.mobileaccept.paymenthistory.DisplayableItem;

public class ConstraintEllipsizeViewBindingImpl extends ConstraintEllipsizeViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;

    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Bit 1 marks a new item and bit 2 is the full-refresh bit set by invalidateAll. executeBindings() acts when either bit
     * is set.
     */
    public long dirtyFlags;

    static {
        // The divider is found by id in slot 2. The container and label take slots 0 and 1 from
        // their binding tags.
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(R.id.divider, 2);
    }

    public ConstraintEllipsizeViewBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Three slots, 0 to 2, which the array constructor casts to the view fields.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, INCLUDED_LAYOUTS, VIEWS_WITH_IDS));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone matches mask 3 in executeBindings, so older bits need not be kept.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // The constructor passes 0 observer slots and nothing is ever registered, so no field
        // change concerns this binding.
        return false;
    }

    @Override
    public void setItem(@Nullable DisplayableItem displayableItem) {
        this.item = displayableItem;
        synchronized (this) {
            // ORs rather than assigns, so a pending full refresh from invalidateAll is kept.
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Other variable ids are refused with false, so the caller can tell the variable was not
        // set here.
        if (BR.item != i) {
            return false;
        }
        setItem((DisplayableItem) obj);
        return true;
    }

    public ConstraintEllipsizeViewBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (ConstraintLayout) objArr[0], (EllipsizeTextView) objArr[1], (View) objArr[2]);
        // invalidateAll below overwrites this -1 with bit 2 alone.
        this.dirtyFlags = -1L;
        // Clears the binding tags mapBindings used. The divider, found by id, is not touched.
        this.container.setTag(null);
        this.label.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        int displayName;
        long flags;
        synchronized (this) {
            // Copying and zeroing under the lock means a setItem during this pass sets a fresh bit
            // for the next pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        DisplayableItem displayableItem = this.item;
        long itemFlags = flags & 3;
        String displayLabel = null;
        if (itemFlags != 0) {
            // A null item leaves displayLabel null, so the label text is cleared rather than left
            // stale.
            if (displayableItem != null) {
                displayName = displayableItem.getDisplayName();
            } else {
                displayName = 0;
            }
            if (displayableItem != null) {
                // The int from getDisplayName is handed back to getDisplayLabel along with the
                // root's Context, and the returned string becomes the text.
                displayLabel = displayableItem.getDisplayLabel(getRoot().getContext(), displayName);
            }
        }
        if (itemFlags != 0) {
            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // text.
            TextViewBindingAdapter.setText(this.label, displayLabel);
        }
    }
}
