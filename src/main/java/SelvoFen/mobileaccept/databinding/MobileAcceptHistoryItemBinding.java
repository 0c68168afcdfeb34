/*
 * Abstract data binding for the mobile_accept_history_item layout. It keeps final references to
 * the root ConstraintLayout and four text views, plus one bindable PaymentItems.PaymentSummary
 * named selectedItem. A concrete subclass resolves the views, hands them to the constructor and
 * implements setSelectedItem, which is the path by which a new item can lead to a rebind. Callers
 * get an instance from the static factories, which inflate a fresh view (optionally under a
 * parent) or wrap an existing one. Each overload without a component argument fills in
 * DataBindingUtil's default component.
 */
package SelvoFen.mobileaccept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.mbl.android.feature.mobileaccept.module.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import SelvoFen.MobileAcceptPayment.PaymentItems;

public abstract class MobileAcceptHistoryItemBinding extends ViewDataBinding {

    @NonNull public final AppCompatTextView titleText;
    @NonNull public final ConstraintLayout rootLayout;
    @NonNull public final AppCompatTextView amountText;
    @NonNull public final AppCompatTextView dateText;
    @NonNull public final AppCompatTextView statusText;
    /**
     * Stays null until set, and reading it through getSelectedItem does no binding work.
     */
    @Bindable public PaymentItems.PaymentSummary selectedItem;

    public MobileAcceptHistoryItemBinding( Object bindingComponent, View root, int localFieldCount
            , AppCompatTextView titleText, ConstraintLayout rootLayout, AppCompatTextView amountText, AppCompatTextView dateText, AppCompatTextView statusText ) {
        super( bindingComponent, root, localFieldCount );
        this.titleText = titleText;
        this.rootLayout = rootLayout;
        this.amountText = amountText;
        this.dateText = dateText;
        this.statusText = statusText;
    }

    @Nullable
    public PaymentItems.PaymentSummary getSelectedItem() {
        return selectedItem;
    }

    /**
     * The concrete subclass implements the store-and-rebind step here. Writing the public field
     * directly goes around this method.
     */
    public abstract void setSelectedItem( @Nullable PaymentItems.PaymentSummary selectedItem );

    @NonNull
    public static MobileAcceptHistoryItemBinding inflateView( @NonNull LayoutInflater inflater ) {
        return inflateViewWithComponent( inflater, DataBindingUtil.getDefaultComponent() );
    }

    /**
     * With attachToRoot true the new view is added to root; with false, root only supplies the
     * layout params.
     */
    @NonNull
    public static MobileAcceptHistoryItemBinding inflateViewWithParent( @NonNull LayoutInflater inflater, @Nullable ViewGroup root
            , boolean attachToRoot ) {
        return inflateViewWithParentAndComponent( inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent() );
    }

    @Deprecated
    @NonNull
    public static MobileAcceptHistoryItemBinding inflateViewWithComponent( @NonNull LayoutInflater inflater, @Nullable Object component ) {
        return (MobileAcceptHistoryItemBinding) ViewDataBinding.inflateInternal( inflater, R.layout.mobile_accept_history_item, null, false, component );
    }

    @Deprecated
    @NonNull
    public static MobileAcceptHistoryItemBinding inflateViewWithParentAndComponent( @NonNull LayoutInflater inflater, @Nullable ViewGroup root
            , boolean attachToRoot, @Nullable Object component ) {
        // Casts whatever binding inflateInternal returns for R.layout.mobile_accept_history_item,
        // so that layout must map to a subclass of this class or a ClassCastException follows.
        return (MobileAcceptHistoryItemBinding) ViewDataBinding.inflateInternal( inflater, R.layout.mobile_accept_history_item, root, attachToRoot, component );
    }

    public static MobileAcceptHistoryItemBinding bindView( @NonNull View view ) {
        return bindViewWithComponent( view, DataBindingUtil.getDefaultComponent() );
    }

    @Deprecated
    public static MobileAcceptHistoryItemBinding bindViewWithComponent( @NonNull View view, @Nullable Object component ) {
        return (MobileAcceptHistoryItemBinding) ViewDataBinding.bind( component, view, R.layout.mobile_accept_history_item );
    }
}
