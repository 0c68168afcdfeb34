/*
 * Declares the abstract binding for the payment_detail layout. Final fields hold the layout's
 * views and the included errorItem binding, each assigned once by the constructor from what a
 * subclass maps out of the inflated tree. Three @Bindable fields carry the screen state. The
 * getters read those fields directly, while the setters are abstract, so a concrete subclass
 * decides how a new value is stored and rebound. Static bind and inflate methods resolve
 * R.layout.payment_detail through ViewDataBinding and cast the result to this type.
 */
package SelvoFen.mobileaccept.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.sytarix.mbl.android.feature.mobileaccept.module.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

import SelvoFen.mobileaccept.payment.PaymentState.Result;

public abstract class PaymentDetailBinding2 extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final CardView cardContainer;
    @androidx.annotation.NonNull
    public final AppCompatTextView amountText;
    /**
     * Unlike its neighbours this field holds the binding object of an included layout rather than
     * a view, so the included layout's own bound values are reached through it.
     */
    @androidx.annotation.NonNull
    public final ImageTextButtonBinding errorItem;
    @androidx.annotation.NonNull
    public final RecyclerView historyList;
    @androidx.annotation.NonNull
    public final RecyclerView detailList;
    @androidx.annotation.NonNull
    public final Guideline topGuideline;
    @androidx.annotation.NonNull
    public final Group amountGroup;
    @androidx.annotation.NonNull
    public final RippleButton primaryButton;
    @androidx.annotation.NonNull
    public final RippleButton retryButton;
    @androidx.annotation.NonNull
    public final Guideline bottomGuideline;
    @androidx.annotation.NonNull
    public final RippleButton cancelButton;
    @androidx.annotation.NonNull
    public final Group detailGroup;
    @androidx.annotation.NonNull
    public final NestedScrollView scrollView;
    @androidx.annotation.NonNull
    public final AppCompatImageView iconImage;
    @androidx.annotation.NonNull
    public final RippleButton doneButton;
    @androidx.annotation.NonNull
    public final AppCompatTextView dateText;
    @androidx.annotation.NonNull
    public final ConstraintLayout secondaryRow;
    @androidx.annotation.NonNull
    public final ConstraintLayout primaryRow;

    /**
     * Boxed and nullable, so an unset flag stays null rather than false, and the getter returns
     * that null as is.
     */
    @androidx.databinding.Bindable
    public Boolean primaryVisible;
    @androidx.databinding.Bindable
    public Boolean secondaryVisible;
    /**
     * The PaymentState.Result the layout renders; null is allowed here, as the nullable getter and
     * setter show.
     */
    @androidx.databinding.Bindable
    public Result amount;

    /**
     * The views arrive in a fixed order that differs from the field order. Several arguments share
     * a type: four RippleButtons, and two each of Guideline, Group, RecyclerView, ConstraintLayout
     * and AppCompatTextView. A swapped argument therefore compiles but binds the wrong view.
     */
    public PaymentDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                 Guideline topGuideline, Guideline bottomGuideline, CardView cardContainer, ImageTextButtonBinding errorItem,
                                 Group amountGroup, AppCompatImageView iconImage, ConstraintLayout primaryRow, RippleButton primaryButton, ConstraintLayout secondaryRow,
                                 RecyclerView historyList, NestedScrollView scrollView, RippleButton retryButton, RecyclerView detailList,
                                 Group detailGroup, AppCompatTextView amountText, AppCompatTextView dateText, RippleButton cancelButton,
                                 RippleButton doneButton) {
        // The base class records the binding component, the root view and how many local fields
        // the subclass observes.
        super(_bindingComponent, _root, _localFieldCount);
        this.topGuideline = topGuideline;
        this.bottomGuideline = bottomGuideline;
        this.cardContainer = cardContainer;
        this.errorItem = errorItem;
        this.amountGroup = amountGroup;
        this.iconImage = iconImage;
        this.primaryRow = primaryRow;
        this.primaryButton = primaryButton;
        this.secondaryRow = secondaryRow;
        this.historyList = historyList;
        this.scrollView = scrollView;
        this.retryButton = retryButton;
        this.detailList = detailList;
        this.detailGroup = detailGroup;
        this.amountText = amountText;
        this.dateText = dateText;
        this.cancelButton = cancelButton;
        this.doneButton = doneButton;
    }

    /**
     * Returns the stored Boolean without unboxing, so callers must handle null.
     */
    @androidx.annotation.Nullable
    public Boolean getPrimaryVisible() {
        return this.primaryVisible;
    }

    @androidx.annotation.Nullable
    public Boolean getSecondaryVisible() {
        return this.secondaryVisible;
    }

    @androidx.annotation.Nullable
    public Result getAmount() {
        return this.amount;
    }

    /**
     * Abstract, so the concrete binding decides how each new value is stored and turned into a
     * rebind.
     */
    public abstract void setPrimaryVisible(@androidx.annotation.Nullable Boolean value);

    public abstract void setSecondaryVisible(@androidx.annotation.Nullable Boolean value);

    public abstract void setAmount(@androidx.annotation.Nullable Result value);

    /**
     * Binds an already inflated view using the default component set through DataBindingUtil. The
     * view must come from payment_detail for the cast in the overload below to hold.
     */
    public static PaymentDetailBinding2 bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PaymentDetailBinding2 bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // ViewDataBinding.bind looks up the binding for this layout id. The cast throws
        // ClassCastException if the object it returns is not a PaymentDetailBinding2.
        return (PaymentDetailBinding2) ViewDataBinding.bind(component, view, R.layout.payment_detail);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static PaymentDetailBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // A null parent with false returns the inflated tree unattached, without layout params
        // from any parent.
        return inflate(inflater, null, false, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static PaymentDetailBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
                                               boolean attachToParent, @androidx.annotation.Nullable Object component) {
        // inflateInternal inflates payment_detail and creates its binding. With attachToParent
        // true the root is added to parent; with a null parent the flag has no effect.
        return (PaymentDetailBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.payment_detail, parent, attachToParent, component);
    }

    /**
     * The overloads without a component pass DataBindingUtil.getDefaultComponent() through to the deprecated
     * forms.
     */
    @androidx.annotation.NonNull
    public static PaymentDetailBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static PaymentDetailBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
                                               boolean attachToRoot) {
        // root and attachToRoot keep their LayoutInflater meaning; only the component is filled
        // in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
