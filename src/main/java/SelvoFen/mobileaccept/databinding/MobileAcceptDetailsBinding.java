/*
 * Abstract data binding for the mobile_accept_details layout. It holds final references to the
 * layout's container, two cards, two text views and scroll view, plus one nullable bindable
 * Boolean, showDetails. A concrete subclass finds the inflated views and passes them into the
 * constructor here, and supplies the setter that turns a new value into a rebind. The static
 * factories either inflate the layout or bind a view that is already inflated, and the short forms
 * pass DataBindingUtil's default component to the longer forms.
 */
package SelvoFen.mobileaccept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import com.sytarix.mbl.android.feature.mobileaccept.module.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class MobileAcceptDetailsBinding extends ViewDataBinding {

    @NonNull public final LinearLayout container;
    @NonNull public final CardView cardFirst;
    @NonNull public final CardView cardSecond;
    @NonNull public final AppCompatTextView titleText;
    @NonNull public final AppCompatTextView subtitleText;
    @NonNull public final NestedScrollView scrollView;
    /**
     * Null means unset, and getShowDetails hands back the stored value, null included.
     */
    @Bindable public Boolean showDetails;

    public MobileAcceptDetailsBinding( Object bindingComponent, View root, int localFieldCount
            , LinearLayout container, CardView cardFirst, CardView cardSecond, AppCompatTextView titleText, AppCompatTextView subtitleText, NestedScrollView scrollView ) {
        super( bindingComponent, root, localFieldCount );
        this.container = container;
        this.cardFirst = cardFirst;
        this.cardSecond = cardSecond;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.scrollView = scrollView;
    }

    @Nullable
    public Boolean getShowDetails() {
        return showDetails;
    }

    /**
     * Left abstract so the concrete binding can store the value and schedule a rebind.
     * MobileAcceptToggleBinding, for example, marks the value dirty, notifies observers and
     * requests a rebind.
     */
    public abstract void setShowDetails( @Nullable Boolean showDetails );

    /**
     * Inflates without a parent, so the root view gets no layout params from a container and is
     * not attached to one.
     */
    @NonNull
    public static MobileAcceptDetailsBinding inflateView( @NonNull LayoutInflater inflater ) {
        return inflateViewWithComponent( inflater, DataBindingUtil.getDefaultComponent() );
    }

    @NonNull
    public static MobileAcceptDetailsBinding inflateViewWithParent( @NonNull LayoutInflater inflater, @Nullable ViewGroup root
            , boolean attachToRoot ) {
        return inflateViewWithParentAndComponent( inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent() );
    }

    @Deprecated
    @NonNull
    public static MobileAcceptDetailsBinding inflateViewWithComponent( @NonNull LayoutInflater inflater, @Nullable Object component ) {
        // The cast holds only if the data binding mapper creates a subclass of this type for
        // R.layout.mobile_accept_details; otherwise it throws ClassCastException.
        return (MobileAcceptDetailsBinding) ViewDataBinding.inflateInternal( inflater, R.layout.mobile_accept_details, null, false, component );
    }

    @Deprecated
    @NonNull
    public static MobileAcceptDetailsBinding inflateViewWithParentAndComponent( @NonNull LayoutInflater inflater, @Nullable ViewGroup root
            , boolean attachToRoot, @Nullable Object component ) {
        return (MobileAcceptDetailsBinding) ViewDataBinding.inflateInternal( inflater, R.layout.mobile_accept_details, root, attachToRoot, component );
    }

    /**
     * Use this for a view already inflated from this layout, such as one created by other code,
     * when a binding object is needed for it.
     */
    public static MobileAcceptDetailsBinding bindView( @NonNull View view ) {
        return bindViewWithComponent( view, DataBindingUtil.getDefaultComponent() );
    }

    @Deprecated
    public static MobileAcceptDetailsBinding bindViewWithComponent( @NonNull View view, @Nullable Object component ) {
        return (MobileAcceptDetailsBinding) ViewDataBinding.bind( component, view, R.layout.mobile_accept_details );
    }
}
