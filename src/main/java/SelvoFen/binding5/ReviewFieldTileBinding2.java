/*
 * Declares the base binding for the review_field_due_status layout. It has four text views for a
 * label, a value, a status and a due line, plus a bindable AccountTile.DueTile item whose setter a
 * subclass supplies. The static inflate and bind methods either inflate that layout or attach a
 * binding to an existing view, and each shorter form forwards to a fuller one.
 */
package SelvoFen.binding5;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.textview.MaterialTextView;
import com.sytarix.mbl.android.component.ui.R;

import SelvoFen.accounttile.AccountTile;

public abstract class ReviewFieldTileBinding2 extends ViewDataBinding  {
	@androidx.annotation.NonNull
    public final MaterialTextView labelText;
    @androidx.annotation.NonNull
    public final MaterialTextView valueText;
    @androidx.annotation.NonNull
    public final MaterialTextView statusText;
    @androidx.annotation.NonNull
    public final MaterialTextView dueText;
    // variables
	@androidx.databinding.Bindable
	public AccountTile.DueTile item;

    /**
     * The views come from the subclass, which takes them from its mapped bindings array.
     * localFieldCount goes to ViewDataBinding as is.
     */
    public ReviewFieldTileBinding2(Object bindingComponent, View root, int localFieldCount
                                      , MaterialTextView labelText
                                      , MaterialTextView valueText
                                      , MaterialTextView statusText
                                      , MaterialTextView dueText
    ) {
        super(bindingComponent, root, localFieldCount );
        this.labelText = labelText;
        this.valueText = valueText;
        this.statusText = statusText;
        this.dueText = dueText;
    }


    @androidx.annotation.Nullable
	public AccountTile.DueTile getItem() {
	    return this.item;
	}
	/**
	 * An implementation must store the item and request a rebind for it to reach the views.
	 */
	public abstract void setItem( @androidx.annotation.Nullable AccountTile.DueTile item);
    @androidx.annotation.NonNull
    public static ReviewFieldTileBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater ) {
	      // Overloads without a component use DataBindingUtil.getDefaultComponent(). The deprecated
	      // overloads take the component explicitly.
	      return inflate( inflater, DataBindingUtil.getDefaultComponent() );
	}
    @androidx.annotation.NonNull
    public static ReviewFieldTileBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot ) {
	      return inflate( inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent() );
	}
    @Deprecated
    @androidx.annotation.NonNull
    public static ReviewFieldTileBinding2 inflate( @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent ) {
		  // inflateInternal builds the binding for this layout, and the cast holds only while the
		  // layout maps to this class.
		  return (ReviewFieldTileBinding2) ViewDataBinding.inflateInternal( inflater, R.layout.review_field_due_status, root, attachToRoot, bindingComponent );
	}
    @Deprecated
    @androidx.annotation.NonNull
    public static ReviewFieldTileBinding2 inflate( @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent ) {
		  return (ReviewFieldTileBinding2) ViewDataBinding.inflateInternal( inflater, R.layout.review_field_due_status, null, false, bindingComponent );
	}
    /**
     * bind wraps an already inflated view rather than inflating the layout again.
     */
    public static ReviewFieldTileBinding2 bind(@androidx.annotation.NonNull View view ) {
	      return bind( view, DataBindingUtil.getDefaultComponent() );
	}
    @Deprecated
    public static ReviewFieldTileBinding2 bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent ) {
		  return (ReviewFieldTileBinding2) ViewDataBinding.bind( bindingComponent, view, R.layout.review_field_due_status );
	}
}
