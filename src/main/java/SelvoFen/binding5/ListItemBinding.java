/*
 * Base binding for the list_item layout, holding a Barrier, leading and trailing
 * ShapeableImageViews, a MaterialDivider and a label TextView. It also carries two bindable
 * variables, a SubtitleClickableItem and an int position. The static bind and inflate overloads
 * call ViewDataBinding.bind or inflateInternal for R.layout.list_item and cast the result to this
 * class. They use DataBindingUtil.getDefaultComponent() when no component is given. setItem and
 * setPosition are abstract, so a subclass decides how changes reach the views, and the getters
 * return the fields directly.
 */
package SelvoFen.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import SelvoFen.items.SelectableItem.SubtitleClickableItem;

import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;
import com.sytarix.mbl.android.component.ui.R;

public abstract class ListItemBinding extends ViewDataBinding {
    
    @NonNull
    public final Barrier barrier;
    
    @NonNull
    public final ShapeableImageView leadingImage;
    
    @NonNull
    public final MaterialDivider divider;
    
    @NonNull
    public final ShapeableImageView trailingImage;
    
    @NonNull
    public final TextView label;
    
    /**
     * The field is public and mutable, so writing it directly skips setItem and any rebind that
     * setItem triggers.
     */
    @Bindable
    public SubtitleClickableItem item;
    
    /**
     * Holds 0 until setPosition is called; getPosition reads it without any check.
     */
    @Bindable
    public int position;
    
    /**
     * Stores the five views in the order given; the component and local field count go to
     * ViewDataBinding.
     */
    public ListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Barrier barrier, ShapeableImageView leadingImage, MaterialDivider divider,
            ShapeableImageView trailingImage, TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.leadingImage = leadingImage;
        this.divider = divider;
        this.trailingImage = trailingImage;
        this.label = label;
    }
    
    public static ListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static ListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Throws ClassCastException when the view is bound to a different binding class.
        return (ListItemBinding) ViewDataBinding.bind(component, view, R.layout.list_item);
    }
    
    @NonNull
    public static ListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static ListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Uses no parent and no attach, so the returned root view stands alone.
        return (ListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item, null, false,
                component);
    }
    
    @NonNull
    public static ListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static ListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object component) {
        return (ListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item, parent,
                attachToParent, component);
    }
    
    public abstract void setItem(@Nullable SubtitleClickableItem item);
    
    @Nullable
    public SubtitleClickableItem getItem() {
        return item;
    }
    
    public abstract void setPosition(int position);
    
    public int getPosition() {
        return position;
    }
}
