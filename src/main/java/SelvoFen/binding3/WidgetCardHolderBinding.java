/*
 * Declares the data binding base for the widget card holder layout: final references to its twelve
 * views plus a bindable card model. Instances come from the static inflate and bind helpers, which
 * all route through ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * vw_widget_card_holder layout and a binding component, using DataBindingUtil's default component
 * when none is passed. The class is abstract and setModel has no body here, so assigning the model
 * happens in a subclass while getModel just reads the shared field.
 */
package SelvoFen.binding3;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;

import SelvoFen.cards.CardContract;

public abstract class WidgetCardHolderBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final FrameLayout frameContainer;

    @androidx.annotation.NonNull
    public final AppCompatImageView iconImage;

    @androidx.annotation.NonNull
    public final LinearLayout contentLayout;

    @androidx.annotation.NonNull
    public final FrameLayout overlayFrame;

    @androidx.annotation.NonNull
    public final View divider;

    @androidx.annotation.NonNull
    public final LinearLayout headerLayout;

    @androidx.annotation.NonNull
    public final AppCompatTextView titleText;

    @androidx.annotation.NonNull
    public final RelativeLayout actionLayout;

    @androidx.annotation.NonNull
    public final LinearLayout footerLayout;

    @androidx.annotation.NonNull
    public final AppCompatImageView leadingIcon;

    @androidx.annotation.NonNull
    public final AppCompatImageView trailingIcon;

    @androidx.annotation.NonNull
    public final AppCompatTextView subtitleText;

    /**
     * Marked Bindable for data binding change notification; the constructor never sets it, so it
     * stays null and getModel returns null until a model is assigned.
     */
    @androidx.databinding.Bindable
    public CardContract.CardMarker model;

    public WidgetCardHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout frameContainer, AppCompatImageView iconImage, LinearLayout contentLayout,
            FrameLayout overlayFrame, View divider, LinearLayout headerLayout,
            AppCompatTextView titleText, RelativeLayout actionLayout, LinearLayout footerLayout,
            AppCompatImageView leadingIcon, AppCompatImageView trailingIcon,
            AppCompatTextView subtitleText) {
        // The component, root and local field count go to ViewDataBinding first; the twelve view
        // references are supplied by the caller, not looked up in this constructor.
        super(_bindingComponent, _root, _localFieldCount);
        this.frameContainer = frameContainer;
        this.iconImage = iconImage;
        this.contentLayout = contentLayout;
        this.overlayFrame = overlayFrame;
        this.divider = divider;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.actionLayout = actionLayout;
        this.footerLayout = footerLayout;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.subtitleText = subtitleText;
    }

    /**
     * Nullable, so clearing the model by passing null is allowed; the work of storing it is left
     * to the subclass.
     */
    public abstract void setModel(@androidx.annotation.Nullable CardContract.CardMarker model);

    @androidx.annotation.Nullable
    public CardContract.CardMarker getModel() {
        return model;
    }

    @androidx.annotation.NonNull
    public static WidgetCardHolderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Goes through the component overload, which inflates with no parent and without
        // attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static WidgetCardHolderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload but with DataBindingUtil's default component filled
        // in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static WidgetCardHolderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
            @androidx.annotation.Nullable Object component) {
        // inflateInternal returns the binding typed as ViewDataBinding, hence the cast; if the
        // layout were tied to another binding class this cast would fail at run time.
        return (WidgetCardHolderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.vw_widget_card_holder, root,
                attachToRoot, component);
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static WidgetCardHolderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object component) {
        // Fixed to a null root and no attach, so the caller must add the returned root view to a
        // hierarchy itself.
        return (WidgetCardHolderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.vw_widget_card_holder, null,
                false, component);
    }

    public static WidgetCardHolderBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WidgetCardHolderBinding bind(@androidx.annotation.NonNull View view,
            @androidx.annotation.Nullable Object component) {
        // Binds an already inflated view; the layout id tells data binding which binding to create
        // for it, and the result is cast back to this type.
        return (WidgetCardHolderBinding) ViewDataBinding.bind(component, view, R.layout.vw_widget_card_holder);
    }
}
