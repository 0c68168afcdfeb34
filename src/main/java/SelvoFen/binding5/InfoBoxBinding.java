/*
 * Declares the typed view fields and a bindable HeaderModel for the info_box layout: fourteen
 * views including three text views, five image views, an action button, an InfoBox, two
 * ConstraintLayouts, a divider and a spacer. The class is abstract and leaves setHeader without a
 * body, so how a header reaches the views is up to a subclass. The static inflate and bind
 * overloads obtain the binding through ViewDataBinding for the info_box layout id and cast it to
 * this type.
 */
package SelvoFen.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.sytarix.mbl.android.component.ui.infobox.InfoBox;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.tile.HeaderModel;

public abstract class InfoBoxBinding extends ViewDataBinding {

    @NonNull public final Space spacer;
    @NonNull public final MaterialDivider divider;
    @NonNull public final ConstraintLayout container;
    @NonNull public final ShapeableImageView iconView;
    @NonNull public final MaterialButton actionButton;
    @NonNull public final ShapeableImageView badgeView;
    @NonNull public final ShapeableImageView avatarView;
    @NonNull public final InfoBox infoBox;
    @NonNull public final ConstraintLayout footer;
    @NonNull public final MaterialTextView titleText;
    @NonNull public final ShapeableImageView chevronView;
    @NonNull public final ShapeableImageView arrowView;
    @NonNull public final MaterialTextView valueText;
    @NonNull public final MaterialTextView labelText;

    /**
     * Returned by getHeader; since setHeader is abstract, updating this field is left to the
     * subclass implementation.
     */
    @Bindable public HeaderModel mHeader;

    /**
     * localFieldCount goes straight to ViewDataBinding, which sizes its tracking of observed
     * fields from it.
     */
    public InfoBoxBinding(
            Object bindingComponent, View root, int localFieldCount,
            Space spacer,
            MaterialDivider divider, ConstraintLayout container, ShapeableImageView iconView, MaterialButton actionButton,
            ShapeableImageView badgeView, ShapeableImageView avatarView, InfoBox infoBox, ConstraintLayout footer,
            MaterialTextView titleText, ShapeableImageView chevronView, ShapeableImageView arrowView, MaterialTextView valueText,
            MaterialTextView labelText) {
        super(bindingComponent, root, localFieldCount);
        this.spacer = spacer;
        this.divider = divider;
        this.container = container;
        this.iconView = iconView;
        this.actionButton = actionButton;
        this.badgeView = badgeView;
        this.avatarView = avatarView;
        this.infoBox = infoBox;
        this.footer = footer;
        this.titleText = titleText;
        this.chevronView = chevronView;
        this.arrowView = arrowView;
        this.valueText = valueText;
        this.labelText = labelText;
    }

    public abstract void setHeader(@Nullable HeaderModel header);

    @Nullable
    public HeaderModel getHeader() {
        return mHeader;
    }

    @NonNull
    public static InfoBoxBinding inflate(@NonNull LayoutInflater inflater) {
        // The non-deprecated overloads forward DataBindingUtil.getDefaultComponent() as the component to the deprecated ones.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static InfoBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the inflated root gets no parent layout params and stays
        // detached.
        return (InfoBoxBinding) ViewDataBinding.inflateInternal(inflater, com.sytarix.mbl.android.component.ui.R.layout.info_box, null, false, component);
    }

    @NonNull
    public static InfoBoxBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static InfoBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object component) {
        // The parent and attach flag go straight to inflation, so the root is added to parent only
        // when both are given.
        return (InfoBoxBinding) ViewDataBinding.inflateInternal(inflater, com.sytarix.mbl.android.component.ui.R.layout.info_box, parent, attachToParent, component);
    }

    public static InfoBoxBinding bind(@NonNull View view) {
        // Uses the same default-component forwarding as the inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InfoBoxBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of ViewDataBinding.bind is cast to InfoBoxBinding; a binding of another type
        // raises ClassCastException.
        return (InfoBoxBinding) ViewDataBinding.bind(component, view, com.sytarix.mbl.android.component.ui.R.layout.info_box);
    }
}
