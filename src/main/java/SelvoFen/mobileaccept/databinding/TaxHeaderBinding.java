/*
 * Data binding with a ConstraintLayout root at slot 0 and the tax_percent_text view at slot 1,
 * which the base stores as percentText. It has no variables, so the dirty flags only go from -1 to
 * 1 in the constructor's invalidateAll and back to 0 in executeBindings, which binds nothing.
 */
package SelvoFen.mobileaccept.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.mbl.android.feature.mobileaccept.module.ResourceIds;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TaxHeaderBinding extends TaxItemBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put( ResourceIds.id.tax_percent_text , 1 );
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    public long mDirtyFlags = -1L;

    public TaxHeaderBinding( @Nullable DataBindingComponent bindingComponent ,
            @NonNull View root ) {
        // Two slots, the root and the one view mapped by id, and a missing tax_percent_text leaves
        // slot 1 null, so the @NonNull percentText becomes null.
        this( bindingComponent , root ,
                ViewDataBinding.mapBindings( bindingComponent , root , 2 , sIncludes , sViewsWithIds ) );
    }

    public TaxHeaderBinding( DataBindingComponent bindingComponent , View root ,
            Object[] bindings ) {
        super( bindingComponent , root , 0 , ( AppCompatTextView ) bindings[1] );
        // The root is kept as a field in this subclass, not in TaxItemBinding, so only this
        // subclass exposes it.
        this.rootLayout = ( ConstraintLayout ) bindings[0];
        this.rootLayout.setTag( null );
        setRootTag( root );
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized( this ) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized( this ) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable( int variableId , @Nullable Object variable ) {
        boolean e = true;
        return e;
    }

    @Override
    public boolean onFieldChange( int localFieldId , Object object , int fieldId ) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized( this ) {
            mDirtyFlags = 0;
        }
    }
}
