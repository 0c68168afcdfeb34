/*
 * Abstract data binding for the mobile_accept_list3 layout. It holds final public fields for two
 * cards, a root ConstraintLayout, a MobileAcceptListErrorView, a RecyclerView, a SwitchCompat and
 * a footer text view, each handed in through the constructor. Two bindable variables, stateModel
 * of type TipsContract and errorModel of type TipsListState.Status2, can be read here and are
 * written through abstract setters that a concrete subclass implements, so any view updates they
 * cause live in that subclass. Static factories build instances by inflating the layout or by
 * binding an existing view. The overloads without a component delegate with DataBindingUtil's
 * default component.
 */
package SelvoFen.mobileaccept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.sytarix.mbl.android.feature.mobileaccept.module.R;
import com.sytarix.mbl.android.feature.mobileaccept.module.internal.ui.shared.list.MobileAcceptListErrorView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import SelvoFen.mobileaccepttips.TipsContract;
import SelvoFen.tips.TipsListState;

public abstract class MobileAcceptListBinding3 extends ViewDataBinding {

    @NonNull public final CardView cardView;
    @NonNull public final ConstraintLayout rootLayout;
    @NonNull public final MobileAcceptListErrorView errorView;
    @NonNull public final RecyclerView recyclerView;
    @NonNull public final SwitchCompat toggleSwitch;
    @NonNull public final CardView footerCard;
    @NonNull public final AppCompatTextView footerText;
    /**
     * Both start null, and the getters return them as stored without doing any binding work.
     */
    @Bindable public TipsContract stateModel;
    @Bindable public TipsListState.Status2 errorModel;

    /**
     * localFieldCount goes straight to ViewDataBinding, which sizes its observed-field slots from
     * it. The view arguments must already have been resolved from the inflated root.
     */
    public MobileAcceptListBinding3( Object bindingComponent, View root, int localFieldCount
            , CardView cardView, ConstraintLayout rootLayout, MobileAcceptListErrorView errorView, RecyclerView recyclerView, SwitchCompat toggleSwitch, CardView footerCard, AppCompatTextView footerText ) {
        super( bindingComponent, root, localFieldCount );
        this.cardView = cardView;
        this.rootLayout = rootLayout;
        this.errorView = errorView;
        this.recyclerView = recyclerView;
        this.toggleSwitch = toggleSwitch;
        this.footerCard = footerCard;
        this.footerText = footerText;
    }

    @Nullable
    public TipsContract getStateModel() {
        return stateModel;
    }

    public abstract void setStateModel( @Nullable TipsContract stateModel );

    @Nullable
    public TipsListState.Status2 getErrorModel() {
        return errorModel;
    }

    /**
     * Left to the subclass, which decides how a null or changed error state reaches the views.
     */
    public abstract void setErrorModel( @Nullable TipsListState.Status2 errorModel );

    @NonNull
    public static MobileAcceptListBinding3 inflateView( @NonNull LayoutInflater inflater ) {
        return inflateViewWithComponent( inflater, DataBindingUtil.getDefaultComponent() );
    }

    /**
     * Builds the view under root but attaches it only when attachToRoot is true, as LayoutInflater
     * does.
     */
    @NonNull
    public static MobileAcceptListBinding3 inflateViewWithParent( @NonNull LayoutInflater inflater, @Nullable ViewGroup root
            , boolean attachToRoot ) {
        return inflateViewWithParentAndComponent( inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent() );
    }

    @Deprecated
    @NonNull
    public static MobileAcceptListBinding3 inflateViewWithComponent( @NonNull LayoutInflater inflater, @Nullable Object component ) {
        return (MobileAcceptListBinding3) ViewDataBinding.inflateInternal( inflater, R.layout.mobile_accept_list3, null, false, component );
    }

    @Deprecated
    @NonNull
    public static MobileAcceptListBinding3 inflateViewWithParentAndComponent( @NonNull LayoutInflater inflater, @Nullable ViewGroup root
            , boolean attachToRoot, @Nullable Object component ) {
        return (MobileAcceptListBinding3) ViewDataBinding.inflateInternal( inflater, R.layout.mobile_accept_list3, root, attachToRoot, component );
    }

    public static MobileAcceptListBinding3 bindView( @NonNull View view ) {
        return bindViewWithComponent( view, DataBindingUtil.getDefaultComponent() );
    }

    @Deprecated
    public static MobileAcceptListBinding3 bindViewWithComponent( @NonNull View view, @Nullable Object component ) {
        // bind works on a view already inflated from R.layout.mobile_accept_list3, and the cast
        // assumes that layout maps to a subclass of this class.
        return (MobileAcceptListBinding3) ViewDataBinding.bind( component, view, R.layout.mobile_accept_list3 );
    }
}
