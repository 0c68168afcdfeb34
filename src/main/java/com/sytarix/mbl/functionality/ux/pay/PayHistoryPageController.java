/*
 * Shows scheduled and recent payments in a two-tab ViewPager backed by the PaymentFlow in
 * Navigator's shared state. The adapter inflates each tab lazily through getTabView, which caches
 * the view in tabViews and fills it with populateTab, and accountFilter can limit rows to one
 * account. Tapping a row resets the flow, loads that payment into it and pushes a
 * PaymentDetailPageController, hiding the recent tab for scheduled or recurring payments until
 * onReturnToPage. onPageShown clears the cache, repopulates and, through POSITION_NONE, makes the
 * pager recreate the tabs before choosing which one to show.
 */
package com.sytarix.mbl.functionality.ux.pay;

import android.animation.Animator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindDimen;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.sytarix.analytics.AnalyticsTracker;
import com.sytarix.analytics.events.AnalyticsEvents;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.factory.ControllerFactory;
import com.sytarix.mbl.framework.util.Colors;
import com.sytarix.mbl.framework.util.ViewUtils;
import com.sytarix.mbl.framework.ux.components.ViewFactory;
import com.sytarix.mbl.framework.ux.navigation.BaseController;
import com.sytarix.mbl.framework.ux.navigation.NavigationListener;
import com.sytarix.mbl.framework.ux.navigation.Navigator;
import com.sytarix.mbl.framework.ux.navigation.Page;
import com.sytarix.mbl.functionality.model.ControllerState;
import com.sytarix.mbl.functionality.model.pay.PaymentFlow;
import com.sytarix.mbl.functionality.model.pay.RecurrenceOption;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Arrays;
import java.util.Locale;

public class PayHistoryPageController extends BaseController
    implements NavigationListener {

  static final String TAG = "PayHistoryPageController";

  @BindView(R.id.viewpager)
  ViewPager viewPager;

  @BindView(R.id.sliding_tabs)
  TabLayout tabLayout;

  @BindString(R.string.payment_activity)
  String TITLE;

  @BindDimen(R.dimen.tab_margin)
  int tabMargin;

  @BindDimen(R.dimen.text_size_no_payments)
  int textSizeNoPayments;

  @BindString(R.string.pay_No_scheduled_bill_payments)
  String noScheduledPaymentsText;

  @BindString(R.string.pay_No_recent_bill_payments)
  String noRecentPaymentsText;

  /**
   * One slot per tab, with 0 for scheduled and 1 for recent to match the adapter's titles order;
   * null means the tab is not yet inflated.
   */
  View tabViews[] = new View[2];

  @BindString(R.string.total_)
  String total;

  private ViewGroup rootView;

  @BindString(R.string.pay_scheduled_bill_payments)
  String scheduledPaymentsHeader;

  @BindString(R.string.scheduled)
  String scheduledPaymentsTitle;

  @BindString(R.string.pay_recent_bill_payments)
  String recentPaymentsHeader;

  @BindString(R.string.recent)
  String recentPaymentsTitle;

  /**
   * Null shows every account; otherwise rows whose account id differs are skipped.
   */
  private String accountFilter;
  private boolean pageInflated = false;

  /**
   * These point into the most recently inflated tab, and populateTab writes into whichever tab
   * they reference.
   */
  LinearLayout contentLayout = null;
  TextView headerView = null;
  TextView subtitleView = null;
  LayoutParams rowParams = null;

  /**
   * Picks the tab selected in onPageShown: true selects recent (1) and false selects scheduled
   * (0).
   */
  private boolean showRecentTab;

  private void addPaymentRow(View tableRow, final RecurrenceOption recurrence) {
    contentLayout.addView(tableRow, rowParams);
    contentLayout.addView(ViewFactory.createDivider(getContext()));

    // The lambda captures recurrence, so each row opens its own payment.
    tableRow.setOnClickListener(v -> PayHistoryPageController.this.onPaymentClicked(recurrence, v));
  }

  private void openPaymentDetail(final RecurrenceOption recurrence) {
    prepareFlow(recurrence);

    PaymentDetailPageController paymentDetailPage = ControllerFactory
        .create(PaymentDetailPageController.class);
    paymentDetailPage.setMainActivity(getMainActivity());
    // For example, a completed one-time payment gives true, so the recent tab stays visible and is
    // reselected on return. A recurring payment gives false and hides tab 1 until onReturnToPage.
    showRecentTab = !recurrence.isRecurring() && !recurrence.isScheduled();

    if (!showRecentTab && tabViews[1] != null) {
      tabViews[1].setVisibility(View.GONE);
    }

    Navigator.navigation().newRequest().setController(paymentDetailPage).execute();
  }

  private void onPaymentClicked(RecurrenceOption recurrence, View v) {
    openPaymentDetail(recurrence);
  }

  private void prepareFlow(RecurrenceOption recurrence) {
    // The reset clears fields left by a previously opened payment before the chosen one is set and
    // applied.
    PaymentFlow flow = getCurrentFlow();
    resetPaymentFlow(flow);
    flow.setPayment(recurrence);
    flow.applyPayment();
  }

  private void trackScheduledTab() {
    AnalyticsTracker.track(AnalyticsEvents.scheduledPaymentsTabSelected(null));
  }

  private void trackRecentTab() {
    AnalyticsTracker.track(AnalyticsEvents.recentPaymentsTabSelected(null));
  }

  @Override
  public boolean isRootPage() {
    return true;
  }

  @Override
  public int getSoftInputMode() {
    return 2;
  }

  @Override
  public int getPageType() {
    return 2;
  }

  @Override
  public Animator createAnimator(boolean enter, boolean isTopPage) {
    return super.createAnimator(enter, isTopPage);
  }

  View getTabView(ViewGroup container, int pos) {

    // Inflates only on a cache miss; a cached view is returned as is and is not added to the
    // container again.
    if (tabViews[pos] == null) {
      tabViews[pos] = LayoutInflater.from(getContext())
          .inflate(R.layout.pay_history_items_view, container, false);
      container.addView(tabViews[pos]);

      // The shared references are repointed to the new tab before populateTab, which writes
      // through them.
      contentLayout = (LinearLayout) tabViews[pos].findViewById(R.id.scrolling_content);
      headerView = (TextView) tabViews[pos].findViewById(R.id.payments_headers);
      subtitleView = (TextView) tabViews[pos].findViewById(R.id.card_subtitle_text_view);
      rowParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

      populateTab(pos);
    }
    // Marks that the shared references have been set at least once, which onPageShown checks
    // before repopulating.
    pageInflated = true;
    return tabViews[pos];
  }

  void populateTab(int position) {

    contentLayout.removeAllViews();

    TextView subView;
    if (position == 0) {
      headerView.setText(scheduledPaymentsHeader);
      // An empty list shows one message row instead of payment rows and a total, and the
      // subtitle's visibility is left unchanged.
      if (getCurrentFlow().getScheduledPayments().isEmpty()) {
        subView = ViewFactory
            .createMessageView(getContext(), noScheduledPaymentsText, textSizeNoPayments, Colors.EMPTY_STATE_TEXT);
        contentLayout.addView(subView, rowParams);
      } else {
        // The total sums only rows actually added, so filtered-out payments and ones neither
        // scheduled nor recurring are excluded. For example, rows of 25.00 and 74.50 give the
        // total_ label followed by $99.50.
        BigDecimal totalTransactionAmount = new BigDecimal(0);
        for (RecurrenceOption payment : getCurrentFlow().getScheduledPayments()) {
          if (accountFilter != null && !accountFilter.equals(payment.getAccountId())) {
            continue;
          }
          View tableRow = null;
          if (payment.isScheduled()) {
            tableRow = ViewFactory
                .createPaymentRow(contentLayout, payment);
          } else if (payment.isRecurring()) {
            tableRow = ViewFactory.createRecurringPaymentRow(contentLayout, payment);
          }
          if (tableRow != null) {
            addPaymentRow(tableRow, payment);
            totalTransactionAmount = totalTransactionAmount.add(payment.getAmount());
          }
        }
        // Formatted as US currency whatever the device locale.
        String formattedTransactionAmount = NumberFormat.getCurrencyInstance(Locale.US)
            .format(totalTransactionAmount);
        subtitleView.setVisibility(View.VISIBLE);
        subtitleView.setText(String.format("%s%s", total, formattedTransactionAmount));
      }
    } else {
      headerView.setText(recentPaymentsHeader);
      // The recent tab hides the total. Only completed payments get rows, so a filter that matches
      // nothing leaves the list empty without the message.
      subtitleView.setVisibility(View.GONE);
      if (getCurrentFlow().getRecentPayments().isEmpty()) {
        subView = ViewFactory
            .createMessageView(getContext(), noRecentPaymentsText, textSizeNoPayments, Colors.EMPTY_STATE_TEXT);
        contentLayout.addView(subView, rowParams);
      } else {
        for (RecurrenceOption recurrence : getCurrentFlow().getRecentPayments()) {
          if (accountFilter != null && !accountFilter.equals(recurrence.getAccountId())) {
            continue;
          }

          if (recurrence.isCompleted()) {
            View tableRow = ViewFactory
                .createPaymentRow(contentLayout, recurrence);

            addPaymentRow(tableRow, recurrence);
          }
        }
      }
    }
  }

  @Override
  public void onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    rootView = (ViewGroup) inflater.inflate(R.layout.pay_history_page, container, false);
    ButterKnife.bind(this, rootView);

    // This array order fixes the tab positions used throughout: 0 for scheduled and 1 for recent.
    final String[] titles = new String[]{scheduledPaymentsTitle, recentPaymentsTitle};
    viewPager.setAdapter(new PagerAdapter() {
      @Override
      public int getCount() {
        return titles.length;
      }

      /**
       * Returns POSITION_NONE so the tab views are recreated whenever the data set changes.
       */
      @Override
      public int getItemPosition(Object object) {
        return POSITION_NONE;
      }

      @Override
      public CharSequence getPageTitle(int position) {
        return titles[position];
      }

      @Override
      public Object instantiateItem(ViewGroup container, int pos) {
        return getTabView(container, pos);
      }

      @Override
      public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
      }

      @Override
      public boolean isViewFromObject(View view, Object object) {
        return view == object;
      }
    });

    TabLayout tablayoutInstance = tabLayout;
    // setupWithViewPager builds tabs from the adapter's page titles, so the adapter must be set
    // first.
    tablayoutInstance.setupWithViewPager(viewPager);
    tablayoutInstance.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
      @Override
      public void onTabSelected(TabLayout.Tab tab) {
        int tabPos = tab.getPosition();
        // Only analytics happen here; switching pages is handled by the TabLayout and ViewPager
        // link.
        if (tabPos == 0) {
          trackScheduledTab();
        } else if (tabPos == 1) {
          trackRecentTab();
        }
      }

      @Override
      public void onTabUnselected(TabLayout.Tab tab) {
      }

      @Override
      public void onTabReselected(TabLayout.Tab tab) {
      }
    });
    ViewUtils.styleTabs(tablayoutInstance);
    ViewUtils.setTabMargin(tablayoutInstance, tabMargin);
  }

  @Override
  public void onPageShown(Page page, boolean shown) {
    // Emptying the cache makes the next instantiateItem inflate fresh views. The populateTab loop
    // below writes through contentLayout, headerView and subtitleView, which still point at the
    // last tab inflated.
    Arrays.fill(tabViews, null);
    if (pageInflated) {
      for (int i = 0; i < tabViews.length; i++) {
        populateTab(i);
      }
      if (viewPager.getAdapter() != null) {
        // With getItemPosition returning POSITION_NONE, this makes the pager destroy and
        // re-instantiate both tabs, refilling them from the current flow.
        viewPager.getAdapter().notifyDataSetChanged();
      }
    }
    // The position comes from showRecentTab, which is set by openPaymentDetail or
    // setShowRecentTab.
    viewPager.setCurrentItem(showRecentTab ? 1 : 0);
  }

  /**
   * Nulls amount, frequency, end date, number of payments, payee and mode through their setters;
   * no other flow fields are touched here.
   */
  void resetPaymentFlow(PaymentFlow flow) {
    flow.setAmount((BigDecimal) null);
    flow.setFrequency((String) null);
    flow.setEndDate((org.e.a.k) null);
    flow.setAmount((BigDecimal) null);
    flow.setNumberOfPayments((Integer) null);
    flow.setPayee(null);
    flow.setMode((PaymentFlow.Mode) null);
  }

  public void setAccountFilter(String accountFilter) {
    this.accountFilter = accountFilter;
  }

  public void setShowRecentTab(boolean showRecentTab) {
    this.showRecentTab = showRecentTab;
  }

  @Override
  public ViewGroup getRootView() {
    return rootView;
  }

  @Override
  public ViewGroup getPageContents() {
    return viewPager;
  }

  public PaymentFlow getCurrentFlow() {
    // The cast expects the shared state to be a PaymentFlow. populateTab calls its list getters
    // directly, so the state must be set before tabs are built.
    return (PaymentFlow) Navigator.getInstance().getState();
  }

  @Override
  public String getPageTitle() {
    return TITLE;
  }

  @Override
  public void onReturnToPage() {
    // Restores the recent tab that openPaymentDetail hides for scheduled or recurring payments.
    if (tabViews != null && tabViews[1] != null) {
      tabViews[1].setVisibility(View.VISIBLE);
    }
  }

  @Override
  public ControllerState getControllerState() {
    // The shared flow also serves as this controller's state.
    return getCurrentFlow();
  }
}
