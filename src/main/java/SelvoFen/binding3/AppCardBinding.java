/*
 * Abstract data-binding base for the awa_app_card_view layout. It holds the card's child views and
 * the bindable enabled, title and subtitle values, which concrete subclasses store through the
 * abstract setters. The static inflate and bind overloads hand the layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, and the overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). The getters only read the m-prefixed
 * fields, so they return whatever a subclass setter last stored.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.sytarix.ecommerce.mobile.R;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class AppCardBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView appIcon;
    @NonNull
    public final TextView appStatus;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final AppCompatImageView lastAccessedIcon;
    @NonNull
    public final TextView lastAccessedDateTime;
    @NonNull
    public final View linkedAccountsList;
    /**
     * This class never assigns mEnabled, mSubtitle or mTitle. They stay false or null until a
     * subclass setter writes them.
     */
    @Bindable
    public boolean mEnabled;
    @Bindable
    public String mSubtitle;
    @Bindable
    public String mTitle;

    public abstract void setEnabled(boolean z);

    public abstract void setSubtitle(@Nullable String str);

    public abstract void setTitle(@Nullable String str);

    /**
     * obj, view and i go unchanged to the ViewDataBinding constructor. The view arguments are
     * stored in the matching fields, and the bindable values are not set here.
     */
    public AppCardBinding(Object obj, View view, int i, CardView cardView, AppCompatImageView appCompatImageView, TextView textView, AppCompatImageView appCompatImageView2, TextView textView2, View view2) {
        super(obj, view, i);
        this.cardView = cardView;
        this.appIcon = appCompatImageView;
        this.appStatus = textView;
        this.lastAccessedIcon = appCompatImageView2;
        this.lastAccessedDateTime = textView2;
        this.linkedAccountsList = view2;
    }

    @NonNull
    public static AppCardBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppCardBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AppCardBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // A null parent and false return the inflated card unattached. The cast assumes the
        // binding that data binding creates for this layout extends AppCardBinding, and it throws
        // ClassCastException otherwise.
        return (AppCardBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.awa_app_card_view, null, false, obj);
    }

    @NonNull
    @Deprecated
    public static AppCardBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // When z is true, inflateInternal attaches the card to viewGroup, so viewGroup should be
        // non-null in that case.
        return (AppCardBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.awa_app_card_view, viewGroup, z, obj);
    }

    public static AppCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AppCardBinding bind(@NonNull View view, @Nullable Object obj) {
        // bind reuses the binding class mapped to awa_app_card_view for the given view, and the
        // cast fails if that mapping yields a different type.
        return (AppCardBinding) ViewDataBinding.bind(obj, view, R.layout.awa_app_card_view);
    }

    @Nullable
    public String getTitle() {
        return this.mTitle;
    }

    @Nullable
    public String getSubtitle() {
        return this.mSubtitle;
    }

    public boolean isEnabled() {
        return this.mEnabled;
    }
}
