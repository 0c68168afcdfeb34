/*
 * Concrete binding for the feature-rows layout. A static table gives each child id a slot from 1
 * to 12, mapBindings fills a 13-slot array with slot 0 reserved for the root, and the constructor
 * casts each slot into the base class constructor. It observes no fields, so its dirty flag only
 * records pending rebind requests. The fragment binding drives it through invalidateAll,
 * hasPendingBindings and executeBindings.
 */
package com.sytarix.mbl.android.module.paze.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;

import com.sytarix.mbl.android.module.paze.R;

public class PazeManageCardFeatureRowsBindingImpl extends PazeManageCardFeatureRowsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Slot numbers must match the indexes read in the constructor. title_text is slot 5 here
        // and bindings[5] becomes titleText there; value_text is slot 1 and is read as bindings[1]
        // for valueText.
        viewsWithIds.put(R.id.value_text, 1);
        viewsWithIds.put(R.id.label_text, 2);
        viewsWithIds.put(R.id.detail_text, 3);
        viewsWithIds.put(R.id.divider_top, 4);
        viewsWithIds.put(R.id.title_text, 5);
        viewsWithIds.put(R.id.action_text, 6);
        viewsWithIds.put(R.id.subtitle_text, 7);
        viewsWithIds.put(R.id.divider_middle, 8);
        viewsWithIds.put(R.id.badge_text, 9);
        viewsWithIds.put(R.id.note_text, 10);
        viewsWithIds.put(R.id.divider_bottom, 11);
        viewsWithIds.put(R.id.icon_image, 12);
    }

    public PazeManageCardFeatureRowsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root at index 0 plus the twelve ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
    }
    public PazeManageCardFeatureRowsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local fields are observed.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[11]
            );
        // rowLayout is bindings[0], the root, so this clears the root's tag before setRootTag
        // links the binding to root.
        this.rowLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * invalidateAll sets it to 0x1 and executeBindings sets it to 0; any non-zero value counts as
     * pending.
     */
    public long dirtyFlags = -1;
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is written into views, so executing only clears the pending state; the including
        // fragment binding calls this through executeBindingsOn.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
