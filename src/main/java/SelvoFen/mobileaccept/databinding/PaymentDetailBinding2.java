package SelvoFen.mobileaccept.databinding;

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

import SelvoFen.flags.Result;

/**
 * Binding for R.layout.payment_detail. It holds the layout's views and the primaryVisible,
 * secondaryVisible and amount variables. The setters are abstract. Assigning a public field
 * directly marks nothing as changed, while the setters in PaymentDetailBindingImpl do.
 */
public abstract class PaymentDetailBinding2 extends SelvoFen.I3.N {
    @SelvoFen.W.O
    public final CardView cardContainer;
    @SelvoFen.W.O
    public final AppCompatTextView amountText;
    @SelvoFen.W.O
    public final ImageTextButtonBinding errorItem;
    @SelvoFen.W.O
    public final RecyclerView historyList;
    @SelvoFen.W.O
    public final RecyclerView detailList;
    @SelvoFen.W.O
    public final Guideline topGuideline;
    @SelvoFen.W.O
    public final Group amountGroup;
    @SelvoFen.W.O
    public final RippleButton primaryButton;
    @SelvoFen.W.O
    public final RippleButton retryButton;
    @SelvoFen.W.O
    public final Guideline bottomGuideline;
    @SelvoFen.W.O
    public final RippleButton cancelButton;
    @SelvoFen.W.O
    public final Group detailGroup;
    @SelvoFen.W.O
    public final NestedScrollView scrollView;
    @SelvoFen.W.O
    public final AppCompatImageView iconImage;
    @SelvoFen.W.O
    public final RippleButton doneButton;
    @SelvoFen.W.O
    public final AppCompatTextView dateText;
    @SelvoFen.W.O
    public final ConstraintLayout secondaryRow;
    @SelvoFen.W.O
    public final ConstraintLayout primaryRow;

    /**
     * These are boxed and stay null until a setter runs, so readers must handle null.
     */
    @SelvoFen.I3.c
    public Boolean primaryVisible;
    @SelvoFen.I3.c
    public Boolean secondaryVisible;
    @SelvoFen.I3.c
    public Result amount;

    /**
     * Arguments come in layout order, not field order. Several share a type: two Guidelines, two
     * Groups, two RecyclerViews and four RippleButtons. A swapped pair still compiles and binds
     * each field to the wrong view.
     */
    public PaymentDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                 Guideline topGuideline, Guideline bottomGuideline, CardView cardContainer, ImageTextButtonBinding errorItem,
                                 Group amountGroup, AppCompatImageView iconImage, ConstraintLayout primaryRow, RippleButton primaryButton, ConstraintLayout secondaryRow,
                                 RecyclerView historyList, NestedScrollView scrollView, RippleButton retryButton, RecyclerView detailList,
                                 Group detailGroup, AppCompatTextView amountText, AppCompatTextView dateText, RippleButton cancelButton,
                                 RippleButton doneButton) {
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

    @SelvoFen.W.Q
    public Boolean getPrimaryVisible() {
        return this.primaryVisible;
    }

    @SelvoFen.W.Q
    public Boolean getSecondaryVisible() {
        return this.secondaryVisible;
    }

    @SelvoFen.W.Q
    public Result getAmount() {
        return this.amount;
    }

    public abstract void setPrimaryVisible(@SelvoFen.W.Q Boolean value);

    public abstract void setSecondaryVisible(@SelvoFen.W.Q Boolean value);

    public abstract void setAmount(@SelvoFen.W.Q Result value);

    /**
     * The view must come from R.layout.payment_detail, since the result is cast to
     * PaymentDetailBinding2.
     */
    public static PaymentDetailBinding2 bind(@SelvoFen.W.O View view) {
        return bind(view, SelvoFen.I3.m.i());
    }

    @Deprecated
    public static PaymentDetailBinding2 bind(@SelvoFen.W.O View view, @SelvoFen.W.Q Object component) {
        return (PaymentDetailBinding2) SelvoFen.I3.N.p(component, view, R.layout.payment_detail);
    }

    @Deprecated
    @SelvoFen.W.O
    public static PaymentDetailBinding2 inflate(@SelvoFen.W.O LayoutInflater inflater, @SelvoFen.W.Q Object component) {
        // A null parent with attachToParent false leaves the inflated view unattached, so the
        // caller has to add it.
        return inflate(inflater, null, false, component);
    }

    @Deprecated
    @SelvoFen.W.O
    public static PaymentDetailBinding2 inflate(@SelvoFen.W.O LayoutInflater inflater, @SelvoFen.W.Q ViewGroup parent,
                                               boolean attachToParent, @SelvoFen.W.Q Object component) {
        return (PaymentDetailBinding2) SelvoFen.I3.N.a0(inflater, R.layout.payment_detail, parent, attachToParent, component);
    }

    /**
     * The overloads without a component pass SelvoFen.I3.m.i() through to the deprecated
     * forms.
     */
    @SelvoFen.W.O
    public static PaymentDetailBinding2 inflate(@SelvoFen.W.O LayoutInflater inflater) {
        return inflate(inflater, SelvoFen.I3.m.i());
    }

    @SelvoFen.W.O
    public static PaymentDetailBinding2 inflate(@SelvoFen.W.O LayoutInflater inflater, @SelvoFen.W.Q ViewGroup root,
                                               boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, SelvoFen.I3.m.i());
    }
}
