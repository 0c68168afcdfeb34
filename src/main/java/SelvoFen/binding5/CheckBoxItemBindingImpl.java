/*
 * Concrete check_box_item binding that copies the text of a CheckboxItem into the CheckBoxA11y
 * view. setModel and invalidateAll set bits in dirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock on this object. When a relevant bit is set, it
 * asks the model for a Spannable built from the root view's Context and sets that text on the
 * check box. Bit 0x1 means the model changed, and 0x2 means everything must be redrawn.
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

import com.sytarix.mbl.android.component.ui.a11y.CheckBoxA11y;

public class CheckBoxItemBindingImpl extends CheckBoxItemBinding {
    
    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // Fields
    public long dirtyFlags = -1;
    
    public CheckBoxItemBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // Maps one view from the root into a one-element array, with no included layouts and no
        // views looked up by id.
        this(component, view, ViewDataBinding.mapBindings(component, view, 1, sIncludes, sViewsWithIds));
    }
    
    public CheckBoxItemBindingImpl(DataBindingComponent component, View view,
            Object[] bindings) {
        super(component, view, 0,
                (CheckBoxA11y) bindings[0]);
        // Clears the tag the check box carried for mapping; setRootTag then associates the root
        // view with this binding.
        this.checkBox.setTag(null);
        setRootTag(view);
        // Starting with the full-redraw bit makes the first executeBindings write the text even if
        // no model has been set.
        invalidateAll();
    }
    
    /**
     * Only BR.model is accepted; any other id returns false and changes nothing, and a value of
     * the wrong type throws ClassCastException.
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    @Override
    public void setModel(@Nullable CheckboxItem model) {
        this.model = model;
        synchronized (this) {
            dirtyFlags |= 0x1L;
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
        long dirtyFlagsOrZero = ((localDirtyFlags & 0x3L) != 0) ? localDirtyFlags : 0;
        
        if (dirtyFlagsOrZero != 0) {
            if (model != null) {
                modelText = model.getText(getRoot().getContext());
            }
        }
        // With a null model, modelText stays null and the check box text is set to null. After
        // setModel the flags are 0x1, and 0x1 & 0x3 is nonzero, so the text is rewritten.
        if ((dirtyFlagsOrZero & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.checkBox, modelText);
        }
    }
    
}
