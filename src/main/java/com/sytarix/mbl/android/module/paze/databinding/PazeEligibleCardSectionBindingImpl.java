/*
 * Concrete binding for the eligible-card section. The first constructor walks the root once
 * through ViewDataBinding.mapBindings to fill a five-slot view array. The second constructor casts
 * those slots into the base-class fields. No variables are bound, so the dirty flag only records
 * that a rebind was requested: invalidateAll sets it and requests a rebind, and executeBindings
 * clears it without touching any view.
 */
package com.sytarix.mbl.android.module.paze.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.sytarix.mbl.android.module.paze.PazeResources;

public class PazeEligibleCardSectionBindingImpl extends PazeEligibleCardSectionBinding {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table read by mapBindings; it is filled once in the static block below.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces that with 1, and 0 means
     * nothing is pending. It is read and written only while holding this object's monitor.
     */
    public long mDirtyFlags = -1L;
    /**
     * The root ConstraintLayout found in slot 0; it is not exposed by the base class.
     */
    @NonNull
    public final ConstraintLayout mboundView0;

    static {
        // Slot 0 is the root, and slots 1 to 4 must match the casts in the second constructor:
        // text 1, image 2, card 3, recycler 4.
        sViewsWithIds.put(PazeResources.Id.eligible_card_section_text_view, 1);
        sViewsWithIds.put(PazeResources.Id.eligible_card_section_image_view, 2);
        sViewsWithIds.put(PazeResources.Id.eligible_card_section_card_view, 3);
        sViewsWithIds.put(PazeResources.Id.eligible_card_section_recycler_view, 4);
    }

    public PazeEligibleCardSectionBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // 5 is the array length: the root plus the four id-mapped views.
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, sIncludes, sViewsWithIds));
    }

    public PazeEligibleCardSectionBindingImpl(DataBindingComponent dataBindingComponent, View root, Object[] objArr) {
        // Reorders the slots into the base constructor's order of card 3, recycler 4, text 1,
        // image 2.
        super(dataBindingComponent, root, 0, (CardView) objArr[3], (RecyclerView) objArr[4], (AppCompatTextView) objArr[1], (AppCompatImageView) objArr[2]);
        this.mboundView0 = (ConstraintLayout) objArr[0];
        // The root's tag is cleared, then setRootTag records this binding on root.
        this.mboundView0.setTag((Object) null);
        setRootTag(root);
        // Called last, once all fields are assigned, so the first pass runs against a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use for
        // writes.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than OR-ing; with no variables there is only one bit to set.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Stores nothing and returns true for every id.
        return true;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears the flag; no view is written.
            this.mDirtyFlags = 0L;
        }
    }
}
