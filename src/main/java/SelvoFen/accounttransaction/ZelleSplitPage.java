/*
 * Hosts the account transaction detail view for the Zelle split flow inside the navigation engine.
 * onCreateView builds the view and its presenter, so it must run before onAnimationPrepared.
 * onAnimationPrepared hands the page data to the presenter, then sets the toolbar title and sends
 * an analytics state. Leaving the flow clears the presenter's pending work.
 */
package SelvoFen.accounttransaction;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.routes.ActivityRoute2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.customtabs.Preconditions2;
import SelvoFen.navigation.PageData;
import SelvoFen.gs.BasePage;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.session.SessionStorageKt;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar;

/**
 * Page class to show the split of a Credit Card transaction
 */
public class ZelleSplitPage extends BasePage {
  public static final String TAG = "c";

  public ZelleSplitContract.Presenter presenter;
  public AccountTransactionDetailView pageView;
  public String titleText;


  @Override
  public int getLayoutType() {
    return 2;
  }

  @Override
  public void configureToolbar(Toolbar toolbar, PageData pageData) {
    super.configureToolbar(toolbar, pageData);
    toolbar.sendLeftIconFocusEvent();
  }


  @Override
  public void onAnimationPrepared(@Nullable PageData pageData, boolean animated) {
    // Page data is required here: the presenter casts it and shows the transaction details from
    // it.
    Preconditions2.checkNotNull(pageData, "data == null");
    // Scroll is reset so a reused page opens at the top.
    pageView.setScrollY(0);

    presenter.setPageData(pageData);

    // Ensure toolbar is updated after page data has been set
    Toolbar toolbar = NavigationEngine.getInstance().getContainer().getToolbar();
    toolbar.setTitleEnabled(true);
    toolbar.setTitle(getTitleText());
    toolbar.sendLeftIconFocusEvent();
    updateToolbar();

  }

  @NonNull
  @Override
  public ViewGroup getChildContainer() {
    return pageView.getContentContainer();
  }

  @Override
  public int getToolbarType(){
    return 4;
  }

  @Override
  public ViewGroup getPageView() {
    return pageView;
  }

  @Override
  public String getTitleText() {
    // Returns null when no title was set; otherwise the title is upper-cased in the default
    // locale, e.g. Checking becomes CHECKING.
    return(titleText == null) ? null : titleText.toUpperCase();
  }

  public void setTitleText(String titleText) {
    this.titleText = titleText;
  }

  /**
   * Only sends an analytics state for transaction details; the toolbar itself is not changed.
   */
  public final void updateToolbar() {
    AdobeAnalytics.trackState(ActivityRoute2.transactionDetails(null));
  }


  @Override
  public void onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    pageView = new AccountTransactionDetailView(container.getContext());
    // The presenter constructor registers itself on the view, so the pair is fully bound by this
    // line.
    presenter = new ZelleSplitPresenter(pageView, SessionStorageKt.getSessionStorage());
  }

  @Override
  public void onFlowChanged(NavigationEngine.NavigationAction newAction) {
    // Clears the presenter's Rx subscriptions, so no limit-loading result reaches the view after
    // the flow changes.
    presenter.dispose();
  }

  @Override public boolean shouldHideToolbar() {
    return false;
  }
}
