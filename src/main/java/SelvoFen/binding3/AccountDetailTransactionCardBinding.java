/*
 * Wraps the account_detail_transaction_card layout in a data-binding object that exposes a nested
 * transaction binding and a card view as public fields. Every static factory ends in
 * ViewDataBinding.bind or ViewDataBinding.inflateInternal with that single layout id. The
 * overloads that take no component argument fill in DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated forms that do take one.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sytarix.ecommerce.mobile.R;

public abstract class AccountDetailTransactionCardBinding extends ViewDataBinding {
    @NonNull
    public final AccountDetailTransactionBinding cardContent;

    @NonNull
    public final View cardView;

    /**
     * The first three arguments go straight to the superclass. The last two are stored
     * positionally, so a caller must pass the nested binding before the card view.
     */
    public AccountDetailTransactionCardBinding(final Object obj, final View view, final int i,
            final AccountDetailTransactionBinding accountDetailTransactionBinding, final View view2) {
        super(obj, view, i);
        this.cardContent = accountDetailTransactionBinding;
        this.cardView = view2;
    }

    public static AccountDetailTransactionCardBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AccountDetailTransactionCardBinding bind(@NonNull final View view,
            @Nullable final Object obj) {
        // The result of bind is cast to this type, so whatever binding is registered for this
        // layout id must be this class or a subclass.
        return (AccountDetailTransactionCardBinding) ViewDataBinding.bind(obj, view,
                R.layout.account_detail_transaction_card);
    }

    @NonNull
    public static AccountDetailTransactionCardBinding inflate(
            @NonNull final LayoutInflater layoutInflater) {
        // The call chain is inflate(inflater), then inflate(inflater, component), then
        // inflateInternal with a null parent and attach false, so the returned root is detached
        // and the caller must add it to a parent.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AccountDetailTransactionCardBinding inflate(
            @NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup,
            final boolean z, @Nullable final Object obj) {
        // Parent, attach flag and component pass through unchanged. With z true the inflater adds
        // the root to viewGroup itself, and with a null viewGroup no layout params are taken from
        // a parent.
        return (AccountDetailTransactionCardBinding) ViewDataBinding.inflateInternal(layoutInflater,
                R.layout.account_detail_transaction_card, viewGroup, z, obj);
    }

    @NonNull
    @Deprecated
    public static AccountDetailTransactionCardBinding inflate(
            @NonNull final LayoutInflater layoutInflater, @Nullable final Object obj) {
        return (AccountDetailTransactionCardBinding) ViewDataBinding.inflateInternal(layoutInflater,
                R.layout.account_detail_transaction_card, null, false, obj);
    }

    @NonNull
    public static AccountDetailTransactionCardBinding inflate(
            @NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup,
            final boolean z) {
        // This overload only supplies the default component before deferring to the four-argument
        // inflate.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }
}
