package SelvoFen.mobileaccept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.mbl.android.feature.mobileaccept.module.ResourceIds;
import com.sytarix.mbl.android.feature.mobileaccept.module.internal.ui.taxes.list.TaxListItem;

import SelvoFen.I3.N;
import SelvoFen.I3.c;
import SelvoFen.I3.m;
import SelvoFen.W.O;
import SelvoFen.W.Q;

/**
 * Abstract holder for the taxes_list layout. The subclass supplies setViewModel.
 */
public abstract class TaxesListBinding extends N {
    @O
    public final AppCompatTextView amountView;
    @O
    public final ConstraintLayout container;
    @O
    public final AppCompatTextView dateView;
    @O
    public final AppCompatImageView iconView;
    /**
     * getViewModel returns what is stored here, which is null until set.
     */
    @c
    public TaxListItem.TaxItemModel mViewModel;
    @O
    public final AppCompatTextView titleView;

    public TaxesListBinding(Object bindingComponent, View view, int localFieldCount, AppCompatTextView titleView, AppCompatTextView amountView, AppCompatTextView dateView, AppCompatImageView iconView, ConstraintLayout container) {
        super(bindingComponent, view, localFieldCount);
        this.titleView = titleView;
        this.amountView = amountView;
        this.dateView = dateView;
        this.iconView = iconView;
        this.container = container;
    }

    /**
     * The one-argument overloads pass m.i() as the binding component.
     */
    public static TaxesListBinding bind(@O View view) {
        return bind(view, m.i());
    }

    @Deprecated
    public static TaxesListBinding bind(@O View view, @Q Object bindingComponent) {
        // The cast assumes the view was inflated from taxes_list.
        return (TaxesListBinding) N.p(bindingComponent, view, ResourceIds.layout.taxes_list);
    }

    @O
    public static TaxesListBinding inflate(@O LayoutInflater layoutInflater) {
        return inflate(layoutInflater, m.i());
    }

    @Q
    public TaxListItem.TaxItemModel getViewModel() {
        return this.mViewModel;
    }

    public abstract void setViewModel(@Q TaxListItem.TaxItemModel taxItemModel);

    @O
    public static TaxesListBinding inflate(@O LayoutInflater layoutInflater, @Q ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, m.i());
    }

    @Deprecated
    @O
    public static TaxesListBinding inflate(@O LayoutInflater layoutInflater, @Q ViewGroup viewGroup, boolean attachToParent, @Q Object bindingComponent) {
        // The caller's attachToParent is forwarded unchanged, and the result is cast to this type.
        return (TaxesListBinding) N.a0(layoutInflater, ResourceIds.layout.taxes_list, viewGroup, attachToParent, bindingComponent);
    }

    @Deprecated
    @O
    public static TaxesListBinding inflate(@O LayoutInflater layoutInflater, @Q Object bindingComponent) {
        return (TaxesListBinding) N.a0(layoutInflater, ResourceIds.layout.taxes_list, null, false, bindingComponent);
    }
}
