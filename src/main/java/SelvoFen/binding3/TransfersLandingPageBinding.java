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
 * Holds one final reference per view or nested binding of R.layout.transfers_landing_page. It
 * keeps no state of its own, so every behaviour beyond these fields comes from ViewDataBinding.
 */
public abstract class TransfersLandingPageBinding extends ViewDataBinding {
    public TransfersLandingPageBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
            final AccountsHiddenDisclaimerView disclaimerView, final FrameLayout frameContainer,
            final LinearLayout contentLayout, final AppBarLayout appBar, final ExternalAccountsCardViewBinding toolbarHeader,
            final RippleButton ctaButton, final NestedScrollView scrollView, final InternalAccountsCardBinding scrollContent,
            final CoordinatorLayout coordinatorLayout, final ActionTile actionTile, final AppCompatTextView headerText,
            final ReverseZOrderLinearLayout reverseLayout, final SelectAccountBinding tabBar, final CardView cardView,
            final LinearLayout summaryLayout, final AppCompatTextView summaryText, final HorizontalMenuBar menuBar,
            final View divider, final TabLayout tabLayout, final WrapHeightViewPager viewPager,
            final WireTransferTileBinding pagerContent, final ActionTile secondActionTile) {
        // _localFieldCount is passed through unchanged, so the subclass, not this class, decides
        // how many observable fields the base class tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.disclaimerView = disclaimerView;
        this.frameContainer = frameContainer;
        this.contentLayout = contentLayout;
        this.appBar = appBar;
        this.toolbarHeader = toolbarHeader;
        this.ctaButton = ctaButton;
        this.scrollView = scrollView;
        this.scrollContent = scrollContent;
        this.coordinatorLayout = coordinatorLayout;
        this.actionTile = actionTile;
        this.headerText = headerText;
        this.reverseLayout = reverseLayout;
        this.tabBar = tabBar;
        this.cardView = cardView;
        this.summaryLayout = summaryLayout;
        this.summaryText = summaryText;
        this.menuBar = menuBar;
        this.divider = divider;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.pagerContent = pagerContent;
        this.secondActionTile = secondActionTile;
    }

    @Deprecated
    public static TransfersLandingPageBinding bind(@NonNull View view, @Nullable Object obj) {
        return (TransfersLandingPageBinding)ViewDataBinding.bind(obj, view, R.layout.transfers_landing_page);
    }

    public static TransfersLandingPageBinding bind(@NonNull View view) {
        // Uses the default component, so this overload and the deprecated one bind the same way.
        return TransfersLandingPageBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TransfersLandingPageBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (TransfersLandingPageBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.transfers_landing_page, viewGroup, z, obj);
    }

    @NonNull
    @Deprecated
    public static TransfersLandingPageBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates with no parent, so the root gets no layout params from a container.
        return (TransfersLandingPageBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.transfers_landing_page, null, false, obj);
    }

    @NonNull
    public static TransfersLandingPageBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return TransfersLandingPageBinding.inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TransfersLandingPageBinding inflate(
            @NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return TransfersLandingPageBinding.inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public final AccountsHiddenDisclaimerView disclaimerView;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final AppBarLayout appBar;
    /**
     * toolbarHeader, scrollContent, tabBar and pagerContent are nested bindings, not views. Reach
     * their views through them.
     */
    @NonNull
    public final ExternalAccountsCardViewBinding toolbarHeader;
    @NonNull
    public final RippleButton ctaButton;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final InternalAccountsCardBinding scrollContent;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final ActionTile actionTile;
    @NonNull
    public final AppCompatTextView headerText;
    @NonNull
    public final ReverseZOrderLinearLayout reverseLayout;
    @NonNull
    public final SelectAccountBinding tabBar;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final LinearLayout summaryLayout;
    @NonNull
    public final AppCompatTextView summaryText;
    @NonNull
    public final HorizontalMenuBar menuBar;
    @NonNull
    public final View divider;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final WrapHeightViewPager viewPager;
    @NonNull
    public final WireTransferTileBinding pagerContent;
    @NonNull
    public final ActionTile secondActionTile;
}
