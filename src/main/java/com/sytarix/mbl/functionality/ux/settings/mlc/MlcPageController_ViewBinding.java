/*
 * Connects MlcPageController to its inflated layout. The constructor finds each required view by
 * id, casts it to the field's type and assigns it, then attaches DebouncingOnClickListener
 * instances that forward taps to the controller's click methods. The description strings appear
 * only in the exception ButterKnife throws when a view is missing or of the wrong type. unbind
 * clears the controller fields and the listeners, and a second call throws.
 */
package com.sytarix.mbl.functionality.ux.settings.mlc;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.InlineLoadingIndicator;
import com.sytarix.mbl.framework.ux.components.RippleButton;

public class MlcPageController_ViewBinding implements Unbinder {
  private MlcPageController target;
  /**
   * Views kept only so unbind can remove their click listeners.
   */
  private View viewMlcEnable;
  private View viewMlcViewTerms;
  private View viewMlcConfirm;
  private View viewMlcFaq;

  /**
   * Three ids get both a field and a listener, the FAQ view gets a listener only, and the two
   * loaders and the refresh card get fields only.
   */
  public MlcPageController_ViewBinding(final MlcPageController target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.pncpay_mlc_enable, "field 'mEnableImg' and method 'onMlcEnableClick'");
    target.mEnableImg = Utils.castView(view, R.id.pncpay_mlc_enable, "field 'mEnableImg'", ImageView.class);
    viewMlcEnable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onMlcEnableClick();
      }
    });
    target.mlcToggleLoadingIndicator = Utils.findRequiredViewAsType(source, R.id.pncpay_mlc_dot_loader, "field 'mlcToggleLoadingIndicator'", InlineLoadingIndicator.class);
    target.mRefreshRequired = Utils.findRequiredViewAsType(source, R.id.pncpay_mlc_refresh_required, "field 'mRefreshRequired'", CardView.class);
    target.mlcRefreshLoadingIndicator = Utils.findRequiredViewAsType(source, R.id.pncpay_mlc_confirm_dot_loader, "field 'mlcRefreshLoadingIndicator'", InlineLoadingIndicator.class);
    view = Utils.findRequiredView(source, R.id.pncpay_mlc_view_terms, "field 'mlcViewTerms' and method 'onClickViewTerms'");
    target.mlcViewTerms = Utils.castView(view, R.id.pncpay_mlc_view_terms, "field 'mlcViewTerms'", TextView.class);
    viewMlcViewTerms = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onClickViewTerms();
      }
    });
    view = Utils.findRequiredView(source, R.id.pncpay_mlc_confirm, "field 'mlcRefresh' and method 'showConfirmTC'");
    target.mlcRefresh = Utils.castView(view, R.id.pncpay_mlc_confirm, "field 'mlcRefresh'", RippleButton.class);
    viewMlcConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.showConfirmTC();
      }
    });
    view = Utils.findRequiredView(source, R.id.pncpay_mlc_faq, "method 'openMlcfaq'");
    viewMlcFaq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.openMlcfaq();
      }
    });
  }

  public void unbind() {
    MlcPageController target = this.target;
    // Nulling target before clearing makes a repeat call fail here instead of touching views
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEnableImg = null;
    target.mlcToggleLoadingIndicator = null;
    target.mRefreshRequired = null;
    target.mlcRefreshLoadingIndicator = null;
    target.mlcViewTerms = null;
    target.mlcRefresh = null;

    viewMlcEnable.setOnClickListener(null);
    viewMlcEnable = null;
    viewMlcViewTerms.setOnClickListener(null);
    viewMlcViewTerms = null;
    viewMlcConfirm.setOnClickListener(null);
    viewMlcConfirm = null;
    viewMlcFaq.setOnClickListener(null);
    viewMlcFaq = null;
  }
}
