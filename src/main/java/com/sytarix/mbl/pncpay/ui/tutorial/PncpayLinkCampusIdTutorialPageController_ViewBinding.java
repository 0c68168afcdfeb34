/*
 * Assigns tutorialContainer on PncpayLinkCampusIdTutorialPageController from the inflated page,
 * failing if tutorial_container is missing or is not a PncpayTutorialPageView. unbind clears the
 * field and the target. ButterKnife.bind in onCreateView runs this before setupTutorialView uses
 * the container.
 */
package com.sytarix.mbl.pncpay.ui.tutorial;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;

import android.view.View;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.pncpay.ui.view.tutorialview.PncpayTutorialPageView;

public class PncpayLinkCampusIdTutorialPageController_ViewBinding implements Unbinder {
  public PncpayLinkCampusIdTutorialPageController target;

  @UiThread
  public PncpayLinkCampusIdTutorialPageController_ViewBinding(
      PncpayLinkCampusIdTutorialPageController target, View source) {
    this.target = target;

    target.tutorialContainer = Utils.findRequiredViewAsType(source, R.id.tutorial_container, "field 'tutorialContainer'", PncpayTutorialPageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PncpayLinkCampusIdTutorialPageController target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tutorialContainer = null;
  }
}
