/*
 * Typed view holder for the action_tiles layout. It exposes a card, a constraint root, three
 * divider views and four ActionTile views, and has no bindable variables. The overloads without a
 * component argument fetch DataBindingUtil's default component and delegate to the overload that
 * takes one. Every path therefore ends in ViewDataBinding.bind or inflateInternal with the
 * action_tiles layout id, and the result is cast to this abstract type, so a concrete subclass is
 * what callers receive.
 */
package SelvoFen.mobileaccept.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.mbl.android.feature.mobileaccept.module.ResourceIds;
import com.sytarix.mbl.android.module.uicomponents.tile.ActionTile;

public abstract class ActionTilesBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final CardView cardContainer;

    @androidx.annotation.NonNull
    public final View dividerBottom;

    @androidx.annotation.NonNull
    public final View dividerMiddle;

    @androidx.annotation.NonNull
    public final View dividerTop;

    @androidx.annotation.NonNull
    public final ConstraintLayout rootLayout;

    @androidx.annotation.NonNull
    public final ActionTile tileFour;

    @androidx.annotation.NonNull
    public final ActionTile tileOne;

    @androidx.annotation.NonNull
    public final ActionTile tileThree;

    @androidx.annotation.NonNull
    public final ActionTile tileTwo;

    /**
     * Arguments are positional and do not follow field order: the three dividers come first, then
     * tileOne, the card, the root layout and tiles two to four. A subclass must pass its views in
     * exactly this order, or fields end up holding the wrong views. The int goes to
     * ViewDataBinding as the count of observed local fields.
     */
    public ActionTilesBinding ( Object obj , View view , int i , View view2 , View view3 , View view4 , ActionTile actionTile , CardView cardView , ConstraintLayout constraintLayout , ActionTile actionTile2 , ActionTile actionTile3 , ActionTile actionTile4 ) {
        super( obj , view , i );
        this.dividerTop = view2;
        this.dividerMiddle = view3;
        this.dividerBottom = view4;
        this.tileOne = actionTile;
        this.cardContainer = cardView;
        this.rootLayout = constraintLayout;
        this.tileTwo = actionTile2;
        this.tileThree = actionTile3;
        this.tileFour = actionTile4;
    }

    public static ActionTilesBinding bind ( @androidx.annotation.NonNull View view ) {
        // getDefaultComponent may return null when no default was set; the null is passed on
        // unchanged.
        return bind( view , DataBindingUtil.getDefaultComponent() );
    }

    @Deprecated
    public static ActionTilesBinding bind ( @androidx.annotation.NonNull View view , @androidx.annotation.Nullable Object obj ) {
        // Binds an already inflated view tree under the action_tiles layout id; obj is the
        // DataBindingComponent and may be null.
        return ( ActionTilesBinding ) ViewDataBinding.bind( obj , view , ResourceIds.layout.action_tiles );
    }

    @androidx.annotation.NonNull
    public static ActionTilesBinding inflate ( @androidx.annotation.NonNull LayoutInflater layoutInflater ) {
        return inflate( layoutInflater , DataBindingUtil.getDefaultComponent() );
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static ActionTilesBinding inflate ( @androidx.annotation.NonNull LayoutInflater layoutInflater , @androidx.annotation.Nullable Object obj ) {
        // With a null parent and no attach, the root is returned detached and its XML layout
        // params are not resolved against any container.
        return ( ActionTilesBinding ) ViewDataBinding.inflateInternal( layoutInflater , ResourceIds.layout.action_tiles , null , false , obj );
    }

    @androidx.annotation.NonNull
    public static ActionTilesBinding inflate ( @androidx.annotation.NonNull LayoutInflater layoutInflater , @androidx.annotation.Nullable ViewGroup viewGroup , boolean z ) {
        return inflate( layoutInflater , viewGroup , z , DataBindingUtil.getDefaultComponent() );
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static ActionTilesBinding inflate ( @androidx.annotation.NonNull LayoutInflater layoutInflater , @androidx.annotation.Nullable ViewGroup viewGroup , boolean z , @androidx.annotation.Nullable Object obj ) {
        // The root is added to viewGroup only when z is true and viewGroup is non-null.
        return ( ActionTilesBinding ) ViewDataBinding.inflateInternal( layoutInflater , ResourceIds.layout.action_tiles , viewGroup , z , obj );
    }
}
