/*
 * Writes a DisplayableItem's label into the label view of text_plus_ellipsize_view. setItem and
 * invalidateAll set dirty bits and request a rebind. executeBindings takes and clears the bits
 * under the lock. When bit 1 or bit 2 was set, it asks the item for its label, using the root's
 * Context. No LiveData is observed, so the label changes only when setItem or invalidateAll is
 * called again.
 */
package SelvoFen.mobileaccept.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.mbl.android.feature.mobileaccept.module.R;
import com.sytarix.mbl.android.module.uicomponents.textview.EllipsizeTextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.sytarix.mbl.android.module.accounts.BR;
import SelvoFen.mobileaccept.paymenthistory.DisplayableItem;

/**
 * Only the label is bound. The root, title and icon are held but never written in executeBindings().
 */
public class TextEllipsizeImageBindingImpl extends TextEllipsizeImageBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;

    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Bit 1 marks a new item and bit 2 is the full-refresh bit set by invalidateAll. executeBindings() acts when either bit
     * is set.
     */
    public long dirtyFlags;

    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        // The icon and title are found by id in slots 2 and 3. The root and label take slots 0 and
        // 1 from their binding tags.
        sparseIntArray.put(R.id.icon, 2);
        sparseIntArray.put(R.id.title, 3);
    }

    public TextEllipsizeImageBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Four slots, 0 to 3, which the array constructor casts to the view fields.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, INCLUDED_LAYOUTS, VIEWS_WITH_IDS));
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
        // The cast throws ClassCastException if obj is not a DisplayableItem.
        setItem((DisplayableItem) obj);
        return true;
    }

    public TextEllipsizeImageBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The base constructor takes title, label and icon in that order, so slot 3 comes first
        // and slot 1 second.
        super(dataBindingComponent, view, 0, (AppCompatTextView) objArr[3], (EllipsizeTextView) objArr[1], (AppCompatImageView) objArr[2]);
        // invalidateAll below overwrites this -1 with bit 2 alone.
        this.dirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.rootLayout = constraintLayout;
        // Clears the binding tags mapBindings used on the root and label. The icon and title,
        // found by id, are not touched.
        constraintLayout.setTag(null);
        this.label.setTag(null);
        // Links the root view to this binding so DataBindingUtil.getBinding can find it later.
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
        // Mask 3 covers both bits. Example: a setItem alone leaves flags at 1, and 1 & 3 is 1, so
        // the label is rewritten.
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
                // The int from getDisplayName is handed back to getDisplayLabel with the root's
                // Context, and the returned string becomes the text.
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
