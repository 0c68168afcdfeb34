package SelvoFen.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;

import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;
import com.sytarix.mbl.android.component.ui.R;

import SelvoFen.items.clickable.TitleClickableItem;

/**
 * Abstract base for vw_tool_item. The subclass supplies all five views and implements setItem and
 * setPosition so they also fill mItem and mPosition.
 */
public abstract class ToolItemBinding extends SelvoFen.I3.N {
    @SelvoFen.W.O
    public final Barrier barrier;

    @SelvoFen.W.O
    public final ShapeableImageView iconView;

    @SelvoFen.W.O
    public final MaterialDivider divider;

    @SelvoFen.W.O
    public final ShapeableImageView secondIconView;

    @SelvoFen.W.O
    public final TextView labelView;

    @SelvoFen.I3.c
    public TitleClickableItem mItem;

    /**
     * Reads 0 until setPosition is called, because the field has no initializer.
     */
    @SelvoFen.I3.c
    public int mPosition;

    /**
     * The views arrive already resolved. The subclass decides which bindings slot feeds each
     * parameter.
     */
    public ToolItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                           Barrier barrier, ShapeableImageView iconView, MaterialDivider divider,
                           ShapeableImageView secondIconView, TextView labelView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.iconView = iconView;
        this.divider = divider;
        this.secondIconView = secondIconView;
        this.labelView = labelView;
    }

    public abstract void setItem(@SelvoFen.W.Q TitleClickableItem item);

    @SelvoFen.W.Q
    public TitleClickableItem getItem() {
        return mItem;
    }

    public abstract void setPosition(int position);

    public int getPosition() {
        return mPosition;
    }

    @SelvoFen.W.O
    public static ToolItemBinding inflate(@SelvoFen.W.O LayoutInflater inflater, @SelvoFen.W.Q ViewGroup root,
                                          boolean attachToRoot) {
        // Delegates with the component from SelvoFen.I3.m.i(). Changing it here affects
        // every caller that does not pass one.
        return inflate(inflater, root, attachToRoot, SelvoFen.I3.m.i());
    }

    @SelvoFen.W.O
    public static ToolItemBinding inflate(@SelvoFen.W.O LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, SelvoFen.I3.m.i());
    }

    public static ToolItemBinding bind(@SelvoFen.W.O View view) {
        return bind(view, SelvoFen.I3.m.i());
    }

    @Deprecated
    @SelvoFen.W.O
    public static ToolItemBinding inflate(@SelvoFen.W.O LayoutInflater inflater, @SelvoFen.W.Q ViewGroup root,
                                          boolean attachToRoot, @SelvoFen.W.Q Object component) {
        return (ToolItemBinding) SelvoFen.I3.N.a0(inflater, R.layout.vw_tool_item, root, attachToRoot, component);
    }

    @Deprecated
    @SelvoFen.W.O
    public static ToolItemBinding inflate(@SelvoFen.W.O LayoutInflater inflater, @SelvoFen.W.Q Object component) {
        return (ToolItemBinding) SelvoFen.I3.N.a0(inflater, R.layout.vw_tool_item, null, false, component);
    }

    @Deprecated
    public static ToolItemBinding bind(@SelvoFen.W.O View view, @SelvoFen.W.Q Object component) {
        // The layout id must stay the same as in both inflate overloads.
        return (ToolItemBinding) SelvoFen.I3.N.p(component, view, R.layout.vw_tool_item);
    }
}
