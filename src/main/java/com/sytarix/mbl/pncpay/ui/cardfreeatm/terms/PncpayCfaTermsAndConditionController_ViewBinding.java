/*
 * Connects the terms controller's seven bound fields to views found under a given source view. It
 * also attaches debounced click listeners so that cancel, agree and close call
 * backToTutorialScreen, onAgree and onClickClose. The three clickable views are kept in their own
 * fields, so unbind can detach their listeners after the target's fields are nulled. unbind may
 * run only once; a second call throws because target is already null.
 */
package com.sytarix.mbl.pncpay.ui.cardfreeatm.terms;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;

public class PncpayCfaTermsAndConditionController_ViewBinding implements Unbinder {
  private PncpayCfaTermsAndConditionController target;

  /**
   * Kept separately because unbind nulls the target's fields first yet still needs these views to
   * remove their listeners.
   */
  private View viewCancel;

  private View viewAgree;

  private View viewClose;

  public PncpayCfaTermsAndConditionController_ViewBinding(PncpayCfaTermsAndConditionController target,
      View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing from source or has the wrong type, and the
    // quoted field name appears in the message. The layout and the controller's fields must
    // therefore stay in step.
    target.terms_conditionView = Utils.findRequiredViewAsType(source, R.id.terms_and_condition_web_view, "field 'terms_conditionView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.pncpay_terms_cancel_button, "field 'mCancel' and method 'backToTutorialScreen'");
    target.mCancel = Utils.castView(view, R.id.pncpay_terms_cancel_button, "field 'mCancel'", Button.class);
    viewCancel = view;
    // The debouncing listener drops a second click that arrives in quick succession, so a double
    // tap on cancel leads to one navigation.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backToTutorialScreen();
      }
    });
    view = Utils.findRequiredView(source, R.id.pncpay_terms_continue_button, "field 'mAgree' and method 'onAgree'");
    target.mAgree = Utils.castView(view, R.id.pncpay_terms_continue_button, "field 'mAgree'", Button.class);
    viewAgree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAgree();
      }
    });
    target.buttonSpace = Utils.findRequiredView(source, R.id.pncpay_terms_button_space, "field 'buttonSpace'");
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.pncpay_terms_and_condition_scroll_view, "field 'scrollView'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.pncpay_terms_close_button, "field 'closeBtn' and method 'onClickClose'");
    target.closeBtn = Utils.castView(view, R.id.pncpay_terms_close_button, "field 'closeBtn'", Button.class);
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClose();
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.pncpay_terms_and_condition_title, "field 'mTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    PncpayCfaTermsAndConditionController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field writes is what makes a repeated unbind fail at the check
    // above.
    this.target = null;

    target.terms_conditionView = null;
    target.mCancel = null;
    target.mAgree = null;
    target.buttonSpace = null;
    target.scrollView = null;
    target.closeBtn = null;
    target.mTitle = null;

    // Listener removal goes through the saved views, because the target's button fields were
    // nulled just above.
    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewAgree.setOnClickListener(null);
    viewAgree = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
