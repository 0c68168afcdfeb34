/*
 * Declares the data binding type for the zelle_contact layout, exposing two image views and a
 * title text view and holding two bindable variables, a help model and a ready flag. The setters
 * are abstract, so storing and applying those values is left to the concrete binding the library
 * creates; the getters only read the fields. The inflate and bind overloads route through
 * ViewDataBinding with this layout's id, using DataBindingUtil's default component when none is
 * given.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleReadyContactHelpModel;

public abstract class ZelleContactBinding extends ViewDataBinding {
    @Bindable
    public ZelleReadyContactHelpModel mHelpModel;
    @Bindable
    public boolean mReady;
    @NonNull
    public final AppCompatImageView recipientInitials;
    @NonNull
    public final AppCompatImageView helpIcon;
    @NonNull
    public final AppCompatTextView helpTitle;

    /**
     * The third view argument, helpClose, is stored in recipientInitials.
     */
    public ZelleContactBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView helpIcon, AppCompatTextView helpTitle, AppCompatImageView helpClose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.helpIcon = helpIcon;
        this.helpTitle = helpTitle;
        this.recipientInitials = helpClose;
    }

    @NonNull
    public static ZelleContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ZelleContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is non-null and attachToRoot is true, the inflated view is attached to root;
        // the result is cast to this abstract type.
        return (ZelleContactBinding) ViewDataBinding.inflateInternal(inflater, R.layout.zelle_contact, root, attachToRoot, component);
    }

    @NonNull
    public static ZelleContactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ZelleContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ZelleContactBinding) ViewDataBinding.inflateInternal(inflater, R.layout.zelle_contact, null, false, component);
    }

    public static ZelleContactBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ZelleContactBinding bind(@NonNull View view, @Nullable Object component) {
        return (ZelleContactBinding) ViewDataBinding.bind(component, view, R.layout.zelle_contact);
    }

    /**
     * Returns false until mReady is assigned, since a boolean field starts out false.
     */
    public boolean isReady() {
        return this.mReady;
    }

    public abstract void setHelpModel(@Nullable ZelleReadyContactHelpModel zelleReadyContactHelpModel);

    public abstract void setReady(boolean ready);

    /**
     * Returns null until mHelpModel is assigned.
     */
    @Nullable
    public ZelleReadyContactHelpModel getHelpModel() {
        return this.mHelpModel;
    }
}
