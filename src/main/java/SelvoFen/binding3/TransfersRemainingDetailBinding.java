/*
 * Declares the data-binding class for R.layout.vw_aa_transfers_remaining_detail: seven child views
 * as final fields plus a bindable TransferLimitItem view model. The static bind and inflate
 * overloads pass the layout ID to ViewDataBinding and cast the binding it returns to this type.
 * The overloads without a component argument supply DataBindingUtil.getDefaultComponent().
 * setViewModel is left abstract here.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;
import com.sytarix.ecommerce.mobile.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import SelvoFen.transferlimit.TransferLimitItem;

public abstract class TransfersRemainingDetailBinding extends ViewDataBinding {

    @Bindable
    public TransferLimitItem viewModel;

    @NonNull
    public final RecyclerView detailsList;

    @NonNull
    public final RecyclerView historyList;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final PieChart pieChart;

    @NonNull
    public final AppCompatTextView remainingText;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView amountText;

    /**
     * Views are taken in a different order from the field declarations. Among the view arguments,
     * amountText is second and remainingText fourth, so argument position, not type, decides which
     * text view each field gets. obj, view and i are handed to ViewDataBinding unchanged.
     */
    public TransfersRemainingDetailBinding(Object obj, View view, int i, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, RecyclerView recyclerView, AppCompatTextView appCompatTextView3, RecyclerView recyclerView2, AppCompatImageView appCompatImageView, PieChart pieChart) {
        super(obj, view, i);
        this.titleText = appCompatTextView;
        this.amountText = appCompatTextView2;
        this.detailsList = recyclerView;
        this.remainingText = appCompatTextView3;
        this.historyList = recyclerView2;
        this.iconImage = appCompatImageView;
        this.pieChart = pieChart;
    }

    /**
     * Uses the default binding component, which is null unless one was set through
     * DataBindingUtil.
     */
    public static TransfersRemainingDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TransfersRemainingDetailBinding bind(@NonNull View view, @Nullable Object obj) {
        // The cast assumes ViewDataBinding returns a binding for this layout ID; view should come
        // from vw_aa_transfers_remaining_detail.
        return (TransfersRemainingDetailBinding) ViewDataBinding.bind(obj, view, R.layout.vw_aa_transfers_remaining_detail);
    }

    @NonNull
    public static TransfersRemainingDetailBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public TransferLimitItem getViewModel() {
        return this.viewModel;
    }

    /**
     * Takes a nullable item; getViewModel returns whatever the field holds after this call.
     */
    public abstract void setViewModel(@Nullable TransferLimitItem transferLimitItem);

    @NonNull
    public static TransfersRemainingDetailBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TransfersRemainingDetailBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // Unlike the plain view bindings above, attaching to viewGroup is left to inflateInternal
        // through z instead of a separate addView call.
        return (TransfersRemainingDetailBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.vw_aa_transfers_remaining_detail, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static TransfersRemainingDetailBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates with no parent and no attachment, using the given component.
        return (TransfersRemainingDetailBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.vw_aa_transfers_remaining_detail, null, false, obj);
    }
}
