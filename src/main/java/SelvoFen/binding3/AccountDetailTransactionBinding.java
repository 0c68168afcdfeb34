/*
 * Wraps a data-binding layout that shows one account transaction in four text views. Every static
 * factory ends in the data binding library's inflateInternal or bind for
 * account_detail_transaction and casts the result to this type. The overloads without a component
 * argument fill it in from DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * ones. The transaction sits in a @Bindable field read through a getter, while setting it goes
 * through an abstract setter that a concrete subclass supplies.
 */
package SelvoFen.binding3;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.account.model.AccountTransaction;

public abstract class AccountDetailTransactionBinding  extends ViewDataBinding {
    /**
     * Transaction the layout shows; the getter returns it unchanged, so it is null until something
     * assigns it.
     */
    @androidx.databinding.Bindable
    public AccountTransaction mAccountTransaction;

    @androidx.annotation.NonNull
public final AppCompatTextView firstText;
    @androidx.annotation.NonNull
public final AppCompatTextView secondText;
    @androidx.annotation.NonNull
public final AppCompatTextView thirdText;
    @androidx.annotation.NonNull
public final AppCompatTextView fourthText;

    /**
     * Receives the four text views already found in the inflated layout; _localFieldCount goes
     * unchanged to ViewDataBinding.
     */
    public AccountDetailTransactionBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              AppCompatTextView firstText,
                                              AppCompatTextView secondText, AppCompatTextView thirdText,
                                              AppCompatTextView fourthText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

    /**
     * Abstract, so the concrete subclass decides how a new transaction, which may be null, reaches
     * the four views.
     */
    public abstract void setAccountTransaction(@androidx.annotation.Nullable AccountTransaction accountTransaction);

    @androidx.annotation.Nullable
    public AccountTransaction getAccountTransaction() {
        return mAccountTransaction;
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static AccountDetailTransactionBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                          @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // With attachToRoot true the inflated layout is added to root. The cast throws
        // ClassCastException if the layout does not resolve to this binding type.
        return (AccountDetailTransactionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.account_detail_transaction,
                root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static AccountDetailTransactionBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Passes a null root and false, so the view comes back detached and without layout params
        // from any parent.
        return (AccountDetailTransactionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.account_detail_transaction,
                null, false, component);
    }

    /**
     * Delegates to the deprecated overload, passing the component from
     * DataBindingUtil.getDefaultComponent().
     */
    public static AccountDetailTransactionBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AccountDetailTransactionBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The view must already be inflated from account_detail_transaction; component may be
        // null.
        return (AccountDetailTransactionBinding)ViewDataBinding.bind(component, view, R.layout.account_detail_transaction);
    }

    /**
     * Same layout as the deprecated overloads, with the component taken from
     * DataBindingUtil.getDefaultComponent() and no parent.
     */
    @androidx.annotation.NonNull
    public static AccountDetailTransactionBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static AccountDetailTransactionBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Goes through the four-argument overload, so root and attachToRoot behave exactly as
        // there.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
