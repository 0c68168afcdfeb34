/*
 * Abstract binding base for the list_item_detail layout that holds seven final view references,
 * each set once by the constructor. Its static factories hand the view or inflater to
 * ViewDataBinding, which builds the concrete binding registered for that layout and returns it
 * cast to this type. The short overloads fill in DataBindingUtil.getDefaultComponent() and funnel
 * into the deprecated ones that take a component. Inflating without a parent passes a null root
 * and false, so the view comes back unattached.
 */
package SelvoFen.mobileaccept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.mbl.android.feature.mobileaccept.module.ResourceIds;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.tile.ActionTile;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemBinding2 extends ViewDataBinding {
    @NonNull
    public final ActionTile actionTile;

    @NonNull
    public final RippleButton leftButton;

    @NonNull
    public final RippleButton rightButton;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Subclasses pass the views cast from their mapped bindings array, and _localFieldCount is the
     * number of observable fields the subclass tracks, which DetailActionBinding sets to zero.
     */
    public ListItemBinding2( Object _bindingComponent , View _root , int _localFieldCount ,
            ActionTile actionTile , RippleButton leftButton , RippleButton rightButton ,
            ConstraintLayout rootLayout , AppCompatImageView iconView , CardView cardView ,
            AppCompatTextView titleText ) {
        super( _bindingComponent , _root , _localFieldCount );
        this.actionTile = actionTile;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.cardView = cardView;
        this.titleText = titleText;
    }

    public static ListItemBinding2 bind( @NonNull View view ) {
        return bind( view , DataBindingUtil.getDefaultComponent() );
    }

    @NonNull
    public static ListItemBinding2 inflate(
            @NonNull LayoutInflater inflater ) {
        return inflate( inflater , DataBindingUtil.getDefaultComponent() );
    }

    @Deprecated
    public static ListItemBinding2 bind( @NonNull View view ,
            @Nullable Object component ) {
        // The result is the binding the library builds for list_item_detail, cast down, and if
        // that binding is not a ListItemBinding2 the cast throws ClassCastException.
        return ( ListItemBinding2 ) ViewDataBinding.bind( component , view , ResourceIds.layout.list_item_detail );
    }

    @NonNull
    public static ListItemBinding2 inflate(
            @NonNull LayoutInflater inflater , @Nullable ViewGroup root ,
            boolean attachToRoot ) {
        return inflate( inflater , root , attachToRoot , DataBindingUtil.getDefaultComponent() );
    }

    @Deprecated
    @NonNull
    public static ListItemBinding2 inflate(
            @NonNull LayoutInflater inflater , @Nullable ViewGroup root ,
            boolean attachToRoot , @Nullable Object component ) {
        // With attachToRoot true the new view is added to root, while false only lets a non-null
        // root supply layout parameters and returns the view unattached.
        return ( ListItemBinding2 ) ViewDataBinding
                .inflateInternal( inflater , ResourceIds.layout.list_item_detail , root , attachToRoot ,
                        component );
    }

    @Deprecated
    @NonNull
    public static ListItemBinding2 inflate(
            @NonNull LayoutInflater inflater , @Nullable Object component ) {
        return ( ListItemBinding2 ) ViewDataBinding
                .inflateInternal( inflater , ResourceIds.layout.list_item_detail , null , false , component );
    }
}
