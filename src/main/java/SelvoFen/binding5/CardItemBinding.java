/*
 * Holds the views of the card_item layout (an icon image plus title, subtitle and value text
 * views) together with two bindable variables, a StatusClickableItem and an int position. Every
 * static bind and inflate overload ends in ViewDataBinding.bind or inflateInternal for
 * R.layout.card_item and casts the result to this type. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The abstract setters leave to a subclass how a new value
 * reaches the views, while the getters just read the public fields.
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
import SelvoFen.items.SelectableItem.StatusClickableItem;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.sytarix.mbl.android.component.ui.R;

public abstract class CardItemBinding extends ViewDataBinding {
    
    @NonNull
    public final ShapeableImageView icon;
    
    @NonNull
    public final MaterialTextView title;
    
    @NonNull
    public final MaterialTextView subtitle;
    
    @NonNull
    public final MaterialTextView value;
    
    /**
     * The field is public and not final, so writing it directly skips whatever setItem does;
     * getItem returns it as stored, null included.
     */
    @Bindable
    public StatusClickableItem item;
    
    @Bindable
    public int position;
    
    /**
     * The four views are stored exactly as the caller passes them; the component and
     * localFieldCount go straight to ViewDataBinding.
     */
    public CardItemBinding(Object _bindingComponent, View root, int localFieldCount,
            ShapeableImageView icon, MaterialTextView title, MaterialTextView subtitle,
            MaterialTextView value) {
        super(_bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.value = value;
    }
    
    public static CardItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static CardItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast throws ClassCastException if the binding created for the view is not a
        // CardItemBinding.
        return (CardItemBinding) ViewDataBinding.bind(component, view, R.layout.card_item);
    }
    
    @NonNull
    public static CardItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static CardItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with a null parent and attachToParent false, so the root view comes back
        // unattached.
        return (CardItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.card_item, null, false,
                component);
    }
    
    @NonNull
    public static CardItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static CardItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (CardItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.card_item, parent,
                attachToParent, component);
    }
    
    public abstract void setItem(@Nullable StatusClickableItem item);
    
    @Nullable
    public StatusClickableItem getItem() {
        return item;
    }
    
    public abstract void setPosition(int position);
    
    public int getPosition() {
        return position;
    }
}
