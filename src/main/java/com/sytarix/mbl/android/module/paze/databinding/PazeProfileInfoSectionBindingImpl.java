/*
 * Concrete profile info section binding. It maps the root and six id-matched views into a
 * seven-slot array, passes six of them to the parent's fields, and keeps the root ConstraintLayout
 * itself in mboundView0. A dirty flag records whether a rebind is pending, and executeBindings
 * only clears it without changing any view.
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

public class PazeProfileInfoSectionBindingImpl extends PazeProfileInfoSectionBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    // view ids mapped to their index in the bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids fill slots 1 to 6 in the order title, icon, first card, first list, second card,
        // second list. Slot 0 is the root.
        sViewsWithIds.put(PazeResources.Id.profileTitle, 1);
        sViewsWithIds.put(PazeResources.Id.profileIcon, 2);
        sViewsWithIds.put(PazeResources.Id.profileFirstCard, 3);
        sViewsWithIds.put(PazeResources.Id.profileFirstRecycler, 4);
        sViewsWithIds.put(PazeResources.Id.profileSecondCard, 5);
        sViewsWithIds.put(PazeResources.Id.profileSecondRecycler, 6);
    }

    @NonNull
    public final ConstraintLayout mboundView0;

    public PazeProfileInfoSectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots hold the root plus the six id-matched views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public PazeProfileInfoSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order. Slots 3, 4, 1, 2, 5 and 6 go to actionView,
        // firstRecycler, titleView, iconImage, secondCard and secondRecycler.
        super(bindingComponent, root, 0
                , (CardView) bindings[3]
                , (RecyclerView) bindings[4]
                , (AppCompatTextView) bindings[1]
                , (AppCompatImageView) bindings[2]
                , (CardView) bindings[5]
                , (RecyclerView) bindings[6]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's mapping tag, then setRootTag links this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Set to all ones when the field initializers run, then to 1 by invalidateAll in the
     * constructor. executeBindings resets it to 0, and every access is synchronized on this.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
