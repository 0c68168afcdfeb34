/*
 * Binds the recycler list layout and drives one view from one Boolean: a change to enabled shows
 * or hides secondaryList. setEnabled and invalidateAll raise bits in mDirtyFlags under a lock and
 * request a rebind. executeBindings later takes and clears those bits and sets the visibility only
 * when a relevant bit was raised. The constructor gets the inflated views as a seven-slot array
 * and passes them on to the superclass fields.
 */
package SelvoFen.mobileaccept.databinding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.sytarix.mbl.android.feature.mobileaccept.module.ResourceIds;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

import com.sytarix.mbl.android.module.accounts.BR;

public class RecyclerListBinding extends ScrollableRecyclerBinding {
    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(ResourceIds.id.contentLayout, 2);
        sViewsWithIds.put(ResourceIds.id.primaryList, 3);
        sViewsWithIds.put(ResourceIds.id.emptyText, 4);
        sViewsWithIds.put(ResourceIds.id.cancelButton, 5);
        sViewsWithIds.put(ResourceIds.id.submitButton, 6);
    }

    public RecyclerListBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent dataBindingComponent, @androidx.annotation.NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 2 marks a full rebind, and bit 1 comes from setEnabled. Either bit makes executeBindings()
            // update secondaryList.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void executeBindings() {
        long j;
        boolean z;
        int i;
        // Reading and zeroing the flags inside one lock keeps a concurrent setEnabled from being
        // lost, because any bit raised after this point leads to another pass.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Boolean bool = this.enabled;
        // bit 1: enabled changed, bit 2: full rebind
        if ((j & 3) != 0) {
            // safeUnbox turns a null enabled into false, so a value that was never set hides the
            // list.
            z = ViewDataBinding.safeUnbox(bool);
            if ((j & 3) != 0) {
                j = z ? j | 8 : j | 4;
            }
            // 0 and 8 are View.VISIBLE and View.GONE: enabled true gives 0, while false or null
            // gives 8, which also drops the list from layout.
            i = z ? 0 : 8;
        } else {
            i = 0;
            z = false;
        }
        if ((3 & j) != 0) {
            this.secondaryList.setVisibility(i);
        }
    }

    @Override
    public boolean setVariable(int i, @androidx.annotation.Nullable Object obj) {
        // Only the enabled variable is accepted and any other id returns false; a non-Boolean
        // value for enabled throws ClassCastException at the cast.
        if (BR.enabled != i) {
            return false;
        }
        setEnabled((Boolean) obj);
        return true;
    }

    @Override
    public void setEnabled(@androidx.annotation.Nullable Boolean bool) {
        // The field is written before the flag is raised, so the next executeBindings() sees the new value.
        this.enabled = bool;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.enabled);
        super.requestRebind();
    }

    public RecyclerListBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (RippleButton) objArr[5], (ConstraintLayout) objArr[2], (RecyclerView) objArr[3], (RecyclerView) objArr[1], (AppCompatTextView) objArr[4], (RippleButton) objArr[6], (NestedScrollView) objArr[0]);
        // -1 marks every bit dirty until invalidateAll narrows the flags to the full-rebind value.
        this.mDirtyFlags = -1;
        // Clears the tags on secondaryList and the root scroll view before setRootTag records this
        // binding on the root.
        this.secondaryList.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
