/*
 * Defines an abstract data-binding class for one confirmation layout. It holds final references to
 * ten views, eight text views and two ripple buttons, plus one bindable string. Each static bind
 * and inflate factory resolves to the same layout resource. The overloads without a component
 * argument pass DataBindingUtil's default component on to the deprecated overloads, and those cast
 * the result of ViewDataBinding.bind or inflateInternal to this type. The concrete subclass
 * supplies setTextValue, which stores the string and schedules a rebind; getTextValue only reads
 * the field.
 */
package SelvoFen.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.mbl.android.module.appswithaccess.AppResources;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

public abstract class AppsWithAccessBinding extends ViewDataBinding {

    /**
     * Public and written by the subclass setter; assigning it directly skips the dirty marking, so
     * the text views stay stale until something else triggers a rebind.
     */
    @Bindable
    public String mTextValue;
    @NonNull
    public final AppCompatTextView primaryTextView;
    @NonNull
    public final AppCompatTextView secondaryTextView;
    @NonNull
    public final AppCompatTextView headerTextView;
    @NonNull
    public final AppCompatTextView detailTextView;
    @NonNull
    public final RippleButton leftButton;
    @NonNull
    public final RippleButton rightButton;
    @NonNull
    public final AppCompatTextView caption1View;
    @NonNull
    public final AppCompatTextView caption2View;
    @NonNull
    public final AppCompatTextView caption3View;
    @NonNull
    public final AppCompatTextView footerTextView;

    /**
     * The subclass supplies the view references after pulling them out of its mapped bindings
     * array; localFieldCount goes unchanged to ViewDataBinding.
     */
    public AppsWithAccessBinding(Object bindingComponent, View view, int localFieldCount, AppCompatTextView primaryTextView, AppCompatTextView secondaryTextView, AppCompatTextView headerTextView, AppCompatTextView detailTextView, RippleButton leftButton, RippleButton rightButton, AppCompatTextView caption1View, AppCompatTextView caption2View, AppCompatTextView caption3View, AppCompatTextView footerTextView) {
        super(bindingComponent, view, localFieldCount);
        this.primaryTextView = primaryTextView;
        this.secondaryTextView = secondaryTextView;
        this.headerTextView = headerTextView;
        this.detailTextView = detailTextView;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.caption1View = caption1View;
        this.caption2View = caption2View;
        this.caption3View = caption3View;
        this.footerTextView = footerTextView;
    }

    public static AppsWithAccessBinding bind(@NonNull View view) {
        // Binds a view that is already inflated instead of creating one, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AppsWithAccessBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the data-binding library which binding to build for the view, and
        // the cast relies on that being this class.
        return (AppsWithAccessBinding) ViewDataBinding.bind(bindingComponent, view, AppResources.LayoutResources.LAYOUT_CONTROL_HUB_APP_WITH_ACCESS_CONFIRMATION);
    }

    @NonNull
    public static AppsWithAccessBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppsWithAccessBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // When attachToParent is true, LayoutInflater adds the new root to viewGroup; viewGroup
        // also supplies layout params for the root.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AppsWithAccessBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        return (AppsWithAccessBinding) ViewDataBinding.inflateInternal(layoutInflater, AppResources.LayoutResources.LAYOUT_CONTROL_HUB_APP_WITH_ACCESS_CONFIRMATION, viewGroup, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static AppsWithAccessBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // With a null parent and false, the root is neither attached nor given layout params from
        // a parent.
        return (AppsWithAccessBinding) ViewDataBinding.inflateInternal(layoutInflater, AppResources.LayoutResources.LAYOUT_CONTROL_HUB_APP_WITH_ACCESS_CONFIRMATION, null, false, bindingComponent);
    }

    @Nullable
    public String getTextValue() {
        return this.mTextValue;
    }

    /**
     * The implementation must mark the binding dirty, not just store the field, or the views will
     * not update.
     */
    public abstract void setTextValue(@Nullable String textValue);
}
