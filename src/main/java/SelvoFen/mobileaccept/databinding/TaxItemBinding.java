/*
 * Abstract base for bindings of the tax_item layout that exposes one text view, percentText. Its
 * static bind and inflate overloads default the binding component through DataBindingUtil. Every
 * overload ends in ViewDataBinding.bind or inflateInternal with the tax_item layout id and casts
 * the binding the library creates for that layout to this type.
 */
package SelvoFen.mobileaccept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.mbl.android.feature.mobileaccept.module.ResourceIds;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class TaxItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView percentText;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks, and
     * TaxHeaderBinding passes 0.
     */
    public TaxItemBinding( Object _bindingComponent , View _root , int _localFieldCount ,
            AppCompatTextView percentText ) {
        super( _bindingComponent , _root , _localFieldCount );
        this.percentText = percentText;
    }

    public static TaxItemBinding bind( @NonNull View view ) {
        return bind( view , DataBindingUtil.getDefaultComponent() );
    }

    @NonNull
    public static TaxItemBinding inflate(
            @NonNull LayoutInflater inflater ) {
        return inflate( inflater , DataBindingUtil.getDefaultComponent() );
    }

    @Deprecated
    public static TaxItemBinding bind( @NonNull View view ,
            @Nullable Object component ) {
        return ( TaxItemBinding ) ViewDataBinding.bind( component , view , ResourceIds.layout.tax_item );
    }

    @NonNull
    public static TaxItemBinding inflate(
            @NonNull LayoutInflater inflater , @Nullable ViewGroup root ,
            boolean attachToRoot ) {
        return inflate( inflater , root , attachToRoot , DataBindingUtil.getDefaultComponent() );
    }

    @Deprecated
    @NonNull
    public static TaxItemBinding inflate(
            @NonNull LayoutInflater inflater , @Nullable ViewGroup root ,
            boolean attachToRoot , @Nullable Object component ) {
        // With attachToRoot true the inflated view is added to root, while with a null root or
        // false it is returned unattached.
        return ( TaxItemBinding ) ViewDataBinding
                .inflateInternal( inflater , ResourceIds.layout.tax_item , root , attachToRoot , component );
    }

    @Deprecated
    @NonNull
    public static TaxItemBinding inflate(
            @NonNull LayoutInflater inflater , @Nullable Object component ) {
        // Same as the overload above, with no parent and no attaching.
        return ( TaxItemBinding ) ViewDataBinding
                .inflateInternal( inflater , ResourceIds.layout.tax_item , null , false , component );
    }
}
