/*
 * Inflates the low-cash-mode dashboard layout into a CoordinatorLayout, routes each tile's click
 * to a presenter call, and implements the view side of LCMDashboardContract. Each tile's spinner
 * state comes from hiding its chevron and showing a loader and from disabling the tile. During
 * incoming-deposits and payment-control loads, an overlay mask is also raised over the layout.
 * Tutorial pages are hosted in DismissOnLogoutDialog instances kept in the dialog field, and their
 * cancel or dismiss listeners call back into the presenter to continue the flow. setPresenter must
 * run before any click other than the service link, since those handlers all go through presenter.
 */
package com.sytarix.mbl.functionality.ux.account.lowcashmode.dashboard;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.binding3.LcmDashboardViewBinding;
import SelvoFen.customtabs.CustomBrowserTabs;
import SelvoFen.logout2.DismissOnLogoutDialog;
import SelvoFen.routes.LowCashTutorialRoute;
import SelvoFen.viewhelpers.ViewHelper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.widgets.GenericDialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.functionality.ux.account.lowcashmode.tutorial.extratimelearnmore.LCMExtraTimeLearnMorePageView;
import com.sytarix.mbl.functionality.ux.account.lowcashmode.tutorial.paymentcontrol.LCMPaymentControlTutorialPageView;

public class DashboardView extends CoordinatorLayout implements LCMDashboardContract.View
{
    /**
     * Created in initViews from the inflated layout; tile lookups go through it.
     */
    public LcmDashboardViewBinding binding;
    /**
     * The constructor's context, used for strings, the message dialog and the service link.
     */
    public Context context;
    /**
     * Holds the tutorial dialog shown most recently: showEmptyState and showContent replace it,
     * and showRetry dismisses it.
     */
    public DismissOnLogoutDialog dialog;
    public LCMDashboardContract.Presenter presenter;

    @Override
    public String getString(final int stringId, final Object... args)
    {
        return ViewHelper.getString(this, stringId, args);
    }

    @Override
    public void setPresenter(@NonNull final LCMDashboardContract.Presenter presenter)
    {
        this.presenter = presenter;
    }

    @Override
    public void showEmptyState()
    {
        // The page receives the dialog through setLcmCustomDialog so it can close it itself.
        final LCMPaymentControlTutorialPageView paymentTutorial = new LCMPaymentControlTutorialPageView(
                getContext(), true);
        dialog = new DismissOnLogoutDialog(getContext(), R.style.LCM_Tutorial_Theme_Dialog, paymentTutorial,
                                           Gravity.CENTER, android.R.style.Animation_Dialog, false, false);
        paymentTutorial.setLcmCustomDialog(dialog);
        // Cancelling this tutorial makes the presenter load payment control anyway, through
        // onPaymentControlDismiss.
        dialog.setOnCancelListener(this::onPaymentControlDismiss);
        // A transparent window background leaves only the page's own drawing visible.
        dialog.getWindow()
              .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    @Override
    public void showRetry()
    {
        // Assumes a tutorial dialog has already been shown, because dialog is dereferenced
        // directly.
        dialog.dismiss();
    }

    @Override
    public void showContractMessage(@Nullable final String contractTitleString, @NonNull final String contractDetailString)
    {

        // Builds a non-cancelable message with a single OK button that has no listener. The title
        // may be null, as onVirtualWalletError passes.
        new GenericDialog.Builder(context).setTitle(contractTitleString)
                                          .setTitleLayoutType(1)
                                          .setMessage(contractDetailString)
                                          .setPositiveButton(com.qualevik.fidosdklib.R.string.ok, null)
                                          .setButtonMode(1)
                                          .setCancelable2(false)
                                          .setCanceledOnTouchOutside(false)
                                          .build();
    }

    @Override
    public void showContent()
    {
        final LCMExtraTimeLearnMorePageView learnMorePageView = new LCMExtraTimeLearnMorePageView(getContext());
        dialog = new DismissOnLogoutDialog(getContext(), R.style.LCM_Tutorial_Theme_Dialog, learnMorePageView,
                                           Gravity.CENTER, android.R.style.Animation_Dialog, false, false);
        learnMorePageView.setLcmCustomDialog(dialog);
        // A dismiss listener fires on any close, including a cancel, and leads to marking the
        // extra-time tutorial as viewed.
        dialog.setOnDismissListener(this::onLearnMoreDismiss);
        dialog.getWindow()
              .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        // Reports the tutorial screen to analytics after the dialog is shown.
        trackTutorialView();
    }

    @Override
    public void hideLoading()
    {
        // Forwards to presenter.loadSummary, which comes back to showContent and opens the
        // learn-more dialog.
        presenter.loadSummary();
    }

    @Override
    public void showLoading()
    {
        // Forwards to presenter.onPause, which starts the incoming-deposits request.
        presenter.onPause();
    }

    @Override
    public void showError()
    {
        showContractMessage(context.getString(R.string.lcm_service_unavailable_title), context.getString(R.string.lcm_service_unavailable_body));
    }

    @Override
    public void setLoading(final boolean isLoading)
    {
        ViewHelper.setViewLoading(this, isLoading);
    }

    @Override
    public void resetTiles()
    {
        // Returns all four tile indicators to chevron-shown, spinner-hidden; enabled states and
        // the mask are left as they are.
        setIncomingDepositsVisible(false);
        setPaymentControlsVisible(false);
        setOverdraftVisible(false);
        setScheduledReturnVisible(false);
    }

    @Override
    public void setClickabilityOfAllViews(final boolean shouldAllowInteraction)
    {
        // True shows the mask and moves it to the end of the child order so it draws over the
        // other children; false hides it. The tile setters pass the inverse of their enable flag,
        // so the mask is up while a tile is disabled.
        final int visibility = shouldAllowInteraction ? VISIBLE : GONE;
        binding.maskForInteractivity.setVisibility(visibility);
        if (shouldAllowInteraction)
        {
            binding.maskForInteractivity.bringToFront();
        }
    }

    @Override
    public void setupScheduledReturnTile(final boolean shouldShow)
    {
        // The tile sits inside the payment-controls view. When shown, it gets a content
        // description in the form "<information> <image>, <message>" built from three string
        // resources.
        final LinearLayout scheduledReturnView = binding.paymentControlsView.findViewById(R.id.scheduled_return_tile);
        if (shouldShow)
        {
            final String infoImageString = String.format("%s %s, %s", context.getString(R.string.information),
                                                         context.getString(R.string.image),
                                                         context.getString(
                                                                 R.string.you_have_one_or_more_transactions_that_are_scheduled_to_be_returned_but_may_be_able_to_be_paid));
            scheduledReturnView.setVisibility(VISIBLE);
            scheduledReturnView.setContentDescription(infoImageString);
        }
        else
        {
            scheduledReturnView.setVisibility(GONE);
        }
    }

    @Override
    public void setUpOverdraftProtectionTile(final boolean shouldShow)
    {
        binding.overdraftProtectionView.setVisibility(shouldShow ? VISIBLE : GONE);
    }

    @Override
    public void setScheduledReturnVisible(final boolean shouldShow)
    {
        // Acts on the help-center tile: true hides its chevron and shows its spinner.
        // setHelpCenterLoading is the caller.
        binding.helpCenterTile.carrot.setVisibility(shouldShow ? GONE : VISIBLE);
        binding.helpCenterTile.loader.setVisibility(shouldShow ? VISIBLE : GONE);
    }

    @Override
    public void setOverdraftVisible(final boolean shouldShow)
    {
        // Acts on the manage-settings tile in the same way, driven by setSettingsLoading.
        binding.manageSettingsTile.carrot.setVisibility(shouldShow ? GONE : VISIBLE);
        binding.manageSettingsTile.loader.setVisibility(shouldShow ? VISIBLE : GONE);
    }

    @Override
    public void setIncomingDepositsVisible(final boolean shouldShow)
    {
        // The deposits chevron and loader are found by id inside the incoming-deposits view.
        binding.incomingDepositsView.findViewById(R.id.lcm_dashboard_incoming_deposits_carrot)
                                    .setVisibility(shouldShow ? GONE : VISIBLE);
        binding.incomingDepositsView.findViewById(R.id.lcm_incoming_deposits_tile_loader)
                                    .setVisibility(shouldShow ? VISIBLE : GONE);

    }

    @Override
    public void setHelpCenterTileClickability(final boolean shouldEnableClick)
    {
        binding.helpCenterTile.getRoot()
                              .setEnabled(shouldEnableClick);
    }

    @Override
    public void setSettingsTileClickability(final boolean shouldEnableClick)
    {
        binding.manageSettingsTile.getRoot()
                                  .setEnabled(shouldEnableClick);
    }

    @Override
    public void setPaymentControlTileClickability(final boolean shouldEnableClick)
    {
        // getRootView returns the top of the view hierarchy, so the enabled flag is set there
        // rather than on the payment-controls view itself.
        binding.paymentControlsView.getRootView()
                                   .setEnabled(shouldEnableClick);
        setClickabilityOfAllViews(!shouldEnableClick);

    }

    @Override
    public void setIncomingDepositsTileClickability(final boolean shouldEnableClick)
    {
        // Disabling the deposits view raises the mask; enabling it lowers the mask.
        binding.incomingDepositsView.setEnabled(shouldEnableClick);
        setClickabilityOfAllViews(!shouldEnableClick);
    }

    @Override
    public void setPaymentControlsVisible(final boolean shouldShow)
    {
        binding.paymentControlsView.findViewById(R.id.lcm_dashboard_payment_control_carrot)
                                   .setVisibility(shouldShow ? GONE : VISIBLE);
        // The loader is searched for from the root view, while the chevron is searched only inside
        // the payment-controls view.
        binding.paymentControlsView.getRootView().findViewById(R.id.lcm_payment_control_tile_loader)
                                   .setVisibility(shouldShow ? VISIBLE : GONE);
    }

    /**
     * Called when the payment control tutorial dialog is cancelled.
     *
     * @param dialog The cancelled dialog.
     */
    public final void onPaymentControlDismiss(DialogInterface dialog)
    {
        // Continues with the payment-control summary load after the tutorial is cancelled.
        presenter.onSettingsClicked();
    }

    /**
     * On learn more tutorial dismiss.
     *
     * @param dialog The dismissed dialog
     */
    public final void onLearnMoreDismiss(DialogInterface dialog)
    {
        // Leads to showExtraTimeTutorial, which records the extra-time tutorial as viewed.
        presenter.onTileClicked();
    }

    public void onIncomingDepositsClicked()
    {
        // Bound to the close button; the presenter navigates back.
        presenter.onResume();
    }

    public void onSettingsClicked()
    {
        // Bound to the help-center tile; the presenter shows its loader and navigates to the help
        // center.
        presenter.onStart();
    }

    public void onPaymentControlClicked()
    {
        // Bound to the payment-control tile. It starts the tutorial check that either loads
        // payment control or shows its tutorial.
        presenter.onDestroy();
    }

    public void onExtraTimeTileClicked()
    {
        // Bound to the manage-settings tile. Spend-account preferences are reloaded before
        // settings open.
        presenter.onRetry();
    }

    public void openLowCashModeService()
    {
        // Bound to the terms-and-conditions view; opens the fixed service page in a custom tab.
        CustomBrowserTabs.openUrl(context, "https://www.bank.example/lcm-service?lnksrc=moba");
    }

    public LCMDashboardContract.Presenter getPresenter()
    {
        return presenter;
    }

    public DashboardView(@NonNull final Context context)
    {
        super(context);
        // Inflation and click wiring run here, so binding is ready as soon as the view is
        // constructed.
        initViews(context);
    }

    private void initViews(final Context context)
    {
        this.context = context;
        // inflate attaches the layout to this view and returns it, and binding wraps that returned
        // root.
        final View view = inflate(context, R.layout.lcm_dashboard_view, this);
        binding = LcmDashboardViewBinding.bind(view);
        setClickListeners();
    }

    public final void trackTutorialView()
    {
        // Reports the extra-time tutorial screen state, passing null to the route builder.
        AdobeAnalytics.trackState(LowCashTutorialRoute.extraTime(null));
    }

    /**
     * Presenter calls by control: manage-settings tile to onRetry, payment-control tile to
     * onDestroy, help-center tile to onStart, terms view to the service page, close button to
     * onResume, learn-more link to loadSummary, incoming-deposits tile to onPause.
     */
    public final void setClickListeners()
    {
        binding.manageSettingsTile.getRoot().setOnClickListener(this::onSettingsClick);
        binding.paymentControlsView.findViewById(R.id.payment_control_tile).setOnClickListener(this::onPaymentControlClick);
        binding.helpCenterTile.getRoot().setOnClickListener(this::onExtraTimeClick);
        binding.termsAndConditionsSettings.setOnClickListener(this::onHelpCenterClick);
        binding.closeButton.setOnClickListener(this::onIncomingDepositsClick);
        binding.balanceView.findViewById(R.id.extra_time_learn_more).setOnClickListener(this::onExtraTimeLearnMoreClick);
        binding.incomingDepositsView.findViewById(R.id.lcm_incoming_deposits_tile).setOnClickListener(this::onIncomingDepositsTileClick);
    }

    public final void onExtraTimeLearnMoreClick(View view)
    {
        hideLoading();
    }

    public final void onIncomingDepositsTileClick(View view)
    {
        showLoading();
    }

    public final void onPaymentControlClick(View view)
    {
        onPaymentControlClicked();
    }

    public final void onExtraTimeClick(View view)
    {
        onSettingsClicked();
    }

    public final void onSettingsClick(View view)
    {
        onExtraTimeTileClicked();
    }

    public final void onIncomingDepositsClick(View view)
    {
        onIncomingDepositsClicked();
    }

    public final void onHelpCenterClick(View view)
    {
        openLowCashModeService();
    }
}
