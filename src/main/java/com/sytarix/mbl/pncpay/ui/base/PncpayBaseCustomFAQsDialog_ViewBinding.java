/*
 * Binds the FAQ dialog's header, title, button bar, WebView, list, progress, empty and error views
 * to its fields by resource id, and hooks the retry button to faqTryAgain. unbind reverses each
 * assignment. Every lookup is required, so any id missing from the dialog's layout fails binding
 * with an exception naming the field.
 */
package com.sytarix.mbl.pncpay.ui.base;

import butterknife.internal.DebouncingOnClickListener;
import androidx.annotation.CallSuper;
import androidx.annotation.Keep;
import SelvoFen.widget.ClickListener;
import butterknife.internal.Utils;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.pncpay.ui.view.PncpayHorizontalButtonBar;

public class PncpayBaseCustomFAQsDialog_ViewBinding implements Unbinder {
  public PncpayBaseCustomFAQsDialog target;

  public View faqTryAgainView;

  /**
   * Used when a dialog is bound directly. It searches the dialog window's decor view, so the
   * window must exist and its content must already be set, as onCreate does before binding.
   */
  @Keep
  public PncpayBaseCustomFAQsDialog_ViewBinding(PncpayBaseCustomFAQsDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @Keep
  public PncpayBaseCustomFAQsDialog_ViewBinding(final PncpayBaseCustomFAQsDialog target,
      View source) {
    this.target = target;

    target.headerView = Utils.findRequiredViewAsType(source, R.id.header_view, "field 'headerView'", RelativeLayout.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.faq_title_text, "field 'titleText'", TextView.class);
    target.buttonContainer = Utils.findRequiredViewAsType(source, R.id.button_container, "field 'buttonContainer'", PncpayHorizontalButtonBar.class);
    // Both the WebView and the list view are looked up here; showContentType later decides which
    // one is visible.
    target.faqsWebView = Utils.findRequiredViewAsType(source, R.id.pncpay_html_faqs_view, "field 'faqsWebView'", WebView.class);
    target.faqsJsonView = Utils.findRequiredViewAsType(source, R.id.pncpay_json_faqs_view, "field 'faqsJsonView'", RelativeLayout.class);
    target.faqContentView = Utils.findRequiredViewAsType(source, R.id.pncpay_faq_content, "field 'faqContentView'", LinearLayout.class);
    target.faqProgressView = Utils.findRequiredViewAsType(source, R.id.pncpay_faq_progress, "field 'faqProgressView'", ProgressBar.class);
    target.faqEmptyView = Utils.findRequiredViewAsType(source, R.id.pncpay_faq_empty_textview, "field 'faqEmptyView'", TextView.class);
    target.faqErrorView = Utils.findRequiredViewAsType(source, R.id.pncpay_faq_error_view, "field 'faqErrorView'", RelativeLayout.class);
    target.loadFAQProgress = Utils.findRequiredViewAsType(source, R.id.pncpay_html_faq_progress, "field 'loadFAQProgress'", ProgressBar.class);
    View view = Utils.findRequiredView(source, R.id.pncpay_faq_tryagain, "method 'faqTryAgain'");
    faqTryAgainView = view;
    // Debounced so that rapid taps on retry do not start several reloads at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.faqTryAgain();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PncpayBaseCustomFAQsDialog target = this.target;
    // Calling unbind twice throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerView = null;
    target.titleText = null;
    target.buttonContainer = null;
    target.faqsWebView = null;
    target.faqsJsonView = null;
    target.faqContentView = null;
    target.faqProgressView = null;
    target.faqEmptyView = null;
    target.faqErrorView = null;
    target.loadFAQProgress = null;

    // The listener is removed before the stored view is dropped, so retry taps after unbind call
    // nothing.
    faqTryAgainView.setOnClickListener(null);
    faqTryAgainView = null;
  }
}
