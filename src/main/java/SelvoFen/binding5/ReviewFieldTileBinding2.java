package SelvoFen.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.textview.MaterialTextView;
import com.sytarix.mbl.android.component.ui.R;

import SelvoFen.fields.TileItems;

/**
 * Abstract binding for review_field_due_status: four text views and a DueTile item. Subclasses
 * supply setItem.
 */
public abstract class ReviewFieldTileBinding2 extends SelvoFen.I3.N  {
	@SelvoFen.W.O
    public final MaterialTextView labelText;
    @SelvoFen.W.O
    public final MaterialTextView valueText;
    @SelvoFen.W.O
    public final MaterialTextView statusText;
    @SelvoFen.W.O
    public final MaterialTextView dueText;
    // variables
	@SelvoFen.I3.c
	public TileItems.DueTile item;

    /**
     * localFieldCount goes to the superclass. ReviewFieldTileBindingImpl passes 0 because it
     * watches no observable fields.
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


    @SelvoFen.W.Q
	public TileItems.DueTile getItem() {
	    return this.item;
	}
	public abstract void setItem( @SelvoFen.W.Q TileItems.DueTile item);
    @SelvoFen.W.O
    public static ReviewFieldTileBinding2 inflate(@SelvoFen.W.O LayoutInflater inflater ) {
	      // Overloads without a component use SelvoFen.I3.m.i(). The deprecated
	      // overloads take the component explicitly.
	      return inflate( inflater, SelvoFen.I3.m.i() );
	}
    @SelvoFen.W.O
    public static ReviewFieldTileBinding2 inflate(@SelvoFen.W.O LayoutInflater inflater, @SelvoFen.W.Q ViewGroup root, boolean attachToRoot ) {
	      return inflate( inflater, root, attachToRoot, SelvoFen.I3.m.i() );
	}
    @Deprecated
    @SelvoFen.W.O
    public static ReviewFieldTileBinding2 inflate( @SelvoFen.W.O LayoutInflater inflater, @SelvoFen.W.Q ViewGroup root, boolean attachToRoot, @SelvoFen.W.Q Object bindingComponent ) {
		  // The cast holds only when this layout yields a ReviewFieldTileBinding2 subclass, as
		  // ReviewFieldTileBindingImpl is. Otherwise it throws ClassCastException.
		  return (ReviewFieldTileBinding2) SelvoFen.I3.N.a0( inflater, R.layout.review_field_due_status, root, attachToRoot, bindingComponent );
	}
    @Deprecated
    @SelvoFen.W.O
    public static ReviewFieldTileBinding2 inflate( @SelvoFen.W.O LayoutInflater inflater, @SelvoFen.W.Q Object bindingComponent ) {
		  // Passes a null parent with attachToRoot false, so the caller must add the returned root
		  // view.
		  return (ReviewFieldTileBinding2) SelvoFen.I3.N.a0( inflater, R.layout.review_field_due_status, null, false, bindingComponent );
	}
    public static ReviewFieldTileBinding2 bind(@SelvoFen.W.O View view ) {
	      return bind( view, SelvoFen.I3.m.i() );
	}
    @Deprecated
    public static ReviewFieldTileBinding2 bind(@SelvoFen.W.O View view, @SelvoFen.W.Q Object bindingComponent ) {
		  // Binds an existing view to the same layout id as inflate uses.
		  return (ReviewFieldTileBinding2) SelvoFen.I3.N.p( bindingComponent, view, R.layout.review_field_due_status );
	}
}
