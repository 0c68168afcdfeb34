/*
 * Declares the abstract data-binding base for the mobile_accept_list layout. It holds final
 * references to the layout's views and two included bindings, plus two @Bindable model fields. The
 * static bind() and inflate() factories all end in ViewDataBinding.bind or
 * ViewDataBinding.inflateInternal with the mobile_accept_list layout id, and they cast the result
 * to this type. Storing the models is left to a subclass through the abstract setters, while the
 * getters only read the fields back.
 */
package SelvoFen.mobileaccept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.sytarix.mbl.android.feature.mobileaccept.module.ResourceIds;
import com.sytarix.mbl.android.feature.mobileaccept.module.internal.ui.shared.list.MobileAcceptListErrorView;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.tile.ActionTile;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.paymenthistory.PaymentHistoryAdapter;
import androidx.paging.CombinedLoadStates;

public abstract class MobileAcceptListBinding extends ViewDataBinding {
    @NonNull
    public final RippleButton button;
    @NonNull
    public final CardView card;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final CardView footerCard;
    @NonNull
    public final AppCompatImageView image;
    @NonNull
    public final PaymentHistoryItemErrorBinding includedHeader;
    @NonNull
    public final ProgressBinding includedBinding;
    @NonNull
    public final MobileAcceptListErrorView secondErrorView;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final MobileAcceptListErrorView errorView;
    @NonNull
    public final AppCompatTextView subtitleView;
    @NonNull
    public final ActionTile tile;
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * No code in this class writes this field; getPaymentModel() returns it as it is, and it is
     * null until something assigns it.
     */
    @Bindable
    public PaymentHistoryAdapter mPaymentModel;
    @Bindable
    public CombinedLoadStates mTaxModel;

    /**
     * Views are taken by position. The two CardViews, the two AppCompatTextViews and the two
     * MobileAcceptListErrorViews share types, so swapping arguments in a call still compiles but
     * wires the wrong view to the field.
     */
    public MobileAcceptListBinding(Object bindingComponent, View view, int localFieldCount, RippleButton rippleButton, ActionTile actionTile, CardView cardView, PaymentHistoryItemErrorBinding paymentHistoryItemErrorBinding, ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, NestedScrollView nestedScrollView, RecyclerView recyclerView, CardView footerCardView, AppCompatTextView titleTextView, AppCompatTextView subtitleTextView, MobileAcceptListErrorView mobileAcceptListErrorView, MobileAcceptListErrorView secondMobileAcceptListErrorView, ProgressBinding progressBinding) {
        // localFieldCount goes to ViewDataBinding unchanged and sets how many observable local
        // fields the binding can track.
        super(bindingComponent, view, localFieldCount);
        this.button = rippleButton;
        this.tile = actionTile;
        this.card = cardView;
        this.includedHeader = paymentHistoryItemErrorBinding;
        this.container = constraintLayout;
        this.image = appCompatImageView;
        this.scrollView = nestedScrollView;
        this.recyclerView = recyclerView;
        this.footerCard = footerCardView;
        this.titleView = titleTextView;
        this.subtitleView = subtitleTextView;
        // The earlier error-view argument becomes errorView and the later one becomes
        // secondErrorView.
        this.errorView = mobileAcceptListErrorView;
        this.secondErrorView = secondMobileAcceptListErrorView;
        this.includedBinding = progressBinding;
    }

    /**
     * The one-argument overloads pass DataBindingUtil.getDefaultComponent() as the binding component.
     */
    public static MobileAcceptListBinding bind(@NonNull View view) {
        // This goes through the two-argument form, which is where the layout id is applied.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MobileAcceptListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id selects which generated binding ViewDataBinding.bind builds, and the cast
        // assumes that binding is a MobileAcceptListBinding.
        return (MobileAcceptListBinding) ViewDataBinding.bind(bindingComponent, view, ResourceIds.layout.mobile_accept_list);
    }

    @NonNull
    public static MobileAcceptListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // This goes through the (inflater, component) overload, so the view is inflated with no
        // parent and is not attached.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public CombinedLoadStates getTaxModel() {
        // Returns the field as it is; it is null until something assigns it.
        return this.mTaxModel;
    }

    @Nullable
    public PaymentHistoryAdapter getPaymentModel() {
        return this.mPaymentModel;
    }

    public abstract void setPaymentModel(@Nullable PaymentHistoryAdapter paymentHistoryAdapter);

    public abstract void setTaxModel(@Nullable CombinedLoadStates taxModel);

    @NonNull
    public static MobileAcceptListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent passed here lets the inflater build layout params from it even when
        // attachToParent is false.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MobileAcceptListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        // With attachToParent true the new root is added to viewGroup; with a null viewGroup the
        // layout is inflated standalone.
        return (MobileAcceptListBinding) ViewDataBinding.inflateInternal(layoutInflater, ResourceIds.layout.mobile_accept_list, viewGroup, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static MobileAcceptListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // With a null parent and no attaching, the caller must add the returned root to a view
        // hierarchy itself.
        return (MobileAcceptListBinding) ViewDataBinding.inflateInternal(layoutInflater, ResourceIds.layout.mobile_accept_list, null, false, bindingComponent);
    }
}
