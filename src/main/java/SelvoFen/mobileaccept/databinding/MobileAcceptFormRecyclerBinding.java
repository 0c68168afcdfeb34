/*
 * Abstract binding for the recycler form layout, exposing three buttons, the root, a RecyclerView,
 * a summary card and two text views, plus one bindable MobileAcceptPaymentViewModel. The
 * constructor only stores the views. setModel is abstract, so a concrete subclass decides how a
 * model reaches the views, while getModel just returns the current field. Factories inflate
 * mobile_accept_form_recycler or bind an existing view, using DataBindingUtil's default component
 * when none is given.
 */
package SelvoFen.mobileaccept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.sytarix.mbl.android.feature.mobileaccept.module.ResourceIds;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import SelvoFen.mobileaccept.payment.MobileAcceptPaymentViewModel;

public abstract class MobileAcceptFormRecyclerBinding extends ViewDataBinding {
    @NonNull
    public final RippleButton firstButton;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final RecyclerView itemList;
    /**
     * Public and not final; getModel returns it as is, and it is null until something assigns it.
     */
    @Bindable
    public MobileAcceptPaymentViewModel model;
    @NonNull
    public final RippleButton secondButton;
    @NonNull
    public final RippleButton thirdButton;
    @NonNull
    public final CardView summaryCard;
    @NonNull
    public final AppCompatTextView footerText;
    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Arguments come as three buttons, then root, recycler, title text, card and footer text. The
     * first AppCompatTextView becomes the title and the second the footer, so swapping them would
     * compile but mislabel the views.
     */
    public MobileAcceptFormRecyclerBinding(Object obj, View view, int i, RippleButton rippleButton, RippleButton rippleButton2, RippleButton rippleButton3, ConstraintLayout constraintLayout, RecyclerView recyclerView, AppCompatTextView appCompatTextView, CardView cardView, AppCompatTextView appCompatTextView2) {
        super(obj, view, i);
        this.firstButton = rippleButton;
        this.secondButton = rippleButton2;
        this.thirdButton = rippleButton3;
        this.rootLayout = constraintLayout;
        this.itemList = recyclerView;
        this.titleText = appCompatTextView;
        this.summaryCard = cardView;
        this.footerText = appCompatTextView2;
    }

    @NonNull
    public static MobileAcceptFormRecyclerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MobileAcceptFormRecyclerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // No parent and no attach, so the root is returned detached.
        return (MobileAcceptFormRecyclerBinding) ViewDataBinding.inflateInternal(layoutInflater, ResourceIds.layout.mobile_accept_form_recycler, null, false, obj);
    }

    public static MobileAcceptFormRecyclerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MobileAcceptFormRecyclerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MobileAcceptFormRecyclerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // Same layout, but viewGroup supplies layout params and the root is attached to it when z
        // is true.
        return (MobileAcceptFormRecyclerBinding) ViewDataBinding.inflateInternal(layoutInflater, ResourceIds.layout.mobile_accept_form_recycler, viewGroup, z, obj);
    }

    @Deprecated
    public static MobileAcceptFormRecyclerBinding bind(@NonNull View view, @Nullable Object obj) {
        // Casts the binding made for the view; a view from another layout makes the cast throw
        // ClassCastException.
        return (MobileAcceptFormRecyclerBinding) ViewDataBinding.bind(obj, view, ResourceIds.layout.mobile_accept_form_recycler);
    }

    @Nullable
    public MobileAcceptPaymentViewModel getModel() {
        return this.model;
    }

    /**
     * Left to a subclass; nothing in this class moves the model into the views.
     */
    public abstract void setModel(@Nullable MobileAcceptPaymentViewModel mobileAcceptPaymentViewModel);
}
