/*
 * Declares the data binding for the show transactions layout: a title text and a RecyclerView of
 * transactions, plus two bindable variables, a search string and a TransactionsPresenter. The
 * setters are abstract, so storing a value and refreshing the views is left to the concrete
 * subclass, while the getters here only read the public fields. Each inflate overload ends in
 * ViewDataBinding.inflateInternal and each bind overload in ViewDataBinding.bind, always with the
 * same layout id.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import SelvoFen.spendingbudget2.TransactionsPresenter;

import com.sytarix.ecommerce.mobile.R;

public abstract class VwSbShowTransactionsBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final RecyclerView transactionList;

    /**
     * This field is public and mutable, and writing it directly skips setSearchText and whatever
     * that setter does.
     */
    @Bindable
    public String searchText;

    @Bindable
    public TransactionsPresenter viewModel;

    public VwSbShowTransactionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView titleText, RecyclerView transactionList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.transactionList = transactionList;
    }

    /**
     * Accepts null. Until a value is stored, getSearchText returns null, the field's default.
     */
    public abstract void setSearchText(@Nullable String searchText);

    @Nullable
    public String getSearchText() {
        return searchText;
    }

    public abstract void setViewModel(@Nullable TransactionsPresenter viewModel);

    /**
     * Returns the field as it stands, which may be null before setViewModel runs.
     */
    @Nullable
    public TransactionsPresenter getViewModel() {
        return viewModel;
    }

    @NonNull
    public static VwSbShowTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VwSbShowTransactionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VwSbShowTransactionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.vw_sb_show_transactions, root, attachToRoot,
                bindingComponent);
    }

    @Deprecated
    @NonNull
    public static VwSbShowTransactionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with no parent, so the result is detached and the caller adds it wherever it is
        // needed.
        return ViewDataBinding.inflateInternal(inflater, R.layout.vw_sb_show_transactions, null, false,
                bindingComponent);
    }

    public static VwSbShowTransactionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VwSbShowTransactionsBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (VwSbShowTransactionsBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.vw_sb_show_transactions);
    }
}
