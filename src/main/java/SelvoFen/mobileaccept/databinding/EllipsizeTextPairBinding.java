/*
 * Abstract base for the ellipsize_text_pair binding: two EllipsizeTextView labels and a divider,
 * tied to one TaxOption held in detailItem. The static bind and inflate overloads supply
 * DataBindingUtil.getDefaultComponent() when no component is given. They return the binding that
 * ViewDataBinding builds for the ellipsize_text_pair layout id, cast to this type. The model is
 * meant to change through setDetailItem, which is abstract here.
 */
package SelvoFen.mobileaccept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.mbl.android.feature.mobileaccept.module.R;
import com.sytarix.mbl.android.module.uicomponents.textview.EllipsizeTextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.tax2.TaxOption;

public abstract class EllipsizeTextPairBinding extends ViewDataBinding {

    @NonNull
    public final View divider;

    @NonNull
    public final EllipsizeTextView primaryLabel;

    @NonNull
    public final EllipsizeTextView secondaryLabel;

    @Bindable
    public TaxOption detailItem;

    /**
     * i goes straight to ViewDataBinding as the number of local observer slots. The arguments come
     * in the order primary label, secondary label, divider.
     */
    public EllipsizeTextPairBinding(Object obj, View view, int i, EllipsizeTextView ellipsizeTextView, EllipsizeTextView ellipsizeTextView2, View view2) {
        super(obj, view, i);
        this.primaryLabel = ellipsizeTextView;
        this.secondaryLabel = ellipsizeTextView2;
        this.divider = view2;
    }

    public static EllipsizeTextPairBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EllipsizeTextPairBinding bind(@NonNull View view, @Nullable Object obj) {
        // The cast expects the binding that ViewDataBinding builds for ellipsize_text_pair. obj is
        // the DataBindingComponent and may be null.
        return (EllipsizeTextPairBinding) ViewDataBinding.bind(obj, view, R.layout.ellipsize_text_pair);
    }

    @NonNull
    public static EllipsizeTextPairBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EllipsizeTextPairBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // z is attachToParent, as in LayoutInflater.inflate; viewGroup can supply layout params
        // even when z is false.
        return (EllipsizeTextPairBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.ellipsize_text_pair, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static EllipsizeTextPairBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // No parent and no attaching, so the root gets no layout params from a parent.
        return (EllipsizeTextPairBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.ellipsize_text_pair, null, false, obj);
    }

    @Nullable
    public TaxOption getDetailItem() {
        return this.detailItem;
    }

    @NonNull
    public static EllipsizeTextPairBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Fills in the default component and forwards to the four-argument overload.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setDetailItem(@Nullable TaxOption taxOption);
}
