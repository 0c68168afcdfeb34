/*
 * Declares the data-binding type for the alerts delivery options screen layout. It keeps final
 * references to that layout's header, text, guideline, group, divider and button views, plus a
 * nested binding for an included layout. The class is abstract, so instances come from the data
 * binding library. Every static entry point ends in ViewDataBinding.bind or inflateInternal with
 * the same layout resource, and the non-deprecated ones supply DataBindingUtil's default
 * component. Each result is cast to this type, so the layout must map to this binding.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

public abstract class AlertsDeliveryOptionsScreenBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final Guideline endGuideline;
    @NonNull
    public final AlertDeliveryOptionsBinding includedLayout;
    @NonNull
    public final Group optionsGroup;
    @NonNull
    public final RippleButton continueButton;
    @NonNull
    public final AppCompatTextView actionText;
    @NonNull
    public final AppCompatImageView headerImage;
    @NonNull
    public final AppCompatImageView infoImage;
    @NonNull
    public final AppCompatTextView descriptionText;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final Guideline startGuideline;
    @NonNull
    public final View divider;
    @NonNull
    public final ScrollView scrollContainer;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final View separator;

    /**
     * Only stores the views it is given. _bindingComponent, _root and _localFieldCount go
     * unchanged to the ViewDataBinding constructor.
     */
    public AlertsDeliveryOptionsScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView headerImage, View divider, View separator, Group optionsGroup, AppCompatTextView titleText, AppCompatTextView subtitleText, AlertDeliveryOptionsBinding includedLayout, AppCompatImageView infoImage, AppCompatTextView descriptionText, ConstraintLayout contentLayout, RippleButton continueButton, AppCompatTextView actionText, ScrollView scrollContainer, Guideline startGuideline, Guideline endGuideline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerImage = headerImage;
        this.divider = divider;
        this.separator = separator;
        this.optionsGroup = optionsGroup;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.includedLayout = includedLayout;
        this.infoImage = infoImage;
        this.descriptionText = descriptionText;
        this.contentLayout = contentLayout;
        this.continueButton = continueButton;
        this.actionText = actionText;
        this.scrollContainer = scrollContainer;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
    }

    @Deprecated
    public static AlertsDeliveryOptionsScreenBinding bindWithComponent(@NonNull View root, @Nullable Object component) {
        // Binds an already inflated root. The library resolves the binding for this layout id, and
        // the cast fails if the layout does not map to this class.
        return (AlertsDeliveryOptionsScreenBinding) ViewDataBinding.bind(component, root, R.layout.alerts_delivery_options_screen_layout);
    }

    public static AlertsDeliveryOptionsScreenBinding bind(@NonNull View root) {
        // getDefaultComponent returns whatever component was registered as the default, which is
        // null if none was set.
        return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AlertsDeliveryOptionsScreenBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates and binds in one step and passes attachToRoot to the inflater
        // itself, so no manual addView is needed, unlike the view bindings beside it.
        return (AlertsDeliveryOptionsScreenBinding) ViewDataBinding.inflateInternal(inflater, R.layout.alerts_delivery_options_screen_layout, root, attachToRoot, component);
    }

    @NonNull
    public static AlertsDeliveryOptionsScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AlertsDeliveryOptionsScreenBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with no parent and no attaching, so the new root gets no
        // layout params from a parent.
        return (AlertsDeliveryOptionsScreenBinding) ViewDataBinding.inflateInternal(inflater, R.layout.alerts_delivery_options_screen_layout, null, false, component);
    }

    @NonNull
    public static AlertsDeliveryOptionsScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortest path to a detached, unparented instance that uses the default component.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
}
