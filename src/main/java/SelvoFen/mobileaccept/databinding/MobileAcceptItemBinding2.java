/*
 * Concrete binding for a layout with a root ConstraintLayout, a title view and an image view, and
 * no bound variables or expressions. The first constructor lets mapBindings find the views, and
 * the second casts them out of the array into the ImageTitleBinding base. The dirty-flag
 * bookkeeping only tracks whether a rebind has been requested: invalidateAll sets one bit, and
 * executeBindings clears it without touching any view.
 */
package SelvoFen.mobileaccept.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.mbl.android.feature.mobileaccept.module.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MobileAcceptItemBinding2 extends ImageTitleBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // The numbers are indexes into the array that mapBindings fills: the title at 1 and the
        // image at 2. Slot 0 holds the root, which makes three slots in all.
        VIEWS_WITH_IDS.put( R.id.mobile_accept_item_title, 1 );
        VIEWS_WITH_IDS.put( R.id.mobile_accept_item_image, 2 );
    }

    public MobileAcceptItemBinding2( @Nullable DataBindingComponent bindingComponent, @NonNull View root ) {
        this( bindingComponent, root, ViewDataBinding.mapBindings( bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS ) );
    }

    public MobileAcceptItemBinding2( DataBindingComponent bindingComponent, View root, Object[] bindings ) {
        super( bindingComponent, root, 0
                , (AppCompatImageView) bindings[ 2 ]
                , (AppCompatTextView) bindings[ 1 ]
                , (ConstraintLayout) bindings[ 0 ]
        );
        // Clears the binding tag the root carries, once mapBindings has read it.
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

    /**
     * The constructor's invalidateAll call replaces this all-ones start value, so a new instance
     * reports exactly 0x1 pending until executeBindings runs.
     */
    public long dirtyFlags = 0xffffffffffffffffL;
}
