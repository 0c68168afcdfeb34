/*
 * Defines the abstract data-binding base for the item_detail layout, exposing its icon, title and
 * container views plus a bindable SubtitleClickableItem. Every inflate and bind overload funnels
 * into ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_detail, and the
 * result is cast to this type. Setting the model is left to the concrete subclass through
 * setViewModel.
 */
package SelvoFen.binding5;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.sytarix.mbl.android.component.ui.R;

import SelvoFen.items.SelectableItem;

/**
 * Data binding for an item with an icon and a title.
 *
 * Uses {@link SelectableItem.SubtitleClickableItem} model.
 */
public abstract class ItemDetailBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final ShapeableImageView icon;

    @androidx.annotation.NonNull
    public final MaterialTextView title;

    @androidx.annotation.NonNull
    public final ConstraintLayout container;

    /**
     * Public and null until assigned; getViewModel returns it unchanged, so callers must allow for
     * null.
     */
    @androidx.databinding.Bindable
    public SelectableItem.SubtitleClickableItem viewModel;

    /**
     * intValue is passed to ViewDataBinding as its local field count, the number of observable
     * fields this binding tracks.
     */
    public ItemDetailBinding( Object component,
                              View view,
                              int intValue,
                              ShapeableImageView icon,
                              MaterialTextView title,
                              ConstraintLayout container ) {
        super(component,
                view,
                intValue);
        this.icon = icon;
        this.title = title;
        this.container = container;
    }

    @androidx.annotation.NonNull
    public static ItemDetailBinding inflate( @androidx.annotation.NonNull LayoutInflater inflater ) {
        // No parent is given, so the inflated root gets no container layout params; the default
        // component comes from DataBindingUtil.
        return inflate(inflater,
                DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ItemDetailBinding inflate( @androidx.annotation.NonNull LayoutInflater inflater,
                                             @androidx.annotation.Nullable ViewGroup viewGroup,
                                             boolean b ) {
        // b is the attach-to-parent flag: when true, the inflated root is also added to viewGroup.
        return inflate(inflater,
                viewGroup,
                b,
                DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ItemDetailBinding inflate( @androidx.annotation.NonNull LayoutInflater inflater,
                                             @androidx.annotation.Nullable ViewGroup viewGroup,
                                             boolean b,
                                             @androidx.annotation.Nullable Object component ) {
        // The cast throws ClassCastException if the binding the runtime creates for item_detail is
        // not an ItemDetailBinding.
        return (ItemDetailBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.item_detail,
                viewGroup,
                b,
                component
        );
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ItemDetailBinding inflate( @androidx.annotation.NonNull LayoutInflater inflater,
                                             @androidx.annotation.Nullable Object component ) {
        // A null parent with attach false, so the root is returned detached and has no layout
        // params.
        return (ItemDetailBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.item_detail,
                null,
                false,
                component
        );
    }

    public static ItemDetailBinding bind( @androidx.annotation.NonNull View binding ) {
        // Wraps an existing view tree rather than inflating one; binding must be the root view of
        // an item_detail layout.
        return bind(binding,
                DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDetailBinding bind( @androidx.annotation.NonNull View binding,
                                          @androidx.annotation.Nullable Object component ) {
        // The runtime chooses the concrete binding from the R.layout.item_detail id, not from the
        // view passed in.
        return (ItemDetailBinding) ViewDataBinding.bind(component,
                binding,
                R.layout.item_detail);
    }

    @androidx.annotation.Nullable
    public SelectableItem.SubtitleClickableItem getViewModel() {
        return this.viewModel;
    }

    /**
     * Abstract, so the way m reaches icon and title is defined by the concrete subclass.
     */
    public abstract void setViewModel( @androidx.annotation.Nullable SelectableItem.SubtitleClickableItem m );

}
