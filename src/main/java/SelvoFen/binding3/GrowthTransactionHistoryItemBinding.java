/*
 * Holds typed references to the views of the vw_growth_transaction_history_item data-binding
 * layout plus two bindable flags, expanded and selected, whose setters a concrete subclass must
 * supply. Creation follows the usual data-binding paths: the inflate overloads call
 * ViewDataBinding.inflateInternal and the bind overloads call ViewDataBinding.bind, both with this
 * layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package SelvoFen.binding3;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sytarix.ecommerce.mobile.R;

public abstract class GrowthTransactionHistoryItemBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView amountText;

    @NonNull
    public final RelativeLayout detailsLayout;

    /**
     * Typed only as View, so callers get no widget-specific methods on the divider.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatTextView dateText;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final RelativeLayout statusLayout;

    @NonNull
    public final AppCompatTextView titleText;

    @Bindable
    public boolean expanded;

    @Bindable
    public boolean selected;

    /**
     * Abstract: this class never writes expanded or selected, so what getExpanded and getSelected
     * return depends on how a subclass implements these setters.
     */
    public abstract void setExpanded(boolean z);

    public abstract void setSelected(boolean z);

    /**
     * i is passed to ViewDataBinding as its count of observed local fields; view2 becomes the
     * divider, and the remaining arguments fill the text, layout and image fields.
     */
    public GrowthTransactionHistoryItemBinding(Object obj, View view, int i, View view2, AppCompatTextView textView, AppCompatTextView textView2, RelativeLayout relativeLayout, AppCompatTextView textView3, RelativeLayout relativeLayout2, AppCompatImageView imageView) {
        super(obj, view, i);
        this.divider = view2;
        this.titleText = textView;
        this.amountText = textView2;
        this.detailsLayout = relativeLayout;
        this.dateText = textView3;
        this.statusLayout = relativeLayout2;
        this.iconImage = imageView;
    }

    @NonNull
    public static GrowthTransactionHistoryItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GrowthTransactionHistoryItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (GrowthTransactionHistoryItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.vw_growth_transaction_history_item, null, false, obj);
    }

    @NonNull
    public static GrowthTransactionHistoryItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GrowthTransactionHistoryItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // The attach flag z is handed to data binding unchanged, so attaching to viewGroup happens
        // inside inflateInternal rather than here.
        return (GrowthTransactionHistoryItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.vw_growth_transaction_history_item, viewGroup, z, obj);
    }

    /**
     * For a view already inflated from this layout; uses the default component.
     */
    public static GrowthTransactionHistoryItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GrowthTransactionHistoryItemBinding bind(@NonNull View view, @Nullable Object obj) {
        return (GrowthTransactionHistoryItemBinding) ViewDataBinding.bind(obj, view, R.layout.vw_growth_transaction_history_item);
    }

    public boolean getSelected() {
        return this.selected;
    }

    public boolean getExpanded() {
        return this.expanded;
    }
}
