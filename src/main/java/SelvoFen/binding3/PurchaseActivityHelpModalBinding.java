/*
 * Declares the fifteen views of a purchase-activity help modal as final fields, with static
 * factories that bind an existing view or inflate layout vw_purchase_activity_help_modal. Each
 * factory goes through ViewDataBinding, which returns the binding for that layout id, and casts
 * the result to this type. Because this class is abstract, the returned object is a concrete
 * subclass. The overloads that take no component delegate with
 * DataBindingUtil.getDefaultComponent().
 */
package SelvoFen.binding3;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class PurchaseActivityHelpModalBinding extends ViewDataBinding {

    @NonNull
    public final TextView firstActionText;

    @NonNull
    public final TextView footerLinkText;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final TextView helpMessage;

    @NonNull
    public final ImageView helpIcon;

    @NonNull
    public final TextView helpTitle;

    @NonNull
    public final TextView primaryText;

    @NonNull
    public final TextView quaternaryText;

    @NonNull
    public final TextView secondaryText;

    @NonNull
    public final TextView secondActionText;

    @NonNull
    public final TextView tertiaryText;

    @NonNull
    public final TextView thirdText;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final RippleButton actionButton;

    @NonNull
    public final LinearLayout buttonContainer;

    /**
     * Subclasses pass views in parameter order, which differs from field order: helpIcon comes
     * third, before footerText, and closeIcon comes eighth, before secondaryText. Swapping two
     * arguments of the same type would compile but wire the wrong view.
     */
    public PurchaseActivityHelpModalBinding(Object bindingComponent, View view, int localFieldCount, TextView firstActionText, TextView footerLinkText, ImageView helpIcon, TextView footerText, TextView helpMessage, TextView helpTitle, TextView primaryText, ImageView closeIcon, TextView secondaryText, TextView quaternaryText, TextView secondActionText, TextView tertiaryText, TextView thirdText, RippleButton actionButton, LinearLayout buttonContainer) {
        // localFieldCount is handed to ViewDataBinding, which sizes its tracking of observed local
        // fields from it.
        super(bindingComponent, view, localFieldCount);
        this.firstActionText = firstActionText;
        this.footerLinkText = footerLinkText;
        this.footerText = footerText;
        this.helpMessage = helpMessage;
        this.helpIcon = helpIcon;
        this.helpTitle = helpTitle;
        this.primaryText = primaryText;
        this.quaternaryText = quaternaryText;
        this.secondaryText = secondaryText;
        this.secondActionText = secondActionText;
        this.tertiaryText = tertiaryText;
        this.thirdText = thirdText;
        this.closeIcon = closeIcon;
        this.actionButton = actionButton;
        this.buttonContainer = buttonContainer;
    }

    @Deprecated
    public static PurchaseActivityHelpModalBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id is passed explicitly, so the view must come from
        // vw_purchase_activity_help_modal for the mapped binding to match this type.
        return (PurchaseActivityHelpModalBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.vw_purchase_activity_help_modal);
    }

    public static PurchaseActivityHelpModalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PurchaseActivityHelpModalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        // attachToParent is passed through. When true, the inflated root is added to viewGroup;
        // otherwise viewGroup only supplies layout parameters.
        return (PurchaseActivityHelpModalBinding) ViewDataBinding.inflateInternal(inflater, R.layout.vw_purchase_activity_help_modal, viewGroup, attachToParent, bindingComponent);
    }

    @NonNull
    public static PurchaseActivityHelpModalBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PurchaseActivityHelpModalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with false inflates a detached root without parent layout parameters, and
        // the caller adds it to a hierarchy itself.
        return (PurchaseActivityHelpModalBinding) ViewDataBinding.inflateInternal(inflater, R.layout.vw_purchase_activity_help_modal, null, false, bindingComponent);
    }

    @NonNull
    public static PurchaseActivityHelpModalBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
}
