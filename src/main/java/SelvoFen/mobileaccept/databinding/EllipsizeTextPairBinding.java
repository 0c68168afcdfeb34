package SelvoFen.mobileaccept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.mbl.android.feature.mobileaccept.module.R;
import com.sytarix.mbl.android.module.uicomponents.textview.EllipsizeTextView;

import SelvoFen.I3.N;
import SelvoFen.I3.c;
import SelvoFen.I3.m;
import SelvoFen.W.O;
import SelvoFen.W.Q;
import SelvoFen.tax2.TaxOption;

/**
 * Abstract binding for ellipsize_text_pair: two ellipsized labels and a divider, driven by one
 * TaxOption.
 */
public abstract class EllipsizeTextPairBinding extends N {

    @O
    public final View divider;

    @O
    public final EllipsizeTextView primaryLabel;

    @O
    public final EllipsizeTextView secondaryLabel;

    @c
    public TaxOption detailItem;

    /**
     * Parameter order is primary, secondary, divider. The subclass maps array slots onto this
     * order.
     */
    public EllipsizeTextPairBinding(Object obj, View view, int i, EllipsizeTextView ellipsizeTextView, EllipsizeTextView ellipsizeTextView2, View view2) {
        super(obj, view, i);
        this.primaryLabel = ellipsizeTextView;
        this.secondaryLabel = ellipsizeTextView2;
        this.divider = view2;
    }

    public static EllipsizeTextPairBinding bind(@O View view) {
        return bind(view, m.i());
    }

    @Deprecated
    public static EllipsizeTextPairBinding bind(@O View view, @Q Object obj) {
        // The cast throws ClassCastException if the view was not built from ellipsize_text_pair.
        return (EllipsizeTextPairBinding) N.p(obj, view, R.layout.ellipsize_text_pair);
    }

    @O
    public static EllipsizeTextPairBinding inflate(@O LayoutInflater layoutInflater) {
        return inflate(layoutInflater, m.i());
    }

    @Deprecated
    @O
    public static EllipsizeTextPairBinding inflate(@O LayoutInflater layoutInflater, @Q ViewGroup viewGroup, boolean z, @Q Object obj) {
        return (EllipsizeTextPairBinding) N.a0(layoutInflater, R.layout.ellipsize_text_pair, viewGroup, z, obj);
    }

    @Deprecated
    @O
    public static EllipsizeTextPairBinding inflate(@O LayoutInflater layoutInflater, @Q Object obj) {
        // No parent and no attach, so the caller must add the root.
        return (EllipsizeTextPairBinding) N.a0(layoutInflater, R.layout.ellipsize_text_pair, null, false, obj);
    }

    @Q
    public TaxOption getDetailItem() {
        return this.detailItem;
    }

    @O
    public static EllipsizeTextPairBinding inflate(@O LayoutInflater layoutInflater, @Q ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, m.i());
    }

    /**
     * Null is permitted by the annotation, so implementations must handle a missing option.
     */
    public abstract void setDetailItem(@Q TaxOption taxOption);
}
