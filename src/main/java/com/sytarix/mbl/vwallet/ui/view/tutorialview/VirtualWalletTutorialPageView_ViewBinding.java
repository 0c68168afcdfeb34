/*
 * Binds a tutorial page view to its inflated layout. The constructor looks up the pager and the
 * page indicator by id and stores them on the target, connects the two buttons to the target's
 * click handlers, and reads the active dot color. The button views are kept here so that unbind
 * can detach their listeners. Unbind may run only once, and it clears every reference that binding
 * set.
 */
package com.sytarix.mbl.vwallet.ui.view.tutorialview;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.pncpay.ui.view.PncpayCirclePageIndicator;

public class VirtualWalletTutorialPageView_ViewBinding implements Unbinder {
  private VirtualWalletTutorialPageView target;

  private View nextOrDoneButton;

  private View skipOrBackButton;

  public VirtualWalletTutorialPageView_ViewBinding(VirtualWalletTutorialPageView target) {
    // Uses the target itself as the view tree to search, so the target must already hold its
    // inflated children.
    this(target, target);
  }

  public VirtualWalletTutorialPageView_ViewBinding(final VirtualWalletTutorialPageView target, View source) {
    this.target = target;

    View view;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mPncpayCirclePageIndicator = Utils.findRequiredViewAsType(source, R.id.view_page_indicator, "field 'mPncpayCirclePageIndicator'", PncpayCirclePageIndicator.class);
    view = Utils.findRequiredView(source, R.id.vw_tutorial_next_or_done_btn, "method 'onNextOrDoneBtnClick'");
    nextOrDoneButton = view;
    // ButterKnife's debouncing listener drops repeat clicks that arrive in quick succession, so a
    // double tap runs the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextOrDoneBtnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.vw_tutorial_skip_or_back_btn, "method 'onSkipOrBackBtnClick'");
    skipOrBackButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSkipOrBackBtnClick();
      }
    });
    // The color is resolved through the source view's context, so the value matches that context's
    // theme.
    target.circleIndicatorColor = ContextCompat.getColor(source.getContext(), R.color.pncpay_cardhub_dot_color_active);
  }

  @Override
  public void unbind() {
    VirtualWalletTutorialPageView target = this.target;
    // A second unbind fails fast instead of nulling fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mPncpayCirclePageIndicator = null;

    nextOrDoneButton.setOnClickListener(null);
    nextOrDoneButton = null;

    skipOrBackButton.setOnClickListener(null);
    skipOrBackButton = null;
  }
}
