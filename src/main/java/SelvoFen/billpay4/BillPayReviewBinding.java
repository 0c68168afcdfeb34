/*
 * Abstract base for bindings of the bill_pay_review_fragment layout. It holds 17 typed references
 * to the review screen's labeled rows, text views and containers, which the constructor assigns
 * once. Its static inflate and bind factories let the data binding library build the concrete
 * subclass for that layout and return it as this type. The default-component overloads forward to
 * deprecated overloads that take the component explicitly.
 */
package SelvoFen.billpay4;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.mbl.android.module.billpay.R;
import com.sytarix.mbl.android.module.billpay.components.BillPayLabeledTextView;
import com.sytarix.mbl.android.module.uicomponents.textview.EllipsizeAccountTextView;

public abstract class BillPayReviewBinding extends ViewDataBinding {

    @Nonnull
    public final EllipsizeAccountTextView accountNameView;

    @Nonnull
    public final AppCompatTextView amountView;

    /**
     * One of ten BillPayLabeledTextView fields. Because they share a type, swapping two of them in
     * a subclass call passes every cast, so argument order is the only thing that keeps them
     * apart.
     */
    @Nonnull
    public final BillPayLabeledTextView confirmationView;

    @Nonnull
    public final ConstraintLayout contentLayout;

    @Nonnull
    public final BillPayLabeledTextView billPayPaymentDate;

    @Nonnull
    public final BillPayLabeledTextView deliveryView;

    @Nonnull
    public final BillPayLabeledTextView billPayExpiresOn;

    @Nonnull
    public final AppCompatTextView infoMessage;

    @Nonnull
    public final BillPayLabeledTextView billPayDueOn;

    /**
     * The only LinearLayout argument, 14th of the 17 views.
     */
    @Nonnull
    public final LinearLayout itemsLayout;

    @Nonnull
    public final BillPayLabeledTextView billPayNote;

    @Nonnull
    public final BillPayLabeledTextView billPayConfirmationId;

    @Nonnull
    public final AppCompatTextView dateView;

    @Nonnull
    public final BillPayLabeledTextView billPayReason;

    @Nonnull
    public final BillPayLabeledTextView billPayReferenceId;

    @Nonnull
    public final BillPayLabeledTextView billPayRequestedDate;

    @Nonnull
    public final AppCompatTextView statusView;

    /**
     * Parameter order differs from field declaration order (for example, infoMessage2 comes third).
     * Subclasses must pass views in this exact order, because both positions and types are checked
     * only at runtime through casts.
     */
    public BillPayReviewBinding(Object _bindingComponent, View _root, int _localFieldCount, EllipsizeAccountTextView accountNameView2, AppCompatTextView amountView2, AppCompatTextView infoMessage2, BillPayLabeledTextView confirmationView2, ConstraintLayout contentLayout2, BillPayLabeledTextView billPayPaymentDate2, BillPayLabeledTextView deliveryView2, BillPayLabeledTextView billPayExpiresOn2, AppCompatTextView dateView2, BillPayLabeledTextView billPayDueOn2, BillPayLabeledTextView billPayNote2, BillPayLabeledTextView billPayConfirmationId2, BillPayLabeledTextView billPayReason2, LinearLayout itemsLayout2, BillPayLabeledTextView billPayReferenceId2, BillPayLabeledTextView billPayRequestedDate2, AppCompatTextView statusView2) {
        // _localFieldCount sets the size of ViewDataBinding's table of observed fields;
        // BillPayReviewScrollBinding passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.accountNameView = accountNameView2;
        this.amountView = amountView2;
        // Each field takes exactly the parameter with the same name plus a trailing 2, so renaming
        // either side means renaming the other as well.
        this.infoMessage = infoMessage2;
        this.confirmationView = confirmationView2;
        this.contentLayout = contentLayout2;
        this.billPayPaymentDate = billPayPaymentDate2;
        this.deliveryView = deliveryView2;
        this.billPayExpiresOn = billPayExpiresOn2;
        this.dateView = dateView2;
        this.billPayDueOn = billPayDueOn2;
        this.billPayNote = billPayNote2;
        this.billPayConfirmationId = billPayConfirmationId2;
        this.billPayReason = billPayReason2;
        this.itemsLayout = itemsLayout2;
        this.billPayReferenceId = billPayReferenceId2;
        this.billPayRequestedDate = billPayRequestedDate2;
        this.statusView = statusView2;
    }

    @Nonnull
    public static BillPayReviewBinding inflate(@Nonnull LayoutInflater inflater) {
        // Forwards with the default component to the two-argument deprecated overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Nonnull
    public static BillPayReviewBinding inflate(@Nonnull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The same as the four-argument form, with DataBindingUtil's default component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @Nonnull
    public static BillPayReviewBinding inflate(@Nonnull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates bill_pay_review_fragment and builds the binding the library
        // maps to it; the cast throws ClassCastException if that binding does not extend this
        // class.
        return (BillPayReviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bill_pay_review_fragment, root, attachToRoot, component);
    }

    @Deprecated
    @Nonnull
    public static BillPayReviewBinding inflate(@Nonnull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the root comes back unattached, and the caller must add it
        // to a container itself.
        return (BillPayReviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bill_pay_review_fragment, (ViewGroup) null, false, component);
    }

    public static BillPayReviewBinding bind(@Nonnull View view) {
        // Forwards with the default component to the deprecated overload below.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BillPayReviewBinding bind(@Nonnull View view, @Nullable Object component) {
        // Builds the binding from the layout id, so the view must have been inflated from
        // bill_pay_review_fragment.
        return (BillPayReviewBinding) ViewDataBinding.bind(component, view, R.layout.bill_pay_review_fragment);
    }
}
