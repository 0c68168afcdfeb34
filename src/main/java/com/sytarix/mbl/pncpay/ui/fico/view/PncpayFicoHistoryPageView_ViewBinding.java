/*
 * ButterKnife binding for PncpayFicoHistoryPageView: the constructor fills all fourteen view
 * fields from the source hierarchy and wires the FAQ and opt-out buttons to onViewFicoFaq and
 * onOptOutFico; unbind clears the fields and both listeners.
 */
package com.sytarix.mbl.pncpay.ui.fico.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.RippleButton;
import com.sytarix.mbl.pncpay.ui.fico.view.ficochart.PncpayFicoChartView;

public class PncpayFicoHistoryPageView_ViewBinding implements Unbinder {
  private PncpayFicoHistoryPageView target;

  /**
   * The two button views are kept only so unbind can remove their click listeners.
   */
  private View viewFaqsView;

  private View optOutView;

  /**
   * The view is its own search root, as when it binds itself in initView.
   */
  public PncpayFicoHistoryPageView_ViewBinding(PncpayFicoHistoryPageView target) {
    this(target, target);
  }

  public PncpayFicoHistoryPageView_ViewBinding(final PncpayFicoHistoryPageView target,
      View source) {
    this.target = target;

    // Each required lookup throws if the id is absent or the view is not of the given type; here
    // the chart must be a PncpayFicoChartView.
    target.pncpayFicoChartView = Utils.findRequiredViewAsType(source, R.id.pncpay_fico_history_chart, "field 'pncpayFicoChartView'", PncpayFicoChartView.class);
    target.mKeyFactorsHeader = Utils.findRequiredViewAsType(source, R.id.pncpay_fico_key_factors_header, "field 'mKeyFactorsHeader'", TextView.class);
    target.mKeyFactorsTitle = Utils.findRequiredViewAsType(source, R.id.pncpay_fico_key_factors_title, "field 'mKeyFactorsTitle'", TextView.class);
    target.mKeyFactorsContent = Utils.findRequiredViewAsType(source, R.id.key_factors_content, "field 'mKeyFactorsContent'", LinearLayout.class);
    target.mFicoContentFactorsLayout = Utils.findRequiredViewAsType(source, R.id.pncpay_fico_content_factors_layout, "field 'mFicoContentFactorsLayout'", LinearLayout.class);
    target.ficoScoreTitleMsg = Utils.findRequiredViewAsType(source, R.id.pncpay_fico_score_title_msg, "field 'ficoScoreTitleMsg'", TextView.class);
    target.ficoScoreMsg = Utils.findRequiredViewAsType(source, R.id.pncpay_fico_history_score_msg, "field 'ficoScoreMsg'", TextView.class);
    View view;
    // Looked up once and cast separately because the button is both a bound field and a click
    // source; the description names both for the error message.
    view = Utils.findRequiredView(source, R.id.pncpay_fico_view_score_button, "field 'mViewFaqs' and method 'onViewFicoFaq'");
    target.mViewFaqs = Utils.castView(view, R.id.pncpay_fico_view_score_button, "field 'mViewFaqs'", RippleButton.class);
    viewFaqsView = view;
    // Debounced: clicks after the first are ignored until the main thread has run the listener's
    // reset, so a quick double tap opens one FAQ dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewFicoFaq();
      }
    });
    view = Utils.findRequiredView(source, R.id.pncpay_fico_opt_out, "field 'mOptOut' and method 'onOptOutFico'");
    target.mOptOut = Utils.castView(view, R.id.pncpay_fico_opt_out, "field 'mOptOut'", RippleButton.class);
    optOutView = view;
    // Same debounce for opt-out, so a double tap shows one confirm dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOptOutFico();
      }
    });
    target.mFicoDescPartOne = Utils.findRequiredViewAsType(source, R.id.pncpay_fico_desc_part_one, "field 'mFicoDescPartOne'", TextView.class);
    target.mFicoDescLink = Utils.findRequiredViewAsType(source, R.id.pncpay_fico_desc_link, "field 'mFicoDescLink'", TextView.class);
    target.mFicoDescPartTwo = Utils.findRequiredViewAsType(source, R.id.pncpay_fico_desc_part_two, "field 'mFicoDescPartTwo'", TextView.class);
    target.mFicoDetail1 = Utils.findRequiredViewAsType(source, R.id.pncpay_fico_more_details_1, "field 'mFicoDetail1'", TextView.class);
    // Taken as a plain View, so any view type with this id is accepted.
    target.mDividerHorizontal = Utils.findRequiredView(source, R.id.divider_horizontal, "field 'mDividerHorizontal'");
  }

  @Override
  public void unbind() {
    PncpayFicoHistoryPageView target = this.target;
    // A second unbind throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pncpayFicoChartView = null;
    target.mKeyFactorsHeader = null;
    target.mKeyFactorsTitle = null;
    target.mKeyFactorsContent = null;
    target.mFicoContentFactorsLayout = null;
    target.ficoScoreTitleMsg = null;
    target.ficoScoreMsg = null;
    target.mViewFaqs = null;
    target.mOptOut = null;
    target.mFicoDescPartOne = null;
    target.mFicoDescLink = null;
    target.mFicoDescPartTwo = null;
    target.mFicoDetail1 = null;
    target.mDividerHorizontal = null;

    // The anonymous listeners hold the target, so they are removed here along with the fields so
    // the buttons no longer reference the page view.
    viewFaqsView.setOnClickListener(null);
    viewFaqsView = null;
    optOutView.setOnClickListener(null);
    optOutView = null;
  }
}
