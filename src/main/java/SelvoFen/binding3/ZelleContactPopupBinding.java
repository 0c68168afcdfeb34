package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleReadyContactHelpModel;

/**
 * Data-binding base for the Zelle contact popup. Concrete subclasses supply the two setters, which
 * decide how a new model reaches the views.
 */
public abstract class ZelleContactPopupBinding extends ViewDataBinding {
    @NonNull
    public final View v;

    @NonNull
    public final RippleButton closeButton;

    @NonNull
    public final ConstraintLayout contactPopupLayout;

    @NonNull
    public final AppCompatTextView helpTxt;

    @NonNull
    public final ZelleContactBinding registeredContent;

    @NonNull
    public final ConstraintLayout registeredLayout;

    /**
     * Not set by the constructor, so it is null until setRegisteredModel is called, and
     * getRegisteredModel may return null.
     */
    @Bindable
    public ZelleReadyContactHelpModel.RegisteredModel registeredModel;

    @NonNull
    public final ZelleContactBinding unregisteredContent;

    @NonNull
    public final ConstraintLayout unregisteredLayout;

    /**
     * Also null until setUnRegisteredModel is called.
     */
    @Bindable
    public ZelleReadyContactHelpModel.UnRegisteredNodel unRegisteredModel;

    /**
     * Parameters come in a different order from the field declarations. registeredContent and
     * unregisteredContent share a type, so their positions must not be swapped.
     */
    public ZelleContactPopupBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, View view2, AppCompatTextView appCompatTextView, RippleButton rippleButton, ZelleContactBinding zelleContactBinding, ConstraintLayout constraintLayout2, ZelleContactBinding zelleContactBinding2, ConstraintLayout constraintLayout3) {
        super(obj, view, i);
        this.contactPopupLayout = constraintLayout;
        this.backgroundView = view2;
        this.helpTxt = appCompatTextView;
        this.closeButton = rippleButton;
        this.registeredContent = zelleContactBinding;
        this.registeredLayout = constraintLayout2;
        this.unregisteredContent = zelleContactBinding2;
        this.unregisteredLayout = constraintLayout3;
    }

    public static ZelleContactPopupBinding bind(@NonNull View view) {
        // Uses the default component. The overload taking obj directly is deprecated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ZelleContactPopupBinding bind(@NonNull View view, @Nullable Object obj) {
        // The result is cast, so a view whose binding is of another type throws a
        // ClassCastException.
        return (ZelleContactPopupBinding) ViewDataBinding.bind(obj, view, R.layout.zelle_contact_popup);
    }

    @NonNull
    public static ZelleContactPopupBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ZelleContactPopupBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates with no parent and attachToRoot false, so the caller attaches the root.
        return (ZelleContactPopupBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.zelle_contact_popup, null, false, obj);
    }

    @NonNull
    public static ZelleContactPopupBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ZelleContactPopupBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (ZelleContactPopupBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.zelle_contact_popup, viewGroup, z, obj);
    }

    @Nullable
    public ZelleReadyContactHelpModel.RegisteredModel getRegisteredModel() {
        return this.registeredModel;
    }

    @Nullable
    public ZelleReadyContactHelpModel.UnRegisteredNodel getUnRegisteredModel() {
        return this.unRegisteredModel;
    }

    public abstract void setRegisteredModel(@Nullable ZelleReadyContactHelpModel.RegisteredModel registeredModel);

    public abstract void setUnRegisteredModel(@Nullable ZelleReadyContactHelpModel.UnRegisteredNodel unRegisteredNodel);
}
