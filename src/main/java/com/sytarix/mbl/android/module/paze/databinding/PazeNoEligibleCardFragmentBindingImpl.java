/*
 * Concrete binding for the no-eligible-card fragment layout. It maps the inflated views into an
 * eight-slot array, hands them to the parent's fields, and tracks whether a rebind is pending in
 * one dirty-flag word. setVariable, onFieldChange and executeBindings touch no view;
 * executeBindings only clears the flag that invalidateAll sets.
 */
package com.sytarix.mbl.android.module.paze.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import com.sytarix.mbl.android.module.paze.PazeResources;
import com.sytarix.mbl.android.module.paze.ui.PazeHelpfulLinksRow;

public class PazeNoEligibleCardFragmentBindingImpl extends PazeNoEligibleCardFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots 0 and 1 are absent from this map,
     * so mapBindings fills them from view tags rather than ids.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // view ids mapped to their index in the bindings array
    static {
        sViewsWithIds.put(PazeResources.Id.container, 2);
        sViewsWithIds.put(PazeResources.Id.iconImage, 3);
        sViewsWithIds.put(PazeResources.Id.titleText, 4);
        sViewsWithIds.put(PazeResources.Id.cardView, 5);
        sViewsWithIds.put(PazeResources.Id.linksLayout, 6);
        sViewsWithIds.put(PazeResources.Id.helpfulLinks, 7);
    }

    public PazeNoEligibleCardFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover indices 0 to 7 used below. mapBindings walks the view tree once and
        // puts each matched view in its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public PazeNoEligibleCardFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 (the title id) becomes headerText, slot 5 (the card id) becomes
        // pazeNavigationHeader, slot 0 becomes contentScroll and slot 1 becomes firstCard. Slot 2
        // is wrapped as a nested tile binding, and that argument is null when no view with the
        // container id was found.
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[4]
                , bindings[2] != null ? PazeFrequentQuestionsTileBinding.bind((View) bindings[2]) : null
                , (CardView) bindings[1]
                , (CardView) bindings[5]
                , (LinearLayout) bindings[6]
                , (AppCompatImageView) bindings[3]
                , (NestedScrollView) bindings[0]
                , (PazeHelpfulLinksRow) bindings[7]
        );
        // Clears the tags read during mapping from the two tag-found views. setRootTag then marks
        // the root so the library can find this binding from the view later.
        this.firstCard.setTag(null);
        this.contentScroll.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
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
        // Stores nothing and reports true for any variable id.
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
     * Starts as all ones once field initializers run after the superclass constructor. The
     * constructor body then calls invalidateAll, which sets it to 1. A nonzero value means a
     * rebind is pending, and every read and write is synchronized on this.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
