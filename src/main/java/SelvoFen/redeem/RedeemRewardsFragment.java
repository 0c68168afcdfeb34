/*
 * Hosts the redeem rewards screen. onCreateView builds the view and a presenter backed by a
 * RewardsRedemptionRepository, and onAnimationPrepared then gives RedeemRewardsPageData to the
 * presenter and posts an analytics state. Both the toolbar's left action and back presses go
 * through presenter.onContinue.
 */
package SelvoFen.redeem;

import SelvoFen.rewards.RewardsRedemptionRepository;
import SelvoFen.routes.RedeemRewardRoute;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.navigation.PageData;
import SelvoFen.gs.BasePage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.app.model.rewards.RedeemRewardsPageData;

public class RedeemRewardsFragment extends BasePage
{
  public RedeemRewardsContract.Presenter presenter;
  public RedeemRewardsContract.RedeemRewardsView view;

  @Override
  public int getLayoutType()
  {
    return 2;
  }

  @Override
  public boolean isDismissable()
  {
    return true;
  }

  @Override
  public void onAnimationPrepared( @Nullable PageData pageData, boolean animated )
  {
    super.onAnimationPrepared( pageData, animated );
    // Page data of any other type is ignored, so nothing is shown and no analytics state is
    // posted.
    if (pageData instanceof RedeemRewardsPageData) {
      presenter.setPageData((RedeemRewardsPageData) pageData);
      postRedeemEvent();
    }
  }

  @NonNull
  @Override
  public ViewGroup getChildContainer()
  {
    // Reads view without a null check, so onCreateView must run first; getPageView returns null in
    // that case instead.
    return view.getPageViewChild();
  }

  @Override
  public Runnable getLeftAction()
  {
    return this::onBackPressed;
  }

  @Override
  public boolean shouldHideToolbar()
  {
    return false;
  }

  @Override
  public int getToolbarType()
  {
    return 2;
  }

  @Override
  public ViewGroup getPageView()
  {
    return view == null ? null : view.getPageView();
  }

  @Override
  public String getTitleText()
  {
    return getContext().getString( R.string.redeem_rewards );
  }

  public final void postRedeemEvent()
  {
    AdobeAnalytics.trackState( RedeemRewardRoute.ofRedeemReward( null ) );
  }

  @Override
  public void onCreateView( LayoutInflater secureLayoutInflater, ViewGroup child, Bundle savedInstanceState )
  {
    view = new RedeemRewardsView( getContext() );
    // The view is built first because the presenter constructor calls setPresenter on it.
    presenter = new RedeemRewardsPresenter( view, new RewardsRedemptionRepository() );
  }

  @Override
  public boolean onBackPressed()
  {
    // Returns false before onCreateView. Otherwise it passes true, which shows confirmation for a
    // nonzero amount and navigates backward for zero.
    if (presenter != null) {
      presenter.onContinue( true );
      return true;
    }
    return false;
  }
}
