/*
 * Connects the low cash mode dashboard layout to typed references under a CoordinatorLayout root.
 * bind resolves thirteen views by id in alphabetical order of their resource names. For the help
 * center and manage settings tiles, it passes the found view to that tile's own bind and stores
 * the nested binding instead of the raw view. Both inflate overloads end in bind, so every entry
 * point runs the same checks. The first view found missing stops the search, and the id variable
 * left behind names it in a NullPointerException.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.functionality.ux.account.lowcashmode.dashboard.LCMDashboardBalanceView;
import com.sytarix.mbl.functionality.ux.account.lowcashmode.dashboard.dangerday.LCMDashboardDangerDayView;
import com.sytarix.mbl.functionality.ux.account.lowcashmode.dashboard.incomingdeposits.LCMDashboardIncomingDepositsView;
import com.sytarix.mbl.functionality.ux.account.lowcashmode.dashboard.overdraftprotection.LCMDashboardOverdraftProtectionView;
import com.sytarix.mbl.functionality.ux.account.lowcashmode.dashboard.paymentcontrols.LCMDashboardPaymentControlsView;

public final class LcmDashboardViewBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;
    @NonNull
    public final RippleButton closeButton;
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final LCMDashboardBalanceView balanceView;
    @NonNull
    public final LinearLayout dashboardContainer;
    @NonNull
    public final LCMDashboardDangerDayView dangerDayView;
    /**
     * Holds what LcmDashboardHelpCenterBinding.bind returned for the tile view, not the tile's
     * View itself; no other field keeps that View.
     */
    @NonNull
    public final LcmDashboardHelpCenterBinding helpCenterTile;
    @NonNull
    public final LCMDashboardIncomingDepositsView incomingDepositsView;
    /**
     * Also a nested binding, built by ManageSettingsBinding.bind from the manage settings tile
     * view rather than stored as a raw View.
     */
    @NonNull
    public final ManageSettingsBinding manageSettingsTile;
    @NonNull
    public final LCMDashboardOverdraftProtectionView overdraftProtectionView;
    @NonNull
    public final LCMDashboardPaymentControlsView paymentControlsView;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final AppCompatTextView termsAndConditionsSettings;
    /**
     * Declared as plain View, so only View members are usable without a cast; bind still requires
     * this view to exist in the layout.
     */
    @NonNull
    public final View maskForInteractivity;

    /**
     * Stores the arguments as given and checks nothing, so for a dashboard built directly through
     * this constructor, the presence checks in bind never run.
     */
    public LcmDashboardViewBinding(@NonNull CoordinatorLayout rootView, @NonNull RippleButton closeButton,
                                   @NonNull AppBarLayout appBarLayout, @NonNull LCMDashboardBalanceView balanceView,
                                   @NonNull LinearLayout dashboardContainer,
                                   @NonNull LCMDashboardDangerDayView dangerDayView,
                                   @NonNull LcmDashboardHelpCenterBinding helpCenterTile,
                                   @NonNull LCMDashboardIncomingDepositsView incomingDepositsView,
                                   @NonNull ManageSettingsBinding manageSettingsTile,
                                   @NonNull LCMDashboardOverdraftProtectionView overdraftProtectionView,
                                   @NonNull LCMDashboardPaymentControlsView paymentControlsView,
                                   @NonNull NestedScrollView scrollView,
                                   @NonNull AppCompatTextView termsAndConditionsSettings,
                                   @NonNull View maskForInteractivity) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.appBarLayout = appBarLayout;
        this.balanceView = balanceView;
        this.dashboardContainer = dashboardContainer;
        this.dangerDayView = dangerDayView;
        this.helpCenterTile = helpCenterTile;
        this.incomingDepositsView = incomingDepositsView;
        this.manageSettingsTile = manageSettingsTile;
        this.overdraftProtectionView = overdraftProtectionView;
        this.paymentControlsView = paymentControlsView;
        this.scrollView = scrollView;
        this.termsAndConditionsSettings = termsAndConditionsSettings;
        this.maskForInteractivity = maskForInteractivity;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LcmDashboardViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the returned root is detached and has no parent-derived layout params
        // until the caller adds it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LcmDashboardViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // Inflating with attach false and attaching afterwards lets bind always receive the layout
        // root itself, while passing parent still lets the inflater build matching layout params.
        // A true flag with a null parent fails at addView.
        View root = inflater.inflate(R.layout.lcm_dashboard_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LcmDashboardViewBinding bind(@NonNull View rootView) {
        // id is shared by every lookup and declared outside the block, so after a break it holds
        // exactly the id that was not found.
        int id;
        missingId:
        {
            // Order decides what gets reported. If close_button and lcm_dashboard_scroll_view are
            // both absent, the check breaks at close_button, and the scroll view is never looked
            // up.
            id = R.id.close_button;
            RippleButton closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.lcm_dashboard_appBarLayout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.lcm_dashboard_balance_view;
            LCMDashboardBalanceView balanceView = ViewBindings.findChildViewById(rootView, id);
            if (balanceView == null) {
                break missingId;
            }

            id = R.id.lcm_dashboard_container;
            LinearLayout dashboardContainer = ViewBindings.findChildViewById(rootView, id);
            if (dashboardContainer == null) {
                break missingId;
            }

            id = R.id.lcm_dashboard_danger_day_view;
            LCMDashboardDangerDayView dangerDayView = ViewBindings.findChildViewById(rootView, id);
            if (dangerDayView == null) {
                break missingId;
            }

            id = R.id.lcm_dashboard_help_center_tile;
            // The tile is looked up as a plain View because only its presence is checked here; its
            // contents are handled by the nested bind below.
            View helpCenterTile = ViewBindings.findChildViewById(rootView, id);
            if (helpCenterTile == null) {
                break missingId;
            }
            // The nested bind does its own lookups inside the tile view. It runs before the
            // incoming deposits lookup, so any exception it throws surfaces ahead of a missing
            // view further down this list.
            LcmDashboardHelpCenterBinding binding_helpCenterTile = LcmDashboardHelpCenterBinding.bind(helpCenterTile);

            id = R.id.lcm_dashboard_incoming_deposits_view;
            LCMDashboardIncomingDepositsView incomingDepositsView = ViewBindings.findChildViewById(rootView, id);
            if (incomingDepositsView == null) {
                break missingId;
            }

            id = R.id.lcm_dashboard_manage_settings_tile;
            // Same two steps as the help center tile: find the tile View, then build its nested
            // binding from it before the overdraft protection lookup runs.
            View manageSettingsTile = ViewBindings.findChildViewById(rootView, id);
            if (manageSettingsTile == null) {
                break missingId;
            }
            ManageSettingsBinding binding_manageSettingsTile = ManageSettingsBinding.bind(manageSettingsTile);

            id = R.id.lcm_dashboard_overdraft_protection_view;
            LCMDashboardOverdraftProtectionView overdraftProtectionView = ViewBindings.findChildViewById(rootView, id);
            if (overdraftProtectionView == null) {
                break missingId;
            }

            id = R.id.lcm_dashboard_payment_controls_view;
            LCMDashboardPaymentControlsView paymentControlsView = ViewBindings.findChildViewById(rootView, id);
            if (paymentControlsView == null) {
                break missingId;
            }

            id = R.id.lcm_dashboard_scroll_view;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.lcm_terms_and_conditions_settings;
            AppCompatTextView termsAndConditionsSettings = ViewBindings.findChildViewById(rootView, id);
            if (termsAndConditionsSettings == null) {
                break missingId;
            }

            // Last lookup; once it passes, all thirteen views have been found.
            id = R.id.mask_for_interactivity;
            View maskForInteractivity = ViewBindings.findChildViewById(rootView, id);
            if (maskForInteractivity == null) {
                break missingId;
            }

            // The root must be a CoordinatorLayout, or this cast throws ClassCastException even
            // though all the views were found.
            return new LcmDashboardViewBinding((CoordinatorLayout) rootView, closeButton, appBarLayout, balanceView,
                    dashboardContainer, dangerDayView, binding_helpCenterTile, incomingDepositsView,
                    binding_manageSettingsTile, overdraftProtectionView, paymentControlsView, scrollView,
                    termsAndConditionsSettings, maskForInteractivity);
        }
        // The name has the form package:type/entry. If the first lookup fails, the message reads
        // "Missing required view with ID: com.sytarix.ecommerce.mobile:id/close_button".
        // NullPointerException is unchecked, so callers are not forced to catch it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
