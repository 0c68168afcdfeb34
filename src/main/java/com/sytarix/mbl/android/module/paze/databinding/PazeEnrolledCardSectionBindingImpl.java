/*
 * Concrete binding for the enrolled-card section. One pass of ViewDataBinding.mapBindings over the
 * root fills a five-slot array, which the second constructor casts into the base-class fields. No
 * variables are bound, so the dirty flag only records that a rebind was requested: invalidateAll
 * sets it and asks for a rebind, and executeBindings clears it without writing to any view.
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

public class PazeEnrolledCardSectionBindingImpl extends PazeEnrolledCardSectionBinding {

    /**
     * No included layouts, so mapBindings receives null here.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table used by mapBindings; it is filled once in the static block below.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * All bits set until the constructor's invalidateAll assigns 1; 0 means nothing is pending. It
     * is accessed only under this object's monitor.
     */
    public long mDirtyFlags = -1L;
    /**
     * The root ConstraintLayout from slot 0; the base class does not expose it.
     */
    @NonNull
    public final ConstraintLayout mboundView0;

    static {
        // Slot 0 is the root, and slots 1 to 4 must match the casts in the second constructor:
        // text 1, image 2, card 3, recycler 4.
        sViewsWithIds.put(PazeResources.Id.enrolled_card_section_text_view, 1);
        sViewsWithIds.put(PazeResources.Id.enrolled_card_section_image_view, 2);
        sViewsWithIds.put(PazeResources.Id.enrolled_card_section_card_view, 3);
        sViewsWithIds.put(PazeResources.Id.enrolled_card_section_recycler_view, 4);
    }

    public PazeEnrolledCardSectionBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // 5 is the array length: the root plus the four id-mapped views.
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, sIncludes, sViewsWithIds));
    }

    public PazeEnrolledCardSectionBindingImpl(DataBindingComponent dataBindingComponent, View root, Object[] objArr) {
        // Reorders the slots into the base constructor's order of card 3, recycler 4, text 1,
        // image 2.
        super(dataBindingComponent, root, 0, (CardView) objArr[3], (RecyclerView) objArr[4], (AppCompatTextView) objArr[1], (AppCompatImageView) objArr[2]);
        this.mboundView0 = (ConstraintLayout) objArr[0];
        // The root's tag is cleared, then setRootTag records this binding on root.
        this.mboundView0.setTag((Object) null);
        setRootTag(root);
        // Called only after every field is assigned.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag counts as pending.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A plain assignment, since there is only one flag bit.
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
        // Nothing is observed, so this always returns false.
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
