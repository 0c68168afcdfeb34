/*
 * Abstract data-binding base for the tool item layout. It holds the five views found in the layout
 * and two bindable values, item and position, which a generated subclass writes in its setters and
 * reads when it binds. The static factories inflate or bind vw_tool_item through ViewDataBinding
 * and cast the result to this type.
 */
package SelvoFen.binding5;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;

import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;
import com.sytarix.mbl.android.component.ui.R;

import SelvoFen.items.SelectableItem.TitleClickableItem;

public abstract class ToolItemBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final Barrier barrier;

    @androidx.annotation.NonNull
    public final ShapeableImageView iconView;

    @androidx.annotation.NonNull
    public final MaterialDivider divider;

    @androidx.annotation.NonNull
    public final ShapeableImageView secondIconView;

    @androidx.annotation.NonNull
    public final TextView labelView;

    /**
     * This class adds no logic around the field. SelectableToolItemBinding assigns it in setItem
     * before setting its dirty bit, and getItem returns it unchanged.
     */
    @androidx.databinding.Bindable
    public TitleClickableItem mItem;

    /**
     * Follows the same pattern for the position, which stays 0 until setPosition runs.
     */
    @androidx.databinding.Bindable
    public int mPosition;

    /**
     * Stores the view arguments as given; the subclass constructor takes them from its bindings
     * array.
     */
    public ToolItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                           Barrier barrier, ShapeableImageView iconView, MaterialDivider divider,
                           ShapeableImageView secondIconView, TextView labelView) {
        // _localFieldCount is the number of observable fields the subclass will watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.iconView = iconView;
        this.divider = divider;
        this.secondIconView = secondIconView;
        this.labelView = labelView;
    }

    /**
     * Left to the subclass; SelectableToolItemBinding stores the item, sets dirty bit 2 and
     * requests a rebind.
     */
    public abstract void setItem(@androidx.annotation.Nullable TitleClickableItem item);

    @androidx.annotation.Nullable
    public TitleClickableItem getItem() {
        return mItem;
    }

    public abstract void setPosition(int position);

    public int getPosition() {
        return mPosition;
    }

    @androidx.annotation.NonNull
    public static ToolItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
                                          boolean attachToRoot) {
        // Delegates with the component from DataBindingUtil.getDefaultComponent(). Changing it here affects
        // every caller that does not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ToolItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view that is already inflated, using the default component.
     */
    public static ToolItemBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ToolItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
                                          boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // inflateInternal inflates vw_tool_item and returns the binding created for it. The cast
        // throws ClassCastException if that binding is not a ToolItemBinding.
        return (ToolItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.vw_tool_item, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ToolItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return (ToolItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.vw_tool_item, null, false, component);
    }

    @Deprecated
    public static ToolItemBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // Binds an existing view by layout id, so the view is expected to come from vw_tool_item.
        return (ToolItemBinding) ViewDataBinding.bind(component, view, R.layout.vw_tool_item);
    }
}
