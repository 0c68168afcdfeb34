package SelvoFen.mobileaccept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.mbl.android.feature.mobileaccept.module.R;
import com.sytarix.mbl.android.module.uicomponents.textview.EllipsizeTextView;

import SelvoFen.I3.N;
import SelvoFen.I3.c;
import SelvoFen.I3.m;
import SelvoFen.W.O;
import SelvoFen.W.Q;
import SelvoFen.display.DisplayableItem;

/**
 * Abstract binding for text_plus_ellipsize_view: a title, an ellipsized label and an icon, driven
 * by one DisplayableItem.
 */
public abstract class TextEllipsizeImageBinding extends N {

    @O
    public final AppCompatImageView icon;

    @O
    public final EllipsizeTextView label;

    @O
    public final AppCompatTextView title;

    @c
    public DisplayableItem item;

    /**
     * Parameter order is title, label, icon. The subclass maps array slots onto this order, so
     * reordering it breaks those casts.
     */
    public TextEllipsizeImageBinding(Object obj, View view, int i, AppCompatTextView appCompatTextView, EllipsizeTextView ellipsizeTextView, AppCompatImageView appCompatImageView) {
        super(obj, view, i);
        this.title = appCompatTextView;
        this.label = ellipsizeTextView;
        this.icon = appCompatImageView;
    }

    public static TextEllipsizeImageBinding bind(@O View view) {
        return bind(view, m.i());
    }

    @Deprecated
    public static TextEllipsizeImageBinding bind(@O View view, @Q Object obj) {
        // The cast throws ClassCastException if the view was not built from
        // text_plus_ellipsize_view.
        return (TextEllipsizeImageBinding) N.p(obj, view, R.layout.text_plus_ellipsize_view);
    }

    @O
    public static TextEllipsizeImageBinding inflate(@O LayoutInflater layoutInflater) {
        return inflate(layoutInflater, m.i());
    }

    @Deprecated
    @O
    public static TextEllipsizeImageBinding inflate(@O LayoutInflater layoutInflater, @Q ViewGroup viewGroup, boolean z, @Q Object obj) {
        return (TextEllipsizeImageBinding) N.a0(layoutInflater, R.layout.text_plus_ellipsize_view, viewGroup, z, obj);
    }

    @Deprecated
    @O
    public static TextEllipsizeImageBinding inflate(@O LayoutInflater layoutInflater, @Q Object obj) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // itself.
        return (TextEllipsizeImageBinding) N.a0(layoutInflater, R.layout.text_plus_ellipsize_view, null, false, obj);
    }

    @Q
    public DisplayableItem getItem() {
        return this.item;
    }

    @O
    public static TextEllipsizeImageBinding inflate(@O LayoutInflater layoutInflater, @Q ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, m.i());
    }

    /**
     * Implementations must mark the binding dirty so the next refresh picks up the new item.
     */
    public abstract void setItem(@Q DisplayableItem displayableItem);
}
