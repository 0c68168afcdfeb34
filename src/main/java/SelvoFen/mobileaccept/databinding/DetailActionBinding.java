/*
 * Concrete data binding whose constructors turn a row's views into the fields of ListItemBinding2.
 * The first constructor asks mapBindings to fill a seven-slot array, with the root at index 0 and
 * the six id-mapped views at 1 to 6. The second constructor casts those slots into the base
 * fields. It declares no bindable variables, so executeBindings only clears the dirty flags that
 * invalidateAll sets, and hasPendingBindings stays true only until the first pass.
 */
package SelvoFen.mobileaccept.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.mbl.android.feature.mobileaccept.module.ResourceIds;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.tile.ActionTile;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DetailActionBinding extends ListItemBinding2 {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array, and the numbers must match the
        // casts in the second constructor; for example, detail_card is slot 3 and becomes the
        // CardView argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put( ResourceIds.id.detail_icon , 1 );
        sViewsWithIds.put( ResourceIds.id.detail_title , 2 );
        sViewsWithIds.put( ResourceIds.id.detail_card , 3 );
        sViewsWithIds.put( ResourceIds.id.detail_action_tile , 4 );
        sViewsWithIds.put( ResourceIds.id.detail_left_button , 5 );
        sViewsWithIds.put( ResourceIds.id.detail_right_button , 6 );
    }

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 1, and
     * executeBindings then resets it to 0.
     */
    public long mDirtyFlags = -1L;

    public DetailActionBinding( @Nullable DataBindingComponent bindingComponent ,
            @NonNull View root ) {
        this( bindingComponent , root ,
                ViewDataBinding.mapBindings( bindingComponent , root , 7 , sIncludes , sViewsWithIds ) );
    }

    public DetailActionBinding( DataBindingComponent bindingComponent , View root ,
            Object[] bindings ) {
        // A view of another type in any slot throws ClassCastException here, and a slot that
        // mapBindings left null passes null into a @NonNull base field.
        super( bindingComponent , root , 0 , ( ActionTile ) bindings[4] ,
                ( RippleButton ) bindings[5] , ( RippleButton ) bindings[6] ,
                ( ConstraintLayout ) bindings[0] , ( AppCompatImageView ) bindings[1] ,
                ( CardView ) bindings[3] , ( AppCompatTextView ) bindings[2] );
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
