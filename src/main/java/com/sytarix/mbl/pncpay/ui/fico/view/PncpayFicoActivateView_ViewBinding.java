/*
 * ButterKnife binding for PncpayFicoActivateView: it finds the activate row, stores it in
 * mFicoActivate and routes its debounced clicks to handleFicoActivate; unbind undoes both.
 */
package com.sytarix.mbl.pncpay.ui.fico.view;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;

public class PncpayFicoActivateView_ViewBinding implements Unbinder {
  private PncpayFicoActivateView target;

  private View activateView;

  public PncpayFicoActivateView_ViewBinding(PncpayFicoActivateView target) {
    // The view searches its own hierarchy, so the target is also the source.
    this(target, target);
  }

  public PncpayFicoActivateView_ViewBinding(final PncpayFicoActivateView target, View source) {
    this.target = target;

    View view;
    // Looked up once and then cast, because the same view serves both the field and the click
    // handler; a missing id throws with this description.
    view = Utils.findRequiredView(source, R.id.pncpay_fico_activate, "field 'mFicoActivate' and method 'handleFicoActivate'");
    target.mFicoActivate = Utils.castView(view, R.id.pncpay_fico_activate, "field 'mFicoActivate'",
        LinearLayout.class);
    activateView = view;
    // Debounced, so a quick double tap on the row calls handleFicoActivate once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleFicoActivate();
      }
    });
  }

  @Override
  public void unbind() {
    PncpayFicoActivateView target = this.target;
    // Throws on a second unbind, since target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFicoActivate = null;

    activateView.setOnClickListener(null);
    activateView = null;
  }
}
