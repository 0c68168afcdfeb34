/*
 * Concrete radio_button_item binding that writes a CheckboxItem's text into the RadioButtonA11y
 * view. setModel sets bit 1 and invalidateAll sets bit 2 in dirtyFlags, and each then requests a
 * rebind. executeBindings reads and clears the bits under the lock on this object. If either bit
 * is present, it fetches a Spannable from the model using the root view's Context and sets it as
 * the button text.
 */
package SelvoFen.binding5;

import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import SelvoFen.checkable.CheckboxItem;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.sytarix.mbl.android.module.accounts.BR;

import com.sytarix.mbl.android.component.ui.a11y.RadioButtonA11y;

public class RadioButtonItemBindingImpl extends RadioButtonItemBinding {
    
    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // Fields
    public long dirtyFlags = -1;
    
    public RadioButtonItemBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // Maps one view with no includes and no id-only views, so bindings holds just the radio
        // button at index 0.
        this(component, view, ViewDataBinding.mapBindings(component, view, 1, sIncludes,
                sViewsWithIds));
    }
    
    public RadioButtonItemBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (RadioButtonA11y) bindings[0]);
        radioButton.setTag(null);
        setRootTag(view);
        // Bit 2 set here forces the first executeBindings to write the text, which is null if no
        // model has been set.
        invalidateAll();
    }
    
    /**
     * Returns false for any id other than BR.model; a value of the wrong type throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean set = true;
        if (BR.model == variableId) {
            setModel((CheckboxItem) value);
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
            return dirtyFlags != 0;
        }
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    @Override
    public void setModel(@Nullable CheckboxItem model) {
        this.model = model;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    
    @Override
    public void executeBindings() {
        long localDirtyFlags;
        synchronized (this) {
            localDirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        // Locals
        Spannable modelText = null;
        CheckboxItem model = this.model;
        // dirty 로컬 플래그 설정
        long dirtyFlagsOrZero = ((localDirtyFlags & 3L) != 0) ? localDirtyFlags : 0;
        
        // Mask 3 covers both bits. For example, flags of 1 after setModel give 1 & 3 = 1, so the
        // text is rebuilt; a null model leaves it null.
        if (dirtyFlagsOrZero != 0) {
            if (model != null) {
                modelText = model.getText(getRoot().getContext());
            }
        }
        if ((dirtyFlagsOrZero & 3L) != 0) {
            TextViewBindingAdapter.setText(this.radioButton, modelText);
        }
    }
    
}
