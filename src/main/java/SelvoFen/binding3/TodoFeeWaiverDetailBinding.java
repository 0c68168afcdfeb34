package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

import SelvoFen.feewaiver.FeeWaiverPresenter;

public abstract class TodoFeeWaiverDetailBinding extends SelvoFen.I3.N {
    @SelvoFen.W.O
    public final TextView description;

    @SelvoFen.I3.c
    public String mTitle;

    @SelvoFen.I3.c
    public FeeWaiverPresenter mViewModel;

    @SelvoFen.W.O
    public final RippleButton submitButton;

    /**
     * Only description and submitButton are held here. Title and view model live in mutable fields
     * set outside the constructor.
     */
    public TodoFeeWaiverDetailBinding(Object obj, View view, int i, TextView textView, RippleButton rippleButton) {
        super(obj, view, i);
        this.description = textView;
        this.submitButton = rippleButton;
    }

    /**
     * Delegates to the deprecated overload, passing the result of SelvoFen.I3.m.i() as
     * its second argument.
     */
    public static TodoFeeWaiverDetailBinding bind(@SelvoFen.W.O View view) {
        return bind(view, SelvoFen.I3.m.i());
    }

    @Deprecated
    public static TodoFeeWaiverDetailBinding bind(@SelvoFen.W.O View view, @SelvoFen.W.Q Object obj) {
        // The cast fails with ClassCastException if the returned object is not this binding type.
        return (TodoFeeWaiverDetailBinding) SelvoFen.I3.N.p(obj, view, R.layout.todo_fee_waiver_detail);
    }

    @SelvoFen.W.O
    public static TodoFeeWaiverDetailBinding inflate(@SelvoFen.W.O LayoutInflater layoutInflater, @SelvoFen.W.Q ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, SelvoFen.I3.m.i());
    }

    @SelvoFen.W.O
    @Deprecated
    public static TodoFeeWaiverDetailBinding inflate(@SelvoFen.W.O LayoutInflater layoutInflater, @SelvoFen.W.Q ViewGroup viewGroup, boolean attachToParent, @SelvoFen.W.Q Object obj) {
        // Unlike the other bindings in this package, attaching is passed straight through rather
        // than handled here.
        return (TodoFeeWaiverDetailBinding) SelvoFen.I3.N.a0(layoutInflater, R.layout.todo_fee_waiver_detail, viewGroup, attachToParent, obj);
    }

    @SelvoFen.W.O
    public static TodoFeeWaiverDetailBinding inflate(@SelvoFen.W.O LayoutInflater layoutInflater) {
        return inflate(layoutInflater, SelvoFen.I3.m.i());
    }

    @SelvoFen.W.Q
    public String getTitle() {
        return this.mTitle;
    }

    @SelvoFen.W.Q
    public FeeWaiverPresenter getViewModel() {
        return this.mViewModel;
    }

    /**
     * The setter is abstract. The subclass decides what a new title updates. Reading mTitle
     * directly skips that.
     */
    public abstract void setTitle(@SelvoFen.W.Q String str);

    public abstract void setViewModel(@SelvoFen.W.Q FeeWaiverPresenter feeWaiverPresenter);

    @SelvoFen.W.O
    @Deprecated
    public static TodoFeeWaiverDetailBinding inflate(@SelvoFen.W.O LayoutInflater layoutInflater, @SelvoFen.W.Q Object obj) {
        // Always inflated with no parent and attachToRoot false, so the root gets no layout params
        // from a parent.
        return (TodoFeeWaiverDetailBinding) SelvoFen.I3.N.a0(layoutInflater, R.layout.todo_fee_waiver_detail, null, false, obj);
    }
}
