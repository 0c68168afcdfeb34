package SelvoFen.mobileaccept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.mbl.android.feature.mobileaccept.module.R;
import com.sytarix.mbl.android.module.uicomponents.textview.EllipsizeTextView;

import SelvoFen.I3.N;
import SelvoFen.I3.c;
import SelvoFen.I3.m;
import SelvoFen.W.O;
import SelvoFen.W.Q;
import SelvoFen.display.DisplayableItem;

/**
 * Abstract binding for constraint_ellipsize_view. The generated subclass supplies setItem and the
 * refresh of the label from the item.
 */
public abstract class ConstraintEllipsizeViewBinding extends N {

    @c
    public DisplayableItem item;

    @O
    public final View divider;

    @O
    public final EllipsizeTextView label;

    @O
    public final ConstraintLayout container;

    /**
     * Views arrive already resolved. The subclass decides which array slot feeds each parameter,
     * so reordering these parameters breaks its casts.
     */
    public ConstraintEllipsizeViewBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, EllipsizeTextView ellipsizeTextView, View view2) {
        super(obj, view, i);
        this.container = constraintLayout;
        this.label = ellipsizeTextView;
        this.divider = view2;
    }

    public static ConstraintEllipsizeViewBinding bind(@O View view) {
        return bind(view, m.i());
    }

    @Deprecated
    public static ConstraintEllipsizeViewBinding bind(@O View view, @Q Object obj) {
        // The cast throws ClassCastException if the view was not built from
        // constraint_ellipsize_view.
        return (ConstraintEllipsizeViewBinding) N.p(obj, view, R.layout.constraint_ellipsize_view);
    }

    @O
    public static ConstraintEllipsizeViewBinding inflate(@O LayoutInflater layoutInflater) {
        return inflate(layoutInflater, m.i());
    }

    @Deprecated
    @O
    public static ConstraintEllipsizeViewBinding inflate(@O LayoutInflater layoutInflater, @Q ViewGroup viewGroup, boolean z, @Q Object obj) {
        return (ConstraintEllipsizeViewBinding) N.a0(layoutInflater, R.layout.constraint_ellipsize_view, viewGroup, z, obj);
    }

    @Deprecated
    @O
    public static ConstraintEllipsizeViewBinding inflate(@O LayoutInflater layoutInflater, @Q Object obj) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // itself.
        return (ConstraintEllipsizeViewBinding) N.a0(layoutInflater, R.layout.constraint_ellipsize_view, null, false, obj);
    }

    @Q
    public DisplayableItem getItem() {
        return this.item;
    }

    @O
    public static ConstraintEllipsizeViewBinding inflate(@O LayoutInflater layoutInflater, @Q ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, m.i());
    }

    /**
     * Implementations must also mark the binding dirty so the next refresh picks up the new item.
     */
    public abstract void setItem(@Q DisplayableItem displayableItem);
}
