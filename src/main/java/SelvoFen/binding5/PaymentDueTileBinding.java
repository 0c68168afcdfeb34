package SelvoFen.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.sytarix.mbl.android.component.ui.R;

import SelvoFen.row.RowModel;

/**
 * Abstract binding for payment_account_tile_widget_payment_due: title and value texts in a content
 * layout, fed by a RowModel item.
 */
public abstract class PaymentDueTileBinding extends SelvoFen.I3.N  {
	@SelvoFen.W.O
    public final MaterialTextView titleView;
    @SelvoFen.W.O
    public final MaterialTextView valueView;
    @SelvoFen.W.O
    public final ConstraintLayout contentLayout;
    // variables
	@SelvoFen.I3.c
	public RowModel item;

    /**
     * PaymentDueTileBindingImpl passes 0 for localFieldCount, since it watches no observable
     * fields.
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


    @SelvoFen.W.Q
	public RowModel getItem() {
	    return this.item;
	}
	public abstract void setItem( @SelvoFen.W.Q RowModel item);
    @SelvoFen.W.O
    public static PaymentDueTileBinding inflate(@SelvoFen.W.O LayoutInflater inflater ) {
	      // Without a component, SelvoFen.I3.m.i() is used. The deprecated overloads
	      // take one explicitly.
	      return inflate( inflater, SelvoFen.I3.m.i() );
	}
    @SelvoFen.W.O
    public static PaymentDueTileBinding inflate(@SelvoFen.W.O LayoutInflater inflater, @SelvoFen.W.Q ViewGroup root, boolean attachToRoot ) {
	      return inflate( inflater, root, attachToRoot, SelvoFen.I3.m.i() );
	}
    @Deprecated
    @SelvoFen.W.O
    public static PaymentDueTileBinding inflate( @SelvoFen.W.O LayoutInflater inflater, @SelvoFen.W.Q ViewGroup root, boolean attachToRoot, @SelvoFen.W.Q Object bindingComponent ) {
		  // The cast holds only when this layout yields a PaymentDueTileBinding subclass.
		  // Otherwise it throws ClassCastException.
		  return (PaymentDueTileBinding) SelvoFen.I3.N.a0( inflater, R.layout.payment_account_tile_widget_payment_due, root, attachToRoot, bindingComponent );
	}
    @Deprecated
    @SelvoFen.W.O
    public static PaymentDueTileBinding inflate( @SelvoFen.W.O LayoutInflater inflater, @SelvoFen.W.Q Object bindingComponent ) {
		  // Null parent and attachToRoot false: the caller attaches the returned root view.
		  return (PaymentDueTileBinding) SelvoFen.I3.N.a0( inflater, R.layout.payment_account_tile_widget_payment_due, null, false, bindingComponent );
	}
    public static PaymentDueTileBinding bind(@SelvoFen.W.O View view ) {
	      return bind( view, SelvoFen.I3.m.i() );
	}
    @Deprecated
    public static PaymentDueTileBinding bind(@SelvoFen.W.O View view, @SelvoFen.W.Q Object bindingComponent ) {
		  // Binds an existing view to the same layout id as inflate.
		  return (PaymentDueTileBinding) SelvoFen.I3.N.p( bindingComponent, view, R.layout.payment_account_tile_widget_payment_due );
	}
}
