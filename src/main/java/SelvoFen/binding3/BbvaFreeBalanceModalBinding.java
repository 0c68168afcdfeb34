/*
 * Declares the view references and a bindable visible flag for the vw_bbva_free_balance_modal
 * layout, using the data binding library rather than plain view binding. The class is abstract
 * because setVisible has no body here, so every object these methods return is an instance of some
 * subclass. All inflate and bind overloads funnel into ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout ID. The non-deprecated overloads pass the default binding
 * component. Views reach the constructor already found, so no ID lookup happens in this class.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

public abstract class BbvaFreeBalanceModalBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView amountLabel;

    @NonNull
    public final AppCompatTextView amountText;

    @NonNull
    public final AppCompatTextView balanceLabel;

    /**
     * A ConstraintLayout helper that positions other views rather than drawing anything; it is
     * held here like the visible widgets.
     */
    @NonNull
    public final Barrier balanceBarrier;

    @NonNull
    public final CardView balanceCard;

    @NonNull
    public final AppCompatTextView balanceText;

    @NonNull
    public final AppCompatTextView bodyText;

    @NonNull
    public final ConstraintLayout buttonLayout;

    @NonNull
    public final AppCompatImageView closeIcon;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final RippleButton confirmButton;

    /**
     * divider through divider3 are typed as plain View, so only View methods are available on
     * them.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final View divider1;

    @NonNull
    public final View divider2;

    @NonNull
    public final View divider3;

    @NonNull
    public final AppCompatTextView footerText;

    @NonNull
    public final AppCompatImageView infoIcon1;

    @NonNull
    public final AppCompatImageView infoIcon2;

    @NonNull
    public final AppCompatImageView infoIcon3;

    @NonNull
    public final AppCompatImageView infoIcon4;

    @NonNull
    public final AppCompatTextView noteText;

    @NonNull
    public final AppCompatTextView primaryText1;

    @NonNull
    public final AppCompatTextView primaryText2;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final AppCompatTextView secondaryText1;

    @NonNull
    public final AppCompatTextView secondaryText2;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Backing value for the visible bindable property, false until set. getVisible reads it, and
     * nothing in this class writes it, so its value depends on the subclass's setVisible.
     */
    @Bindable
    public boolean mVisible;

    /**
     * Parameter order differs from the order of the assignments below, so callers must follow the
     * parameter list, not the field list. _bindingComponent, _root and _localFieldCount are passed
     * through to ViewDataBinding and not kept here.
     */
    public BbvaFreeBalanceModalBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            AppCompatTextView amountLabel,
            AppCompatTextView amountText,
            AppCompatTextView balanceLabel,
            AppCompatTextView balanceText,
            Barrier balanceBarrier,
            AppCompatImageView closeIcon,
            AppCompatImageView infoIcon1,
            AppCompatImageView infoIcon2,
            AppCompatImageView infoIcon3,
            AppCompatImageView infoIcon4,
            AppCompatTextView bodyText,
            ConstraintLayout buttonLayout,
            CardView balanceCard,
            ConstraintLayout contentLayout,
            RippleButton confirmButton,
            AppCompatTextView footerText,
            AppCompatTextView noteText,
            AppCompatTextView primaryText1,
            AppCompatTextView primaryText2,
            View divider,
            AppCompatTextView secondaryText1,
            AppCompatTextView secondaryText2,
            AppCompatTextView titleText,
            ScrollView scrollView,
            View divider1,
            View divider2,
            View divider3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountLabel = amountLabel;
        this.amountText = amountText;
        this.balanceLabel = balanceLabel;
        this.balanceBarrier = balanceBarrier;
        this.balanceCard = balanceCard;
        this.balanceText = balanceText;
        this.bodyText = bodyText;
        this.buttonLayout = buttonLayout;
        this.closeIcon = closeIcon;
        this.contentLayout = contentLayout;
        this.confirmButton = confirmButton;
        this.divider = divider;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.footerText = footerText;
        this.infoIcon1 = infoIcon1;
        this.infoIcon2 = infoIcon2;
        this.infoIcon3 = infoIcon3;
        this.infoIcon4 = infoIcon4;
        this.noteText = noteText;
        this.primaryText1 = primaryText1;
        this.primaryText2 = primaryText2;
        this.scrollView = scrollView;
        this.secondaryText1 = secondaryText1;
        this.secondaryText2 = secondaryText2;
        this.titleText = titleText;
    }

    /**
     * Left abstract, so the subclass decides what setting the visible property does.
     */
    public abstract void setVisible(boolean visible);

    public boolean getVisible() {
        // Returns the field as it stands, with no recomputation.
        return mVisible;
    }

    @NonNull
    public static BbvaFreeBalanceModalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component registered through DataBindingUtil.setDefaultComponent, which is null
        // if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BbvaFreeBalanceModalBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BbvaFreeBalanceModalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and builds its binding. The cast throws
        // ClassCastException if the binding created for this layout ID is not of this type.
        return (BbvaFreeBalanceModalBinding) ViewDataBinding.inflateInternal(inflater, R.layout.vw_bbva_free_balance_modal, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static BbvaFreeBalanceModalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form, with a null parent and attachToRoot false.
        return (BbvaFreeBalanceModalBinding) ViewDataBinding.inflateInternal(inflater, R.layout.vw_bbva_free_balance_modal, null, false, component);
    }

    public static BbvaFreeBalanceModalBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BbvaFreeBalanceModalBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout ID tells the library which binding to create for view, so view must come from
        // the vw_bbva_free_balance_modal layout.
        return (BbvaFreeBalanceModalBinding) ViewDataBinding.bind(component, view, R.layout.vw_bbva_free_balance_modal);
    }
}
