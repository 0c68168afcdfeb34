/*
 * Declares the fields of a data-binding class for the transfers landing page layout, along with
 * the static entry points that create it. Every bind and inflate overload ends in
 * ViewDataBinding.bind or ViewDataBinding.inflateInternal with R.layout.transfers_landing_page.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The class
 * is abstract, so the returned object is a subclass instance built by the data-binding library for
 * that layout, which fills the final fields through this constructor. Nested bindings are exposed
 * next to plain views.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.layout.ReverseZOrderLinearLayout;
import com.sytarix.mbl.android.module.uicomponents.tile.ActionTile;
import com.sytarix.mbl.framework.ux.components.HorizontalMenuBar;
import com.sytarix.mbl.framework.ux.components.WrapHeightViewPager;
import com.sytarix.mbl.functionality.ux.account.AccountsHiddenDisclaimerView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Each field is assigned exactly once, in the constructor, and all are annotated non-null.
 */
public abstract class TransfersLandingPageBinding extends ViewDataBinding {
    /**
     * Stores each argument in the field of the same name and passes _bindingComponent, _root and
     * _localFieldCount to ViewDataBinding, which uses the count to size its table of watched
     * observables. Several parameters share a type (LinearLayout, ActionTile, AppCompatTextView),
     * so swapping two of them still compiles but binds the wrong view.
     */
    public TransfersLandingPageBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
            final AccountsHiddenDisclaimerView externalAccountsHeader, final FrameLayout accordionContent,
            final LinearLayout headerContainer, final AppBarLayout appBar, final ExternalAccountsCardViewBinding recurringTransferRow,
            final RippleButton transferTypeLabel, final NestedScrollView scrollView, final InternalAccountsCardBinding internalTransferRow,
            final CoordinatorLayout coordinatorLayout, final ActionTile transferActivityTile, final AppCompatTextView noAccountsLink,
            final ReverseZOrderLinearLayout contentContainer, final SelectAccountBinding fromAccountSection, final CardView externalTransferLayout,
            final LinearLayout accountsContainer, final AppCompatTextView selectAccountHeading, final HorizontalMenuBar toolbar,
            final View toolbarBackground, final TabLayout tabLayout, final WrapHeightViewPager viewPager,
            final WireTransferTileBinding wireTransferSection, final ActionTile manageTransfersTile) {
        super(_bindingComponent, _root, _localFieldCount);
        this.externalAccountsHeader = externalAccountsHeader;
        this.accordionContent = accordionContent;
        this.headerContainer = headerContainer;
        this.appBar = appBar;
        this.recurringTransferRow = recurringTransferRow;
        this.transferTypeLabel = transferTypeLabel;
        this.scrollView = scrollView;
        this.internalTransferRow = internalTransferRow;
        this.coordinatorLayout = coordinatorLayout;
        this.transferActivityTile = transferActivityTile;
        this.noAccountsLink = noAccountsLink;
        this.contentContainer = contentContainer;
        this.fromAccountSection = fromAccountSection;
        this.externalTransferLayout = externalTransferLayout;
        this.accountsContainer = accountsContainer;
        this.selectAccountHeading = selectAccountHeading;
        this.toolbar = toolbar;
        this.toolbarBackground = toolbarBackground;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.wireTransferSection = wireTransferSection;
        this.manageTransfersTile = manageTransfersTile;
    }

    @Deprecated
    public static TransfersLandingPageBinding bind(@NonNull View view, @Nullable Object obj) {
        // Binds a view already inflated from this layout, with obj as the binding component. The
        // layout id tells the library which binding to build, and the result is cast to this type.
        return (TransfersLandingPageBinding)ViewDataBinding.bind(obj, view, R.layout.transfers_landing_page);
    }

    public static TransfersLandingPageBinding bind(@NonNull View view) {
        // Same as the two-argument form, but with the default component, which is null unless one
        // was set through DataBindingUtil.
        return TransfersLandingPageBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TransfersLandingPageBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // z tells whether the new view is attached to viewGroup, and obj is the binding component.
        return (TransfersLandingPageBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.transfers_landing_page, viewGroup, z, obj);
    }

    @NonNull
    @Deprecated
    public static TransfersLandingPageBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates with no parent and without attaching, so the root gets no layout params from a
        // parent.
        return (TransfersLandingPageBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.transfers_landing_page, null, false, obj);
    }

    @NonNull
    public static TransfersLandingPageBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Delegates to the parentless overload with the default component.
        return TransfersLandingPageBinding.inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TransfersLandingPageBinding inflate(
            @NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Delegates to the four-argument form with the default component, keeping the caller's
        // parent and attach choice.
        return TransfersLandingPageBinding.inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public final AccountsHiddenDisclaimerView externalAccountsHeader;
    @NonNull
    public final FrameLayout accordionContent;
    @NonNull
    public final LinearLayout headerContainer;
    @NonNull
    public final AppBarLayout appBar;
    /**
     * recurringTransferRow, internalTransferRow, fromAccountSection and wireTransferSection are nested bindings, not views. Reach
     * their views through them.
     */
    @NonNull
    public final ExternalAccountsCardViewBinding recurringTransferRow;
    @NonNull
    public final RippleButton transferTypeLabel;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final InternalAccountsCardBinding internalTransferRow;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final ActionTile transferActivityTile;
    @NonNull
    public final AppCompatTextView noAccountsLink;
    @NonNull
    public final ReverseZOrderLinearLayout contentContainer;
    @NonNull
    public final SelectAccountBinding fromAccountSection;
    @NonNull
    public final CardView externalTransferLayout;
    @NonNull
    public final LinearLayout accountsContainer;
    @NonNull
    public final AppCompatTextView selectAccountHeading;
    @NonNull
    public final HorizontalMenuBar toolbar;
    /**
     * Typed only as View, so callers get no widget-specific methods through this field.
     */
    @NonNull
    public final View toolbarBackground;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final WrapHeightViewPager viewPager;
    @NonNull
    public final WireTransferTileBinding wireTransferSection;
    @NonNull
    public final ActionTile manageTransfersTile;
}
