/*
 * Declares the data-binding contract for the transfer_detail layout: a bindable
 * TransactionsTileDataWrapper item plus final references to its icon, texts, divider, spacers,
 * barrier and root ConstraintLayout. TransferDetailBindingImpl implements setItem and fills these
 * fields from the array built by the data binding library. The static inflate and bind overloads
 * route through ViewDataBinding with R.layout.transfer_detail and cast the result to this type;
 * overloads without a component substitute DataBindingUtil's default component.
 */
package SelvoFen.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.sytarix.mbl.android.component.ui.R;

import SelvoFen.transactions.TransactionsTileDataWrapper;

/**
 * Fields are declared both before and after the constructor; all of them are still assigned in the
 * constructor, wherever they appear in the class.
 */
public abstract class TransferDetailBinding extends ViewDataBinding {
    @NonNull
    public final Barrier barrier;
    @NonNull
    public final MaterialTextView amountText;
    /**
     * Current tile data; starts null and is read back by getItem.
     */
    @Bindable
    public TransactionsTileDataWrapper mItem;
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final MaterialTextView secondaryAmountText;
    @NonNull
    public final Space spacer;

    @NonNull
    public final Space topSpacer;
    @Nullable
    public TransactionsTileDataWrapper getItem() {
        return mItem;
    }

    /**
     * The implementation stores the item, sets a dirty bit and schedules a rebind; a null item is
     * accepted and leaves the views with default values.
     */
    public abstract void setItem(@Nullable TransactionsTileDataWrapper item);

    /**
     * Parameter order differs from field order, and TransferDetailBindingImpl passes its mapped
     * views in exactly this order, so swapping two parameters of the same type, such as the text
     * views or the two spacers, would quietly bind the wrong view.
     */
    public TransferDetailBinding(Object _bindingComponent, View _root,
                                 int _localFieldCount,
                                 Barrier barrier, Space spacer, MaterialTextView amountText,
                                 Space topSpacer, ShapeableImageView icon,
                                 MaterialTextView titleText, MaterialTextView descriptionText,
                                 MaterialTextView secondaryAmountText, MaterialDivider divider,
                                 ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.spacer = spacer;
        this.amountText = amountText;
        this.topSpacer = topSpacer;
        this.icon = icon;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.secondaryAmountText = secondaryAmountText;
        this.divider = divider;
        this.rootLayout = rootLayout;
    }

    @NonNull
    public final ShapeableImageView icon;

    @NonNull
    public final MaterialTextView titleText;

    @NonNull
    public final MaterialTextView descriptionText;

    @NonNull
    public final MaterialDivider divider;

    @NonNull
    public static TransferDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TransferDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TransferDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root,
                                                boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.transfer_detail and returns its binding; the cast
        // expects that binding to extend this class.
        return (TransferDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.transfer_detail, root,
                attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static TransferDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable Object component) {
        // No parent and no attaching: the caller places the returned root itself.
        return (TransferDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.transfer_detail, null, false,
                component);
    }

    public static TransferDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TransferDetailBinding bind(@NonNull View view,
                                             @Nullable Object component) {
        // Wraps an already-inflated transfer_detail view tree in its binding.
        return (TransferDetailBinding) ViewDataBinding.bind(component, view, R.layout.transfer_detail);
    }
}
