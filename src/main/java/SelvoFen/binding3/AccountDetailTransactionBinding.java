package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.account.model.AccountTransaction;

/**
 * Binding for account_detail_transaction. The subclass supplies setAccountTransaction, and the
 * four text views are fixed at construction.
 */
public abstract class AccountDetailTransactionBinding  extends SelvoFen.I3.N {
    @SelvoFen.I3.c
    public AccountTransaction mAccountTransaction;

    @SelvoFen.W.O
public final AppCompatTextView firstText;
    @SelvoFen.W.O
public final AppCompatTextView secondText;
    @SelvoFen.W.O
public final AppCompatTextView thirdText;
    @SelvoFen.W.O
public final AppCompatTextView fourthText;

    /**
     * The first three arguments are passed straight to the superclass. The four text views are
     * stored as given, with no null checks.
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
     * Implemented by the subclass. The parameter may be null.
     */
    public abstract void setAccountTransaction(@SelvoFen.W.Q AccountTransaction accountTransaction);

    /**
     * Returns the field as it stands. The constructor never sets it, so it is null until something
     * assigns it.
     */
    @SelvoFen.W.Q
    public AccountTransaction getAccountTransaction() {
        return mAccountTransaction;
    }

    @SelvoFen.W.O
    @Deprecated
    public static AccountDetailTransactionBinding inflate(@SelvoFen.W.O LayoutInflater inflater,
                                                          @SelvoFen.W.Q ViewGroup root, boolean attachToRoot, @SelvoFen.W.Q Object component) {
        // The result is cast to this type, so a layout bound to another binding class throws
        // ClassCastException.
        return (AccountDetailTransactionBinding) SelvoFen.I3.N.a0(inflater, R.layout.account_detail_transaction,
                root, attachToRoot, component);
    }

    @SelvoFen.W.O
    @Deprecated
    public static AccountDetailTransactionBinding inflate(@SelvoFen.W.O LayoutInflater inflater, @SelvoFen.W.Q Object component) {
        return (AccountDetailTransactionBinding) SelvoFen.I3.N.a0(inflater, R.layout.account_detail_transaction,
                null, false, component);
    }

    /**
     * Delegates to the deprecated overload, passing the component from
     * SelvoFen.I3.m.i().
     */
    public static AccountDetailTransactionBinding bind(@SelvoFen.W.O View view) {
        return bind(view, SelvoFen.I3.m.i());
    }

    @Deprecated
    public static AccountDetailTransactionBinding bind(@SelvoFen.W.O View view, @SelvoFen.W.Q Object component) {
        return (AccountDetailTransactionBinding)SelvoFen.I3.N.p(component, view, R.layout.account_detail_transaction);
    }

    /**
     * Same layout as the deprecated overloads, with the component taken from
     * SelvoFen.I3.m.i() and no parent.
     */
    @SelvoFen.W.O
    public static AccountDetailTransactionBinding inflate(@SelvoFen.W.O LayoutInflater inflater) {
        return inflate(inflater, SelvoFen.I3.m.i());
    }

    @SelvoFen.W.O
    public static AccountDetailTransactionBinding inflate(@SelvoFen.W.O LayoutInflater inflater, @SelvoFen.W.Q ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, SelvoFen.I3.m.i());
    }
}
