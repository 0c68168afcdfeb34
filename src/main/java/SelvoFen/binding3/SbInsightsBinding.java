/*
 * Data-binding holder for the insights layout. It exposes header, body and footer containers, an
 * icon, title, value and subtitle texts, and a bindable model variable. The static bind and
 * inflate overloads hand the layout id to ViewDataBinding and cast the binding it returns. The
 * non-deprecated overloads supply DataBindingUtil's default component. The model field is read by
 * getModel and written through the abstract setModel that subclasses implement.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import SelvoFen.activity.SavingsRuleActivity;

public abstract class SbInsightsBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bodyContainer;
    @NonNull
    public final LinearLayout footerContainer;
    @NonNull
    public final LinearLayout headerContainer;
    @NonNull
    public final AppCompatImageView iconImage;
    /**
     * The field starts as null. getModel returns it directly, so callers must handle a null model.
     */
    @Bindable
    public SavingsRuleActivity model;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView valueText;

    /**
     * obj is the data-binding component, view the layout root, and i the count of locally observed
     * fields passed to ViewDataBinding.
     */
    public SbInsightsBinding(Object obj, View view, int i, LinearLayout headerContainer, LinearLayout bodyContainer, LinearLayout footerContainer, AppCompatTextView titleText, AppCompatImageView iconImage, AppCompatTextView valueText, AppCompatTextView subtitleText) {
        super(obj, view, i);
        this.headerContainer = headerContainer;
        this.bodyContainer = bodyContainer;
        this.footerContainer = footerContainer;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.valueText = valueText;
        this.subtitleText = subtitleText;
    }

    @Deprecated
    public static SbInsightsBinding bind(@NonNull View view, @Nullable Object obj) {
        // The layout id tells ViewDataBinding which binding to create for the view. The result is
        // cast to this abstract type.
        return (SbInsightsBinding) ViewDataBinding.bind(obj, view, R.layout.vw_sb_insights);
    }

    public static SbInsightsBinding bind(@NonNull View view) {
        // Forwards to the deprecated overload with the default component that DataBindingUtil
        // holds.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SbInsightsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object obj) {
        // inflateInternal inflates the layout and creates its binding. When attachToParent is
        // true, attaching happens inside the inflate itself.
        return (SbInsightsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.vw_sb_insights, viewGroup, attachToParent, obj);
    }

    @NonNull
    public static SbInsightsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Forwards with the default component, reaching the overload that inflates with no parent
        // and no attachment.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public SavingsRuleActivity getModel() {
        return this.model;
    }

    public abstract void setModel(@Nullable SavingsRuleActivity savingsRuleActivity);

    @NonNull
    public static SbInsightsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Forwards the parent and the attach flag unchanged, adding only the default component.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SbInsightsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // A null parent and false mean the root is neither attached nor given parent-derived
        // layout params.
        return (SbInsightsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.vw_sb_insights, null, false, obj);
    }
}
