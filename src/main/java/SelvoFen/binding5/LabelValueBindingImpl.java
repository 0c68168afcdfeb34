/*
 * Implements the label/value row binding. It maps the three views of the layout, keeps two dirty
 * bits, and writes the LabelValuePair's label and value into the two text views when
 * executeBindings runs. setViewModel raises bit 0 and invalidateAll sets bit 1; either bit makes
 * the next pass rewrite both texts. It has no included layouts and registers no observable fields,
 * so onFieldChange handles nothing.
 */
package SelvoFen.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import SelvoFen.accounttile.LabelValuePair;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.sytarix.mbl.android.module.accounts.BR;

public class LabelValueBindingImpl extends LabelValueBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Both are null because the layout has no includes and no id table is supplied to
        // mapBindings.
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Starts with every bit set, so the binding counts as pending until invalidateAll in the
     * constructor replaces the value with 2.
     */
    public long mDirtyFlags = -1L;

    public LabelValueBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // There are 3 slots: 0 is the root layout, 1 the label text and 2 the value text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes,
                sViewsWithIds));
    }

    public LabelValueBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // There are 0 local fields, which is why onFieldChange has nothing to route.
        super(bindingComponent, root, 0,
                (MaterialTextView) bindings[1],
                (MaterialTextView) bindings[2]);
        this.labelText.setTag(null);
        // The root layout is kept only in this class, because the base class exposes just the two
        // text views.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending bit 0 is dropped; bit 1 alone still
            // passes the mask of 3.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(@Nullable LabelValuePair viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Raises bit 0 and leaves the view update to the next executeBindings.
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.labelValuePair);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the labelValuePair id is accepted; any other id returns false.
        if (BR.labelValuePair == variableId) {
            setViewModel((LabelValuePair) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String valueTextLabelText = null;
        String valueTextValueText = null;

        final LabelValuePair viewModel = this.mViewModel;

        // The mask 3 covers bit 0 and bit 1. With a null view model, both texts are set to null.
        if ((dirtyFlags & 3) != 0) {

            if (viewModel != null) {
                valueTextLabelText = viewModel.getLabelText();
                valueTextValueText = viewModel.getValueText();
            }
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.labelText, valueTextLabelText);
            TextViewBindingAdapter.setText(this.valueText, valueTextValueText);
        }
    }
}
