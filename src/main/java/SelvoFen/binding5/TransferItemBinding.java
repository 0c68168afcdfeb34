/*
 * Declares the data-binding contract for the transfer_item layout, with an icon, a label, a
 * secondary text and two bindable values: a SecondaryTextClickableItem and an int visibility.
 * TransferItemBindingImpl supplies setItem and setVisibility and maps the views. The static
 * inflate and bind overloads here only route through ViewDataBinding with R.layout.transfer_item,
 * substituting DataBindingUtil's default component when none is given.
 */
package SelvoFen.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.sytarix.mbl.android.component.ui.R;

import SelvoFen.items.SelectableItem;

public abstract class TransferItemBinding extends ViewDataBinding {
    @NonNull
    public final ShapeableImageView icon;
    @NonNull
    public final MaterialTextView label;
    /**
     * Item that supplies the label and secondary text; starts null, and the implementation
     * forwards row clicks to it.
     */
    @Bindable
    public SelectableItem.SecondaryTextClickableItem mItem;
    /**
     * Visibility value that TransferItemBindingImpl applies to the row divider; as an int it
     * starts at 0, which equals View.VISIBLE.
     */
    @Bindable
    public int mVisibility;
    @NonNull
    public final MaterialTextView secondaryText;

    /**
     * Implementations store the value, set its dirty bit and schedule a rebind of the divider.
     */
    public abstract void setVisibility(int visibility);

    /**
     * Only three views are passed here; the root layout and the divider are held as fields of the
     * implementation class instead.
     */
    public TransferItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               ShapeableImageView icon, MaterialTextView label,
                               MaterialTextView secondaryText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.label = label;
        this.secondaryText = secondaryText;
    }

    @NonNull
    public static TransferItemBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TransferItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TransferItemBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root,
                                              boolean attachToRoot, @Nullable Object component) {
        // The cast expects the binding created for R.layout.transfer_item to extend this class.
        return (TransferItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.transfer_item, root,
                attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static TransferItemBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable Object component) {
        // Inflates with no parent and no attaching, leaving placement to the caller.
        return (TransferItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.transfer_item, null, false,
                component);
    }

    public static TransferItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TransferItemBinding bind(@NonNull View view,
                                           @Nullable Object component) {
        // Binds an existing transfer_item view tree with the given component.
        return (TransferItemBinding) ViewDataBinding.bind(component, view, R.layout.transfer_item);
    }

    @Nullable
    public SelectableItem.SecondaryTextClickableItem getItem() {
        return mItem;
    }

    /**
     * A null item is accepted; the implementation then passes null texts to both text views.
     */
    public abstract void setItem(@Nullable SelectableItem.SecondaryTextClickableItem item);

    public int getVisibility() {
        return mVisibility;
    }
}
