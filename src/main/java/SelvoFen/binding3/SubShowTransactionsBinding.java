/*
 * Declares the data binding type for the vw_sub_show_transactions layout, exposing its
 * RecyclerView. Each inflate and bind overload either takes a binding component or supplies
 * DataBindingUtil's default one. All of them route to ViewDataBinding with this layout's id, and
 * the object returned there is cast to this abstract type.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sytarix.ecommerce.mobile.R;

public abstract class SubShowTransactionsBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView transactionsList;

    /**
     * The binding component, root view and local field count go unchanged to ViewDataBinding; only
     * the list reference is kept here.
     */
    public SubShowTransactionsBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView transactionsList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.transactionsList = transactionsList;
    }

    @NonNull
    public static SubShowTransactionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SubShowTransactionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot pass through to the library, which attaches the inflated view only
        // when attachToRoot is true.
        return (SubShowTransactionsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.vw_sub_show_transactions, root, attachToRoot, component);
    }

    @NonNull
    public static SubShowTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SubShowTransactionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (SubShowTransactionsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.vw_sub_show_transactions, null, false, component);
    }

    public static SubShowTransactionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SubShowTransactionsBinding bind(@NonNull View view, @Nullable Object component) {
        // Binding an existing view uses the same layout id, so the view is expected to come from
        // vw_sub_show_transactions.
        return (SubShowTransactionsBinding) ViewDataBinding.bind(component, view, R.layout.vw_sub_show_transactions);
    }
}
