/*
 * Concrete radio_group binding whose setModel only stores the SelectableItem and whose
 * executeBindings only clears dirtyFlags, so no model data is written to the RadioGroup here. The
 * constructor maps the single RadioGroup view and calls invalidateAll, which sets bit 2 and
 * requests a rebind.
 */
package SelvoFen.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import SelvoFen.items.SelectableItem;
import com.sytarix.mbl.android.module.accounts.BR;

public class RadioGroupBindingImpl extends RadioGroupBinding {
    
    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // Fields
    public long dirtyFlags = -1;
    
    public RadioGroupBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 1, sIncludes, sViewsWithIds));
    }
    
    public RadioGroupBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (RadioGroup) bindings[0]);
        radioGroup.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean set = true;
        if (BR.model == variableId) {
            // Any id other than BR.model returns false; a value of another type throws
            // ClassCastException.
            setModel((SelectableItem) value);
        } else {
            set = false;
        }
        return set;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Becomes false after the first executeBindings and stays false after setModel, since
            // setModel sets no bits.
            return dirtyFlags != 0;
        }
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    @Override
    public void setModel(@Nullable SelectableItem model) {
        this.model = model;
    }
    
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
    
}
