/*
 * Drives the location-verification settings screen: an on/off toggle image for enrollment, a terms
 * link, a refresh-required card and a FAQ entry, with user actions forwarded to an enrollment
 * presenter that calls back into the view methods here. setPageData must run before onPageEntered,
 * because it builds the presenter and stores the EligiblePageData eligibility id, which also
 * becomes the toggle image's tag for later clicks. The enrolled and refresh-required states check
 * location permission and turn analytics tracking on. The unenrolled and unenroll-success states
 * turn it off. Permission and settings paths end in a dialog, a system settings screen or a
 * permission request, each paired with an analytics report.
 */
package com.sytarix.mbl.functionality.ux.settings.mlc;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytarix.analytics.AnalyticsReporter;
import com.sytarix.analytics.events.LocationRequestFactory;
import com.sytarix.ecommerce.mobile.R;
import SelvoFen.customtabs.LocationUtils;
import com.sytarix.mbl.framework.ux.components.Dialog2;
import com.sytarix.mbl.framework.ux.components.InlineLoadingIndicator;
import com.sytarix.mbl.framework.ux.components.RippleButton;
import com.sytarix.mbl.framework.ux.navigation.Navigator;
import com.sytarix.mbl.framework.ux.navigation.Page;
import com.sytarix.mbl.functionality.ux.settings.mlc.data.EligiblePageData;
import com.sytarix.mbl.functionality.ux.settings.mlc.data.TermsPageData;
import com.sytarix.mbl.pncpay.ui.base.PncpayBaseController;
import com.sytarix.mbl.pncpay.util.PncpayErrorNavigator;
import com.sytarix.mbl.tracking.AnalyticsManager;
import com.sytarix.mbl.tracking.AnalyticsTracker;
import com.sytarix.mbl.tracking.Tracker;

/**
 * Serves both as the terms page's EnrollmentCallback and as the presenter's view, and a new
 * presenter is bound to this instance on every setPageData.
 */
public class MlcPageController extends PncpayBaseController implements MlcTermsAndConditionsPageController.EnrollmentCallback, MlcEnrollmentContract.EnrollmentView {

  private static String logTag = "MlcPageController";

  /**
   * Created in setPageData; the methods that call it assume setPageData has already run.
   */
  private MlcEnrollmentContract.EnrollmentPresenter presenter;
  /**
   * Current eligibility id, replaced by applyEligibility and passed to both variants of the terms
   * page.
   */
  private String eligibilityId;
  /**
   * Only the most recently shown dialog is held, so dismissDialog closes that one and an earlier
   * dialog is no longer reachable from here.
   */
  private Dialog2 dialog;

  /**
   * Toggle image whose tag carries the eligibility id handed to the presenter on click.
   */
  @BindView(R.id.pncpay_mlc_enable) ImageView mEnableImg;
  @BindView(R.id.pncpay_mlc_confirm) RippleButton mlcRefresh;
  @BindView(R.id.pncpay_mlc_dot_loader) InlineLoadingIndicator mlcToggleLoadingIndicator;
  @BindView(R.id.pncpay_mlc_confirm_dot_loader) InlineLoadingIndicator mlcRefreshLoadingIndicator;
  @BindView(R.id.pncpay_mlc_view_terms) TextView mlcViewTerms;
  @BindView(R.id.pncpay_mlc_refresh_required) CardView mRefreshRequired;

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // Only request code 1 with RESULT_OK re-runs the location check; any other result is left to
    // the superclass alone.
    if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
      checkLocationPermission();
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Permission outcomes go straight to the presenter, which decides what follows from the
    // request code and grant array.
    presenter.onPermissionResult(requestCode, grantResults);
  }

  @Override
  public int getPageType() {
    return 2;
  }

  @Override
  public int getPageMode() {
    return 2;
  }

  @Override
  public boolean shouldAnimateTransition() {
    return false;
  }

  @Override
  public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Inflated into the inherited balanceDisposable root, which ButterKnife then binds; the
    // @BindView fields stay null until this runs.
    balanceDisposable = (ViewGroup) inflater.inflate(R.layout.pncpay_mlc_verification, container, false);
    ButterKnife.bind(this, balanceDisposable);
  }

  @Override
  public void onPageEntered(Navigator.NavigationListener listener) {
    super.onPageEntered(listener);
    // Relies on setPageData having built the presenter first.
    presenter.start();
  }

  @Override
  public void setPageData(Page page, boolean willPerformPageEntersAfter) {
    super.setPageData(page, willPerformPageEntersAfter);
    // Any other page type, including null, is rejected, so eligibilityId always comes from
    // EligiblePageData before the presenter is built.
    if (page instanceof EligiblePageData) {
      eligibilityId = ((EligiblePageData) page).getEligibilityId();
    } else {
      throw new IllegalArgumentException("pageData must be instance of " +
              "MlcEligiblePageData, was " +
              ((page != null) ? page.getClass().getSimpleName() : "null"));
    }

    // A fresh presenter is made on every call, so page data arriving again, as it does from each
    // back path of the terms page, rebinds the screen to a new presenter.
    presenter = new EnrollmentPresenterImpl(this);
    presenter.handleEligibility(eligibilityId);

    // After handleEligibility sees the id, applyEligibility stores it, tags the toggle and asks
    // the presenter to refresh.
    applyEligibility(eligibilityId);
  }

  @Override
  public void onSuccess() {
    // Do nothing
  }

  @Override
  public void onUnenrollSuccess(String eligibilityId) {
    // Undoes the hidden toggle and loader set by the unenroll confirmation before reapplying the
    // id passed in.
    mEnableImg.setVisibility(View.VISIBLE);
    hideToggleLoading();
    applyEligibility(eligibilityId);
    dialog = new Dialog2.DialogBuilder(this.getContext()).setTitle(R.string.mlc_unenroll_success_title_text).setMessageEmphasis(1).setMessage(R.string.mlc_unenroll_success_message_text).setMessageAlignment(0).setTextGravity(1).setPositiveButton(R.string.ok, () -> dismissDialog()).show();
    stopLocationTracking();
  }

  @Override
  public void onEnrolled() {
    mEnableImg.setImageResource(R.drawable.wallet_tile_view_action_btn_on);
    mlcViewTerms.setVisibility(View.VISIBLE);
    // Unlike onRefreshRequired, the refresh card is hidden; the permission check runs before
    // tracking starts.
    mRefreshRequired.setVisibility(View.GONE);
    checkLocationPermission();
    startLocationTracking();
  }

  @Override
  public void onUnenrolled() {
    mEnableImg.setImageResource(R.drawable.wallet_tile_view_action_btn_off);
    mlcViewTerms.setVisibility(View.GONE);
    mRefreshRequired.setVisibility(View.GONE);
    stopLocationTracking();
  }

  @Override
  public void onRefreshRequired() {
    // Same as the enrolled state, except the refresh-required card is shown.
    mRefreshRequired.setVisibility(View.VISIBLE);
    mEnableImg.setImageResource(R.drawable.wallet_tile_view_action_btn_on);
    mlcViewTerms.setVisibility(View.VISIBLE);
    checkLocationPermission();
    startLocationTracking();
  }

  @Override
  public void openTermsPage() {
    // true selects the enrollment variant of the terms page (Cancel and Agree, with terms fetched
    // by its presenter), and setting this as callback lets that page call onSuccess after
    // enrolling; onClickViewTerms opens the read-only variant with no callback.
    TermsPageData termsPageData = new TermsPageData(true, eligibilityId);
    termsPageData.setCallback(this);
    Navigator.navigation().forward().withPageData(termsPageData).to(MlcTermsAndConditionsPageController.class).go();
  }

  @Override
  public void checkLocationPermission() {
    // Outcomes: with the permission granted and location on, presenter.onLocationReady runs,
    // though from API level Q background permission is also needed. Granted but location off shows
    // the services dialog and reports a settings request. From Q without background permission, or
    // with no permission at all, it falls through to the location-required dialog, except for the
    // rationale case below Q.
    final boolean shouldAskForPermission;
    if (LocationUtils.hasLocationPermission()) {
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
        if (LocationUtils.isLocationEnabled()) {
          presenter.onLocationReady();
          return;
        } else {
          showLocationServicesDialog();
          sendLocationSettingsRequest();
          return;
        }
      } else {
        if (LocationUtils.hasBackgroundLocationPermission()) {
          if (LocationUtils.isLocationEnabled()) {
            presenter.onLocationReady();
            return;
          } else {
            showLocationServicesDialog();
            sendLocationSettingsRequest();
            return;
          }
        }
      }
    } else {
      if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.Q) {
        // shouldShowRequestPermissionRationale is false before any denial and after a denial with
        // don't-ask-again, so only between those does this branch request the permission; the rest
        // reach the required dialog.
        shouldAskForPermission = ActivityCompat.shouldShowRequestPermissionRationale(Navigator.getInstance().getActivity(), android.Manifest.permission.ACCESS_FINE_LOCATION);
        if (shouldAskForPermission) {
          LocationUtils.requestLocationPermission();
          sendLocationEnableRequest();
          return;
        }
      }
    }
    showLocationRequiredDialog();
    sendLocationRequiredRequest();
  }

  @Override
  public void showLocationServicesDialog() {
    // Neither back nor an outside touch closes it, so the user must pick Not now, which only
    // dismisses, or Settings, which dismisses and opens system location settings.
    dialog = new Dialog2.DialogBuilder(this.getContext()).setTitle(R.string.mlc_request_location_services_dialog_title).setMessageEmphasis(1).setTextGravity(1).setMessage(R.string.mlc_request_location_services_dialog_message).setNegativeButton(R.string.mlc_requires_location_dialog_not_now_btn, () -> onLocationServicesLater()).setPositiveButton(R.string.mlc_requires_location_dialog_settings_btn, () -> openLocationSettingsAndDismiss()).setActionsAlignment(0).setCancelable(false).setCanceledOnTouchOutside(false).show();
  }

  @Override
  public void showLocationRequiredDialog() {
    // Settings here opens this app's details screen rather than location settings and reports a
    // decline; Not now only dismisses.
    dialog = new Dialog2.DialogBuilder(this.getContext())
            .setTitle(R.string.mlc_requires_location_dialog_title)
            .setMessageEmphasis(1)
            .setMessage(R.string.mlc_requires_location_dialog_message)
            .setTextGravity(1)
            .setNegativeButton(R.string.mlc_requires_location_dialog_not_now_btn, () -> onLocationRequiredNotNow())
            .setPositiveButton(R.string.mlc_requires_location_dialog_settings_btn, () -> openSettingsAndRefresh())
            .setActionsAlignment(0)
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)
            .show();
  }

  @Override
  public void showUnenrollDialog() {
    dialog = new Dialog2.DialogBuilder(this.getContext())
            .setTitle(R.string.mlc_unenroll_dialog_header_title)
            .setMessageEmphasis(1)
            .setMessage(R.string.mlc_unenroll_dialog_message_title)
            .setMessageAlignment(0)
            .setTextGravity(1)
            .setPositiveButton(R.string.mlc_unenroll_dialog_confirm, new Dialog2.DialogButtonListener() {
              @Override
              public void onClick() {
                dismissDialog();
                // INVISIBLE keeps the toggle's layout space while the loader shows;
                // onUnenrollSuccess and showUnenrollError both make it visible again and hide the
                // loader.
                mEnableImg.setVisibility(View.INVISIBLE);
                showToggleLoading();
                presenter.unenroll(PncpayErrorNavigator.create(getContext()));
              }
            })
            .setNegativeButton(R.string.mlc_unenroll_dialog_back, new Dialog2.NegativeListener() {
              @Override
              public void onClick() {
                dismissDialog();
              }
            })
            .show();
  }

  @Override
  public void showUnenrollError() {
    mEnableImg.setVisibility(View.VISIBLE);
    hideToggleLoading();
    dialog = new Dialog2.DialogBuilder(this.getContext()).setTitle(R.string.mlc_unenroll_error_title_text).setMessageEmphasis(1).setMessage(R.string.mlc_unenroll_error_message_text).setMessageAlignment(0).setTextGravity(1).setPositiveButton(R.string.ok, () -> dismissDialog()).show();
  }

  public void showToggleLoading() {
    mlcToggleLoadingIndicator.setVisibility(View.VISIBLE);
  }

  public void hideToggleLoading() {
    mlcToggleLoadingIndicator.setVisibility(View.INVISIBLE);
  }

  @Override
  public String getTitle() {
    return this.getContext().getString(R.string.mlc_location_verification_title);
  }

  @OnClick(R.id.pncpay_mlc_view_terms)
  public void onClickViewTerms() {
    Navigator.navigation().forward().withPageData(new TermsPageData(false, eligibilityId)).to(MlcTermsAndConditionsPageController.class).go();
  }

  @OnClick(R.id.pncpay_mlc_enable)
  public void onMlcEnableClick() {
    // The tag set by applyEligibility is passed on as an Object, and the presenter decides from it
    // what the toggle does.
    Object eligibleID = mEnableImg.getTag();
    presenter.handleEligibility(eligibleID);
  }

  @OnClick(R.id.pncpay_mlc_faq)
  public void openMlcfaq() {
    new ContextColorCompat(this.getContext()).show();
  }

  @OnClick(R.id.pncpay_mlc_confirm)
  public void showConfirmTC() {
    // The button gives way to its loader, and after a fixed 2000 ms the enrollment terms page
    // opens and both are restored; a Handler built with no looper posts to the clicking thread's
    // looper, so the runnable runs on that thread.
    mlcRefresh.setVisibility(View.INVISIBLE);
    mlcRefreshLoadingIndicator.setVisibility(View.VISIBLE);

    Handler handler = new Handler();
    Runnable runnable = new Runnable() {
      public void run() {
        openTermsPage();
        mlcRefresh.setVisibility(View.VISIBLE);
        mlcRefreshLoadingIndicator.setVisibility(View.INVISIBLE);
      }
    };
    handler.postDelayed(runnable, 2000L);
  }

  private void openAppSettings() {
    Intent i = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
    // A package: URI with the host activity's package name makes the system open this app's own
    // details screen.
    i.setData(Uri.fromParts("package", Navigator.getInstance().getActivity().getPackageName(), null));
    Navigator.getInstance().getActivity().startActivity(i);
  }

  private void openLocationSettings() {
    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
    Navigator.getInstance().getActivity().startActivity(intent);
  }

  private void dismissDialog() {
    // Null until a dialog has been shown.
    if (dialog != null) {
      dialog.dismiss();
    }
  }

  private void startLocationTracking() {
    // Enables the analytics manager for this context and then starts a new AnalyticsTracker;
    // stopLocationTracking does the two steps in reverse order.
    Tracker analyticsTracker = new AnalyticsTracker();
    AnalyticsManager.getInstance().setEnabled(this.getContext(), true);
    analyticsTracker.start();
  }

  private void stopLocationTracking() {
    new AnalyticsTracker().stop();
    AnalyticsManager.getInstance().setEnabled(this.getContext(), false);
  }

  private void sendLocationEnableRequest() {
    AnalyticsReporter.report(LocationRequestFactory.enableRequest(null));
  }

  private void sendLocationRequiredRequest() {
    AnalyticsReporter.report(LocationRequestFactory.requiredRequest(null));
  }

  private void sendLocationDeclineRequest() {
    AnalyticsReporter.report(LocationRequestFactory.declineRequest(null));
  }

  private void sendLocationSettingsRequest() {
    AnalyticsReporter.report(LocationRequestFactory.settingsRequest(null));
  }

  private void openSettingsAndRefresh() {
    // Dismisses before leaving for the settings screen, then reports the decline.
    dismissDialog();
    openAppSettings();
    sendLocationDeclineRequest();
  }

  private void onLocationRequiredNotNow() {
    dialog.dismiss();
  }

  private void openLocationSettingsAndDismiss() {
    this.dismissDialog();
    this.openLocationSettings();
  }

  private void onLocationServicesLater() {
    dialog.dismiss();
  }

  private void applyEligibility(String eligibilityId) {
    // Keeps the field, the toggle tag and the presenter on the same id, so a later toggle click
    // and both terms pages use it.
    this.eligibilityId = eligibilityId;
    mEnableImg.setTag(eligibilityId);
    presenter.refreshEligibility(eligibilityId);
  }
}
