/*
 * Drives the account-then-reason page. showAccounts wires the account card's listener, fills the
 * card and animates it in. Choosing an account hides the reasons and hands the account to the
 * presenter, while showReasons expands the reason list and scrolls down. Choosing a reason stores
 * it on the presenter's selected account and submits it, and each opt-out row shows a call tile
 * with a phone number. The presenter is injected through setPresenter and must be present before
 * any selection callback runs; the clear and restore methods disable or re-enable both lists
 * together.
 */
package com.sytarix.mbl.functionality.ux.ucr.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.analytics.AnalyticsTracker;
import com.sytarix.analytics.events.AnalyticsEvents;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.util.AnimatorUtils;
import com.sytarix.mbl.framework.ux.components.GlobalPage;
import com.sytarix.mbl.functionality.model.ucr.UcrAccount;
import com.sytarix.mbl.functionality.ux.ucr.UcrAccountContract;

import java.util.List;

public class UcrAccountPageView extends LinearLayout implements UcrAccountContract.PageView {
  @BindView(R.id.ucr_account_title_view)
  TextView ucrAccountTitleView;

  @BindView(R.id.ucr_reason_view)
  UcrReasonListView ucrReasonsView;

  @BindView(R.id.ucr_reason_title_view)
  TextView ucrReasonTextView;

  @BindView(R.id.ucr_scrollview)
  GlobalPage pageView;

  @BindView(R.id.ucr_accounts_list)
  protected UcrAccountListView ucrAccountsListView;

  private UcrAccountContract.Presenter presenter;
  /**
   * Holds the inflated call tile, or null when none is on the page.
   */
  private View callView;

  public UcrAccountPageView(Context context) {
    super(context);
    initView();
  }

  private void initView() {
    LayoutInflater.from(getContext()).inflate(R.layout.ucr_accounts_page_view, this);
    ButterKnife.bind(this);
  }

  private void animateCardsIn() {
    // Runs on a later turn of the UI thread's message queue, after showAccounts has returned from
    // filling the list.
    post(new Runnable() {
      @Override
      public void run() {
        AnimatorSet set = AnimatorUtils.playTogether(new Animator[]{
            AnimatorUtils.slideIn(ucrAccountsListView.ucrCardView, 3),
            AnimatorUtils.slideIn(ucrAccountTitleView, 3)
        }).setDuration(300);
        set.addListener(new AnimatorListenerAdapter() {
          @Override
          public void onAnimationStart(Animator animation) {
            super.onAnimationStart(animation);
            // setAccounts left the card INVISIBLE, and the title is shown here as well, so both
            // appear only once the slide-in begins.
            ucrAccountsListView.ucrCardView.setVisibility(View.VISIBLE);
            ucrAccountTitleView.setVisibility(View.VISIBLE);
          }
        });
        set.start();
      }
    });
  }

  private void trackScreen() {
    AnalyticsTracker.track(
        AnalyticsEvents.ucrCustomerCareCall(null)
    );
  }

  @Override
  public void clearAccountSelection() {
    ucrAccountsListView.clearSelection();
    setViewEnabled(ucrAccountsListView, false);
    setViewEnabled(ucrReasonsView, false);
  }

  /**
   * Recurses depth-first, so every descendant of a ViewGroup gets the same enabled state, not just
   * the group itself.
   */
  public void setViewEnabled(View view, boolean enabled) {
    view.setEnabled(enabled);
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        View child = group.getChildAt(i);
        setViewEnabled(child, enabled);
      }
    }
  }

  @Override
  public void showCallCustomerCare(String callNumber, boolean askedAndAnswered, boolean answerMissing) {
    // removeCallView always leaves callView null, so the branch below inflates and adds a fresh
    // tile on every call.
    removeCallView();
    if (callView == null) {
      // Inflated with pageView as parent so it gets matching layout params, but not attached; it
      // is added explicitly below.
      callView = LayoutInflater.from(getContext()).inflate(R.layout.ucr_customer_call_view, pageView, false);
      UcrCallPncTileView callPncView = (UcrCallPncTileView) callView.findViewById(R.id.call_pnc_tile_view);
      callPncView.setPhoneNumber(callNumber);
      callPncView.setTitleText(getResources().getString(R.string.ucr_customer_care));
      pageView.addView(callView);
    }
    String text;
    // Only false/false picks "That's ok!", and any true flag picks "Thanks!". Both callers in this
    // file pass false, false.
    if (!askedAndAnswered && !answerMissing) {
      text = getResources().getString(R.string.ucr_call_customer_care_main_text);
      text = String.format(text, "That's ok!");
    } else {
      text = getResources().getString(R.string.ucr_call_customer_care_main_text);
      text = String.format(text, "Thanks!");
    }
    TextView callTextView = (TextView) callView.findViewById(R.id.call_pnc_title);
    callTextView.setText(text);

    scrollToCallView();

    trackScreen();
  }

  @Override
  public void showAccounts(List<UcrAccount> accounts) {
    // The listener is set before the rows exist, so any click on them finds one.
    ucrAccountsListView.setOnCardItemSelected(new UcrAccountListView.CardItemListener() {
      @Override
      public void onAccountSelected(UcrAccount account) {
        // Selecting an account hides any call tile and the reason section, then hands the account
        // to the presenter.
        removeCallView();
        ucrReasonTextView.setVisibility(GONE);
        ucrReasonsView.setVisibility(GONE);
        presenter.loadReasons(account);
        presenter.setSelectedAccount(account);
      }

      @Override
      public void onOtherSelected(String reason) {
        ucrReasonTextView.setVisibility(GONE);
        ucrReasonsView.setVisibility(GONE);
        // An opt-out on the account card looks up a number by the option text rather than by
        // account.
        String phoneNumber = presenter.getPhoneNumberForOption(reason);
        showCallCustomerCare(phoneNumber, false, false);
      }
    });
    ucrAccountsListView.setAccounts(accounts);
    animateCardsIn();
  }

  @Override
  public void restoreAccountSelection(boolean isSelected) {
    setViewEnabled(ucrAccountsListView, true);
    setViewEnabled(ucrReasonsView, true);
    ucrAccountsListView.updateSelection(isSelected);
  }

  @Override
  public void clearReasonSelection() {
    ucrReasonsView.clearSelection();
    setViewEnabled(ucrReasonsView, false);
    setViewEnabled(ucrAccountsListView, false);
  }

  @Override
  public void showReasons(List<String> reasons) {
    ucrReasonsView.setReasons(reasons);
    ValueAnimator showingAnimation = AnimatorUtils.expand(ucrReasonsView);
    DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
    // Uses the page height in px, which becomes the scroll target.
    float heightInPx = getMeasuredHeight();
    // Expansion and scroll are combined and share the 300 ms duration set below.
    ObjectAnimator scrollViewAnimator = (ObjectAnimator) AnimatorUtils.scrollTo(pageView.getScrollView(), (int) heightInPx);
    Animator animator = AnimatorUtils.combine(showingAnimation, scrollViewAnimator);
    animator.setDuration(300);
    showingAnimation.addListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
      }

      @Override
      public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        ucrReasonTextView.setVisibility(VISIBLE);
        // Re-enables both lists and marks the chosen account checked, which the list's own
        // selectAccount does not do.
        restoreAccountSelection(true);
      }
    });
    animator.start();

    ucrReasonsView.setReasonSelectedListener(new UcrReasonListView.ReasonSelectedListener() {
      @Override
      public void onReasonSelected(String reason) {
        removeCallView();

        // Relies on onAccountSelected having stored the account before the reasons were shown.
        UcrAccount account = presenter.getSelectedAccount();
        account.setReason(reason);
        presenter.setSelectedAccount(account);
        presenter.submitReason(account);
      }

      @Override
      public void onOtherSelected(String reason) {
        String phoneNumber = presenter.getPhoneNumberForAccount(presenter.getSelectedAccount());
        restoreReasonSelection(true);
        // When no number exists for the account, the help-text string resource is passed in its
        // place.
        if (phoneNumber != null) {
          showCallCustomerCare(phoneNumber, false, false);
        } else {
          showCallCustomerCare(getContext().getResources().getString(R.string.call_pnc_help_text), false, false);
        }
      }
    });
  }

  @Override
  protected void onAnimationEnd() {
    super.onAnimationEnd();
  }

  public void scrollToCallView() {
    ValueAnimator showingAnimation = AnimatorUtils.expand(callView);
    // Scrolls to the measured height of the scroll view's first child, toward the bottom where the
    // tile was added.
    int yScrollPosition = pageView.getScrollView().getChildAt(0).getMeasuredHeight();
    ObjectAnimator scrollViewAnimator = (ObjectAnimator) AnimatorUtils.scrollTo(pageView.getScrollView(), yScrollPosition);
    Animator animator = AnimatorUtils.combine(showingAnimation, scrollViewAnimator);
    animator.setDuration(300);
    animator.start();
  }

  public void removeCallView() {
    if (callView != null) {
      // Removes the tile from the page's content view and clears the field, so the next call
      // starts a new tile.
      pageView.getContentView().removeView(callView);
      callView = null;
    }
  }

  @Override
  public void setPresenter(UcrAccountContract.Presenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void restoreReasonSelection(boolean isSelected) {
    // Mirrors restoreAccountSelection, but applies the check to the reason list.
    setViewEnabled(ucrReasonsView, true);
    setViewEnabled(ucrAccountsListView, true);
    ucrReasonsView.updateSelection(isSelected);
  }
}
