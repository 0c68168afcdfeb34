/*
 * Abstract data-binding holder for the bill_pay_account layout: it exposes seventeen final view
 * references, each set once by its constructor, plus static factories that inflate the layout or
 * bind an existing view tree. Every factory overload without a component fetches
 * DataBindingUtil.getDefaultComponent() and forwards to the matching deprecated overload. That
 * overload passes the BillPayResources.Layouts.bill_pay_account id to the ViewDataBinding runtime,
 * which builds the concrete subclass it maps to that layout. Being abstract, this class only
 * defines the view slots and the entry points.
 */
package SelvoFen.billpay4;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.mbl.android.module.billpay.BillPayResources;
import com.sytarix.mbl.android.module.billpay.components.BillPayLabeledTextView;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.textview.EllipsizeAccountTextView;
import com.sytarix.mbl.android.module.uicomponents.textview.EllipsizeTextView;

public abstract class BillPayAccountBinding extends ViewDataBinding {

    /**
     * Parameter order is a contract with BillPayAccountBindingImpl, which passes slots by
     * position. For example, dateRequested receives the shared_labeled_text view from slot 16.
     * Views of the same type swap silently if only one side changes, while different types fail
     * with ClassCastException at construction.
     */
    public BillPayAccountBinding(final Object bindingComponent,
                                 final View root, final int localFieldCount,
                                 final EllipsizeAccountTextView ellipsizeAccountTextView,
                                 final AppCompatTextView dollarSign,
                                 final AppCompatTextView amountDue,
                                 final RippleButton firstButton,
                                 final ConstraintLayout constraintLayout,
                                 final EllipsizeTextView ellipsizeTextView,
                                 final BillPayLabeledTextView nameOnAccount,
                                 final BillPayLabeledTextView associatedAccount,
                                 final BillPayLabeledTextView dateRequested,
                                 final AppCompatTextView pastDueText,
                                 final LinearLayout          billPayPastDueContainer,
                                 final AppCompatTextView requestDetailDescription,
                                 final BillPayLabeledTextView paymentDate,
                                 final LinearLayout          linearLayout2,
                                 final BillPayLabeledTextView requestExpiration,
                                 final RippleButton secondButton,
                                 final BillPayLabeledTextView paymentReferenceId) {
        // localFieldCount sizes the runtime's array of observed-field listeners;
        // BillPayAccountBindingImpl passes 0, so no field observers are registered for this
        // layout.
        super(bindingComponent, root, localFieldCount);
        this.ellipsizeAccountTextView = ellipsizeAccountTextView;
        this.dollarSign = dollarSign;
        this.amountDue = amountDue;
        this.firstButton = firstButton;
        this.constraintLayout = constraintLayout;
        this.ellipsizeTextView = ellipsizeTextView;
        this.nameOnAccount = nameOnAccount;
        this.associatedAccount = associatedAccount;
        this.dateRequested = dateRequested;
        this.pastDueText = pastDueText;
        this.billPayPastDueContainer = billPayPastDueContainer;
        this.requestDetailDescription = requestDetailDescription;
        this.paymentDate = paymentDate;
        this.linearLayout2 = linearLayout2;
        this.requestExpiration = requestExpiration;
        this.secondButton = secondButton;
        this.paymentReferenceId = paymentReferenceId;
    }

    @NonNull
    public final EllipsizeAccountTextView ellipsizeAccountTextView;
    @NonNull
    public final AppCompatTextView dollarSign;
    @NonNull
    public final AppCompatTextView amountDue;
    @NonNull
    public final RippleButton firstButton;
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final EllipsizeTextView ellipsizeTextView;
    @NonNull
    public final BillPayLabeledTextView nameOnAccount;
    @NonNull
    public final BillPayLabeledTextView associatedAccount;
    @NonNull
    public final BillPayLabeledTextView dateRequested;
    @NonNull
    public final AppCompatTextView pastDueText;
    @NonNull
    public final LinearLayout          billPayPastDueContainer;
    @NonNull
    public final AppCompatTextView requestDetailDescription;
    @NonNull
    public final BillPayLabeledTextView paymentDate;
    @NonNull
    public final LinearLayout          linearLayout2;
    @NonNull
    public final BillPayLabeledTextView requestExpiration;
    @NonNull
    public final RippleButton secondButton;
    @NonNull
    public final BillPayLabeledTextView paymentReferenceId;

    @NonNull
    public static BillPayAccountBinding inflate(@NonNull final LayoutInflater inflater) {
        // Passes no parent, so inflateInternal runs with a null root and attachToRoot false. The
        // returned root view is detached and carries no layout params from a container until the
        // caller adds it somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BillPayAccountBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Keeps the caller's root and attach flag: with attachToRoot true the inflated tree is
        // added to root, and with false root only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BillPayAccountBinding inflate(@NonNull final LayoutInflater inflater,
                                                @Nullable final ViewGroup root,
                                                final boolean attachToRoot,
                                                @Nullable final Object component) {
        // All inflating overloads end here. The layout id decides which binding class the runtime
        // builds, and the result must be a BillPayAccountBinding.
        return ViewDataBinding.inflateInternal(inflater, BillPayResources.Layouts.bill_pay_account, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static BillPayAccountBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object component) {
        // Same as the four-argument form with a null parent and no attachment.
        return ViewDataBinding.inflateInternal(inflater, BillPayResources.Layouts.bill_pay_account, null, false, component);
    }

    public static BillPayAccountBinding bind(@NonNull final View root) {
        // Wraps a view tree that was already inflated from bill_pay_account, for example by a
        // plain LayoutInflater, instead of inflating a new one.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BillPayAccountBinding bind(@NonNull final View root, @Nullable final Object component) {
        // Passes the layout id so the runtime can look up the binding class for it; the cast
        // relies on that class being a BillPayAccountBinding.
        return (BillPayAccountBinding) ViewDataBinding.bind(component, root, BillPayResources.Layouts.bill_pay_account);
    }
}
