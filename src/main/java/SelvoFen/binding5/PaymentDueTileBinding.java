/*
 * Declares the base binding for the payment_account_tile_widget_payment_due layout. It holds the
 * title, value and content views and a bindable RowModel item, while storing a new item is left to
 * a subclass. The static inflate and bind methods either inflate that layout or attach to an
 * existing view, and each shorter form forwards to a fuller one.
 */
package SelvoFen.binding5;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.sytarix.mbl.android.component.ui.R;

import SelvoFen.row.RowModel;

public abstract class PaymentDueTileBinding extends ViewDataBinding  {
	@androidx.annotation.NonNull
    public final MaterialTextView titleView;
    @androidx.annotation.NonNull
    public final MaterialTextView valueView;
    @androidx.annotation.NonNull
    public final ConstraintLayout contentLayout;
    // variables
	@androidx.databinding.Bindable
	public RowModel item;

    /**
     * localFieldCount goes to ViewDataBinding unchanged. The views are supplied by the subclass
     * from its mapped bindings array.
     */
    public PaymentDueTileBinding(Object bindingComponent, View root, int localFieldCount
                                    , MaterialTextView titleView
                                    , MaterialTextView valueView
                                    , ConstraintLayout contentLayout
    ) {
        super(bindingComponent, root, localFieldCount );
        this.titleView = titleView;
        this.valueView = valueView;
        this.contentLayout = contentLayout;
    }


    @androidx.annotation.Nullable
	public RowModel getItem() {
	    return this.item;
	}
	/**
	 * An implementation must store the item and request a rebind; writing the field directly would
	 * leave the views unchanged.
	 */
	public abstract void setItem( @androidx.annotation.Nullable RowModel item);
    @androidx.annotation.NonNull
    public static PaymentDueTileBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater ) {
	      // Without a component, DataBindingUtil.getDefaultComponent() is used. The deprecated overloads
	      // take one explicitly.
	      return inflate( inflater, DataBindingUtil.getDefaultComponent() );
	}
    @androidx.annotation.NonNull
    public static PaymentDueTileBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot ) {
	      return inflate( inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent() );
	}
    @Deprecated
    @androidx.annotation.NonNull
    public static PaymentDueTileBinding inflate( @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent ) {
		  // inflateInternal builds the binding for this layout, and the cast holds only while the
		  // layout maps to this class.
		  return (PaymentDueTileBinding) ViewDataBinding.inflateInternal( inflater, R.layout.payment_account_tile_widget_payment_due, root, attachToRoot, bindingComponent );
	}
    @Deprecated
    @androidx.annotation.NonNull
    public static PaymentDueTileBinding inflate( @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent ) {
		  return (PaymentDueTileBinding) ViewDataBinding.inflateInternal( inflater, R.layout.payment_account_tile_widget_payment_due, null, false, bindingComponent );
	}
    /**
     * bind wraps an already inflated view of this layout instead of inflating a new one.
     */
    public static PaymentDueTileBinding bind(@androidx.annotation.NonNull View view ) {
	      return bind( view, DataBindingUtil.getDefaultComponent() );
	}
    @Deprecated
    public static PaymentDueTileBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent ) {
		  return (PaymentDueTileBinding) ViewDataBinding.bind( bindingComponent, view, R.layout.payment_account_tile_widget_payment_due );
	}
}
