/*
 * Shows a page about a higher relationship rate, built from an inflated data-binding layout.
 * onCreateView must run first, because every view accessor reads the binding. When the page is
 * shown again while navigating back with an AnalyticsEvent, that event becomes the binding's view
 * model and two text views are enabled. The screen state goes to Adobe Analytics on every
 * animation preparation, whether or not data was bound.
 */
package SelvoFen.VirtualWalletGrowth;

import SelvoFen.PageBase.BasePage;
import SelvoFen.view.ViewUtils2;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.routes.ActivityHubRoute;
import SelvoFen.binding3.GrowthHigherRelationshipRateBinding;
import SelvoFen.navigation.PageData;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;

public class HigherGrowthRateFragment extends BasePage {

  public GrowthHigherRelationshipRateBinding binding;

  @Override
  public int getLayoutType() {
    return 2;
  }

  @Override
  public void onAnimationPrepared(@Nullable PageData pageData, boolean isPrevious) {
    super.onAnimationPrepared(pageData, isPrevious);
    if (null != binding && pageData instanceof AnalyticsEvent && isPrevious) {
      binding.setViewModel((AnalyticsEvent)pageData);
      ViewUtils2.setViewEnabled(binding.sixthText, true);
      ViewUtils2.setViewEnabled(binding.firstText, true);
    }
    trackScreenView();
  }

  @Nonnull
  @Override
  public ViewGroup getChildContainer() {
    // Unlike getPageView, this cast has no null check, so it needs onCreateView to have set the
    // binding first.
    return (ViewGroup) binding.getRoot();
  }

  @Override
  public int getToolbarType() {
    return 2;
  }

  @Override
  public ViewGroup getPageView() {
    return binding == null ? null : (ViewGroup) binding.getRoot();
  }

  @Override
  public String getTitleText() {
    return getContext().getString(R.string.vw_account_activity_growth_higher_rate_title);
  }

  @Override
  public void onCreateView(
      LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
    binding = GrowthHigherRelationshipRateBinding.inflate(inflater);
  }

  public final void trackScreenView() {
    AdobeAnalytics.trackState(ActivityHubRoute.higherRate());
  }
}
