/*
 * Wires VWTrackCheckPageController to its inflated layout. The parent binding handles the fields
 * shared with the base controller, then this binding looks up the track button, routes its clicks
 * to onSubmitButtonClicked and loads the ok string. unbind reverses this, then calls the parent.
 */
package com.sytarix.mbl.vwallet.ui.checks;

import android.content.Context;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.RippleButton;

public class VWTrackCheckPageController_ViewBinding extends VWCheckBasePageController_ViewBinding {
  private VWTrackCheckPageController target;

  private View trackButtonView;

  public VWTrackCheckPageController_ViewBinding(VWTrackCheckPageController target, View source) {
    // The parent binds the inherited fields first, before the subclass's own views.
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.vw_cyw_track_button, "field 'trackButton' and method 'onSubmitButtonClicked'");
    target.trackButton = Utils.castView(view, R.id.vw_cyw_track_button, "field 'trackButton'", RippleButton.class);
    trackButtonView = view;
    // DebouncingOnClickListener drops quick repeated clicks, so one tap submits once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitButtonClicked();
      }
    });

    Context context = source.getContext();
    target.ok_text = context.getResources().getString(R.string.vw_ok_);
  }

  @Override
  public void unbind() {
    VWTrackCheckPageController target = this.target;
    // A second unbind call fails fast instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.trackButton = null;

    // The click listener is removed before the reference is dropped, so the button no longer calls
    // into the old controller.
    trackButtonView.setOnClickListener(null);
    trackButtonView = null;

    // The parent is unbound last, after this class's own fields are cleared.
    super.unbind();
  }
}
