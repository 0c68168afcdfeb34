/*
 * Implements the binding by mapping the inflated layout's views into an eleven-slot array, handing
 * them to the abstract parent, and tracking pending work in the bit mask mDirtyFlags. Both the
 * constructor's call to invalidateAll and setTextValue set bits and request a rebind.
 * executeBindings then snapshots and clears the mask and, when either bit is set, formats four
 * string resources with textValue into the primary, secondary, header and footer text views. Every
 * read or write of mDirtyFlags is guarded by a lock on this, and the same lock guards the snapshot
 * taken in executeBindings.
 */
package SelvoFen.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sytarix.mbl.android.module.accounts.BR;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.mbl.android.module.appswithaccess.AppResources;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

public class AppsWithAccessBindingImpl extends AppsWithAccessBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 marks a textValue change and bit 2 a full invalidation; the initial -1 has every bit
     * set until the constructor's invalidateAll overwrites it.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        // Views found by id fill slots 5 through 10; slots 0 through 4 are the root and the four
        // bound text views, which are located by their tags instead.
        SparseIntArray SparseIntArray = new SparseIntArray();
        sViewsWithIds = SparseIntArray;
        SparseIntArray.put(AppResources.IdResources.VIEW_ID_4, 5);
        sViewsWithIds.put(AppResources.IdResources.VIEW_ID_7, 6);
        sViewsWithIds.put(AppResources.IdResources.VIEW_ID_8, 7);
        sViewsWithIds.put(AppResources.IdResources.VIEW_ID_9, 8);
        sViewsWithIds.put(AppResources.IdResources.VIEW_ID_6, 9);
        sViewsWithIds.put(AppResources.IdResources.VIEW_ID_5, 10);
    }

    public AppsWithAccessBindingImpl(@Nullable DataBindingComponent DataBindingComponent, @NonNull View view) {
        // The count of 11 is the array size, covering slots 0 through 10.
        this(DataBindingComponent, view, ViewDataBinding.mapBindings(DataBindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, so after construction this is true until
            // executeBindings runs.
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // The mask is set to exactly 2 rather than OR-ed in, because a full rebind already
            // covers any pending textValue bit.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled;
        // Only textValue is recognised; any other id returns false, and a non-String value for
        // textValue fails the cast.
        if (BR.textValue == variableId) {
            setTextValue((String) variable);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the parent was built with a local field count of
        // 0.
        return false;
    }

    @Override // SelvoFen.databinding.AppsWithAccessBinding
    public void setTextValue(@Nullable String textValue) {
        // The field is stored before the dirty bit is set, so a rebind triggered by the bit reads
        // the new value.
        this.mTextValue = textValue;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.textValue);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        String primaryText;
        String secondaryText;
        String headerText;
        String footerText;
        synchronized (this) {
            // The snapshot and reset happen under the lock so that a change arriving during
            // binding sets bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String textValue = this.mTextValue;
        // Mask 3 tests both bits: after construction the flags are 2, 2 & 3 = 2; after one
        // setTextValue on a clean binding they are 1, 1 & 3 = 1; either way the text is refreshed.
        long textValueDirty = dirtyFlags & 3;
        if (textValueDirty != 0) {
            Resources headerResources = this.headerTextView.getResources();
            // Each string resource takes textValue as its format argument, resolved through the
            // resources of the view it will fill.
            headerText = headerResources.getString(AppResources.StringResources.STRING_RES_5, textValue);
            Resources primaryResources = this.primaryTextView.getResources();
            primaryText = primaryResources.getString(AppResources.StringResources.STRING_RES_3, textValue);
            Resources secondaryResources = this.secondaryTextView.getResources();
            secondaryText = secondaryResources.getString(AppResources.StringResources.STRING_RES_4, textValue);
            footerText = this.footerTextView.getResources().getString(AppResources.StringResources.STRING_RES_7, textValue);
        } else {
            footerText = null;
            headerText = null;
            secondaryText = null;
            primaryText = null;
        }
        if (textValueDirty != 0) {
            TextViewBindingAdapter.setText(this.primaryTextView, primaryText);
            TextViewBindingAdapter.setText(this.secondaryTextView, secondaryText);
            TextViewBindingAdapter.setText(this.headerTextView, headerText);
            TextViewBindingAdapter.setText(this.footerTextView, footerText);
        }
    }

    public AppsWithAccessBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot order: 1 footer, 2 primary, 3 secondary, 4 header, 5 detail, 6 to 8 captions, 9
        // right button and 10 left button, so the buttons are read in reverse.
        super(dataBindingComponent, view, 0, (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[5], (RippleButton) bindings[10], (RippleButton) bindings[9], (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[1]);
        // The tags served only to locate the views for mapBindings; clearing them leaves the
        // views' tags free.
        this.primaryTextView.setTag(null);
        this.secondaryTextView.setTag(null);
        this.headerTextView.setTag(null);
        this.footerTextView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links this binding to the root view so that the data-binding library's lookup helpers
        // can find it from the view.
        setRootTag(view);
        // Marks everything dirty so the first executeBindings fills all four texts.
        invalidateAll();
    }
}
