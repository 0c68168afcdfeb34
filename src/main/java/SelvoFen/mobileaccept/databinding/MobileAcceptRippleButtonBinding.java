/*
 * Concrete binding for a layout whose root ConstraintLayout holds one RippleButton, with no
 * variables or binding expressions. mapBindings finds the button by id into slot 1 and the root
 * into slot 0. The button goes to the RippleButtonBinding base and the root into this class's own
 * final field. dirtyFlags only records that a rebind was asked for: invalidateAll sets it to 0x1
 * and executeBindings resets it to 0 without touching any view.
 */
package SelvoFen.mobileaccept.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.mbl.android.feature.mobileaccept.module.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MobileAcceptRippleButtonBinding extends RippleButtonBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put( R.id.ripple_button, 1 );
    }

    public MobileAcceptRippleButtonBinding( @Nullable DataBindingComponent bindingComponent, @NonNull View root ) {
        // The array holds two slots, the root and the button, matching VIEWS_WITH_IDS.
        this( bindingComponent, root, ViewDataBinding.mapBindings( bindingComponent, root, 2, INCLUDES, VIEWS_WITH_IDS ) );
    }

    public MobileAcceptRippleButtonBinding( DataBindingComponent bindingComponent, View root, Object[] bindings ) {
        super( bindingComponent, root, 0
                , (RippleButton) bindings[ 1 ]
        );
        this.rootLayout = (ConstraintLayout) bindings[ 0 ];
        // Clears the root's binding tag after mapBindings has used it, then sets the root tag that
        // lets DataBindingUtil.getBinding find this binding from the view.
        this.rootLayout.setTag( null );
        setRootTag( root );
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized ( this ) {
            if ( dirtyFlags != 0 ) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized ( this ) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange( int localFieldId, Object object, int fieldId ) {
        return false;
    }

    @Override
    public boolean setVariable( int variableId, @Nullable Object variable ) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized ( this ) {
            this.dirtyFlags = 0;
        }
    }

    public long dirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public final ConstraintLayout rootLayout;

}
