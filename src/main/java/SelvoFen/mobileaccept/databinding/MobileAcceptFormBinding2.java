/*
 * Abstract base for the action-card layout binding, holding final references to the root
 * ConstraintLayout, icon, title, card, tile and two buttons, which the constructor assigns once.
 * The static factories either inflate the mobile_accept_form_action layout or bind an already
 * inflated view. They cast whatever ViewDataBinding the library produces for that layout to this
 * type. Overloads without a component argument pass DataBindingUtil's default component.
 */
package SelvoFen.mobileaccept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.mbl.android.feature.mobileaccept.module.ResourceIds;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.tile.ActionTile;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class MobileAcceptFormBinding2 extends ViewDataBinding {
    @NonNull
    public final RippleButton actionPrimary;
    @NonNull
    public final ActionTile actionTile;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final RippleButton actionSecondary;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final AppCompatTextView titleText;

    /**
     * The int goes to ViewDataBinding as the number of observed local fields, and the action
     * subclass passes 0. Arguments arrive as root, primary button, tile, card, secondary button,
     * icon, title, which is not the order of the fields.
     */
    public MobileAcceptFormBinding2(Object obj, View view, int i, ConstraintLayout constraintLayout, RippleButton primaryButton, ActionTile actionTile, CardView cardView, RippleButton secondaryButton, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView) {
        super(obj, view, i);
        this.rootLayout = constraintLayout;
        this.actionPrimary = primaryButton;
        this.actionTile = actionTile;
        this.cardView = cardView;
        this.actionSecondary = secondaryButton;
        this.iconImage = appCompatImageView;
        this.titleText = appCompatTextView;
    }

    @NonNull
    public static MobileAcceptFormBinding2 inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MobileAcceptFormBinding2 inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates with no parent and no attach, so the root comes back detached and the caller
        // must add it.
        return (MobileAcceptFormBinding2) ViewDataBinding.inflateInternal(layoutInflater, ResourceIds.layout.mobile_accept_form_action, null, false, obj);
    }

    public static MobileAcceptFormBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MobileAcceptFormBinding2 inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MobileAcceptFormBinding2 inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // The inflater adds the root to viewGroup when z is true, and the binding is returned
        // either way.
        return (MobileAcceptFormBinding2) ViewDataBinding.inflateInternal(layoutInflater, ResourceIds.layout.mobile_accept_form_action, viewGroup, z, obj);
    }

    @Deprecated
    public static MobileAcceptFormBinding2 bind(@NonNull View view, @Nullable Object obj) {
        // Binds a view inflated elsewhere; the cast throws ClassCastException if the binding
        // created for that view is not of this type.
        return (MobileAcceptFormBinding2) ViewDataBinding.bind(obj, view, ResourceIds.layout.mobile_accept_form_action);
    }
}
