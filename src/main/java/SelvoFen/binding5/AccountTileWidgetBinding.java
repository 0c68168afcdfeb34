/*
 * Declares the typed binding for the account tile layout. It keeps final references to the tile's
 * buttons and text views, to the bindings of five included layouts, and to the bound
 * AccountTileData. Callers get an instance from a static factory, which either inflates
 * R.layout.account_tile_widget or attaches to a view that is already inflated. They then push data
 * through setViewModel, which a subclass implements. The factories that take no component pass
 * DataBindingUtil.getDefaultComponent() to the ones that do.
 */
package SelvoFen.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.sytarix.mbl.android.component.ui.R;

import SelvoFen.accounttile.AccountTileData;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AccountTileWidgetBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final MaterialButton infoButton;

    @NonNull
    public final MaterialTextView amountText;

    @NonNull
    public final MaterialTextView detailText;

    @NonNull
    public final TextView badgeText;

    @NonNull
    public final MaterialTextView descriptionText;

    /**
     * This is the binding of an included label/value layout, not a view. The tile holds two of
     * them, and the subclass sets each one's visibility through getRoot().
     */
    @NonNull
    public final LabelValuePairBinding firstLabelPair;

    @NonNull
    public final LabelValuePairBinding secondLabelPair;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final ReviewFieldTileBinding2 paymentDueTile;

    @NonNull
    public final TextPairBinding pricingUpdatesTile;

    @NonNull
    public final MaterialButton footerButton;

    @NonNull
    public final TextPairColorBinding rateChangeTile;

    @Bindable
    public AccountTileData mViewModel;

    /**
     * _localFieldCount goes to ViewDataBinding and sets how many observable slots the binding
     * reserves. Every view and binding argument is stored as given, without checks.
     */
    public AccountTileWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout rootLayout,
            MaterialButton infoButton,
            MaterialTextView amountText,
            MaterialTextView detailText,
            TextView badgeText,
            MaterialTextView descriptionText,
            LabelValuePairBinding firstLabelPair,
            LabelValuePairBinding secondLabelPair,
            MaterialButton actionButton,
            ReviewFieldTileBinding2 paymentDueTile,
            TextPairBinding pricingUpdatesTile,
            MaterialButton footerButton,
            TextPairColorBinding rateChangeTile) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.infoButton = infoButton;
        this.amountText = amountText;
        this.detailText = detailText;
        this.badgeText = badgeText;
        this.descriptionText = descriptionText;
        this.firstLabelPair = firstLabelPair;
        this.secondLabelPair = secondLabelPair;
        this.actionButton = actionButton;
        this.paymentDueTile = paymentDueTile;
        this.pricingUpdatesTile = pricingUpdatesTile;
        this.footerButton = footerButton;
        this.rateChangeTile = rateChangeTile;
    }

    public abstract void setViewModel(
            @Nullable AccountTileData viewModel);

    @Nullable
    public AccountTileData getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static AccountTileWidgetBinding inflateView(@NonNull LayoutInflater inflater) {
        // Inflates with no parent view group, so the returned root is not attached and gets no
        // layout params from a parent.
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AccountTileWidgetBinding inflateView(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateViewWithParentAndComponent(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AccountTileWidgetBinding inflateViewWithParentAndComponent(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object _bindingComponent) {
        // The cast holds only if this layout is bound to this class. If another binding type is
        // behind the layout, it throws ClassCastException.
        return (AccountTileWidgetBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.account_tile_widget, root, attachToRoot, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static AccountTileWidgetBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object _bindingComponent) {
        return (AccountTileWidgetBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.account_tile_widget, null, false, _bindingComponent);
    }

    public static AccountTileWidgetBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AccountTileWidgetBinding bindViewWithComponent(@NonNull View view,
            @Nullable Object _bindingComponent) {
        // Returns the binding for a view that is the root of an account_tile_widget layout,
        // without inflating anything new.
        return (AccountTileWidgetBinding) ViewDataBinding.bind(_bindingComponent, view,
                R.layout.account_tile_widget);
    }
}
