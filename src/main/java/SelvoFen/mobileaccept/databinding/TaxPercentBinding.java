/*
 * Shows the percentage of a TaxListItem.TaxItemModel in one text view of a tax list row.
 * setViewModel, or setVariable with BR.taxItem, stores the model, sets dirty bit 1 and requests a
 * rebind. executeBindings then reads getPercentage and hands it to the shared BigDecimal percent
 * binding adapter with the TAX_PERCENT format. The view fields are declared in TaxesListBinding
 * and filled from a five-slot bindings array.
 */
package SelvoFen.mobileaccept.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.MobileAcceptBigDecimalFormat;
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.ui.bindingadapters.MobileAcceptAppCompatTextViewBindingAdapters;
import com.sytarix.mbl.android.feature.mobileaccept.module.ResourceIds;
import com.sytarix.mbl.android.feature.mobileaccept.module.internal.ui.taxes.list.TaxListItem;

import java.math.BigDecimal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.sytarix.mbl.android.module.accounts.BR;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TaxPercentBinding extends TaxesListBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 4 are found by id, and slot 1 has no entry here, so mapBindings fills it from
        // a binding tag.
        sViewsWithIds.put( ResourceIds.id.tax_item_title, 2 );
        sViewsWithIds.put( ResourceIds.id.tax_item_subtitle, 3 );
        sViewsWithIds.put( ResourceIds.id.tax_item_icon, 4 );
    }

    public long mDirtyFlags = -1L;

    public TaxPercentBinding( @Nullable DataBindingComponent bindingComponent , @NonNull View root ) {
        this( bindingComponent , root ,
                ViewDataBinding.mapBindings( bindingComponent , root , 5 , sIncludes , sViewsWithIds ) );
    }

    public TaxPercentBinding( DataBindingComponent bindingComponent , View root ,
            Object[] bindings ) {
        super( bindingComponent , root , 0 , ( AppCompatTextView ) bindings[2] ,
                ( AppCompatTextView ) bindings[3] , ( AppCompatTextView ) bindings[1] ,
                ( AppCompatImageView ) bindings[4] , ( ConstraintLayout ) bindings[0] );
        this.dateView.setTag( null );
        this.container.setTag( null );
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
            // Bit 2 means everything and bit 1 means the model changed, and executeBindings reacts
            // to either through mask 3.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable( int variableId , @Nullable Object variable ) {
        boolean e = true;
        // Any other id returns false, and a non-null value that is not a TaxItemModel throws
        // ClassCastException at the cast.
        if( BR.taxItem == variableId ) {
            setViewModel( ( TaxListItem.TaxItemModel ) variable );
        } else {
            e = false;
        }
        return e;
    }

    @Override
    public void setViewModel( @Nullable TaxListItem.TaxItemModel ViewModel ) {
        this.mViewModel = ViewModel;
        synchronized( this ) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged( BR.taxItem );
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange( int localFieldId , Object object , int fieldId ) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized( this ) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TaxListItem.TaxItemModel viewModel = mViewModel;
        BigDecimal viewModelTaxPercent = null;
        // Example: after setViewModel the flags are 1, 1 & 3 is non-zero, and the percentage is
        // read, while with a null model the percent stays null and null is passed to the adapter.
        if( ( dirtyFlags & 3 ) != 0 && viewModel != null ) {
            viewModelTaxPercent = viewModel.getPercentage();
        }
        // The text view is only written when the model changed or everything was invalidated, and
        // between those cases executeBindings leaves it as last set.
        if( ( dirtyFlags & 3 ) != 0 ) {
            MobileAcceptAppCompatTextViewBindingAdapters
                    .setAppCompatTextViewWithBigDecimalPercent( this.dateView , viewModelTaxPercent ,
                            MobileAcceptBigDecimalFormat.TAX_PERCENT , false );
        }
    }
}
